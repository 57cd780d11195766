package com.wellatro.newssdk.core.ad;

import android.util.Log;

import com.wellatro.ad.data.AdData;

/**
 * Stand-in for the news SDK's ad event report to the ad server: there is no server, so each event
 * is written to the log (tag AdEventReporter). signUp tells a form sign-up, with its event id, from
 * a click.
 */
public class AdEventReporter {

    public static void report(AdData ad, boolean signUp, String eventId) {
        Log.i("AdEventReporter", (signUp ? "sign-up " + eventId : "click") + " ad " + ad.aid);
    }
}

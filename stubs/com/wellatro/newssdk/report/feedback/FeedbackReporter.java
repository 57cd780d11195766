package com.wellatro.newssdk.report.feedback;

import android.util.Log;

/**
 * Stand-in for the news SDK's dislike report to the news server: there is no server, so the report
 * is written to the log (tag FeedbackReporter).
 */
public class FeedbackReporter {

    public static void reportDislike(String docId, String reasons) {
        Log.i("FeedbackReporter", "dislike " + docId + " " + reasons);
    }
}

/*
 * Shows the current instant three ways: in Asia/Shanghai, as the chosen city's standard time and,
 * where its zone uses daylight saving, as its daylight time. The city is an index into CITIES that
 * the selection dialog replaces, after which show() recomputes from a fresh clock reading.
 */
package com.ixravo.jisuanqi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.elmemex.main.widget.RefundYearsDialog;
import com.ixravo.jisuanqi.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时差: the time here (北京时间) beside a picked city's standard and daylight-saving time.
 */
public class CalendarFragment4 extends Fragment {
    /** Each city with its time zone. */
    private static final String[][] CITIES = {
            {"纽约", "America/New_York"}, {"洛杉矶", "America/Los_Angeles"}, {"芝加哥", "America/Chicago"},
            {"多伦多", "America/Toronto"}, {"温哥华", "America/Vancouver"}, {"墨西哥城", "America/Mexico_City"},
            {"圣保罗", "America/Sao_Paulo"}, {"伦敦", "Europe/London"}, {"巴黎", "Europe/Paris"},
            {"柏林", "Europe/Berlin"}, {"罗马", "Europe/Rome"}, {"马德里", "Europe/Madrid"},
            {"莫斯科", "Europe/Moscow"}, {"开罗", "Africa/Cairo"}, {"迪拜", "Asia/Dubai"},
            {"新德里", "Asia/Kolkata"}, {"曼谷", "Asia/Bangkok"}, {"新加坡", "Asia/Singapore"},
            {"东京", "Asia/Tokyo"}, {"首尔", "Asia/Seoul"}, {"悉尼", "Australia/Sydney"},
            {"奥克兰", "Pacific/Auckland"}, {"檀香山", "Pacific/Honolulu"}};

    TextView tv_pulltoselect;
    TextView tv_our_time;
    TextView tv_other_time_base;
    TextView tv_other_time_xialing;

    /**
     * Defaults to 0, the first entry of CITIES.
     */
    private int city;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar4, container, false);
        ButterKnife.bind(this, view);
        show();
        return view;
    }

    public void onViewClicked(View view) {
        // names is built in CITIES order, so the index the dialog returns can be used on CITIES
        // directly.
        ArrayList<Object> names = new ArrayList<>();
        for (String[] each : CITIES) {
            names.add(each[0]);
        }
        new RefundYearsDialog(getContext(), names, CITIES[city][0], "选择城市", 15f, index -> {
            city = index;
            show();
        }).show();
    }

    private void show() {
        // One timestamp for all three lines keeps them consistent with each other.
        long now = System.currentTimeMillis();
        TimeZone zone = TimeZone.getTimeZone(CITIES[city][1]);
        tv_pulltoselect.setText(CITIES[city][0]);
        tv_our_time.setText("北京时间 " + format(now, "Asia/Shanghai"));
        // Shifting by the raw offset and formatting as UTC shows standard time whatever the
        // season: with New York at −5 hours, 12:00 UTC shows 07:00.
        tv_other_time_base.setText("标准时间 " + format(now + zone.getRawOffset(), "UTC"));
        // getDSTSavings is added whether or not daylight time is in effect now, so in that example
        // this line shows 08:00.
        tv_other_time_xialing.setText(zone.useDaylightTime()
                ? "夏令时 " + format(now + zone.getRawOffset() + zone.getDSTSavings(), "UTC") : "不实行夏令时");
    }

    private static String format(long millis, String zone) {
        // A long is accepted because DateFormat.format(Object) treats a Number as epoch
        // milliseconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone(zone));
        return format.format(millis);
    }
}

package com.wellatro.newssdk.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the news SDK's TimeFormatter: a feed date ("yyyy-MM-dd HH:mm:ss") as the list shows
 * it — 刚刚, N分钟前, N小时前, then MM-dd within the year, else yyyy-MM-dd; "" if it does not parse.
 * now is the time to count from in milliseconds, 0 for the current time; the context is not needed.
 */
public class TimeFormatter {

    public static String formatTime(String date, Context context, long now) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        Date time;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return "";
        }
        if (now == 0L) {
            now = System.currentTimeMillis();
        }
        long minutes = (now - time.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        Calendar then = Calendar.getInstance();
        then.setTime(time);
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(now);
        String pattern = then.get(Calendar.YEAR) == current.get(Calendar.YEAR) ? "MM-dd" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(time);
    }
}

package com.ixravo.jisuanqi.utils;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.Map;

/**
 * 页面跳转
 */
public class IntentUtils {

    public static void toActivity(Context context, Class<?> cls) {
        // context should be an Activity, since no FLAG_ACTIVITY_NEW_TASK is added here.
        context.startActivity(new Intent(context, cls));
    }

    /**
     * Each entry becomes an extra under its key: a String as a String extra, anything else (a bean)
     * as a Serializable extra.
     */
    public static void toActivity(Context context, Class<?> cls, Map<String, ?> params) {
        Intent intent = new Intent(context, cls);
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getValue() instanceof String) {
                intent.putExtra(entry.getKey(), (String) entry.getValue());
            } else {
                // A value that is neither String nor Serializable throws ClassCastException before
                // anything starts; null goes in as a null extra.
                intent.putExtra(entry.getKey(), (Serializable) entry.getValue());
            }
        }
        context.startActivity(intent);
    }
}

package com.wellatro.newssdk.utils;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * Stand-in for the news SDK's ColorUtils: a colour from the feed ("#RRGGBB"), or the given colour
 * resource when the feed gives none or one that does not parse.
 */
public class ColorUtils {

    public static int parseColor(String color, int defaultColorRes) {
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                // falls back to the default below
            }
        }
        return AppContext.get().getResources().getColor(defaultColorRes);
    }
}

package com.wellatro.newssdk.utils;

import android.content.Context;

/**
 * Stand-in for the news SDK's ScreenUtils: display metrics of the screen.
 */
public class ScreenUtils {

    public static float getDensity() {
        return AppContext.get().getResources().getDisplayMetrics().density;
    }

    public static float getScaledDensity() {
        return AppContext.get().getResources().getDisplayMetrics().scaledDensity;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

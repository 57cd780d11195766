package com.wellatro.newssdk.utils;

import android.content.Context;

/**
 * Stand-in for the news SDK's AppContext: the application context given to NewsFeedsSDK.Builder.
 */
public class AppContext {
    private static Context context;

    public static void init(Context context) {
        AppContext.context = context.getApplicationContext();
    }

    public static Context get() {
        return context;
    }

    public static Context getContext() {
        return context;
    }
}

package com.wellatro.newssdk.theme;

import com.wellatro.newssdk.R;

/**
 * Stand-in for the news SDK's ThemeManager: the one (day) theme, an array resource whose items are
 * indexed by the NewsSDKTheme styleable.
 */
public class ThemeManager {

    public static int getTheme() {
        return R.array.NewsSDKTheme;
    }
}

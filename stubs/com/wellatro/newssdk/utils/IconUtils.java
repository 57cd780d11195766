package com.wellatro.newssdk.utils;

import com.wellatro.newssdk.R;

/**
 * Stand-in for the news SDK's IconUtils: the mark shown after a source's name. Sources of type 1
 * (自媒体) get one; others none (0).
 */
public class IconUtils {

    public static int getSourceIcon(int sourceType) {
        return sourceType == 1 ? R.drawable.ydsdk_source_icon : 0;
    }
}

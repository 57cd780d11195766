package com.wellatro.newssdk.widget.share;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the news SDK's ShareItemProvider: the share targets, typed 1 (微信好友) to 4, each
 * with a plain round icon in its colour; each icon drops in from a little higher than the one
 * before.
 */
public class ShareItemProvider {
    private static final String[] TITLES = {"微信好友", "朋友圈", "QQ", "微博"};
    private static final int[] COLORS = {0xFF07C160, 0xFF2AAE67, 0xFF12B7F5, 0xFFE6162D};

    public static List<ShareItem> getItems(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        List<ShareItem> items = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            GradientDrawable icon = new GradientDrawable();
            icon.setShape(GradientDrawable.OVAL);
            icon.setColor(COLORS[i]);
            items.add(new ShareItem(i + 1, TITLES[i], icon, (int) ((i + 1) * 30 * density)));
        }
        return items;
    }
}

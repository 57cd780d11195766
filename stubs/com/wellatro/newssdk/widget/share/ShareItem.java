package com.wellatro.newssdk.widget.share;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the news SDK's ShareItem: one entry of the share sheet. animationOffset is how far
 * (px) above its place the icon starts its entry animation.
 */
public class ShareItem {
    private final int type;
    private final String title;
    private final Drawable icon;
    private final int animationOffset;

    ShareItem(int type, String title, Drawable icon, int animationOffset) {
        this.type = type;
        this.title = title;
        this.icon = icon;
        this.animationOffset = animationOffset;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getAnimationOffset() {
        return animationOffset;
    }
}

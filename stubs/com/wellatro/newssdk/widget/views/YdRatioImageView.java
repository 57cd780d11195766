package com.wellatro.newssdk.widget.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the news SDK's YdRatioImageView: an image view as wide as it is laid out and 9/16 of
 * that high.
 */
public class YdRatioImageView extends ImageView {

    public YdRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width * 9 / 16);
    }
}

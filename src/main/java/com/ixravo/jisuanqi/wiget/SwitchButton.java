/*
 * A click toggles the state through CompoundButton, which calls the overridden setChecked and so
 * redraws. onMeasure asks for 52 by 30 dp, and onDraw paints track and thumb from isChecked()
 * alone.
 */
package com.ixravo.jisuanqi.wiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.ixravo.jisuanqi.R;

/**
 * 开关按钮: a rounded track with a round thumb, drawn by hand. A click toggles it; CompoundButton
 * keeps the checked state and calls the OnCheckedChangeListener.
 */
public class SwitchButton extends CompoundButton {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps an exact size and caps the default by an at-most one: at density 2 the
        // default is 104 by 60 px.
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height as corner radius makes both ends semicircles.
        float radius = getHeight() / 2f;
        track.set(0, 0, getWidth(), getHeight());
        paint.setColor(getResources().getColor(isChecked() ? R.color.text_blue : R.color.gray));
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The thumb sits at the right end when checked; its radius is 3 px less than the track's,
        // leaving a rim.
        canvas.drawCircle(isChecked() ? getWidth() - radius : radius, radius, radius - 3, paint);
    }
}

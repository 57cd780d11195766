/*
 * Wires RecyclerViewCalActivity's fragment container, two text tabs and settings image to views
 * found in its layout, and sends clicks on the three clickable ones to its onViewClicked. The
 * clickable views are kept in fields so that unbind can remove their listeners after clearing the
 * activity's fields.
 */
package com.ixravo.jisuanqi.activity.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixravo.jisuanqi.R;

public class RecyclerViewCalActivity_ViewBinding implements Unbinder {
    private RecyclerViewCalActivity target;

    private View caculateClickView;
    private View transformClickView;
    private View settingClickView;

    /**
     * Searches from the window's decor view, so the activity must have set its content view first.
     */
    public RecyclerViewCalActivity_ViewBinding(RecyclerViewCalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RecyclerViewCalActivity_ViewBinding(final RecyclerViewCalActivity target, View source) {
        this.target = target;

        View view;
        // The container is only looked up and gets no click handler.
        target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_caculate, "field 'tv_caculate' and method 'onViewClicked'");
        target.tv_caculate = Utils.castView(view, R.id.tv_caculate, "field 'tv_caculate'", TextView.class);
        caculateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_transform, "field 'tv_transform' and method 'onViewClicked'");
        target.tv_transform = Utils.castView(view, R.id.tv_transform, "field 'tv_transform'", TextView.class);
        transformClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_setting, "field 'image_setting' and method 'onViewClicked'");
        target.image_setting = Utils.castView(view, R.id.image_setting, "field 'image_setting'", ImageView.class);
        settingClickView = view;
        // All three listeners share one handler, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RecyclerViewCalActivity target = this.target;
        // unbind works only once; a later call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragment = null;
        target.tv_caculate = null;
        target.tv_transform = null;
        target.image_setting = null;

        // Removing the listeners drops the views' references to the anonymous listeners, each of
        // which holds the activity.
        caculateClickView.setOnClickListener(null);
        caculateClickView = null;
        transformClickView.setOnClickListener(null);
        transformClickView = null;
        settingClickView.setOnClickListener(null);
        settingClickView = null;
    }
}

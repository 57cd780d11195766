/*
 * Connects RecyclerViewCalActivityNew's annotated fields to views in its layout and routes clicks
 * on the three tabs and the right title text to its onViewClicked. The constructor looks up each
 * view by id and fails if a required view is missing or of the wrong type. It keeps the clickable
 * views in fields so that unbind can detach their listeners. unbind clears every field and
 * listener and may be called only once.
 */
package com.ixravo.jisuanqi.activity.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixravo.jisuanqi.R;

public class RecyclerViewCalActivityNew_ViewBinding implements Unbinder {
    private RecyclerViewCalActivityNew target;

    private View caculateClickView;
    private View scienceClickView;
    private View transferClickView;
    private View titleRightClickView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, as onCreate does before binding.
     */
    public RecyclerViewCalActivityNew_ViewBinding(RecyclerViewCalActivityNew target) {
        this(target, target.getWindow().getDecorView());
    }

    public RecyclerViewCalActivityNew_ViewBinding(final RecyclerViewCalActivityNew target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the error raised when the id is absent from the layout
        // or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.tab_caculate, "field 'tab_caculate' and method 'onViewClicked'");
        target.tab_caculate = Utils.castView(view, R.id.tab_caculate, "field 'tab_caculate'", RadioButton.class);
        caculateClickView = view;
        // Each listener forwards the clicked view, whose id onViewClicked switches on. The
        // debouncing base drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_science, "field 'tab_science' and method 'onViewClicked'");
        target.tab_science = Utils.castView(view, R.id.tab_science, "field 'tab_science'", RadioButton.class);
        scienceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_transfer, "field 'tab_transfer' and method 'onViewClicked'");
        target.tab_transfer = Utils.castView(view, R.id.tab_transfer, "field 'tab_transfer'", RadioButton.class);
        transferClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These views get no click listener, so only their fields are assigned.
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.title_left_text = Utils.findRequiredViewAsType(source, com.qb.ad.sdk.R.id.title_left_text, "field 'title_left_text'", TextView.class);
        target.title_content_text = Utils.findRequiredViewAsType(source, com.qb.ad.sdk.R.id.title_content_text, "field 'title_content_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_right_text, "field 'title_right_text' and method 'onViewClicked'");
        target.title_right_text = Utils.castView(view, R.id.title_right_text, "field 'title_right_text'", TextView.class);
        titleRightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.include_title = Utils.findRequiredViewAsType(source, com.qb.ad.sdk.R.id.include_title, "field 'include_title'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RecyclerViewCalActivityNew target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_caculate = null;
        target.tab_science = null;
        target.tab_transfer = null;
        target.view_pager = null;
        target.title_left_text = null;
        target.title_content_text = null;
        target.title_right_text = null;
        target.include_title = null;

        // Listeners are removed so the views no longer hold the anonymous listeners, which
        // reference the activity.
        caculateClickView.setOnClickListener(null);
        caculateClickView = null;
        scienceClickView.setOnClickListener(null);
        scienceClickView = null;
        transferClickView.setOnClickListener(null);
        transferClickView = null;
        titleRightClickView.setOnClickListener(null);
        titleRightClickView = null;
    }
}

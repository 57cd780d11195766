/*
 * Connects CalendarFragment4 to its layout: one select text view sends its clicks to the
 * fragment's onViewClicked, and three display text views are stored on the fragment. unbind nulls
 * all four fields and detaches the listener. A second unbind throws because the first one clears
 * target.
 */
package com.ixravo.jisuanqi.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixravo.jisuanqi.R;

public class CalendarFragment4_ViewBinding implements Unbinder {
  private CalendarFragment4 target;

  private View pullToSelectClickView;

  public CalendarFragment4_ViewBinding(final CalendarFragment4 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_pulltoselect, "field 'tv_pulltoselect' and method 'onViewClicked'");
    target.tv_pulltoselect = Utils.castView(view, R.id.tv_pulltoselect, "field 'tv_pulltoselect'", TextView.class);
    // Stored so unbind can remove the listener without another lookup.
    pullToSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views are bound for display only and get no listeners.
    target.tv_our_time = Utils.findRequiredViewAsType(source, R.id.tv_our_time, "field 'tv_our_time'", TextView.class);
    target.tv_other_time_base = Utils.findRequiredViewAsType(source, R.id.tv_other_time_base, "field 'tv_other_time_base'", TextView.class);
    target.tv_other_time_xialing = Utils.findRequiredViewAsType(source, R.id.tv_other_time_xialing, "field 'tv_other_time_xialing'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarFragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null here is what makes a repeated unbind throw.
    this.target = null;

    target.tv_pulltoselect = null;
    target.tv_our_time = null;
    target.tv_other_time_base = null;
    target.tv_other_time_xialing = null;

    // The listener holds the captured fragment, so it is removed before the reference is dropped.
    pullToSelectClickView.setOnClickListener(null);
    pullToSelectClickView = null;
  }
}

/*
 * Connects CalendarFragment3 to its layout: the select text view sends clicks to the fragment's
 * onViewClicked, while two edit fields for input and a result text view are stored on the
 * fragment. unbind clears these four fields and the listener, and a repeated call throws because
 * target is already null.
 */
package com.ixravo.jisuanqi.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixravo.jisuanqi.R;

public class CalendarFragment3_ViewBinding implements Unbinder {
  private CalendarFragment3 target;

  private View pullToSelectClickView;

  public CalendarFragment3_ViewBinding(final CalendarFragment3 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_pulltoselect, "field 'tv_pulltoselect' and method 'onViewClicked'");
    target.tv_pulltoselect = Utils.castView(view, R.id.tv_pulltoselect, "field 'tv_pulltoselect'", TextView.class);
    // Held only so unbind can clear its click listener later.
    pullToSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Typed lookups throw if a view is missing or is not an EditText, so a layout change shows up
    // when binding rather than at first use.
    target.ed_day = Utils.findRequiredViewAsType(source, R.id.ed_day, "field 'ed_day'", EditText.class);
    target.ed_hour = Utils.findRequiredViewAsType(source, R.id.ed_hour, "field 'ed_hour'", EditText.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarFragment3 target = this.target;
    // Once unbind has run, target is null and this check stops a second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pulltoselect = null;
    target.ed_day = null;
    target.ed_hour = null;
    target.tv_result = null;

    // Removing the listener releases the fragment that the anonymous class captured.
    pullToSelectClickView.setOnClickListener(null);
    pullToSelectClickView = null;
  }
}

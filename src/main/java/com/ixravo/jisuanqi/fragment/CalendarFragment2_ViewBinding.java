/*
 * Connects CalendarFragment2 to its layout: one clickable select text view sends its clicks to the
 * fragment's onViewClicked, and a second text view is stored for display. unbind nulls both fields
 * and removes the listener, and it throws if it is called a second time.
 */
package com.ixravo.jisuanqi.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixravo.jisuanqi.R;

public class CalendarFragment2_ViewBinding implements Unbinder {
  private CalendarFragment2 target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View pullToSelectClickView;

  public CalendarFragment2_ViewBinding(final CalendarFragment2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_pulltoselect, "field 'tv_pulltoselect' and method 'onViewClicked'");
    target.tv_pulltoselect = Utils.castView(view, R.id.tv_pulltoselect, "field 'tv_pulltoselect'", TextView.class);
    pullToSelectClickView = view;
    // The listener captures the fragment, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound without a listener, so it only displays text.
    target.tv_nongli = Utils.findRequiredViewAsType(source, R.id.tv_nongli, "field 'tv_nongli'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.tv_pulltoselect = null;
    target.tv_nongli = null;

    pullToSelectClickView.setOnClickListener(null);
    pullToSelectClickView = null;
  }
}

/*
 * Connects CalendarFragment1 to its inflated layout: the constructor finds the start and end
 * select text views, stores them on the fragment and sends their clicks to the fragment's
 * onViewClicked, then fills seven display text view fields. unbind undoes this by clearing every
 * field it set and removing both click listeners. Only one unbind call is allowed, because the
 * first call sets the stored target to null and a second call then throws.
 */
package com.ixravo.jisuanqi.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixravo.jisuanqi.R;

public class CalendarFragment1_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so this field doubles as the already-unbound flag.
   */
  private CalendarFragment1 target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View startClickView;

  private View endClickView;

  public CalendarFragment1_ViewBinding(final CalendarFragment1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method so that error says what was expected.
    view = Utils.findRequiredView(source, R.id.tv_pulltoselect_start, "field 'tv_pulltoselect_start' and method 'onViewClicked'");
    target.tv_pulltoselect_start = Utils.castView(view, R.id.tv_pulltoselect_start, "field 'tv_pulltoselect_start'", TextView.class);
    startClickView = view;
    // Both listeners call the same onViewClicked, so the fragment must tell start from end by the
    // clicked view, for example by its id; the debouncing base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pulltoselect_end, "field 'tv_pulltoselect_end' and method 'onViewClicked'");
    target.tv_pulltoselect_end = Utils.castView(view, R.id.tv_pulltoselect_end, "field 'tv_pulltoselect_end'", TextView.class);
    endClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call and fails if the view is
    // missing or is not a TextView.
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_day_weekend = Utils.findRequiredViewAsType(source, R.id.tv_day_weekend, "field 'tv_day_weekend'", TextView.class);
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind fails at the null check instead of
    // repeating the work.
    this.target = null;

    target.tv_pulltoselect_start = null;
    target.tv_pulltoselect_end = null;
    target.tv_day = null;
    target.tv_day_weekend = null;
    target.tv_week = null;
    target.tv_month = null;
    target.tv_year = null;
    target.tv_hour = null;
    target.tv_minute = null;

    // The anonymous listeners capture the fragment, so removing them drops the views' hold on it.
    startClickView.setOnClickListener(null);
    startClickView = null;
    endClickView.setOnClickListener(null);
    endClickView = null;
  }
}

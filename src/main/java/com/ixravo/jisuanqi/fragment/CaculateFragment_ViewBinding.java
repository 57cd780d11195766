/*
 * Binds the older calculator page: given the inflated layout, the constructor fills the fragment's
 * four view fields, which therefore must not be private, and unbind() clears them, once per
 * binding.
 */
package com.ixravo.jisuanqi.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixravo.jisuanqi.R;

/**
 * Assigns the display lines and the keypad RecyclerView of CaculateFragment, and nulls them on
 * unbind.
 */
public class CaculateFragment_ViewBinding implements Unbinder {
  private CaculateFragment target;

  public CaculateFragment_ViewBinding(CaculateFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not the requested type, naming the
    // field.
    target.mTvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'mTvChange'", TextView.class);
    target.mCalRv = Utils.findRequiredViewAsType(source, R.id.cal_rv, "field 'mCalRv'", RecyclerView.class);
    target.mTvOld = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'mTvOld'", TextView.class);
    target.mTvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'mTvNew'", TextView.class);
  }

  @Override
  public void unbind() {
    CaculateFragment target = this.target;
    // A second unbind() lands here because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChange = null;
    target.mCalRv = null;
    target.mTvOld = null;
    target.mTvNew = null;
  }
}

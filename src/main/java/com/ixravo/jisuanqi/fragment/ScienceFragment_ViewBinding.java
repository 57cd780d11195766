/*
 * Butter Knife binding for ScienceFragment: the constructor looks up three TextViews (tv_old,
 * tv_new, tv_change) and the cal_rv RecyclerView in the source view and writes them into the
 * fragment's fields, and unbind() nulls all four.
 */
package com.ixravo.jisuanqi.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixravo.jisuanqi.R;

public class ScienceFragment_ViewBinding implements Unbinder {
  private ScienceFragment target;

  public ScienceFragment_ViewBinding(ScienceFragment target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is absent from the
    // source view or the view has another type.
    target.mTvOld = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'mTvOld'", TextView.class);
    target.mTvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'mTvNew'", TextView.class);
    target.mTvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'mTvChange'", TextView.class);
    target.mCalRv = Utils.findRequiredViewAsType(source, R.id.cal_rv, "field 'mCalRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScienceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOld = null;
    target.mTvNew = null;
    target.mTvChange = null;
    target.mCalRv = null;
  }
}

/*
 * Created with the inflated layout as source, the binder writes four views into the fragment's
 * package-visible fields, so those fields cannot be private; unbind() may then be called once to
 * drop the references.
 */
package com.ixravo.jisuanqi.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixravo.jisuanqi.R;

/**
 * Assigns the display lines and the keypad RecyclerView of CaculateFragmentNew, and nulls them on
 * unbind.
 */
public class CaculateFragmentNew_ViewBinding implements Unbinder {
  private CaculateFragmentNew target;

  public CaculateFragmentNew_ViewBinding(CaculateFragmentNew target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws at once with the quoted field name in the
    // message.
    target.mCalRv = Utils.findRequiredViewAsType(source, R.id.cal_rv, "field 'mCalRv'", RecyclerView.class);
    target.mTvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'mTvNew'", TextView.class);
    target.mTvOld = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'mTvOld'", TextView.class);
    target.mTvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'mTvChange'", TextView.class);
  }

  @Override
  public void unbind() {
    CaculateFragmentNew target = this.target;
    // target is cleared before the fields, so a second unbind() stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalRv = null;
    target.mTvNew = null;
    target.mTvOld = null;
    target.mTvChange = null;
  }
}

/*
 * Butter Knife binding for RightFragment: the constructor finds rv_list in the source view as an
 * AutoFlowLayout and assigns it, and unbind() nulls it again.
 */
package com.ixravo.jisuanqi.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.library.AutoFlowLayout;
import com.ixravo.jisuanqi.R;

public class RightFragment_ViewBinding implements Unbinder {
  private RightFragment target;

  public RightFragment_ViewBinding(RightFragment target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", AutoFlowLayout.class);
  }

  @Override
  public void unbind() {
    RightFragment target = this.target;
    // Because target is cleared on the first call, calling unbind() twice throws rather than
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}

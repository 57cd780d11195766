/*
 * Butter Knife binding for LeftFragment: the constructor finds the rv_list AutoFlowLayout in the
 * source view and assigns it to the fragment, and unbind() sets that field back to null.
 */
package com.ixravo.jisuanqi.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.library.AutoFlowLayout;
import com.ixravo.jisuanqi.R;

public class LeftFragment_ViewBinding implements Unbinder {
  private LeftFragment target;

  public LeftFragment_ViewBinding(LeftFragment target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", AutoFlowLayout.class);
  }

  @Override
  public void unbind() {
    LeftFragment target = this.target;
    // Since the first unbind() nulls target, a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}

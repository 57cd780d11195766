/*
 * Binds a view pager and two dot views from a fragment's layout to its fields, and sets them back
 * to null on unbind. No listeners are attached.
 */
package com.ixravo.jisuanqi.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixravo.jisuanqi.R;

public class TransformFragment_ViewBinding implements Unbinder {
  private TransformFragment target;

  public TransformFragment_ViewBinding(TransformFragment target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not a ViewPager.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    // The dots are kept as plain View, so any widget type under these ids is accepted.
    target.dot_left = Utils.findRequiredView(source, R.id.dot_left, "field 'dot_left'");
    target.dot_right = Utils.findRequiredView(source, R.id.dot_right, "field 'dot_right'");
  }

  @Override
  public void unbind() {
    TransformFragment target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.dot_left = null;
    target.dot_right = null;
  }
}

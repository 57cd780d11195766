/*
 * Binds the title bar and the result text views of a GSResultActivity into that activity's fields.
 * Only the left title text gets a click listener, which forwards to onViewClicked. Views are
 * resolved by id under a root view and checked against their field types. unbind clears all of
 * these fields and the single listener, and it is allowed to run only once.
 */
package com.ixravo.jisuanqi.activity.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qb.ad.sdk.R;

public class GSResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats null as already unbound.
   */
  private GSResultActivity target;

  /**
   * Kept only so unbind can remove the listener, which holds the captured target activity.
   */
  private View titleLeftClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must be set
   * first.
   */
  public GSResultActivity_ViewBinding(GSResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GSResultActivity_ViewBinding(final GSResultActivity target, View source) {
    this.target = target;

    View view;
    // The unqualified R here is the imported library class, so the title ids resolve against that
    // library's header layout. A missing id throws IllegalStateException with this description.
    view = Utils.findRequiredView(source, R.id.title_left_text, "field 'title_left_text' and method 'onViewClicked'");
    target.title_left_text = Utils.castView(view, R.id.title_left_text, "field 'title_left_text'", TextView.class);
    titleLeftClickView = view;
    // Debounced, so a quick double tap on the title text triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title_content_text = Utils.findRequiredViewAsType(source, R.id.title_content_text, "field 'title_content_text'", TextView.class);
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", LinearLayout.class);
    // The result views use the app's own R class, fully qualified because the imported R refers to
    // the library. These bindings are field-only and are filled in by the activity.
    target.tv_final_esult = Utils.findRequiredViewAsType(source, com.ixravo.jisuanqi.R.id.tv_final_esult, "field 'tv_final_esult'", TextView.class);
    target.tv_beforeTaxSalary0 = Utils.findRequiredViewAsType(source, com.ixravo.jisuanqi.R.id.tv_beforeTaxSalary0, "field 'tv_beforeTaxSalary0'", TextView.class);
    target.tv_currentPersonalTax0 = Utils.findRequiredViewAsType(source, com.ixravo.jisuanqi.R.id.tv_currentPersonalTax0, "field 'tv_currentPersonalTax0'", TextView.class);
    target.tv_insure0 = Utils.findRequiredViewAsType(source, com.ixravo.jisuanqi.R.id.tv_insure0, "field 'tv_insure0'", TextView.class);
    target.tv_totalTaxMoney0 = Utils.findRequiredViewAsType(source, com.ixravo.jisuanqi.R.id.tv_totalTaxMoney0, "field 'tv_totalTaxMoney0'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, com.ixravo.jisuanqi.R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tv_cut = Utils.findRequiredViewAsType(source, com.ixravo.jisuanqi.R.id.tv_cut, "field 'tv_cut'", TextView.class);
    target.tv_result_already = Utils.findRequiredViewAsType(source, com.ixravo.jisuanqi.R.id.tv_result_already, "field 'tv_result_already'", TextView.class);
    target.tv_wxyj_gjj = Utils.findRequiredViewAsType(source, com.ixravo.jisuanqi.R.id.tv_wxyj_gjj, "field 'tv_wxyj_gjj'", TextView.class);
    target.tv_wxyj_yiliao = Utils.findRequiredViewAsType(source, com.ixravo.jisuanqi.R.id.tv_wxyj_yiliao, "field 'tv_wxyj_yiliao'", TextView.class);
    target.tv_wxyj_yanglao = Utils.findRequiredViewAsType(source, com.ixravo.jisuanqi.R.id.tv_wxyj_yanglao, "field 'tv_wxyj_yanglao'", TextView.class);
    target.tv_wxyj_shiye = Utils.findRequiredViewAsType(source, com.ixravo.jisuanqi.R.id.tv_wxyj_shiye, "field 'tv_wxyj_shiye'", TextView.class);
    target.tv_wxyj_gongshang = Utils.findRequiredViewAsType(source, com.ixravo.jisuanqi.R.id.tv_wxyj_gongshang, "field 'tv_wxyj_gongshang'", TextView.class);
    target.tv_wxyj_shengyu = Utils.findRequiredViewAsType(source, com.ixravo.jisuanqi.R.id.tv_wxyj_shengyu, "field 'tv_wxyj_shengyu'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second call sees null here and throws.
    GSResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call is always rejected even if a later step fails.
    this.target = null;

    target.title_left_text = null;
    target.title_content_text = null;
    target.include_title = null;
    target.tv_final_esult = null;
    target.tv_beforeTaxSalary0 = null;
    target.tv_currentPersonalTax0 = null;
    target.tv_insure0 = null;
    target.tv_totalTaxMoney0 = null;
    target.tv_rate = null;
    target.tv_cut = null;
    target.tv_result_already = null;
    target.tv_wxyj_gjj = null;
    target.tv_wxyj_yiliao = null;
    target.tv_wxyj_yanglao = null;
    target.tv_wxyj_shiye = null;
    target.tv_wxyj_gongshang = null;
    target.tv_wxyj_shengyu = null;

    // Detaching the listener removes the view's reference back to the activity through the
    // captured target.
    titleLeftClickView.setOnClickListener(null);
    titleLeftClickView = null;
  }
}

/*
 * Wires the views of a GSActivity's layout into that activity's fields and routes clicks on six of
 * them to its onViewClicked method. Views are looked up by id under a root view, checked against
 * the field's type and stored on the target. The clickable ones are also kept here so that unbind
 * can later detach their listeners. The constructor must run once the activity's layout is in
 * place. unbind then reverses every assignment and may be called only once.
 */
package com.ixravo.jisuanqi.activity.impl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixravo.jisuanqi.R;
import com.ixravo.jisuanqi.wiget.SwitchButton;
import com.rengwuxian.materialedittext.MaterialEditText;

public class GSActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null to detect that it has already run.
   */
  private GSActivity target;

  /**
   * The six click-view fields hold the same views that got listeners. unbind needs them to detach
   * those listeners, because each anonymous listener captures the target activity.
   */
  private View cityClickView;

  private View startingClickView;

  private View zxfjkcClickView;

  private View wxyjClickView;

  private View calculateClickView;

  private View titleLeftClickView;

  /**
   * Searches the whole window by using its decor view as the root. The activity's content view
   * must already be set, or the required lookups below throw.
   */
  public GSActivity_ViewBinding(GSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException, quoting its description string, when the
   * id is absent under source. A view of the wrong type also fails the cast. Binding therefore
   * stops at the first mismatch and leaves earlier fields already assigned.
   */
  public GSActivity_ViewBinding(final GSActivity target, View source) {
    this.target = target;

    View view;
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switchButton, "field 'switchButton'", SwitchButton.class);
    target.edit_fore_money = Utils.findRequiredViewAsType(source, R.id.edit_fore_money, "field 'edit_fore_money'", MaterialEditText.class);
    target.rel_ns_times = Utils.findRequiredViewAsType(source, R.id.rel_ns_times, "field 'rel_ns_times'", RelativeLayout.class);
    // Clickable views follow a fixed order: find once, cast into the field, keep the raw view for
    // unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.rel_city, "field 'rel_city' and method 'onViewClicked'");
    target.rel_city = Utils.castView(view, R.id.rel_city, "field 'rel_city'", RelativeLayout.class);
    cityClickView = view;
    // Butter Knife's debouncing listener suppresses a rapid repeat click before it reaches
    // doClick, so one tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners call the same method with the clicked view. onViewClicked must tell
        // them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_starting, "field 'rel_starting' and method 'onViewClicked'");
    target.rel_starting = Utils.castView(view, R.id.rel_starting, "field 'rel_starting'", RelativeLayout.class);
    startingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_zxfjkc, "field 'rel_zxfjkc' and method 'onViewClicked'");
    target.rel_zxfjkc = Utils.castView(view, R.id.rel_zxfjkc, "field 'rel_zxfjkc'", RelativeLayout.class);
    zxfjkcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_wxyj, "field 'rel_wxyj' and method 'onViewClicked'");
    target.rel_wxyj = Utils.castView(view, R.id.rel_wxyj, "field 'rel_wxyj'", RelativeLayout.class);
    wxyjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views are bound as fields only and get no listener, so the activity reads or updates
    // them directly.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.tv_pulltoselect_city = Utils.findRequiredViewAsType(source, R.id.tv_pulltoselect_city, "field 'tv_pulltoselect_city'", TextView.class);
    target.tv_pulltoselect_starting = Utils.findRequiredViewAsType(source, R.id.tv_pulltoselect_starting, "field 'tv_pulltoselect_starting'", TextView.class);
    target.tv_pulltoselect_zxfjkc = Utils.findRequiredViewAsType(source, R.id.tv_pulltoselect_zxfjkc, "field 'tv_pulltoselect_zxfjkc'", TextView.class);
    target.edit_gjj_personal = Utils.findRequiredViewAsType(source, R.id.edit_gjj_personal, "field 'edit_gjj_personal'", EditText.class);
    target.edit_gjj_company = Utils.findRequiredViewAsType(source, R.id.edit_gjj_company, "field 'edit_gjj_company'", EditText.class);
    target.edit_yl_personal = Utils.findRequiredViewAsType(source, R.id.edit_yl_personal, "field 'edit_yl_personal'", EditText.class);
    target.edit_yl_company = Utils.findRequiredViewAsType(source, R.id.edit_yl_company, "field 'edit_yl_company'", EditText.class);
    target.edit_yanglao_personal = Utils.findRequiredViewAsType(source, R.id.edit_yanglao_personal, "field 'edit_yanglao_personal'", EditText.class);
    target.edit_yanglao_company = Utils.findRequiredViewAsType(source, R.id.edit_yanglao_company, "field 'edit_yanglao_company'", EditText.class);
    target.edit_sy_personal = Utils.findRequiredViewAsType(source, R.id.edit_sy_personal, "field 'edit_sy_personal'", EditText.class);
    target.edit_sy_company = Utils.findRequiredViewAsType(source, R.id.edit_sy_company, "field 'edit_sy_company'", EditText.class);
    target.edit_gs_personal = Utils.findRequiredViewAsType(source, R.id.edit_gs_personal, "field 'edit_gs_personal'", EditText.class);
    target.edit_gs_company = Utils.findRequiredViewAsType(source, R.id.edit_gs_company, "field 'edit_gs_company'", EditText.class);
    target.edit_shengyu_personal = Utils.findRequiredViewAsType(source, R.id.edit_shengyu_personal, "field 'edit_shengyu_personal'", EditText.class);
    target.edit_shengyu_company = Utils.findRequiredViewAsType(source, R.id.edit_shengyu_company, "field 'edit_shengyu_company'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_caculate, "field 'btn_caculate' and method 'onViewClicked'");
    target.btn_caculate = Utils.castView(view, R.id.btn_caculate, "field 'btn_caculate'", Button.class);
    calculateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title bar ids come from the library module's R class rather than the app's. The layout
    // must include that library's header for these lookups to succeed.
    view = Utils.findRequiredView(source, com.qb.ad.sdk.R.id.title_left_text, "field 'title_left_text' and method 'onViewClicked'");
    target.title_left_text = Utils.castView(view, com.qb.ad.sdk.R.id.title_left_text, "field 'title_left_text'", TextView.class);
    titleLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Title content and include_title are also taken from the library R class and are field-only,
    // unlike the clickable left title text.
    target.title_content_text = Utils.findRequiredViewAsType(source, com.qb.ad.sdk.R.id.title_content_text, "field 'title_content_text'", TextView.class);
    target.include_title = Utils.findRequiredViewAsType(source, com.qb.ad.sdk.R.id.include_title, "field 'include_title'", LinearLayout.class);
    target.linear_wxyj_item = Utils.findRequiredViewAsType(source, R.id.linear_wxyj_item, "field 'linear_wxyj_item'", LinearLayout.class);
    target.linear_jj = Utils.findRequiredViewAsType(source, R.id.linear_jj, "field 'linear_jj'", LinearLayout.class);
    target.scroll_sr = Utils.findRequiredViewAsType(source, R.id.scroll_sr, "field 'scroll_sr'", ScrollView.class);
    target.edit_fore_money_jj = Utils.findRequiredViewAsType(source, R.id.edit_fore_money_jj, "field 'edit_fore_money_jj'", EditText.class);
    target.tv_result_jj = Utils.findRequiredViewAsType(source, R.id.tv_result_jj, "field 'tv_result_jj'", TextView.class);
  }

  @Override
  public void unbind() {
    GSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so even if a later step fails, a repeat call still
    // reports the bindings as already cleared.
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the view hierarchy after
    // unbinding.
    target.switchButton = null;
    target.edit_fore_money = null;
    target.rel_ns_times = null;
    target.rel_city = null;
    target.rel_starting = null;
    target.rel_zxfjkc = null;
    target.rel_wxyj = null;
    target.spinner = null;
    target.tv_pulltoselect_city = null;
    target.tv_pulltoselect_starting = null;
    target.tv_pulltoselect_zxfjkc = null;
    target.edit_gjj_personal = null;
    target.edit_gjj_company = null;
    target.edit_yl_personal = null;
    target.edit_yl_company = null;
    target.edit_yanglao_personal = null;
    target.edit_yanglao_company = null;
    target.edit_sy_personal = null;
    target.edit_sy_company = null;
    target.edit_gs_personal = null;
    target.edit_gs_company = null;
    target.edit_shengyu_personal = null;
    target.edit_shengyu_company = null;
    target.btn_caculate = null;
    target.title_left_text = null;
    target.title_content_text = null;
    target.include_title = null;
    target.linear_wxyj_item = null;
    target.linear_jj = null;
    target.scroll_sr = null;
    target.edit_fore_money_jj = null;
    target.tv_result_jj = null;

    // Removing each listener breaks the link from the view, through the captured target, back to
    // the activity. The view field is then dropped as well.
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    startingClickView.setOnClickListener(null);
    startingClickView = null;
    zxfjkcClickView.setOnClickListener(null);
    zxfjkcClickView = null;
    wxyjClickView.setOnClickListener(null);
    wxyjClickView = null;
    calculateClickView.setOnClickListener(null);
    calculateClickView = null;
    titleLeftClickView.setOnClickListener(null);
    titleLeftClickView = null;
  }
}

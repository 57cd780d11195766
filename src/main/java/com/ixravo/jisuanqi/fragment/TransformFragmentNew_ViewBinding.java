/*
 * Binds nineteen FrameLayout tiles from a fragment's layout to that fragment's fields and sends
 * every tile click to its single onViewClicked handler. The constructor handles the tiles one at a
 * time. For each tile it finds the view by resource id in the source view, casts it, stores it in
 * the fragment and in a private field here, then attaches a debouncing click listener. unbind
 * reverses this: it nulls the fragment's fields first, then detaches each listener through the
 * copies kept here. The source layout must contain every one of the nineteen ids, and unbind may
 * run only once per instance.
 */
package com.ixravo.jisuanqi.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixravo.jisuanqi.R;

public class TransformFragmentNew_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, so a null value means the bindings are
   * already cleared.
   */
  private TransformFragmentNew target;

  /**
   * Each tile is kept here as well as in the target so unbind can detach its listener after the
   * target's fields are nulled.
   */
  private View rateClickView;

  private View mortoClickView;

  private View gsClickView;

  private View upperClickView;

  private View relationClickView;

  private View calendarClickView;

  private View hexClickView;

  private View lenthClickView;

  private View areaClickView;

  private View cubeClickView;

  private View timeClickView;

  private View weightClickView;

  private View speedClickView;

  private View tempClickView;

  private View pskClickView;

  private View volumeClickView;

  private View nuclearClickView;

  private View strenthClickView;

  private View hotClickView;

  /**
   * Every block below repeats the same steps for one tile, in order: look it up, cast it, store it
   * in the target and here, then attach a listener. If any id is missing, the lookup throws, and
   * tiles bound before that point stay assigned in the target.
   */
  public TransformFragmentNew_ViewBinding(final TransformFragmentNew target, View source) {
    // Kept so unbind can reach the fragment's fields after construction.
    this.target = target;

    View view;
    // The description string is used only in the exception message when R.id.frame_rate is not
    // found under source.
    view = Utils.findRequiredView(source, R.id.frame_rate, "field 'frame_rate' and method 'onViewClicked'");
    // castView checks that the found view is a FrameLayout, so a different widget type under this
    // id fails here rather than at a later field access.
    target.frame_rate = Utils.castView(view, R.id.frame_rate, "field 'frame_rate'", FrameLayout.class);
    rateClickView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks
    // after the previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nineteen tiles call the same handler with the tapped view as v, so the fragment must
        // tell tiles apart itself, for example by v's id.
        target.onViewClicked(v);
      }
    });
    // Same pattern as the rate tile; only the resource id, target field and holder field change.
    view = Utils.findRequiredView(source, R.id.frame_morto, "field 'frame_morto' and method 'onViewClicked'");
    target.frame_morto = Utils.castView(view, R.id.frame_morto, "field 'frame_morto'", FrameLayout.class);
    mortoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_gs, "field 'frame_gs' and method 'onViewClicked'");
    target.frame_gs = Utils.castView(view, R.id.frame_gs, "field 'frame_gs'", FrameLayout.class);
    gsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_upper, "field 'frame_upper' and method 'onViewClicked'");
    target.frame_upper = Utils.castView(view, R.id.frame_upper, "field 'frame_upper'", FrameLayout.class);
    upperClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_relation, "field 'frame_relation' and method 'onViewClicked'");
    target.frame_relation = Utils.castView(view, R.id.frame_relation, "field 'frame_relation'", FrameLayout.class);
    relationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_calendar, "field 'frame_calendar' and method 'onViewClicked'");
    target.frame_calendar = Utils.castView(view, R.id.frame_calendar, "field 'frame_calendar'", FrameLayout.class);
    calendarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // As with every tile, the holder field is assigned before the listener is attached, so unbind
    // always has a reference to detach from.
    view = Utils.findRequiredView(source, R.id.frame_hex, "field 'frame_hex' and method 'onViewClicked'");
    target.frame_hex = Utils.castView(view, R.id.frame_hex, "field 'frame_hex'", FrameLayout.class);
    hexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_lenth, "field 'frame_lenth' and method 'onViewClicked'");
    target.frame_lenth = Utils.castView(view, R.id.frame_lenth, "field 'frame_lenth'", FrameLayout.class);
    lenthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_area, "field 'frame_area' and method 'onViewClicked'");
    target.frame_area = Utils.castView(view, R.id.frame_area, "field 'frame_area'", FrameLayout.class);
    areaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_cube, "field 'frame_cube' and method 'onViewClicked'");
    target.frame_cube = Utils.castView(view, R.id.frame_cube, "field 'frame_cube'", FrameLayout.class);
    cubeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_time, "field 'frame_time' and method 'onViewClicked'");
    target.frame_time = Utils.castView(view, R.id.frame_time, "field 'frame_time'", FrameLayout.class);
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_weight, "field 'frame_weight' and method 'onViewClicked'");
    target.frame_weight = Utils.castView(view, R.id.frame_weight, "field 'frame_weight'", FrameLayout.class);
    weightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_speed, "field 'frame_speed' and method 'onViewClicked'");
    target.frame_speed = Utils.castView(view, R.id.frame_speed, "field 'frame_speed'", FrameLayout.class);
    speedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_temp, "field 'frame_temp' and method 'onViewClicked'");
    target.frame_temp = Utils.castView(view, R.id.frame_temp, "field 'frame_temp'", FrameLayout.class);
    tempClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The listener captures target, which is declared final in the constructor for exactly this
    // capture.
    view = Utils.findRequiredView(source, R.id.frame_psk, "field 'frame_psk' and method 'onViewClicked'");
    target.frame_psk = Utils.castView(view, R.id.frame_psk, "field 'frame_psk'", FrameLayout.class);
    pskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_volume, "field 'frame_volume' and method 'onViewClicked'");
    target.frame_volume = Utils.castView(view, R.id.frame_volume, "field 'frame_volume'", FrameLayout.class);
    volumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_nuclear, "field 'frame_nuclear' and method 'onViewClicked'");
    target.frame_nuclear = Utils.castView(view, R.id.frame_nuclear, "field 'frame_nuclear'", FrameLayout.class);
    nuclearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_strenth, "field 'frame_strenth' and method 'onViewClicked'");
    target.frame_strenth = Utils.castView(view, R.id.frame_strenth, "field 'frame_strenth'", FrameLayout.class);
    strenthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last tile. Adding a tile means adding a holder field, a block here, a nulling line for the
    // fragment field and a detach step in unbind; leaving out the detach step keeps the listener
    // on the view.
    view = Utils.findRequiredView(source, R.id.frame_hot, "field 'frame_hot' and method 'onViewClicked'");
    target.frame_hot = Utils.castView(view, R.id.frame_hot, "field 'frame_hot'", FrameLayout.class);
    hotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fragment's fields be cleared after this.target has already been set to
    // null.
    TransformFragmentNew target = this.target;
    // A second unbind, or an unbind on an instance whose target was never set, fails here before
    // anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the instance no longer counts as bound, even if a later step throws.
    this.target = null;

    // The fragment stops holding the tile views, so a destroyed layout is not kept alive through
    // the fragment; fragment code touching these fields after unbind sees null.
    target.frame_rate = null;
    target.frame_morto = null;
    target.frame_gs = null;
    target.frame_upper = null;
    target.frame_relation = null;
    target.frame_calendar = null;
    target.frame_hex = null;
    target.frame_lenth = null;
    target.frame_area = null;
    target.frame_cube = null;
    target.frame_time = null;
    target.frame_weight = null;
    target.frame_speed = null;
    target.frame_temp = null;
    target.frame_psk = null;
    target.frame_volume = null;
    target.frame_nuclear = null;
    target.frame_strenth = null;
    target.frame_hot = null;

    // Each anonymous listener holds a reference to the fragment. Removing it stops the views from
    // keeping the fragment reachable, and stops late clicks from reaching onViewClicked.
    rateClickView.setOnClickListener(null);
    // Clearing the holder too drops this binder's own reference to the view.
    rateClickView = null;
    mortoClickView.setOnClickListener(null);
    mortoClickView = null;
    gsClickView.setOnClickListener(null);
    gsClickView = null;
    upperClickView.setOnClickListener(null);
    upperClickView = null;
    relationClickView.setOnClickListener(null);
    relationClickView = null;
    calendarClickView.setOnClickListener(null);
    calendarClickView = null;
    hexClickView.setOnClickListener(null);
    hexClickView = null;
    lenthClickView.setOnClickListener(null);
    lenthClickView = null;
    areaClickView.setOnClickListener(null);
    areaClickView = null;
    cubeClickView.setOnClickListener(null);
    cubeClickView = null;
    // Same detach-then-clear pair for the time tile; the order of tiles here matches the
    // constructor's order.
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    weightClickView.setOnClickListener(null);
    weightClickView = null;
    speedClickView.setOnClickListener(null);
    speedClickView = null;
    tempClickView.setOnClickListener(null);
    tempClickView = null;
    pskClickView.setOnClickListener(null);
    pskClickView = null;
    volumeClickView.setOnClickListener(null);
    volumeClickView = null;
    nuclearClickView.setOnClickListener(null);
    nuclearClickView = null;
    strenthClickView.setOnClickListener(null);
    strenthClickView = null;
    // Last detach step. Each holder field assigned in the constructor has a matching pair in this
    // list.
    hotClickView.setOnClickListener(null);
    hotClickView = null;
  }
}

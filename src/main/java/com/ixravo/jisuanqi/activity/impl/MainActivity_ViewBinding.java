package com.ixravo.jisuanqi.activity.impl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixravo.jisuanqi.R;

/**
 * Binds MainActivity's display, tip and memory lines and its keys; every key is sent to
 * onViewClicked, which reads the key's text.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call throws.
   */
  private MainActivity target;

  /**
   * The keys that got the click listener, kept so unbind can detach it.
   */
  private View[] keys;

  /**
   * Looks the views up in the whole window of the activity.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mInput = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInput'", EditText.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    target.mMem = Utils.findRequiredViewAsType(source, R.id.mem, "field 'mMem'", TextView.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.left, "field 'mLeft' and method 'onViewClicked'", Button.class);
    target.mRight = Utils.findRequiredViewAsType(source, R.id.right, "field 'mRight' and method 'onViewClicked'", Button.class);
    target.mFactorial = Utils.findRequiredViewAsType(source, R.id.factorial, "field 'mFactorial' and method 'onViewClicked'", Button.class);
    target.mSin = Utils.findRequiredViewAsType(source, R.id.sin, "field 'mSin' and method 'onViewClicked'", Button.class);
    target.mCos = Utils.findRequiredViewAsType(source, R.id.cos, "field 'mCos' and method 'onViewClicked'", Button.class);
    target.mTan = Utils.findRequiredViewAsType(source, R.id.tan, "field 'mTan' and method 'onViewClicked'", Button.class);
    target.mLog = Utils.findRequiredViewAsType(source, R.id.log, "field 'mLog' and method 'onViewClicked'", Button.class);
    target.mLn = Utils.findRequiredViewAsType(source, R.id.ln, "field 'mLn' and method 'onViewClicked'", Button.class);
    target.mSqrt = Utils.findRequiredViewAsType(source, R.id.sqrt, "field 'mSqrt' and method 'onViewClicked'", Button.class);
    target.mSquare = Utils.findRequiredViewAsType(source, R.id.square, "field 'mSquare' and method 'onViewClicked'", Button.class);
    target.mBksp = Utils.findRequiredViewAsType(source, R.id.bksp, "field 'mBksp' and method 'onViewClicked'", Button.class);
    target.mC = Utils.findRequiredViewAsType(source, R.id.c, "field 'mC' and method 'onViewClicked'", Button.class);
    target.mMc = Utils.findRequiredViewAsType(source, R.id.mc, "field 'mMc' and method 'onViewClicked'", Button.class);
    // These three TextViews are bound but are not put in keys, so they get no click listener.
    target.mM = Utils.findRequiredViewAsType(source, R.id.M, "field 'mM'", TextView.class);
    target.mT = Utils.findRequiredViewAsType(source, R.id.T, "field 'mT'", TextView.class);
    target.mDrgDrg = Utils.findRequiredViewAsType(source, R.id.drg_drg, "field 'mDrgDrg'", TextView.class);
    target.mSeven = Utils.findRequiredViewAsType(source, R.id.seven, "field 'mSeven' and method 'onViewClicked'", Button.class);
    target.mEight = Utils.findRequiredViewAsType(source, R.id.eight, "field 'mEight' and method 'onViewClicked'", Button.class);
    target.mNine = Utils.findRequiredViewAsType(source, R.id.nine, "field 'mNine' and method 'onViewClicked'", Button.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.add, "field 'mAdd' and method 'onViewClicked'", Button.class);
    target.mSub = Utils.findRequiredViewAsType(source, R.id.sub, "field 'mSub' and method 'onViewClicked'", Button.class);
    target.mFour = Utils.findRequiredViewAsType(source, R.id.four, "field 'mFour' and method 'onViewClicked'", Button.class);
    target.mFive = Utils.findRequiredViewAsType(source, R.id.five, "field 'mFive' and method 'onViewClicked'", Button.class);
    target.mSix = Utils.findRequiredViewAsType(source, R.id.six, "field 'mSix' and method 'onViewClicked'", Button.class);
    target.mMul = Utils.findRequiredViewAsType(source, R.id.mul, "field 'mMul' and method 'onViewClicked'", Button.class);
    target.mDivide = Utils.findRequiredViewAsType(source, R.id.divide, "field 'mDivide' and method 'onViewClicked'", Button.class);
    target.mOne = Utils.findRequiredViewAsType(source, R.id.one, "field 'mOne' and method 'onViewClicked'", Button.class);
    target.mTwo = Utils.findRequiredViewAsType(source, R.id.two, "field 'mTwo' and method 'onViewClicked'", Button.class);
    target.mThree = Utils.findRequiredViewAsType(source, R.id.three, "field 'mThree' and method 'onViewClicked'", Button.class);
    target.mZero = Utils.findRequiredViewAsType(source, R.id.zero, "field 'mZero' and method 'onViewClicked'", Button.class);
    target.mDot = Utils.findRequiredViewAsType(source, R.id.dot, "field 'mDot' and method 'onViewClicked'", Button.class);
    target.mEqual = Utils.findRequiredViewAsType(source, R.id.equal, "field 'mEqual' and method 'onViewClicked'", Button.class);
    target.mExit = Utils.findRequiredViewAsType(source, R.id.exit, "field 'mExit' and method 'onViewClicked'", Button.class);
    target.mDrg = Utils.findRequiredViewAsType(source, R.id.drg, "field 'mDrg' and method 'onViewClicked'", Button.class);

    // Every Button bound above is listed here. A Button left out would not respond to taps. A view
    // added here must also be bound above, or it is null when setOnClickListener runs.
    keys = new View[] {
        target.mLeft, target.mRight, target.mFactorial, target.mSin, target.mCos, target.mTan,
        target.mLog, target.mLn, target.mSqrt, target.mSquare, target.mBksp, target.mC,
        target.mMc, target.mSeven, target.mEight, target.mNine, target.mAdd, target.mSub,
        target.mFour, target.mFive, target.mSix, target.mMul, target.mDivide, target.mOne,
        target.mTwo, target.mThree, target.mZero, target.mDot, target.mEqual, target.mExit,
        target.mDrg};
    // One debounced listener serves all keys, so a second tap that follows too closely is dropped.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every key ends up here. The listener itself does not tell the keys apart.
        target.onViewClicked(clicked);
      }
    };
    for (View key : keys) {
      key.setOnClickListener(listener);
    }
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call stops at the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mInput = null;
    target.mTip = null;
    target.mMem = null;
    target.mLeft = null;
    target.mRight = null;
    target.mFactorial = null;
    target.mSin = null;
    target.mCos = null;
    target.mTan = null;
    target.mLog = null;
    target.mLn = null;
    target.mSqrt = null;
    target.mSquare = null;
    target.mBksp = null;
    target.mC = null;
    target.mMc = null;
    target.mM = null;
    target.mT = null;
    target.mDrgDrg = null;
    target.mSeven = null;
    target.mEight = null;
    target.mNine = null;
    target.mAdd = null;
    target.mSub = null;
    target.mFour = null;
    target.mFive = null;
    target.mSix = null;
    target.mMul = null;
    target.mDivide = null;
    target.mOne = null;
    target.mTwo = null;
    target.mThree = null;
    target.mZero = null;
    target.mDot = null;
    target.mEqual = null;
    target.mExit = null;
    target.mDrg = null;

    // The listener holds the activity. Detaching it stops the keys from calling into it after
    // unbind. keys is read here, before it is set to null.
    for (View key : keys) {
      key.setOnClickListener(null);
    }
    keys = null;
  }
}

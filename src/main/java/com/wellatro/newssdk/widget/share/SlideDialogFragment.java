/*
 * Dialog fragment that pins its content to the bottom of the screen, sliding it up when the view
 * is created and sliding it down before the dialog really closes. The inner SlideDialog turns the
 * dialog's dismiss into the slide-out animation and closes only when that animation ends. The
 * isShown flag is set by show and onViewCreated and cleared by dismiss, onDismiss and
 * onDestroyView. It makes repeated show or dismiss calls do nothing. A press anywhere outside the
 * content dismisses the dialog, and subclasses can override isNoDim to drop the background dim.
 */
package com.wellatro.newssdk.widget.share;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.wellatro.newssdk.utils.KeyboardUtils;

public class SlideDialogFragment extends DialogFragment {
	private View contentView;
	private boolean isShown;
	private DialogInterface.OnDismissListener dismissListener;

	public SlideDialogFragment() {
		super();
	}

	private void slideIn(View root) {
		// The view starts one full height of itself below its place (1.0 relative to self) and
		// moves to 0 over 300 ms; fill-after keeps it at the end position.
		Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF,
				0.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F);
		anim.setDuration(300);
		anim.setFillAfter(true);
		anim.setFillEnabled(true);
		root.clearAnimation();
		root.startAnimation(anim);
	}

	/**
	 * When the animation ends, realDismiss closes the dialog through Dialog.dismiss, skipping
	 * SlideDialog's override that started this animation, so it cannot start again.
	 */
	private void slideOut(final SlideDialog dialog, View root) {
		Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF,
				0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
		anim.setDuration(300);
		anim.setFillAfter(true);
		anim.setFillEnabled(true);
		root.clearAnimation();
		root.startAnimation(anim);
		anim.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				dialog.realDismiss();
			}

			public void onAnimationRepeat(Animation animation) {
			}
		});
	}

	protected boolean isNoDim() {
		return false;
	}

	/**
	 * Returns early unless the fragment is shown and has a dialog; otherwise it hides the keyboard
	 * for the focused view, clears isShown and dismisses through the superclass's
	 * state-loss-tolerant path.
	 */
	public void dismiss() {
		if (!isShown) {
			return;
		}

		Dialog dialog = getDialog();
		if (dialog == null) {
			return;
		}

		KeyboardUtils.hideSoftInput(dialog.getCurrentFocus());
		isShown = false;
		super.dismissAllowingStateLoss();
	}

	/**
	 * Routed to dismiss so both paths share the isShown guard and the keyboard hiding.
	 */
	public void dismissAllowingStateLoss() {
		dismiss();
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The dialog exists by now: the window is anchored to the bottom, full width and content
		// height, with a transparent background so only the content view shows.
		Window window = getDialog().getWindow();
		if (window != null) {
			window.setGravity(Gravity.BOTTOM);
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.getDecorView().setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					// Any press that reaches the decor view dismisses; returning true consumes
					// every touch so nothing beneath reacts.
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						dismiss();
					}
					return true;
				}
			});
			if (isNoDim()) {
				WindowManager.LayoutParams params = window.getAttributes();
				// A dim amount of zero leaves the screen behind the dialog undarkened.
				params.dimAmount = 0.0F;
				window.setAttributes(params);
			}


		}
	}

	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Uses SlideDialog so that closing the dialog runs the slide-out animation first.
		Dialog dialog = new SlideDialog(getActivity(), getTheme());
		// Window features must be requested before the content is set, which DialogFragment does
		// as soon as the view exists, so this call has to come here.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		return dialog;
	}

	public void onDestroyView() {
		super.onDestroyView();
		// Also cleared here so a fragment whose view was torn down can be shown again.
		isShown = false;
	}

	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		isShown = false;
		if (dismissListener != null) {
			dismissListener.onDismiss(dialog);
		}

	}

	public void onViewCreated(View view, Bundle savedInstanceState) {
		this.contentView = view;
		// An empty click listener makes the content consume its own taps, so they never reach the
		// decor view's listener that dismisses.
		this.contentView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			}
		});
		slideIn(view);
		// Set here too, so dismiss works even when the fragment was added other than through
		// show(manager, tag).
		isShown = true;
	}

	@Deprecated
	public final int show(FragmentTransaction transaction, String tag) {
		throw new UnsupportedOperationException("not support");
	}

	/**
	 * isShown is set at once when the tag is free, before the fragment is attached, so a fast second
	 * call is ignored; an empty tag falls back to the class's simple name.
	 */
	public void show(FragmentManager manager, String tag) {
		if (isShown) {
			return;
		}

		if (TextUtils.isEmpty(tag)) {
			tag = getClass().getSimpleName();
		}

		// When a fragment already holds this tag nothing happens, and isShown stays false.
		if (manager.findFragmentByTag(tag) == null) {
			isShown = true;
			try {
				super.show(manager, tag);
			} catch (Exception e) {
				e.printStackTrace();
				FragmentTransaction transaction = manager.beginTransaction();
				transaction.add(this, tag);
				transaction.commitAllowingStateLoss();
			}
		}
	}

	private class SlideDialog extends Dialog {
		public SlideDialog(Context context, int theme) {
			super(context, theme);
		}

		/**
		 * Calls Dialog.dismiss directly, bypassing the override below.
		 */
		void realDismiss() {
			super.dismiss();
		}

		/**
		 * Every dismiss of the dialog itself, including one from cancel, first plays the slide-out
		 * on the content view.
		 */
		public void dismiss() {
			slideOut(this, contentView);
		}
	}
}

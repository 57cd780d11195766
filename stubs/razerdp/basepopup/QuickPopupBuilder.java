/*
 * Stand-in for razerdp.basepopup.QuickPopupBuilder of BasePopup, which no registry here serves:
 * shows a layout in a PopupWindow in the middle of the activity; a touch outside closes it.
 */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class QuickPopupBuilder {

    private final Context context;
    private int contentViewId;
    private QuickPopupConfig config = new QuickPopupConfig();

    private QuickPopupBuilder(Context context) {
        this.context = context;
    }

    public static QuickPopupBuilder with(Context context) {
        return new QuickPopupBuilder(context);
    }

    public QuickPopupBuilder contentView(int contentViewId) {
        this.contentViewId = contentViewId;
        return this;
    }

    public QuickPopupBuilder config(QuickPopupConfig config) {
        this.config = config;
        return this;
    }

    /**
     * Unlike BasePopup, whose show returns a QuickPopup, this stub returns a plain PopupWindow and
     * needs an Activity context to anchor it.
     */
    public PopupWindow show() {
        final View content = LayoutInflater.from(context).inflate(contentViewId, null);
        final QuickPopupConfig config = this.config;
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true) {
            private boolean closing;

            @Override
            public void dismiss() {
                if (config.dismissAnimation == null || closing) {
                    super.dismiss();
                    return;
                }
                closing = true;
                content.startAnimation(config.dismissAnimation);
                content.postDelayed(this::dismiss, config.dismissAnimation.getDuration());
            }
        };
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Where BasePopup blurs, this stub sets FLAG_DIM_BEHIND with dimAmount 0.5, darkening what
        // lies behind by half.
        if (config.blurBackground) {
            View root = content.getRootView();
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
                params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                params.dimAmount = 0.5f;
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, params);
            }
        }
        if (config.showAnimation != null) {
            content.startAnimation(config.showAnimation);
        }
        return popup;
    }
}

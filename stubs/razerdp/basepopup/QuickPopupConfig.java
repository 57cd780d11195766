/*
 * Stand-in for razerdp.basepopup.QuickPopupConfig of BasePopup, which no registry here serves: how
 * a QuickPopupBuilder popup shows (background and animations).
 */
package razerdp.basepopup;

import android.view.animation.Animation;

public class QuickPopupConfig {

    boolean blurBackground;
    Animation showAnimation;
    Animation dismissAnimation;

    /** The stand-in dims what lies behind the popup instead of blurring it. */
    public QuickPopupConfig blurBackground(boolean blurBackground) {
        this.blurBackground = blurBackground;
        return this;
    }

    public QuickPopupConfig withShowAnimation(Animation showAnimation) {
        this.showAnimation = showAnimation;
        return this;
    }

    public QuickPopupConfig withDismissAnimation(Animation dismissAnimation) {
        this.dismissAnimation = dismissAnimation;
        return this;
    }
}

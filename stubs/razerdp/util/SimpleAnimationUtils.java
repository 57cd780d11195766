/*
 * Stand-in for razerdp.util.SimpleAnimationUtils of BasePopup, which no registry here serves.
 */
package razerdp.util;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class SimpleAnimationUtils {

    /** Grows from nothing to full size about the centre when showing, shrinks back when not. */
    public static Animation getDefaultScaleAnimation(boolean in) {
        float from = in ? 0f : 1f;
        float to = in ? 1f : 0f;
        Animation animation = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        return animation;
    }
}

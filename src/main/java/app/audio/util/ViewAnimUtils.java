/*
 * Sets the view's visibility at once, then plays an alpha animation lasting duration milliseconds.
 * VISIBLE fades in from 0 to 1, GONE and INVISIBLE fade out from 1 to 0, and any other value
 * animates from 0 to 0.
 */
package app.audio.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class ViewAnimUtils {
    public static void setVisibilityWithFade(View view, int visibility, long duration) {
        float fromAlpha = 0.0F;
        float toAlpha = 1.0F;
        switch (visibility) {
            case View.VISIBLE:
                view.setVisibility(visibility);
                break;
            case View.GONE:
                view.setVisibility(visibility);
                toAlpha = 0.0F;
                fromAlpha = 1.0F;
                break;
            case View.INVISIBLE:
                view.setVisibility(visibility);
                toAlpha = 0.0F;
                fromAlpha = 1.0F;
                break;
            default:
                view.setVisibility(visibility);
                toAlpha = 0.0F;
                break;
        }

        AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setDuration(duration);
        // fillAfter holds the final alpha until clearAnimation in onAnimationEnd removes the
        // animation; after that the view draws with its own alpha again.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.setAnimation(animation);
        animation.start();
    }
}

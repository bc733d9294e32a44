package com.huawei.uilib.anim;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/**
 * Press animations on the anchor points of a headset picture (ImageAnim): a light hold is a short
 * pulse, a long hold a ring that grows (bottom) under a dot that stays (top). ImageAnim's
 * clearAnimations stops them.
 */
public final class AnimUtils {
    private static final long LIGHT_HOLD_MILLIS = 600L;

    private static final long LONG_HOLD_MILLIS = 1500L;

    private AnimUtils() {
    }

    public static void startLightHoldAnim(View anchor) {
        start(anchor, pulse(1.0f, 1.3f, 1.0f, 0.3f, LIGHT_HOLD_MILLIS));
    }

    public static void startLongHoldBottomAnim(View anchor) {
        start(anchor, pulse(1.0f, 1.8f, 0.8f, 0.0f, LONG_HOLD_MILLIS));
    }

    public static void startLongHoldTopAnim(View anchor) {
        start(anchor, pulse(1.0f, 1.0f, 1.0f, 1.0f, LONG_HOLD_MILLIS));
    }

    private static Animation pulse(float fromScale, float toScale, float fromAlpha, float toAlpha, long millis) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new ScaleAnimation(fromScale, toScale, fromScale, toScale,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        set.setDuration(millis);
        for (Animation animation : set.getAnimations()) {
            animation.setRepeatCount(Animation.INFINITE);
        }
        return set;
    }

    private static void start(View anchor, Animation animation) {
        if (anchor != null) {
            anchor.setVisibility(View.VISIBLE);
            anchor.startAnimation(animation);
        }
    }
}

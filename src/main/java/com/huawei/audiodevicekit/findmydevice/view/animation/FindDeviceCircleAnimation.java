/*
 * A circle animation that either starts its steps at once or stores them for later. It can stop
 * the steps it started in two ways: by easing their animated values to zero over a given time, or
 * by ending every tracked set outright. setAnimation records each set in the shared
 * animatorSetList, and stopAnimation later clears it.
 */
package com.huawei.audiodevicekit.findmydevice.view.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.huawei.audiodevicekit.uikit.widget.circleanimation.AnimationStep;
import com.huawei.audiodevicekit.uikit.widget.circleanimation.CircleAnimation;

/**
 * find device circle animation
 *
 */
public class FindDeviceCircleAnimation extends CircleAnimation {
    private static final String TAG = FindDeviceCircleAnimation.class.getSimpleName();

    /**
     * Last set started directly whose step isEnabled(); it is one of the two sets that
     * stopAnimation eases down.
     */
    private AnimatorSet curActionAnimatorSet;

    private AnimatorSet curColorAnimatorSet;

    /**
     * construct
     *
     * @param context context
     */
    public FindDeviceCircleAnimation(Context context) {
        super(context);
    }

    /**
     * construct
     *
     * @param context context
     * @param attrs attribute set
     */
    public FindDeviceCircleAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each ObjectAnimator child is cancelled, takes its current property value as the new start,
     * and animates to 0 over duration; children of other types keep running.
     */
    private void stopChildAnimation(long duration, AnimatorSet animatorSet) {
        for (Animator childAnimator : animatorSet.getChildAnimations()) {
            if (childAnimator instanceof ObjectAnimator) {
                ObjectAnimator norObjectAnimator = (ObjectAnimator) childAnimator;
                norObjectAnimator.cancel();
                norObjectAnimator.setupStartValues();
                norObjectAnimator.setDuration(duration);
                norObjectAnimator.setFloatValues(0);
                norObjectAnimator.start();
            }
        }
    }

    /**
     * Set moving animation
     *
     * @param stepEnum animation enum
     * @param actionChange whether to obtain moving animation
     * @param colorChange Do you want to change to color animation
     */
    @Override
    public void setAnimation(AnimationStep stepEnum, boolean actionChange, boolean colorChange) {
        AnimatorSet animatorSet = getAnimatorSet(stepEnum);
        // When actionChange or colorChange is set, the set is only stored in the inherited field
        // and not started here; only the last branch starts it.
        if (actionChange) {
            actionAnimatorSet = animatorSet;
        } else {
            if (colorChange) {
                colorAnimatorSet = animatorSet;
            } else {
                if (stepEnum.isEnabled()) {
                    curActionAnimatorSet = animatorSet;
                } else {
                    curColorAnimatorSet = animatorSet;
                }
                animatorSet.start();
            }
        }
        // Every set is tracked, whether started or not, so that a hard stop can end them all.
        animatorSetList.add(animatorSet);
    }

    /**
     * stop animation
     *
     * @param duration duration
     */
    public void stopAnimation(long duration) {
        // Any duration above 0 eases only the two current sets, and only if they are running;
        // every other tracked set is dropped from the list without being ended.
        if (duration > 0) { // 快速将动画缩减到0
            if (curActionAnimatorSet != null && curActionAnimatorSet.isRunning()) {
                stopChildAnimation(duration, curActionAnimatorSet);
            }
            if (curColorAnimatorSet != null && curColorAnimatorSet.isRunning()) {
                stopChildAnimation(duration, curColorAnimatorSet);
            }
            animatorSetList.clear();
        } else { // 直接结束动画
            // A duration of 0 or less ends each tracked set, which jumps it to its final values.
            isStopFlag = true;
            for (AnimatorSet animatorSet : animatorSetList) {
                animatorSet.end();
            }
            animatorSetList.clear();
        }
    }
}

/*
 * Logs each animator lifecycle callback at debug level, and stores the wall-clock time at start so
 * the end log can report the elapsed milliseconds. Subclasses can override single callbacks and
 * keep the rest.
 */
package com.huawei.uilib.animation;

import android.animation.Animator;
import android.util.Log;

public class AnimationLogListener implements Animator.AnimatorListener {
    private static final String tag = AnimationLogListener.class.getSimpleName();

    /**
     * This stays 0 if onAnimationStart never ran, so the end log would then show the whole epoch
     * time as the duration.
     */
    private long startTime = 0;

    @Override
    public void onAnimationStart(Animator animation) {
        startTime = System.currentTimeMillis();
        Log.d(tag, "onAnimationStart startTime = " + startTime);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Log.d(tag, "onAnimationEnd durationTime = " + (System.currentTimeMillis() - startTime));
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Log.d(tag, "onAnimationCancel animation = " + animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Log.d(tag, "onAnimationRepeat animation = " + animation);
    }
}

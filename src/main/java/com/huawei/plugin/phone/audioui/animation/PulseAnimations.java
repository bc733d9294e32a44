/*
 * Loops alpha and scale pulse animations on a View. Private helpers build either a single alpha
 * animator or a paired scaleX/scaleY set, with an interpolator chosen by code from
 * InterpolatorFactory. Each public play method chains several of these with playSequentially and
 * starts the chain. When the chain ends, the method posts itself again after 1000 ms and builds
 * fresh animators for every cycle. Each call starts an independent loop, so calling a play method
 * twice on one view runs two loops on it.
 */
package com.huawei.plugin.phone.audioui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.View;

/**
 * PulseAnimations
 *
 */
public class PulseAnimations {
    private static final String TAG = "i";

    static String getTag() {
        return TAG;
    }

    private static ObjectAnimator createFadeAnimator(Object target, float startValue, float endValue,
        long duration) {
        // Type -1 falls through to InterpolatorFactory's default, so these helpers animate
        // linearly.
        return createFadeAnimatorWithInterpolator(target, startValue, endValue, duration, -1);
    }

    private static ObjectAnimator createFadeAnimatorWithInterpolator(Object target, float startValue,
        float endValue, long duration, int type) {
        // ObjectAnimator animates the "alpha" property by name, so target must expose
        // setAlpha(float).
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(target, "alpha", startValue, endValue).setDuration(
            duration);
        fadeAnimator.setInterpolator(InterpolatorFactory.getInterpolator(type));
        return fadeAnimator;
    }
    
    private static AnimatorSet createScaleAnimator(Object target, float startValue, float endValue,
        long duration) {
        return createScaleAnimatorWithInterpolator(target, startValue, endValue, duration, -1);
    }

    private static AnimatorSet createScaleAnimatorWithInterpolator(Object target, float startValue,
        float endValue, long duration, int type) {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(target, "scaleX", startValue, endValue)
                .setDuration(duration);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(target, "scaleY", startValue, endValue)
                .setDuration(duration);
        AnimatorSet scaleAnimatorSet = new AnimatorSet();
        // scaleX and scaleY share start, end and duration so the view scales uniformly. The set's
        // interpolator is applied to both children.
        scaleAnimatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        scaleAnimatorSet.setInterpolator(InterpolatorFactory.getInterpolator(type));
        return scaleAnimatorSet;
    }

    /**
     * Play pulse one animations, repeated after a delay
     *
     * @param view View
     */
    public static void playPulseOne(final View view) {
        // Type 3 is the ease-in-out curve, type 5 the emphasized curve and type 0 the standard
        // curve.
        ObjectAnimator fadeOut1 = createFadeAnimatorWithInterpolator(view, 0.6f, 0.9f, 300, 3);
        AnimatorSet animatorSet1 = createScaleAnimatorWithInterpolator(view, 1f, 0.8f, 300, 3);
        AnimatorSet zoomOut1 = new AnimatorSet();
        zoomOut1.playTogether(fadeOut1, animatorSet1);

        ObjectAnimator fadeOut2 = createFadeAnimatorWithInterpolator(view, 0.9f, 0.6f, 200, 3);
        AnimatorSet animatorSet2 = createScaleAnimatorWithInterpolator(view, 0.8f, 1.1f, 200, 3);
        AnimatorSet zoomOut2 = new AnimatorSet();
        zoomOut2.playTogether(fadeOut2, animatorSet2);

        ObjectAnimator fadeOut3 = createFadeAnimatorWithInterpolator(view, 0.6f, 0.f, 400, 3);
        AnimatorSet animatorSet3 = createScaleAnimatorWithInterpolator(view, 1.1f, 1.15f, 400, 3);
        AnimatorSet zoomOut3 = new AnimatorSet();
        zoomOut3.playTogether(fadeOut3, animatorSet3);

        ObjectAnimator fadeOutIn = createFadeAnimatorWithInterpolator(view, 0.0f, 0.6f, 300, 5);

        ObjectAnimator fadeNormal = createFadeAnimator(view, 0.6f, 0.6f, 500);

        AnimatorSet pulseSet = new AnimatorSet();
        // The view fades in from 0 to 0.6 over 300 ms and holds 0.6 for 500 ms. The three zoom
        // steps of 300, 200 and 400 ms follow, giving about 1700 ms per cycle plus the 1000 ms
        // repost delay. Each step's starting alpha matches the previous step's end, so there is no
        // jump.
        pulseSet.playSequentially(fadeOutIn, fadeNormal, zoomOut1, zoomOut2, zoomOut3);

        // startTime is captured per call, so each cycle logs only its own elapsed time.
        final long startTime = System.currentTimeMillis();
        pulseSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(getTag(), "durationTime = " + (System.currentTimeMillis() - startTime));
                // Posting on the view, rather than calling directly, inserts the 1000 ms gap and
                // queues the next cycle on the view's UI thread.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playPulseOne(view);
                    }
                }, 1000);
            }
        });
        pulseSet.start();
    }

    /**
     * Play pulse two animations, repeated after a delay
     *
     * @param view View
     */
    public static void playPulseTwo(final View view) {
        ObjectAnimator fadeOut1 = createFadeAnimatorWithInterpolator(view, 0.6f, 0.9f, 300, 3);
        AnimatorSet animatorSet1 = createScaleAnimatorWithInterpolator(view, 1f, 0.8f, 300, 3);
        AnimatorSet zoomOut1 = new AnimatorSet();
        zoomOut1.playTogether(fadeOut1, animatorSet1);

        // Equal start and end values hold alpha at 0.9 and scale at 0.8 for 2500 ms, keeping the
        // view shrunk between the squeeze and the release.
        ObjectAnimator fadeSteady = createFadeAnimator(view, 0.9f, 0.9f, 2500);
        AnimatorSet animatorSetSteady = createScaleAnimator(view, 0.8f, 0.8f, 2500);
        AnimatorSet steady = new AnimatorSet();
        steady.playTogether(fadeSteady, animatorSetSteady);

        ObjectAnimator fadeOut3 = createFadeAnimatorWithInterpolator(view, 0.9f, 0f, 200, 0);
        AnimatorSet animatorSet3 = createScaleAnimatorWithInterpolator(view, 0.8f, 1f, 200, 0);
        AnimatorSet zoomOut3 = new AnimatorSet();
        zoomOut3.playTogether(fadeOut3, animatorSet3);

        ObjectAnimator fadeOutIn = createFadeAnimatorWithInterpolator(view, 0f, 0.6f, 600, 1);

        ObjectAnimator fadeNormal = createFadeAnimator(view, 0.6f, 0.6f, 400);

        AnimatorSet pulseSet = new AnimatorSet();
        // Cycle length is 600 + 400 + 300 + 2500 + 200 = 4000 ms before the 1000 ms delay.
        pulseSet.playSequentially(fadeOutIn, fadeNormal, zoomOut1, steady, zoomOut3);

        final long startTime = System.currentTimeMillis();
        pulseSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(getTag(), "durationTime = " + (System.currentTimeMillis() - startTime));
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playPulseTwo(view);
                    }
                }, 1000);
            }
        });
        pulseSet.start();
    }

    /**
     * Play pulse three animations, repeated after a delay
     *
     * @param view View
     */
    public static void playPulseThree(View view) {
        // Alpha stays at 0 for the 1200 ms while scale shrinks from 1 to 0.8, so the view resizes
        // while invisible.
        ObjectAnimator fadeIn = createFadeAnimator(view, 0.0f, 0f, 1200);
        AnimatorSet animatorSetIn = createScaleAnimator(view, 1f, 0.8f, 1200);
        AnimatorSet zoomIn = new AnimatorSet();
        zoomIn.playTogether(fadeIn, animatorSetIn);

        ObjectAnimator fadeOut1 = createFadeAnimatorWithInterpolator(view, 0.f, 0.3f, 100, 3);
        AnimatorSet animatorSet1 = createScaleAnimatorWithInterpolator(view, 0.8f, 1.6f, 2500, 3);

        ObjectAnimator fadeOut2 = createFadeAnimatorWithInterpolator(view, 0.3f, 0f, 100, 0);
        AnimatorSet animatorSet2 = createScaleAnimatorWithInterpolator(view, 1.6f, 0.8f, 200, 0);
        AnimatorSet zoomOut2 = new AnimatorSet();
        zoomOut2.playTogether(fadeOut2, animatorSet2);

        AnimatorSet pulseSet = new AnimatorSet();
        // In this sequence fadeOut1 ends before animatorSet1 begins, so alpha reaches 0.3 in 100
        // ms before the 2500 ms growth to 1.6 starts. zoomOut2 lasts 200 ms, the longer of its two
        // parts, giving 1200 + 100 + 2500 + 200 = 4000 ms per cycle.
        pulseSet.playSequentially(zoomIn, fadeOut1, animatorSet1, zoomOut2);

        final long startTime = System.currentTimeMillis();
        pulseSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(getTag(), "durationTime = " + (System.currentTimeMillis() - startTime));
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playPulseThree(view);
                    }
                }, 1000);
            }
        });
        pulseSet.start();
    }
}

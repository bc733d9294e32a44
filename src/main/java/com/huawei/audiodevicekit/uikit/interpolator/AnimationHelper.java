/*
 * Builds looping alpha and scale animations for a view out of small ObjectAnimator pieces. The
 * public builders animate the alpha, scaleX and scaleY properties with a duration and an
 * interpolator chosen by a type code. The private phases play one fade and one scale together. The
 * start methods chain phases with playSequentially. Each start method builds fresh animators and
 * starts them, and when they end it posts a new call to itself 1000 ms later through the target
 * view, so the cycle keeps repeating and nothing in this class stops it.
 */
package com.huawei.audiodevicekit.uikit.interpolator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.View;

public class AnimationHelper {

    private static final String TAG = "a";
    /**
     * Gives the end listeners the log tag for their duration messages.
     */
    static String getTag(){
        return TAG;
    }

    // ============ 通用动画封装 =============
    public static ObjectAnimator fadeAnimator(Object target, float from, float to, long duration) {
        return fadeAnimatorWithInterpolator(target, from, to, duration, -1);
    }

    public static ObjectAnimator fadeAnimatorWithInterpolator(Object target, float from, float to, long duration, int interpolatorType) {
        // Animates the alpha property by name from the first value to the second, so the target
        // needs a setter for it, as a View has.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", from, to).setDuration(duration);
        animator.setInterpolator(InterpolatorUtils.getInterpolator(interpolatorType));
        return animator;
    }

    public static AnimatorSet scaleAnimator(Object target, float from, float to, long duration) {
        return scaleAnimatorWithInterpolator(target, from, to, duration, -1);
    }

    public static AnimatorSet scaleAnimatorWithInterpolator(Object target, float from, float to, long duration, int interpolatorType) {
        // scaleX and scaleY run together over the same range and duration. The interpolator set on
        // the AnimatorSet below applies to both of its children.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", from, to).setDuration(duration);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", from, to).setDuration(duration);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setInterpolator(InterpolatorUtils.getInterpolator(interpolatorType));
        return animatorSet;
    }

    // ============ 复用动画阶段 =============
    /** 0.9 → 0.6 + 0.8 → 1.1 */
    private static AnimatorSet pulseInPhase(View target) {
        // Both halves run for 200 ms with type 3, so the fade and the scale move in step.
        ObjectAnimator fade = fadeAnimatorWithInterpolator(target, 0.9f, 0.6f, 200, 3);
        AnimatorSet scale = scaleAnimatorWithInterpolator(target, 0.8f, 1.1f, 200, 3);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(fade, scale);
        return set;
    }

    /** 同步淡出外扩 0.6 → 0 + 1.1 → 1.15 */
    private static AnimatorSet fadeOutPhase(View target) {
        // Starts where pulseInPhase ends (alpha 0.6, scale 1.1), so chaining the two causes no
        // jump. It lasts 400 ms.
        ObjectAnimator fadeOut = fadeAnimatorWithInterpolator(target, 0.6f, 0, 400, 3);
        AnimatorSet scaleOut = scaleAnimatorWithInterpolator(target, 1.1f, 1.15f, 400, 3);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(fadeOut, scaleOut);
        return set;
    }

    /** 收缩归位 0.6 → 0.9 + 1.1 → 0.8 */
    private static AnimatorSet shrinkPhase(View target) {
        // Goes from pulseInPhase's end values back to its start values, so startHeartbeat can
        // pulse a second time without a jump.
        ObjectAnimator fadeIn = fadeAnimatorWithInterpolator(target, 0.6f, 0.9f, 200, 3);
        AnimatorSet scaleIn = scaleAnimatorWithInterpolator(target, 1.1f, 0.8f, 200, 3);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(fadeIn, scaleIn);
        return set;
    }

    /** 0.6 → 0.9 + 1.0 → 0.8 */
    private static AnimatorSet settlePhase(View target) {
        // Ends at alpha 0.9 and scale 0.8, which is exactly where pulseInPhase starts.
        ObjectAnimator fade = fadeAnimatorWithInterpolator(target, 0.6f, 0.9f, 300, 3);
        AnimatorSet scale = scaleAnimatorWithInterpolator(target, 1.0f, 0.8f, 300, 3);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(fade, scale);
        return set;
    }

    // ============ 动画方案 =============
    public static void startRingAnimation(View target) {
        // The sequence is a 300 ms fade-in to 0.6, a 500 ms hold at 0.6 (a fade from 0.6 to 0.6
        // works as a pause), then settle 300, pulse in 200 and fade out 400. That is 1700 ms in
        // all, so with the 1000 ms delay a new run starts about every 2.7 s.
        ObjectAnimator fadeIn = fadeAnimatorWithInterpolator(target, 0f, 0.6f, 300, 5);
        ObjectAnimator stable = fadeAnimator(target, 0.6f, 0.6f, 500);
        AnimatorSet settle = settlePhase(target);
        AnimatorSet inPhase = pulseInPhase(target);
        AnimatorSet outPhase = fadeOutPhase(target);
        AnimatorSet main = new AnimatorSet();
        main.playSequentially(fadeIn, stable, settle, inPhase, outPhase);
        // Taken when the run is built, so the end log shows how long the run really took, about
        // 1700 ms here.
        long startTime = System.currentTimeMillis();
        main.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(getTag(),"durationTime = "+(System.currentTimeMillis() - startTime));
                // Each run schedules the next one on the view's message queue, so the calls never
                // nest on the stack.
                target.postDelayed(() -> startRingAnimation(target), 1000);
            }
        });
        main.start();
    }

    public static void startDoubleRing(View target) {
        // Together with the fade below, this holds scale at 0.8 and alpha at 0.9 for 2500 ms,
        // keeping the ring steady after the settle phase.
        AnimatorSet renderScale = scaleAnimator(target, 0.8f, 0.8f, 2500);
        AnimatorSet renderGroup = new AnimatorSet();
        renderGroup.playTogether(fadeAnimator(target, 0.9f, 0.9f, 2500), renderScale);
        // 消散
        ObjectAnimator fadeOut = fadeAnimatorWithInterpolator(target, 0.9f, 0f, 200, 0);
        AnimatorSet scaleOut = scaleAnimatorWithInterpolator(target, 0.8f, 1.0f, 200, 0);
        AnimatorSet persistGroup = new AnimatorSet();
        persistGroup.playTogether(fadeOut, scaleOut);
        // 播放编排
        AnimatorSet main = new AnimatorSet();
        // 渐显
        ObjectAnimator fadeIn = fadeAnimatorWithInterpolator(target, 0f, 0.6f, 600, 1);
        ObjectAnimator persistFade = fadeAnimator(target, 0.6f, 0.6f, 400);
        AnimatorSet persistGroupSettle = settlePhase(target);
        // The order and lengths are a 600 ms fade-in, a 400 ms hold, a 300 ms settle, a 2500 ms
        // steady stretch, and a 200 ms fade that grows to scale 1.0. That makes 4000 ms per run
        // before the 1000 ms delay.
        main.playSequentially(fadeIn, persistFade, persistGroupSettle, renderGroup, persistGroup);
        long startTime = System.currentTimeMillis();
        main.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(getTag(),"durationTime = "+(System.currentTimeMillis() - startTime));
                target.postDelayed(() -> startDoubleRing(target), 1000);
            }
        });
        main.start();
    }

    public static void startBurstLoop(final View target) {
        // Keeps the view invisible for 1200 ms while its scale resets from 1.0 to 0.8, so the
        // reset is never seen.
        ObjectAnimator alphaHold = fadeAnimator(target, 0f, 0f, 1200);
        AnimatorSet scaleHold = scaleAnimator(target, 1.0f, 0.8f, 1200);
        AnimatorSet holdGroup = new AnimatorSet();
        holdGroup.playTogether(alphaHold, scaleHold);
        ObjectAnimator fadeIn = fadeAnimatorWithInterpolator(target, 0f, 0.3f, 100, 3);
        // After the 100 ms fade-in, scale alone runs for 2500 ms, so the view grows from 0.8 to
        // 1.6 while staying at alpha 0.3.
        AnimatorSet scaleOut = scaleAnimatorWithInterpolator(target, 0.8f, 1.6f, 2500, 3);
        ObjectAnimator fadeOut = fadeAnimatorWithInterpolator(target, 0.3f, 0f, 100, 0);
        AnimatorSet scaleShrink = scaleAnimatorWithInterpolator(target, 1.6f, 0.8f, 200, 0);
        AnimatorSet persistGroup = new AnimatorSet();
        // Fades out over 100 ms while shrinking back to 0.8 over 200 ms, and the set ends when the
        // longer of the two does. Each run takes 1200 + 100 + 2500 + 200 = 4000 ms.
        persistGroup.playTogether(fadeOut, scaleShrink);
        AnimatorSet mainSet = new AnimatorSet();
        mainSet.playSequentially(holdGroup, fadeIn, scaleOut, persistGroup);

        long startTime = System.currentTimeMillis();
        mainSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(getTag(),"durationTime = "+(System.currentTimeMillis() - startTime));
                target.postDelayed(() -> startBurstLoop(target), 1000);
            }
        });
        mainSet.start();
    }

    /**
     * Uses the same sequence and timings as startRingAnimation and reschedules itself the same
     * way.
     */
    public static void startPulseRepeat(View target) {
        ObjectAnimator fadeIn = fadeAnimatorWithInterpolator(target, 0f, 0.6f, 300, 5);
        ObjectAnimator stable = fadeAnimator(target, 0.6f, 0.6f, 500);
        AnimatorSet settle = settlePhase(target);
        AnimatorSet inPhase = pulseInPhase(target);
        AnimatorSet outPhase = fadeOutPhase(target);
        AnimatorSet main = new AnimatorSet();
        main.playSequentially(fadeIn, stable, settle, inPhase, outPhase);
        long startTime = System.currentTimeMillis();
        main.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(getTag(),"durationTime = "+(System.currentTimeMillis() - startTime));
                target.postDelayed(() -> startPulseRepeat(target), 1000);
            }
        });
        main.start();
    }

    /**
     * Plays two pulses. After the fade-in and the 500 ms hold, settle leads into the first pulse,
     * shrink returns to the pulse's start values, and a second pulse follows before the fade-out.
     * Each run takes 300 + 500 + 300 + 200 + 200 + 200 + 400 = 2100 ms.
     */
    public static void startHeartbeat(View target) {
        AnimatorSet settle = settlePhase(target);
        AnimatorSet inPhase = pulseInPhase(target);
        AnimatorSet shrink = shrinkPhase(target);
        AnimatorSet inPhase2 = pulseInPhase(target);
        AnimatorSet outPhase = fadeOutPhase(target);

        ObjectAnimator fadeIn = fadeAnimatorWithInterpolator(target, 0f, 0.6f, 300, 5);
        // This hold carries interpolator type 3, but because it animates a constant 0.6, the
        // interpolator has no visible effect.
        ObjectAnimator stableFade = fadeAnimatorWithInterpolator(target, 0.6f, 0.6f, 500, 3);
        AnimatorSet main = new AnimatorSet();
        main.playSequentially(fadeIn, stableFade, settle, inPhase, shrink, inPhase2, outPhase);
        long startTime = System.currentTimeMillis();
        main.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(getTag(),"durationTime = "+(System.currentTimeMillis() - startTime));
                // 播放完成后控制开始延迟1s后
                target.postDelayed(() -> startHeartbeat(target), 1000);
            }
        });
        main.start();
    }

    /**
     * Uses the same phases and timings as startDoubleRing, 4000 ms per run, under other variable
     * names.
     */
    public static void startDoubleRingLoop(View target) {
        ObjectAnimator alphaStay = fadeAnimator(target, 0.9f, 0.9f, 2500);
        AnimatorSet scaleStay = scaleAnimator(target, 0.8f, 0.8f, 2500);
        AnimatorSet stayGroup = new AnimatorSet();
        stayGroup.playTogether(alphaStay, scaleStay);
        ObjectAnimator alphaFadeOut = fadeAnimatorWithInterpolator(target, 0.9f, 0f, 200, 0);
        AnimatorSet scaleFadeOut = scaleAnimatorWithInterpolator(target, 0.8f, 1.0f, 200, 0);
        AnimatorSet fadeOutGroup = new AnimatorSet();
        fadeOutGroup.playTogether(alphaFadeOut, scaleFadeOut);

        AnimatorSet mainSet = new AnimatorSet();
        ObjectAnimator alphaScale = fadeAnimatorWithInterpolator(target, 0f, 0.6f, 600, 1);
        ObjectAnimator alphaTemp = fadeAnimator(target, 0.6f, 0.6f, 400);
        AnimatorSet scaleTemp = settlePhase(target);
        mainSet.playSequentially(alphaScale, alphaTemp, scaleTemp, stayGroup, fadeOutGroup);
        long startTime = System.currentTimeMillis();
        mainSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(getTag(),"durationTime = "+(System.currentTimeMillis() - startTime));
                // 播放完成后控制开始延迟1s后
                target.postDelayed(() -> startDoubleRingLoop(target), 1000);
            }
        });
        mainSet.start();
    }

    /**
     * Uses the same sequence as startBurstLoop, 4000 ms per run. It also posts itself again 1000
     * ms after each end, so it repeats like the other start methods.
     */
    public static void startBurstOnce(final View target) {
        ObjectAnimator alphaStay = fadeAnimator(target, 0f, 0f, 1200);
        AnimatorSet scaleStay = scaleAnimator(target, 1.0f, 0.8f, 1200);
        AnimatorSet stayGroup = new AnimatorSet();
        stayGroup.playTogether(
                alphaStay,
                scaleStay
        );
        ObjectAnimator alphaShow = fadeAnimatorWithInterpolator(target, 0f, 0.3f, 100, 3);
        AnimatorSet scaleShow = scaleAnimatorWithInterpolator(target, 0.8f, 1.6f, 2500, 3);
        ObjectAnimator alphaHide = fadeAnimatorWithInterpolator(target, 0.3f, 0f, 100, 0);
        AnimatorSet scaleHide = scaleAnimatorWithInterpolator(target, 1.6f, 0.8f, 200, 0);
        AnimatorSet hideGroup = new AnimatorSet();
        hideGroup.playTogether(alphaHide, scaleHide);

        AnimatorSet mainSet = new AnimatorSet();
        mainSet.playSequentially(stayGroup, alphaShow, scaleShow, hideGroup);
        long startTime = System.currentTimeMillis();
        mainSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(getTag(),"durationTime = "+(System.currentTimeMillis() - startTime));
                // 播放完成后控制开始延迟1s后
                target.postDelayed(() -> startBurstOnce(target), 1000);
            }
        });
        mainSet.start();
    }
}

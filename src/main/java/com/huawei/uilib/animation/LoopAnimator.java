/*
 * Runs looping pulse effects on a View by chaining ObjectAnimators on alpha, scaleX and scaleY
 * into AnimatorSets. Private helpers build one alpha animation or a paired X/Y scale set, and pass
 * an interpolator code to InterpolatorFactory, where -1 means linear. Each startPulse method
 * builds a fresh sequence of phases and plays them one after another. On end it posts itself to
 * the view again after 1000 ms, so a started loop repeats after every pass. The pairs 1/4, 2/6 and
 * 3/7 build identical timelines, while 5 adds a second squeeze-and-grow bounce.
 */
package com.huawei.uilib.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.View;

import com.huawei.audiodevicekit.utils.LogUtils;

public class LoopAnimator {
    private static final String tag = "h";

    static String getTag() {
        return tag;
    }

    /**
     * Passes code -1, which InterpolatorFactory turns into linear timing.
     */
    private static ObjectAnimator alphaAnimator(Object pulse, float from, float to, long duration) {
        return LoopAnimator.alphaAnimatorWithInterpolator(pulse, from, to, duration, -1);
    }

    /**
     * ObjectAnimator finds the "alpha" setter on the target by name, so the View that every caller
     * passes supplies it. The animator is returned unstarted, ready to be placed in a set.
     */
    private static ObjectAnimator alphaAnimatorWithInterpolator(final Object view, float from, float to, long duration, int interpolatorType) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", from, to).setDuration(duration);
        animator.setInterpolator(InterpolatorFactory.getInterpolator(interpolatorType));
        return animator;
    }

    /**
     * Passes code -1 for linear timing, like alphaAnimator.
     */
    private static AnimatorSet scaleAnimatorSet(Object view, float from, float to, long duration) {
        return LoopAnimator.scaleAnimatorSetWithInterpolator(view, from, to, duration, -1);
    }

    private static AnimatorSet scaleAnimatorSetWithInterpolator(final Object pulse, float from, float to, long duration, int interpolatorType) {
        // Both axes get identical values and duration, so the view scales uniformly about its
        // pivot.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(pulse, "scaleX", from, to).setDuration(duration);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(pulse, "scaleY", from, to).setDuration(duration);

        AnimatorSet scale = new AnimatorSet();
        scale.playTogether(scaleXAnim, scaleYAnim);
        // The interpolator goes on the set, which applies it to both child animators.
        scale.setInterpolator(InterpolatorFactory.getInterpolator(interpolatorType));
        return scale;
    }

    /**
     * 循环播放透明度与缩放动画，结束1秒后重新开始
     *
     * @param target 目标控件
     */
    public static void startPulse1(final View target) {
        // The first pass runs from 0 to 300 ms: a fade-in to 0.6 on the emphasized curve (code 5).
        ObjectAnimator alphaAnim0 = LoopAnimator.alphaAnimatorWithInterpolator(target, 0, 0.6f, 300, 5);
        LogUtils.logDebug(tag, "alphaAnim0: " + alphaAnim0.getPropertyName());
        // Equal endpoints hold alpha at 0.6 for 500 ms, from 300 to 800 ms, as a pause before the
        // squeeze.
        ObjectAnimator alphaAnim300 = LoopAnimator.alphaAnimator(target, 0.6f, 0.6f, 500);
        LogUtils.logDebug(tag, "alphaAnim300: " + alphaAnim300.getPropertyName());
        ObjectAnimator alphaAnim600 = LoopAnimator.alphaAnimatorWithInterpolator(target, 0.6f, 0.9f, 300, 3);

        AnimatorSet scale = LoopAnimator.scaleAnimatorSetWithInterpolator(target, 1.0f, 0.8f, 300, 3);

        AnimatorSet outAnim = new AnimatorSet();
        // The alpha rise and the shrink to 0.8 share 300 ms and run side by side, from 800 to 1100
        // ms.
        outAnim.playTogether(alphaAnim600, scale);

        ObjectAnimator alphaAnim900 = LoopAnimator.alphaAnimatorWithInterpolator(target, 0.9f, 0.6f, 200, 3);

        AnimatorSet scale2 = LoopAnimator.scaleAnimatorSetWithInterpolator(target, 0.8f, 1.1f, 200, 3);

        AnimatorSet inAnim = new AnimatorSet();
        // From 1100 to 1300 ms the view fades back to 0.6 while overshooting to scale 1.1.
        inAnim.playTogether(alphaAnim900, scale2);

        ObjectAnimator alphaAnim = LoopAnimator.alphaAnimatorWithInterpolator(target, 0.6f, 0.0f, 400, 3);

        AnimatorSet scale3 = LoopAnimator.scaleAnimatorSetWithInterpolator(target, 1.1f, 1.15f, 400, 3);

        AnimatorSet disappearAnim = new AnimatorSet();
        // From 1300 to 1700 ms the view fades out completely while growing slightly to 1.15.
        disappearAnim.playTogether(alphaAnim, scale3);

        AnimatorSet animatorSet = new AnimatorSet();
        // playSequentially starts each child when the previous one ends. One pass therefore lasts
        // 300+500+300+200+400 = 1700 ms, and with the 1000 ms delay a cycle is about 2.7 s.
        animatorSet.playSequentially(alphaAnim0, alphaAnim300, outAnim, inAnim, disappearAnim);
        // Captured before start() so the end log covers the whole pass.
        final long startTime = System.currentTimeMillis();
        // Overrides onAnimationEnd without calling super, so the inherited end log is skipped
        // while the start, cancel and repeat logs still run.
        animatorSet.addListener(new AnimationLogListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(getTag(), "durationTime = " + (System.currentTimeMillis() - startTime));
                // Posts a fresh call instead of restarting this set, so each pass rebuilds every
                // animator. The 1000 ms gap is counted from the end of the pass.
                target.postDelayed(() -> startPulse1(target), 1000);
            }
        });
        animatorSet.start();
    }

    /**
     * 循环播放透明度与缩放动画，结束1秒后重新开始
     *
     * @param target 目标控件
     */
    public static void startPulse2(final View target) {
        // Code 1 is the accelerate curve, so this 600 ms fade-in starts slowly and finishes fast.
        ObjectAnimator alphaAnim0 = LoopAnimator.alphaAnimatorWithInterpolator(target, 0, 0.6f, 600, 1);
        LogUtils.logDebug(tag, "alphaAnim0: " + alphaAnim0.getPropertyName());
        // A flat 400 ms hold at 0.6, from 600 to 1000 ms.
        ObjectAnimator alphaAnim600 = LoopAnimator.alphaAnimator(target, 0.6f, 0.6f, 400);
        LogUtils.logDebug(tag, "alphaAnim600: " + alphaAnim600.getPropertyName());
        ObjectAnimator alphaAnim900 = LoopAnimator.alphaAnimatorWithInterpolator(target, 0.6f, 0.9f, 300, 3);

        AnimatorSet scale = LoopAnimator.scaleAnimatorSetWithInterpolator(target, 1.0f, 0.8f, 300, 3);

        AnimatorSet outAnim = new AnimatorSet();
        // From 1000 to 1300 ms, alpha rises to 0.9 while the view shrinks to 0.8.
        outAnim.playTogether(alphaAnim900, scale);

        // Equal endpoints on both properties make inAnim a 2500 ms hold at alpha 0.9 and scale
        // 0.8, from 1300 to 3800 ms.
        ObjectAnimator alphaAnim1500 = LoopAnimator.alphaAnimator(target, 0.9f, 0.9f, 2500);

        AnimatorSet scale2 = LoopAnimator.scaleAnimatorSet(target, 0.8f, 0.8f, 2500);

        AnimatorSet inAnim = new AnimatorSet();
        inAnim.playTogether(alphaAnim1500, scale2);

        // Code 0 is the standard curve. The fade to 0 and the return to scale 1.0 run together and
        // end at 4000 ms.
        ObjectAnimator alphaAnim = LoopAnimator.alphaAnimatorWithInterpolator(target, 0.9f, 0.0f, 200, 0);

        AnimatorSet scale3 = LoopAnimator.scaleAnimatorSetWithInterpolator(target, 0.8f, 1.0f, 200, 0);

        AnimatorSet disappearAnim = new AnimatorSet();
        disappearAnim.playTogether(alphaAnim, scale3);

        AnimatorSet animatorSet = new AnimatorSet();
        // A pass lasts 600+400+300+2500+200 = 4000 ms, so one cycle with the delay takes about 5
        // s.
        animatorSet.playSequentially(alphaAnim0, alphaAnim600, outAnim, inAnim, disappearAnim);
        final long startTime = System.currentTimeMillis();
        animatorSet.addListener(new AnimationLogListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(getTag(), "durationTime = " + (System.currentTimeMillis() - startTime));
                target.postDelayed(() -> startPulse2(target), 1000);
            }
        });
        animatorSet.start();
    }

    /**
     * 循环播放透明度与缩放动画，结束1秒后重新开始
     *
     * @param target 目标控件
     */
    public static void startPulse3(final View target) {
        // Alpha stays 0 for this whole 1200 ms phase, so the linear shrink beside it happens while
        // the view is invisible. This sets the 0.8 size that the next phases grow from.
        ObjectAnimator alphaAnim0 = LoopAnimator.alphaAnimator(target, 0, 0f, 1200);

        AnimatorSet scale0 = LoopAnimator.scaleAnimatorSet(target, 1.0f, 0.8f, 1200);

        AnimatorSet outAnim0 = new AnimatorSet();
        outAnim0.playTogether(alphaAnim0, scale0);

        // From 1200 to 1300 ms the view fades in quickly to 0.3. This plays before the growth, not
        // with it, because the outer set is sequential.
        ObjectAnimator alphaAnim600 = LoopAnimator.alphaAnimatorWithInterpolator(target, 0f, 0.3f, 100, 3);

        //1.6倍大小，放到 100+2500ms
        AnimatorSet scale2500 = LoopAnimator.scaleAnimatorSetWithInterpolator(target, 0.8f, 1.6f, 2500, 3);

        // These two differ in length, so the view is fully transparent at 3900 ms while the scale
        // keeps shrinking until 4000 ms.
        ObjectAnimator alphaAnim2600 = LoopAnimator.alphaAnimatorWithInterpolator(target, 0.3f, 0f, 100, 0);

        AnimatorSet scale2700 = LoopAnimator.scaleAnimatorSetWithInterpolator(target, 1.6f, 0.8f, 200, 0);

        AnimatorSet outAnim2600 = new AnimatorSet();
        outAnim2600.playTogether(alphaAnim2600, scale2700);

        AnimatorSet animatorSet = new AnimatorSet();
        // A pass lasts 1200+100+2500+200 = 4000 ms, because a group inside a sequence counts as
        // long as its longest child.
        animatorSet.playSequentially(outAnim0, alphaAnim600, scale2500, outAnim2600);
        final long startTime = System.currentTimeMillis();
        animatorSet.addListener(new AnimationLogListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(getTag(), "durationTime = " + (System.currentTimeMillis() - startTime));
                target.postDelayed(() -> startPulse3(target), 1000);
            }
        });
        animatorSet.start();
    }

    /**
     * 循环播放透明度与缩放动画，结束1秒后重新开始
     *
     * @param target 目标控件
     */
    public static void startPulse4(final View target) {
        // Builds the same 1700 ms timeline as startPulse1, phase for phase. Only the rescheduled
        // method differs, so this loop never switches variant.
        ObjectAnimator alphaAnim0 = LoopAnimator.alphaAnimatorWithInterpolator(target, 0, 0.6f, 300, 5);
        LogUtils.logDebug(tag, "alphaAnim0: " + alphaAnim0.getPropertyName());
        ObjectAnimator alphaAnim300 = LoopAnimator.alphaAnimator(target, 0.6f, 0.6f, 500);
        LogUtils.logDebug(tag, "alphaAnim300: " + alphaAnim300.getPropertyName());
        ObjectAnimator alphaAnim600 = LoopAnimator.alphaAnimatorWithInterpolator(target, 0.6f, 0.9f, 300, 3);

        AnimatorSet scale = LoopAnimator.scaleAnimatorSetWithInterpolator(target, 1.0f, 0.8f, 300, 3);

        AnimatorSet outAnim = new AnimatorSet();
        outAnim.playTogether(alphaAnim600, scale);

        ObjectAnimator alphaAnim900 = LoopAnimator.alphaAnimatorWithInterpolator(target, 0.9f, 0.6f, 200, 3);

        AnimatorSet scale2 = LoopAnimator.scaleAnimatorSetWithInterpolator(target, 0.8f, 1.1f, 200, 3);

        AnimatorSet inAnim = new AnimatorSet();
        inAnim.playTogether(alphaAnim900, scale2);

        ObjectAnimator alphaAnim = LoopAnimator.alphaAnimatorWithInterpolator(target, 0.6f, 0.0f, 400, 3);

        AnimatorSet scale3 = LoopAnimator.scaleAnimatorSetWithInterpolator(target, 1.1f, 1.15f, 400, 3);

        AnimatorSet disappearAnim = new AnimatorSet();
        disappearAnim.playTogether(alphaAnim, scale3);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(alphaAnim0, alphaAnim300, outAnim, inAnim, disappearAnim);
        final long startTime = System.currentTimeMillis();
        animatorSet.addListener(new AnimationLogListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(getTag(), "durationTime = " + (System.currentTimeMillis() - startTime));
                target.postDelayed(() -> startPulse4(target), 1000);
            }
        });
        animatorSet.start();
    }

    /**
     * 循环播放透明度与缩放动画，结束1秒后重新开始
     *
     * @param target 目标控件
     */
    public static void startPulse5(final View target) {
        ObjectAnimator alphaAnim0 = LoopAnimator.alphaAnimatorWithInterpolator(target, 0, 0.6f, 300, 5);
        LogUtils.logDebug(tag, "alphaAnim0: " + alphaAnim0.getPropertyName());
        // Unlike startPulse1, this hold uses code 3. With equal endpoints any curve leaves alpha
        // at 0.6, so the visible result is unchanged.
        ObjectAnimator alphaAnim300 = LoopAnimator.alphaAnimatorWithInterpolator(target, 0.6f, 0.6f, 500, 3);
        LogUtils.logDebug(tag, "alphaAnim300: " + alphaAnim300.getPropertyName());
        ObjectAnimator alphaAnim600 = LoopAnimator.alphaAnimatorWithInterpolator(target, 0.6f, 0.9f, 300, 3);

        AnimatorSet scale = LoopAnimator.scaleAnimatorSetWithInterpolator(target, 1.0f, 0.8f, 300, 3);

        AnimatorSet outAnim = new AnimatorSet();
        outAnim.playTogether(alphaAnim600, scale);

        ObjectAnimator alphaAnim900 = LoopAnimator.alphaAnimatorWithInterpolator(target, 0.9f, 0.6f, 200, 3);

        AnimatorSet scale0730 = LoopAnimator.scaleAnimatorSetWithInterpolator(target, 0.8f, 1.1f, 200, 3);

        AnimatorSet inAnim = new AnimatorSet();
        inAnim.playTogether(alphaAnim900, scale0730);

        // A second bounce from 1300 to 1500 ms: the view squeezes from 1.1 back to 0.8 while alpha
        // rises again to 0.9.
        ObjectAnimator alphaAnim1130 = LoopAnimator.alphaAnimatorWithInterpolator(target, 0.6f, 0.9f, 200, 3);

        AnimatorSet scale1160 = LoopAnimator.scaleAnimatorSetWithInterpolator(target, 1.1f, 0.8f, 200, 3);

        AnimatorSet outAnim1160 = new AnimatorSet();
        outAnim1160.playTogether(alphaAnim1130, scale1160);

        // From 1500 to 1700 ms the view grows back to 1.1 as alpha drops to 0.6, mirroring inAnim.
        ObjectAnimator alphaAnim1360 = LoopAnimator.alphaAnimatorWithInterpolator(target, 0.9f, 0.6f, 200, 3);

        AnimatorSet scale1390 = LoopAnimator.scaleAnimatorSetWithInterpolator(target, 0.8f, 1.1f, 200, 3);

        AnimatorSet inAnim1390 = new AnimatorSet();
        inAnim1390.playTogether(alphaAnim1360, scale1390);

        ObjectAnimator alphaAnim = LoopAnimator.alphaAnimatorWithInterpolator(target, 0.6f, 0.0f, 400, 3);

        AnimatorSet scale3 = LoopAnimator.scaleAnimatorSetWithInterpolator(target, 1.1f, 1.15f, 400, 3);

        // This group holds the final fade to 0 and the growth to 1.15, from 1700 to 2100 ms.
        AnimatorSet scale1590 = new AnimatorSet();
        scale1590.playTogether(alphaAnim, scale3);

        AnimatorSet animatorSet = new AnimatorSet();
        // Seven phases give 300+500+300+200+200+200+400 = 2100 ms per pass, 400 ms longer than
        // startPulse1 because of the extra bounce.
        animatorSet.playSequentially(alphaAnim0, alphaAnim300, outAnim, inAnim, outAnim1160, inAnim1390, scale1590);
        final long startTime = System.currentTimeMillis();
        animatorSet.addListener(new AnimationLogListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(getTag(), "durationTime = " + (System.currentTimeMillis() - startTime));
                target.postDelayed(() -> startPulse5(target), 1000);
            }
        });
        animatorSet.start();
    }

    /**
     * 循环播放透明度与缩放动画，结束1秒后重新开始
     *
     * @param target 目标控件
     */
    public static void startPulse6(final View target) {
        // Builds the same 4000 ms timeline as startPulse2, phase for phase. Only the rescheduled
        // method differs.
        ObjectAnimator alphaAnim0 = LoopAnimator.alphaAnimatorWithInterpolator(target, 0, 0.6f, 600, 1);
        LogUtils.logDebug(tag, "alphaAnim0: " + alphaAnim0.getPropertyName());
        ObjectAnimator alphaAnim600 = LoopAnimator.alphaAnimator(target, 0.6f, 0.6f, 400);
        LogUtils.logDebug(tag, "alphaAnim600: " + alphaAnim600.getPropertyName());
        ObjectAnimator alphaAnim900 = LoopAnimator.alphaAnimatorWithInterpolator(target, 0.6f, 0.9f, 300, 3);

        AnimatorSet scale = LoopAnimator.scaleAnimatorSetWithInterpolator(target, 1.0f, 0.8f, 300, 3);

        AnimatorSet outAnim = new AnimatorSet();
        outAnim.playTogether(alphaAnim900, scale);

        ObjectAnimator alphaAnim1500 = LoopAnimator.alphaAnimator(target, 0.9f, 0.9f, 2500);

        AnimatorSet scale2 = LoopAnimator.scaleAnimatorSet(target, 0.8f, 0.8f, 2500);

        AnimatorSet inAnim = new AnimatorSet();
        inAnim.playTogether(alphaAnim1500, scale2);

        ObjectAnimator alphaAnim = LoopAnimator.alphaAnimatorWithInterpolator(target, 0.9f, 0.0f, 200, 0);

        AnimatorSet scale3 = LoopAnimator.scaleAnimatorSetWithInterpolator(target, 0.8f, 1.0f, 200, 0);

        AnimatorSet disappearAnim = new AnimatorSet();
        disappearAnim.playTogether(alphaAnim, scale3);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(alphaAnim0, alphaAnim600, outAnim, inAnim, disappearAnim);
        final long startTime = System.currentTimeMillis();
        animatorSet.addListener(new AnimationLogListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(getTag(), "durationTime = " + (System.currentTimeMillis() - startTime));
                target.postDelayed(() -> startPulse6(target), 1000);
            }
        });
        animatorSet.start();
    }

    /**
     * 循环播放透明度与缩放动画，结束1秒后重新开始
     *
     * @param target 目标控件
     */
    public static void startPulse7(final View target) {
        // Builds the same 4000 ms timeline as startPulse3. The first 1200 ms again shrink the view
        // while it is invisible.
        ObjectAnimator alphaAnim0 = LoopAnimator.alphaAnimator(target, 0, 0f, 1200);

        AnimatorSet scale0 = LoopAnimator.scaleAnimatorSet(target, 1.0f, 0.8f, 1200);

        AnimatorSet outAnim0 = new AnimatorSet();
        outAnim0.playTogether(alphaAnim0, scale0);

        ObjectAnimator alphaAnim600 = LoopAnimator.alphaAnimatorWithInterpolator(target, 0f, 0.3f, 100, 3);

        //1.6倍大小，放到 100+2500ms
        AnimatorSet scale2500 = LoopAnimator.scaleAnimatorSetWithInterpolator(target, 0.8f, 1.6f, 2500, 3);

        ObjectAnimator alphaAnim2600 = LoopAnimator.alphaAnimatorWithInterpolator(target, 0.3f, 0f, 100, 0);

        AnimatorSet scale2700 = LoopAnimator.scaleAnimatorSetWithInterpolator(target, 1.6f, 0.8f, 200, 0);

        AnimatorSet outAnim2600 = new AnimatorSet();
        outAnim2600.playTogether(alphaAnim2600, scale2700);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(outAnim0, alphaAnim600, scale2500, outAnim2600);
        final long startTime = System.currentTimeMillis();
        animatorSet.addListener(new AnimationLogListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(getTag(), "durationTime = " + (System.currentTimeMillis() - startTime));
                // Reschedules startPulse7 itself, so this loop keeps its 4000 ms pass plus a 1000
                // ms gap.
                target.postDelayed(() -> startPulse7(target), 1000);
            }
        });
        animatorSet.start();
    }
}

/*
 * Animates a tilted oval through a repeating three-stage sequence: a fade-in that slides it into
 * place, a shrink followed by a long grow, and a short reset that fades both ovals out. A delayed
 * MSG_LAYOUT on the main-looper handler calls refreshLayout, which derives the oval's base size
 * from the view width and starts the intro. Each stage's end listener starts the next stage only
 * while running is true, and the reset stage posts the next MSG_LAYOUT 1000 ms later. Animator
 * listeners write the size, position and color fields that onDraw reads, and pulsing decides
 * whether a second, inner oval is drawn. stopAnimation clears running and cancels whichever stage
 * is active.
 */
package com.huawei.audiodevicekit.touchsettings.niletouchsettings.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.audiodevicekit.utils.WeakReferenceHandler;

/**
 * MyLongClickAnimator 长按动画
 *
 */
public class MyLongClickAnimator extends AppCompatImageView {
    /**
     * Scale keyframes for the shrink stage; 9 entries over 700 ms give a step every 87.5 ms,
     * ending at 0.75.
     */
    private static final float[] shrinkScales = new float[]{
        1f, 1f, 1f, 1f, 1f, .9333f, .8667f, .8f, .75f
    };

    /**
     * Outer-color keyframes that run alongside the shrink; 8 entries over 700 ms give steps of 100
     * ms.
     */
    private static final int[] fadeColors = new int[]{
        0x990072FF, 0x990072FF, 0x990072FF, 0x990072FF, 0x990072FF, 0xB20072FF, 0xCB0072FF, 0xE40072FF
    };

    /**
     * Grow keyframes for the pulse stage, starting at 0.75 where the shrink stopped; 14 entries
     * over 2500 ms give steps of about 192 ms.
     */
    private static final float[] pulseScales = new float[]{
        .75f, .85f, .9f, .95f, 1f, 1.05f, 1.1f, 1.15f, 1.2f, 1.25f, 1.25f, 1.3f, 1.35f, 1.4f
    };

    /**
     * atan(11/28) converted from radians to degrees, about 21.4, because Canvas.rotate takes
     * degrees.
     */
    private static final float SLANT_ANGLE = (float) (Math.atan(11.0 / 28.0) / (Math.PI / 180.0));

    private AnimatorSet introSet;
    private AnimatorSet ringSet;
    private AnimatorSet resetSet;
    private Paint paint = new Paint();
    /**
     * Current outer-oval size; applyScale and applyHorizontalOffset both overwrite it from the
     * base size.
     */
    private float ovalHeight = 100f;
    private float ovalWidth = 80f;
    private float rotationAngle = SLANT_ANGLE;
    /**
     * Width-to-height ratio: refreshLayout divides the base width by it to get the base height.
     */
    private float aspectRatio = 0.79464287f;
    /**
     * Fraction of the view width that is used as the oval's base width.
     */
    private float sizeRatio = 0.083596215f;
    private AnimationHandler handler = new AnimationHandler(this, Looper.getMainLooper());
    private int innerColor = Color.parseColor("#880072FF");
    private int outerColor = Color.parseColor("#880072FF");
    private RectF outerRect;
    private RectF innerRect;
    /**
     * Controls whether onDraw paints the inner oval; it is set true when the pulse or reset stage
     * starts, and false when the intro starts or the reset ends.
     */
    private boolean pulsing = false;
    /**
     * Top-left corner of the outer oval; applyScale and applyHorizontalOffset set each offset
     * equal to its corner.
     */
    private float ovalLeft = 0;
    private float ovalOffsetX = 0;
    private float ovalTop = 0;
    private float ovalOffsetY = 0;
    private float viewWidth = 1080f;
    private float viewHeight = 780f;
    private float baseWidth = 1080f;
    /**
     * Field initializers run in order, so this copies the 100 assigned above; it holds until
     * refreshLayout recomputes it, even though initialize later changes ovalHeight.
     */
    private float baseHeight = ovalHeight;
    /**
     * Cleared by stopAnimation; every stage checks it before starting and before chaining to the
     * next.
     */
    private boolean running = true;

    public MyLongClickAnimator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public MyLongClickAnimator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Scales around the oval's base center: the corner moves right and down by half the size lost.
     * Example: a base width of 90.28 at scale 0.75 gives a width of 67.71 and moves left by about
     * 11.29.
     */
    private void applyScale(float scale) {
        float ovalWidth = baseWidth * scale;
        float ovalHeight = baseHeight * scale;
        ovalLeft = viewWidth * 0.5363344f + (baseWidth - ovalWidth) / 2f;
        ovalTop = viewHeight * -0.11022222f + (baseHeight - ovalHeight) / 2f;
        ovalOffsetX = ovalLeft;
        ovalOffsetY = ovalTop;
        this.ovalWidth = ovalWidth;
        this.ovalHeight = ovalHeight;
    }

    private void startIntroAnimation() {
        if (introSet == null) {
            introSet = new AnimatorSet();
            // Fades the outer color in during the intro, while slideAnim moves the oval from an
            // offset of baseWidth / 3 back to zero.
            ValueAnimator alphaAnimation = ObjectAnimator.ofInt(0x000072FF, 0x990072FF);
            alphaAnimation.setInterpolator(new LinearInterpolator());

            alphaAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    outerColor = ((Integer) animation.getAnimatedValue());
                    invalidate();
                }
            });
            alphaAnimation.setEvaluator(new ArgbEvaluator());
            // The start value is captured when the set is first built, so later changes to
            // baseWidth do not change the slide distance.
            ValueAnimator slideAnim = ObjectAnimator.ofFloat(baseWidth / 3f, 0);
            slideAnim.setInterpolator(new LinearInterpolator());
            slideAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (Float) (animation.getAnimatedValue());
                    applyHorizontalOffset(value);
                }
            });
            introSet.playTogether(alphaAnimation, slideAnim);
            // The set-level duration below overrides both children, so they run together for 600
            // ms.
            introSet.setInterpolator(new LinearInterpolator());
            introSet.setDuration(600);
            introSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Keeps the inner oval hidden during the intro.
                    pulsing = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if(running){
                        // The intro's end, whether it finished or was cancelled, leads to the ring
                        // stage unless stopAnimation has already cleared running.
                        startRingAnimation();
                    }
                }
            });
        }
        if(running) {
            introSet.start();
        }
    }

    private void startRingAnimation() {
        if (ringSet == null) {
            ringSet = new AnimatorSet();
            ringSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if(running){
                        startResetAnimation();
                    }
                }
            });
            ValueAnimator outerColorAnim = getColorAnimator();
            ValueAnimator scaleAnim = getScaleAnimator();
            ValueAnimator pulse = getBeforeScaleAnimator();
            // Color and shrink run together for 700 ms, and the pulse starts once the color
            // animator ends, so this stage takes about 3200 ms; no set-level duration is given, so
            // each child keeps its own.
            ringSet.play(outerColorAnim).with(scaleAnim).before(pulse);
        }
        if(running) {
            ringSet.start();
        }
    }

    private void startResetAnimation() {
        if (resetSet == null) {
            resetSet = new AnimatorSet();
            // Fades the inner oval toward 0x72FF, whose alpha byte is zero, over 200 ms, starting
            // from the color the pulse assigned.
            ValueAnimator dotColorAnimation = ObjectAnimator.ofInt(0xE40072FF, 0x72FF);
            dotColorAnimation.setEvaluator(new ArgbEvaluator());
            dotColorAnimation.setInterpolator(new LinearInterpolator());
            dotColorAnimation.setDuration(200);
            dotColorAnimation.addUpdateListener(animation -> {
                innerColor = ((Integer) animation.getAnimatedValue());
                invalidate();
            });
            dotColorAnimation.setInterpolator(new LinearInterpolator());
            // Three keyframes: the outer color drops to the second value during the first 100 ms
            // and then holds.
            ValueAnimator alphaAnimation = ObjectAnimator.ofInt(0x4c0072ff, 0x72FF, 0x72FF);
            alphaAnimation.setEvaluator(new ArgbEvaluator());
            alphaAnimation.setDuration(200);
            alphaAnimation.addUpdateListener(animation -> {
                outerColor = ((Integer) animation.getAnimatedValue());
                invalidate();
            });
            // Shrinks from the pulse's end scale of 1.4 down to 0.8 in 200 ms; this listener does
            // not invalidate and relies on the color listeners in the same set.
            ValueAnimator scaleAnim = ObjectAnimator.ofFloat(1.4f, 1.1f, 0.8f);
            scaleAnim.setDuration(200);
            scaleAnim.setInterpolator(new LinearInterpolator());
            scaleAnim.addUpdateListener(animation -> {
                float factor = (Float) animation.getAnimatedValue();
                applyScale(factor);
            });
            scaleAnim.setInterpolator(new LinearInterpolator());
            resetSet.playTogether(dotColorAnimation, alphaAnimation, scaleAnim);
            resetSet.addListener( new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Keeps the inner oval drawn while it fades.
                    pulsing = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    pulsing = false;
                    if(running){
                        // Schedules the next cycle: after PERIOD ms, refreshLayout re-reads the
                        // size and restarts the intro, so a full cycle is about 600 + 3200 + 200 +
                        // 1000 ms.
                        handler.sendEmptyMessageDelayed(MSG_LAYOUT, PERIOD);
                    }
                }
            });
        }
        if(running) {
            resetSet.start();
        }
    }

    /**
     * Called only when ringSet is first built, so one pulse animator is reused across cycles.
     */
    private ValueAnimator getBeforeScaleAnimator() {
        ValueAnimator pulse = ObjectAnimator.ofFloat(pulseScales);
        pulse.setDuration(2500);
        pulse.addUpdateListener(animation -> {
            float factor = (Float) animation.getAnimatedValue();
            applyScale(factor);
            invalidate();
        });
        pulse.setInterpolator(new LinearInterpolator());
        pulse.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // At pulse start the inner oval is frozen at the outer oval's current geometry,
                // the 0.75-scale shape left by the shrink; the outer oval then grows past it while
                // the inner one stays fixed.
                pulsing = true;
                innerWidth = ovalWidth;
                innerHeight = ovalHeight;
                innerLeft = ovalLeft;
                innerOffsetX = ovalOffsetX;
                innerTop = ovalTop;
                innerOffsetY = ovalOffsetY;
                // Colors are set directly because the color animator has already ended before the
                // pulse starts.
                innerColor = 0xE40072FF;
                outerColor = 0x4C0072FF;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        return pulse;
    }

    private ValueAnimator getColorAnimator() {
        // Keyframes are interpolated channel by channel by ArgbEvaluator.
        ValueAnimator outerColorAnim = ObjectAnimator.ofInt(fadeColors);
        outerColorAnim.setInterpolator(new LinearInterpolator());
        outerColorAnim.setDuration(700);
        outerColorAnim.setEvaluator(new ArgbEvaluator());
        outerColorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                outerColor = ((Integer) animation.getAnimatedValue());
                invalidate();
            }
        });
        return outerColorAnim;
    }

    private ValueAnimator getScaleAnimator() {
        ValueAnimator scaleAnim = ObjectAnimator.ofFloat(shrinkScales);
        scaleAnim.setDuration(700);
        scaleAnim.setInterpolator(new LinearInterpolator());
        scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float factor = (Float) animation.getAnimatedValue();
                applyScale(factor);
            }
        });
        return scaleAnim;
    }

    private void setElvationSize(float factor) {
        float ovalWidth = baseWidth * factor;
        float ovalHeight = baseHeight * factor;
        innerLeft = viewWidth * 0.5363344f + (baseWidth - ovalWidth);
        innerTop = viewHeight * -0.11022222f + (baseHeight - ovalHeight);
        innerOffsetX = innerLeft;
        innerOffsetY = innerTop;
        innerWidth = ovalWidth;
        innerHeight = ovalHeight;
    }

    /**
     * Inner-oval geometry, copied from the outer oval when the pulse starts and drawn only while
     * pulsing is true.
     */
    private float innerLeft;
    private float innerOffsetX;
    private float innerTop;
    private float innerOffsetY;
    private float innerWidth;
    private float innerHeight;

    /**
     * Delay before the first layout pass, and between the end of the reset and the next cycle.
     */
    private static final int PERIOD = 1000;
    private static final int MSG_START = 0;
    private static final int MSG_LAYOUT = 1;

    private void initialize() {
        outerRect = new RectF();
        innerRect = new RectF();
        // Both ovals start with a zero-alpha color, so nothing shows before the intro fades in.
        innerColor = 0x72FF;
        outerColor = 0x72FF;
        // Gives a height of about 100.67 for the default width of 80; refreshLayout later replaces
        // the size with one derived from the view width.
        ovalHeight = ovalWidth / aspectRatio;
        // The first layout pass runs PERIOD ms later from the handler, using the view's size at
        // that time.
        handler.sendEmptyMessageDelayed(MSG_LAYOUT, PERIOD);
    }

    /**
     * Restores the oval to its base size and shifts it horizontally.
     *
     * @param offsetX horizontal shift from the oval's base position
     */
    public void applyHorizontalOffset(float offsetX) {
        // Resets to the base size, so any scale left by applyScale is discarded while the intro
        // slides.
        ovalWidth = baseWidth;
        ovalHeight = baseHeight;
        ovalLeft = viewWidth * 0.5363344f + offsetX;
        ovalTop = viewHeight * -0.11022222f;
        ovalOffsetX = ovalLeft;
        ovalOffsetY = ovalTop;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The translation and rotation apply to the whole canvas for this draw, so oval
        // coordinates lie in a frame rotated by SLANT_ANGLE about the shifted origin.
        canvas.translate(baseWidth / 2f, baseHeight / 2f);
        canvas.rotate(rotationAngle);
        paint.setColor(outerColor);
        // Right and bottom are size plus offset; when each offset equals its corner, this is
        // corner plus size.
        outerRect.set(ovalLeft, ovalTop, ovalWidth + ovalOffsetX, ovalHeight + ovalOffsetY);
        canvas.drawOval(outerRect, paint);
        if (pulsing) {
            paint.setColor(innerColor);
            innerRect.set(innerLeft, innerTop, innerWidth + innerOffsetX, innerHeight + innerOffsetY);
            canvas.drawOval(innerRect, paint);
        }
    }

    public void stopAnimation() {
        pulsing = false;
        // running is cleared before any cancel, so the end listeners fired by cancel neither chain
        // to the next stage nor post MSG_LAYOUT.
        running = false;
        // Drops a pending MSG_LAYOUT, so a scheduled cycle cannot restart the intro.
        handler.removeCallbacksAndMessages(null);
        if(introSet != null && introSet.isRunning()){
            introSet.cancel();
        }
        if(ringSet != null && ringSet.isRunning()){
            ringSet.cancel();
        }
        if(resetSet != null && resetSet.isRunning()){
            resetSet.cancel();
        }
    }

    static class AnimationHandler extends WeakReferenceHandler<MyLongClickAnimator> {
        public AnimationHandler(MyLongClickAnimator myLongClickAnimator, Looper mainLooper) {
            super(myLongClickAnimator, mainLooper);
        }

        @Override
        public void onMessage(MyLongClickAnimator reference, Message msg) {

            // MSG_LAYOUT is posted by initialize and at the end of the reset stage; codes that
            // match no case do nothing.
            switch (msg.what) {
                case MSG_START:
                    reference.startIntroAnimation();
                    break;
                case MSG_LAYOUT:
                    reference.refreshLayout();
                    break;
            }
        }
    }

    public void refreshLayout() {
        // Uses the current laid-out size; for example, a width of 1080 gives a base width of about
        // 90.28 and a base height of about 113.6.
        viewWidth = getWidth();
        viewHeight = getHeight();
        baseWidth = viewWidth * sizeRatio;
        baseHeight = baseWidth / aspectRatio;
        ovalLeft = viewWidth * 0.5363344f;
        // Each pass recomputes the size and restarts the intro, so a size change takes effect at
        // the start of the next cycle, though the slide distance keeps its first value.
        startIntroAnimation();
    }
}

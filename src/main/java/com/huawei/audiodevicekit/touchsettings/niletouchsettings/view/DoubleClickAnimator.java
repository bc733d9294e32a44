/*
 * Draws a looping pulse: a filled circle whose radius and color follow keyframe tables, with a
 * small bar and two arcs in a second color at its center. A delayed MSG_LAYOUT on the main-looper
 * handler calls updateGeometry, which reads the measured size, derives the center and radius unit,
 * and starts a 2100 ms AnimatorSet. The set's update listeners write radius and colors into fields
 * that onDraw reads. When the set ends and running is still true, the next MSG_LAYOUT is posted
 * 1000 ms later, so one cycle lasts about 3100 ms. stopAnimation clears running and the pending
 * messages to break this loop.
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
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.audiodevicekit.utils.WeakReferenceHandler;

public class DoubleClickAnimator extends AppCompatImageView {

    /**
     * Radius multipliers applied to radiusUnit; the 25 entries are spread evenly over the 2100 ms
     * set, one keyframe every 87.5 ms (2100 / 24).
     */
    private static final float[] scaleFactors = new float[]{1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, .933f, .867f, .8f, .95f, 1.1f, .95f, .8f, .95f, 1.1f, 1.1125f, 1.125f, 1.1375f, 1.15f, 1.1f, .8f, 1.2f};

    /**
     * Keyframe colors for the circle, blended channel by channel by ArgbEvaluator; 22 entries give
     * 21 steps of 100 ms each over 2100 ms.
     */
    private static final int[] outerColors = new int[]{0x000072FF, 0x330072FF, 0x660072FF, 0x990072FF, 0x990072FF, 0x990072FF, 0x990072FF, 0x990072FF, 0x990072FF, 0xB20072FF, 0xCB0072FF, 0xE40072FF, 0xBE0072FF, 0x990072FF, 0xBE0072FF, 0xE40072FF, 0xBE0072FF, 0x990072FF, 0x730072FF, 0x4D0072FF, 0x270072FF, 0x000072FF};

    /**
     * Keyframe colors for the center bar and arcs; 23 entries give 22 steps of about 95.5 ms each.
     */
    private static final int[] innerColors = new int[]{0x00FF00FF, 0x19FF00FF, 0x32FF00FF, 0x4BFF00FF, 0x4BFF00FF, 0x4BFF00FF, 0x4BFF00FF, 0x4BFF00FF, 0x4BFF00FF, 0x58FF00FF, 0x65FF00FF, 0x72FF00FF, 0x7FFF00FF, 0x65FF00FF, 0x4BFF00FF, 0x65FF00FF, 0x7FFF00FF, 0x65FF00FF, 0x4BFF00FF, 0x39FF00FF, 0x27FF00FF, 0x15FF00FF, 0x00FF00FF};


    /**
     * Delay in milliseconds before the first geometry pass, and between the end of one animation
     * cycle and the next.
     */
    private static final int PERIOD = 1000;

    private static final int MSG_START = 0;

    private static final int MSG_LAYOUT = 1;


    /**
     * Uses the main looper, so updateGeometry, startAnimation and invalidate all run on the UI
     * thread; field initializers run before the constructor body, so this handler exists when
     * initialize posts to it.
     */
    private AnimationHandler handler = new AnimationHandler(this, Looper.getMainLooper());

    private Paint paint;

    /**
     * Set by updateGeometry and zero until the first MSG_LAYOUT, so any earlier draw places the
     * shapes at the origin with a zero-radius circle.
     */
    private float centerX;
    private float centerY;
    private float radiusUnit;
    private float radius;
    private int outerColor;
    private int innerColor;
    private AnimatorSet animatorSet;
    private RectF arcRect = new RectF();
    /**
     * Fallback size, used only until updateGeometry replaces it with the measured size.
     */
    private int width = 1080;
    private int height = 780;
    /**
     * Cleared by stopAnimation; the end listener checks it so that a finished or cancelled set
     * does not schedule another cycle.
     */
    private boolean running = true;

    public DoubleClickAnimator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public DoubleClickAnimator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        paint = new Paint();
        paint.setAntiAlias(true);
        // Geometry is not computed here; the first pass runs PERIOD ms later from the handler and
        // reads whatever measured size the view has by then.
        handler.sendEmptyMessageDelayed(MSG_LAYOUT, PERIOD);
    }

    private void startAnimation() {
        // The set and its three animators are built once and reused on every later cycle; only
        // start is repeated.
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            ValueAnimator outerColorAnim = ObjectAnimator.ofInt(outerColors);
            outerColorAnim.setEvaluator(new ArgbEvaluator());
            outerColorAnim.setInterpolator(new LinearInterpolator());
            outerColorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    outerColor = ((Integer) animation.getAnimatedValue());
                    // Only this listener invalidates; the inner-color and scale animators run in
                    // the same set, so their field writes are picked up by the redraw this one
                    // requests each frame.
                    invalidate();
                }
            });

            ValueAnimator innerColorAnim = ObjectAnimator.ofInt(innerColors);
            innerColorAnim.setEvaluator(new ArgbEvaluator());
            innerColorAnim.setInterpolator(new LinearInterpolator());
            innerColorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    innerColor = ((Integer) animation.getAnimatedValue());
                }
            });

            ValueAnimator scaleAnim = ObjectAnimator.ofFloat(scaleFactors);
            scaleAnim.setInterpolator(new LinearInterpolator());
            scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float factor = (Float) animation.getAnimatedValue();
                    // Example: a measured width of 1080 gives a radiusUnit of about 48.75, so the
                    // final factor 1.2 gives a radius of about 58.5.
                    radius = factor * radiusUnit;
                }
            });
            // All three animators start together and share the 2100 ms duration set below, so each
            // table is stretched over the same span whatever its length.
            animatorSet.play(outerColorAnim).with(scaleAnim).with(innerColorAnim);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Cancel in stopAnimation also ends the set and reaches this listener; running
                    // is already false by then, so no new cycle is posted.
                    if (running) {
                        handler.sendEmptyMessageDelayed(MSG_LAYOUT, PERIOD);
                    }
                }
            });
            animatorSet.setDuration(2100);
        }
        animatorSet.start();
    }

    public void stopAnimation() {
        // running must be cleared before cancel, so that the end listener fired by cancel does not
        // post another MSG_LAYOUT.
        running = false;
        // Drops any pending MSG_LAYOUT, so a cycle that is already scheduled cannot restart the
        // animation.
        handler.removeCallbacksAndMessages(null);
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void updateGeometry() {
        // Re-read on every cycle, so a size change between cycles moves and rescales the shapes on
        // the next pass.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        centerX = width * 0.6398305f;
        centerY = height * 0.64327484f;
        radiusUnit = width * 0.045138888f;
        // Each MSG_LAYOUT both refreshes the geometry and starts the next cycle, which makes this
        // method the loop's entry point.
        startAnimation();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(outerColor);

        canvas.drawCircle(centerX, centerY, radius, paint);
        // Bar and arc sizes come from the current width and height; at 1080 by 780 the bar is 6.75
        // wide and about 40.6 tall, and stroke is 3.375.
        float innerHeight = height * (10f / 192f);
        float innerWidth = width * (40f / 6400f);
        paint.setColor(innerColor);

        canvas.drawRect(centerX - innerWidth / 2, centerY - innerHeight / 2, centerX + innerWidth / 2, centerY + innerHeight / 2, paint);
        float stroke = width * (10f / 3200f);

        // arcRect is one shared field, reset before each arc: the first arc sits in a strip stroke
        // pixels high directly above the bar, the second in an equal strip directly below it, both
        // in the inner color.
        arcRect.set(centerX - innerWidth / 2, centerY - innerHeight / 2 - stroke, centerX + innerWidth / 2, centerY - innerHeight / 2);

        canvas.drawArc(arcRect, 0, 180, false, paint);
        arcRect.set(centerX - innerWidth / 2, centerY + innerHeight / 2, centerX + innerWidth / 2, centerY + innerHeight / 2 + stroke);
        canvas.drawArc(arcRect, 180, 360, false, paint);
    }

    static class AnimationHandler extends WeakReferenceHandler<DoubleClickAnimator> {
        public AnimationHandler(DoubleClickAnimator doubleClickAnimator, Looper mainLooper) {
            super(doubleClickAnimator, mainLooper);
        }

        @Override
        public void onMessage(DoubleClickAnimator reference, Message msg) {

            // MSG_LAYOUT is the code posted by initialize and by the set's end listener; codes
            // that match no case do nothing.
            switch (msg.what) {
                case MSG_START:
                    reference.startAnimation();
                    break;
                case MSG_LAYOUT:
                    reference.updateGeometry();
                    break;
            }
        }
    }
}

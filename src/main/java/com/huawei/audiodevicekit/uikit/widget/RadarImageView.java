/*
 * An animated radar made of a sweep-gradient disc that turns 2 degrees every 20 ms over four
 * concentric filled circles. Each ring's radius and alpha change across a 200-frame cycle. start
 * builds the shader once from a dp size and posts refreshRunnable, which rotates the matrix,
 * invalidates and reschedules itself. Each onDraw advances the frame counter, draws the rings,
 * then draws the sweep under the accumulated rotation. Night mode at construction selects a
 * separate table of ring alpha ranges.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.app.UiModeManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;

/**
 * Simple view displaying radar view.
 */
public class RadarImageView extends View {
    /**
     * Radius fractions for the four rings, outermost first. Index 0 also sizes the sweep disc.
     */
    private static final float[] RADIUS_SCALES = new float[] {1.0f, 0.7f, 0.4f, 0.1f};

    /**
     * Per ring, a start value and an end value that ringAlpha interpolates across the 200-frame
     * cycle before DeviceIdUtils.toAlpha converts the result.
     */
    private static final float[][] DAY_RING_RANGES =
            new float[][] {{5.1f, 5.1f}, {5.1f, 0.5f}, {10.2f, 5.1f}, {2.55f, 10.2f}};

    private static final float[][] NIGHT_RING_RANGES =
            new float[][] {{15.2f, 15.2f}, {10.2f, 1.5f}, {20.4f, 10.2f}, {5.2f, 10.2f}};

    /**
     * Frame delay in milliseconds, passed to postDelayed.
     */
    private static final int ANIMATION_SCHEDULE = 20;

    /**
     * Callback for the end of the sweep animation.
     */
    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    /**
     * Default view size used when start() gets no positive size.
     */
    protected int defaultViewSize = 126;

    /**
     * Integration colors for Shader.
     */
    protected int[] gradientColors;

    /**
     * Paired with gradientColors: the first 95% of the sweep is transparent, then colour runs from
     * the start colour to the end colour, so only a thin trailing wedge is visible.
     */
    protected float[] gradientPositions =
            new float[] {0f, 0.95f, 0.95f, 1f};

    /**
     * Set only in initShader. Circles are centred at (radius, radius), so drawing fills a 2×radius
     * square from the view's top-left.
     */
    private int radius;

    private float[][] ringRanges = new float[4][2];

    private Paint sweepPaint,circlePaint;

    /**
     * Kept alongside the matrix so scheduleFrame can test the angle. It wraps at 360 and always
     * stays even, since it steps by 2.
     */
    private int sweepAngle = 0;

    private boolean running;

    private Shader shader;

    private OnAnimationEndListener listener = null;

    /**
     * Rotations accumulate here and are never reset, so a restart continues from the last angle.
     */
    private Matrix rotationMatrix = new Matrix();

    /**
     * Cycles through 0 to 199 and drives ring growth and fading.
     */
    private int frameCount = 0;

    /**
     * One animation frame: turn the sweep, request a redraw, then decide whether to post the next
     * frame.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            rotate();
            invalidate();
            scheduleFrame();
        }
    };

    /**
     * initializing colors, rangs, paint of sweep and ring.
     */
    public RadarImageView(Context context) {
        super(context);
        initialize(context);
    }


    public RadarImageView(Context context, AttributeSet attrs) {
        super(context,attrs);
        initialize(context);
    }

    private void initialize(Context context) {
        initColors(context);
        initRingRanges();
        initSweepPaint();
        initCirclePaint(context);
    }

    protected void initCirclePaint(Context context){
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setColor(ContextCompat.getColor(context, R.color.radar_view_background_black));
    }

    protected void initRingRanges() {
        Context context = getContext();
        // Falls back to the day table when there is no context.
        if (context == null) {
            ringRanges = DAY_RING_RANGES;
            return;
        }

        UiModeManager service = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (service.getNightMode() == UiModeManager.MODE_NIGHT_YES) {
            ringRanges = NIGHT_RING_RANGES;
        } else {
            ringRanges = DAY_RING_RANGES;
        }
    }

    protected void initSweepPaint() {
        sweepPaint = new Paint();
        sweepPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        sweepPaint.setAntiAlias(true);
    }

    /**
     * initializing colors.
     */
    protected void initColors(Context context) {
        gradientColors = new int[] {Color.TRANSPARENT, Color.TRANSPARENT,
                context.getResources().getColor(R.color.add_device_radar_start_color),
                context.getResources().getColor(R.color.add_device_radar_end_color)};
    }

    /**
     * start sweeps.
     */
    public void start(int inViewSize) {
        running = true;
        listener = null;
        frameCount = 0;
        if (inViewSize > 0) {
            initShader(inViewSize);
        } else {
            initShader(defaultViewSize);
        }
        // Removing any pending frame first stops repeated start calls from running parallel loops,
        // which would speed up the rotation.
        removeCallbacks(refreshRunnable);
        post(refreshRunnable);
    }

    /**
     * Stop the sweep.
     */
    public void stop() {
        running = false;
        listener = null;
        removeCallbacks(refreshRunnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);
        advanceFrame();
        drawRings(canvas, frameCount);
        canvas.save();
        drawSweep(canvas);
        canvas.restore();
    }

    private void advanceFrame() {
        // For example, frame 199 becomes 200 % 200 = 0, restarting the ring cycle.
        frameCount = ++frameCount % 200;
    }

    private void initShader(int viewSize) {
        // The shader and radius are built only once, so later start calls with a different size
        // keep the first radius.
        if (shader != null) {
            return;
        }
        radius = DisplayUtils.dpToPx(getContext(), viewSize);
        shader = new SweepGradient(radius, radius, gradientColors, gradientPositions);
    }

    /**
     * While running, the next frame is always scheduled. Once running is false, frames continue
     * until sweepAngle reaches 270; then the listener, if any, is called and no further frame is
     * posted.
     */
    private void scheduleFrame() {
        if (running) {
            postDelayed(refreshRunnable, ANIMATION_SCHEDULE);
            return;
        }
        // sweep animation complete when sweep angle reach 270
        if (sweepAngle == 270) {
            if (listener != null) {
                listener.onAnimationEnd();
            }
        } else {
            postDelayed(refreshRunnable, ANIMATION_SCHEDULE);
        }
    }

    private void rotate() {
        sweepAngle = (sweepAngle + 2) % 360;
        // Rotates about the circle centre, compounding with all earlier turns.
        rotationMatrix.postRotate(2f, radius, radius);
    }

    private void drawSweep(Canvas canvas) {
        float sweepRadius = radius * RADIUS_SCALES[0];
        sweepPaint.setShader(shader);
        // onDraw wraps this in save and restore, so the rotation touches only the sweep and never
        // the rings.
        canvas.concat(rotationMatrix);
        canvas.drawCircle(radius, radius, sweepRadius, sweepPaint);
    }

    private void drawRings(Canvas canvas, int progress) {
        int len = RADIUS_SCALES.length;
        for (int i = 0; i < len; i++) {
            circlePaint.setAlpha(DeviceIdUtils.toAlpha(ringAlpha(i, progress)));
            canvas.drawCircle(radius, radius, ringRadius(i, progress), circlePaint);
        }
    }

    /**
     * The outermost ring keeps a fixed radius. For example, with radius 100, ring 1 has base 70
     * and diff 30, so at frame 100 it is 70 + 30/200 × 100 = 85.
     */
    private float ringRadius(int ringIndex, int progress) {
        // grows from this ring's radius toward the next outer ring's radius
        float base = radius * RADIUS_SCALES[ringIndex];
        float diff;
        if (ringIndex < 1) {
            diff = 0;
        } else {
            diff = radius * RADIUS_SCALES[ringIndex - 1] - base;
        }
        return base + diff / 200 * progress;
    }

    /**
     * Interpolates linearly from start to end. For example, ring 1 in day mode at frame 100 gives
     * 5.1 + (0.5 − 5.1)/200 × 100 = 2.8.
     */
    private float ringAlpha(int ringIndex, int progress) {
        if (ringIndex < 0 || ringIndex >= ringRanges.length) {
            return 0;
        }
        float start = ringRanges[ringIndex][0];
        float end = ringRanges[ringIndex][1];
        float diff = end - start;
        return (start + diff / 200  * progress);
    }
}

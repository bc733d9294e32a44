/*
 * Draws an indeterminate spinner of twelve dots arranged in a ring on a square bitmap. An
 * ObjectAnimator moves the private progress value from 0 to 1 once per second, repeating without
 * end, and each change invalidates the drawable. draw() maps progress onto a 60-frame cycle and
 * gives each dot a five-frame phase offset. The dot's frame position within that cycle sets both
 * its alpha and its radius, so a pulse appears to travel around the ring.
 */
package com.huawei.audiodevicekit.uikit.widget.progressbar;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.util.Property;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.huawei.audiodevicekit.uikit.widget.circleanimation.BezierInterpolator;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Implementation class for loading drawable.
 */
public class LoadingDrawable extends BitmapDrawable implements Animatable {
    private ObjectAnimator animator;
    private Paint paint;
    private float centerX;
    private float centerY;
    private float radius;
    private float dotX;
    private float dotY;
    private float dotRadius;
    private int alpha;
    private int color;
    private double interpolatedValue;
    private float progress = 0.0F;
    private float rotation = 0.0F;
    private float frameVal = 0.0F;
    private Interpolator interpolator = new BezierInterpolator(0.33F, 0.0F, 0.67F, 1.0F);

    /**
     * constructor
     *
     * @param resources resources.
     * @param size      size.
     * @param color     color.
     */
    LoadingDrawable(Resources resources, int size, int color) {
        // The bitmap side is capped at 250 pixels; larger requested sizes are clamped.
        super(resources, Bitmap.createBitmap(Math.min(size, 250), Math.min(size, 250), Bitmap.Config.ARGB_8888));
        this.init(color);

    }

    /**
     * Calculates the animation value of a dot for the given frame.
     *
     * @param frameTime      time.
     * @param useInterpolate interpolate.
     * @return frame animation value.
     */
    private double computeFrameValue(float frameTime, boolean useInterpolate) {
        // Within a 60-frame cycle, frames 0 to 10 ramp the value up through the interpolator from
        // 0 to 1. Frames 10 to about 33.08 fall linearly: frame 10 gives 1 - 0.4333 + 0.4333 = 1,
        // and frame 33.08 gives about 0. The remaining frames stay at 0. Any other frame value is
        // only logged and yields 0.
        float tempFrame = frameTime % 60.0F;
        this.interpolatedValue = 0.0F;
        this.alpha = 128;
        if (tempFrame >= 0.0F && tempFrame < 10.0F) {
            this.interpolatedValue = (double) this.interpolator.getInterpolation(0.1F * tempFrame);
        } else if (tempFrame >= 10.0F && tempFrame < 33.076923F) {
            this.interpolatedValue = (double) this.interpolator.getInterpolation(1.0F + -0.043333333F * tempFrame + 0.43333334F);
        } else if (tempFrame >= 33.076923F && tempFrame < 60.0F) {
            this.interpolatedValue = 0.0F;
        } else {
            LogUtils.logDebug("HwLoadingDrawable", "tempFrame = " + tempFrame);
        }

        // With useInterpolate false, this returns 128 times the value truncated to an int and also
        // stores it in alpha; a value of 0.5 gives 64.
        return useInterpolate ? this.interpolatedValue : (this.alpha = (int) ((double) this.alpha * this.interpolatedValue));
    }

    /**
     * update the center of the loading drawable.
     *
     * @param canvas canvas.
     * @return radius.
     */
    private float updateCenterAndRadius(Canvas canvas) {
        // Returns half of the smaller canvas side and stores the center as a side effect, which
        // updateDotPosition relies on.
        this.centerX = canvas.getWidth() / 2.0F;
        this.centerY = canvas.getHeight() / 2.0F;
        float radius = Math.min(this.centerX, this.centerY);
        return radius;
    }

    /**
     * init loading drawable.
     *
     * @param color color.
     */
    private void init(int color) {
        this.animator = ObjectAnimator.ofFloat(this, new Property<LoadingDrawable, Float>(Float.class, "progress") {
            @Override
            public Float get(LoadingDrawable object) {
                return object.progress;
            }

            @Override
            public void set(LoadingDrawable object, Float value) {
                object.setProgress(value);
            }
        }, new float[]{0.0F, 1.0F});
        this.animator.setDuration(1000L);
        // A repeat count of -1 is ValueAnimator.INFINITE, so progress loops from 0 to 1 until
        // stop() ends the animator.
        this.animator.setRepeatCount(-1);
        this.animator.setInterpolator(new LinearInterpolator());
        this.paint = new Paint();
        this.centerX = 0.0F;
        this.centerY = 0.0F;
        this.color = color;
        this.paint.setColor(this.color);
        this.setProgress(0.0F);
    }

    /**
     * set animation progress for drawable.
     *
     * @param progress progress.
     */
    private void setProgress(float progress) {
        this.progress = progress;
        this.invalidateSelf();
    }

    /**
     * calculate the position of the animation points.
     *
     * @param canvas canvas.
     */
    private void updateDotPosition(Canvas canvas) {
        float centerRadius = updateCenterAndRadius(canvas);
        // The ring radius is this fixed fraction of the half-side, and each dot's base radius is a
        // tenth of the ring radius. On a 100-pixel canvas this gives a ring of about 34.7 and a
        // dot radius of about 3.47.
        this.radius = centerRadius * 0.6944444F;
        this.dotRadius = this.radius * 0.1F;
        this.dotX = this.centerX;
        // The first dot sits at the top of the ring; the other positions come from rotating the
        // canvas, not from moving this point.
        this.dotY = this.centerY - this.radius;
    }

    /**
     * draw loading drawable for a canvas.
     *
     * @param canvas canvas.
     */
    @Override
    public void draw(Canvas canvas) {
        this.paint.setColor(this.color);
        this.updateDotPosition(canvas);
        // A progress of 1.0, which stop() leaves behind because end() jumps to the final value,
        // wraps back to the start of the cycle.
        if (60.0F * this.progress >= 60.0F) {
            this.progress = 0.0F;
        }

        canvas.save();

        // Twelve steps of -30 degrees make one full circle, and each dot's frame is five frames
        // further along the cycle. At progress 0, dot 2 is at frame 10, which is its peak.
        for (int imagePointSize = 0; imagePointSize < 12; ++imagePointSize) {
            this.frameVal = 60.0F * this.progress + (float) (imagePointSize * 5);
            // Alpha ranges from 127 to 255; for example, a frame value of 0.5 gives 64 + 127 =
            // 191.
            this.paint.setAlpha((int) this.computeFrameValue(this.frameVal, false) + 127);
            // Each dot's radius grows from its base up to twice the base as the frame value rises
            // to 1.
            canvas.drawCircle(this.dotX, this.dotY, this.dotRadius + (float) this.computeFrameValue(this.frameVal, true) * this.dotRadius, this.paint);
            canvas.rotate(-30.0F, this.centerX, this.centerY);
        }

        // Restoring the canvas undoes the twelve rotations so later drawing is not turned.
        canvas.restore();

    }

    @Override
    public boolean isRunning() {
        return this.animator != null && this.animator.isRunning();
    }

    @Override
    public void start() {
        if (this.animator != null && !this.animator.isRunning()) {
            this.animator.start();
        }

    }

    @Override
    public void stop() {
        if (this.animator != null && this.animator.isRunning()) {
            // end() rather than cancel() sets progress to its final value, and the next draw
            // resets that value to 0.
            this.animator.end();
        }

    }
}

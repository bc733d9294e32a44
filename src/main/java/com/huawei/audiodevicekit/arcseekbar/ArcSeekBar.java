/*
 * Custom View that draws a light grey track arc, a coloured progress arc over it and a white thumb
 * at the progress end, and turns drags into an integer progress in [minValue, maxValue].
 * onSizeChanged fixes the geometry, onDraw reads progress, and onTouchEvent feeds touch points to
 * trackTouch, which maps angle to value. Every progress change, from code or touch, goes through
 * setProgressInternal, which clamps, redraws and notifies the single listener.
 */
package com.huawei.audiodevicekit.arcseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.audiodevicekit.arcseekbar.listener.ArcSeekBarChangeListener;

/**
 * Seek bar drawn as a 270 degree arc open at the bottom. The minimum lies at the lower left end,
 * the maximum at the lower right end; a touch on the arc moves the thumb to the touched angle.
 */
public class ArcSeekBar extends View {
    /**
     * Angles follow Canvas.drawArc: 0 points right and angles grow clockwise. 135 is therefore
     * lower left and 135 + 270 = 405, i.e. 45, is lower right, leaving a 90 degree gap at the
     * bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    /**
     * Set to 8 dp in the constructor; used as the stroke width, as the thumb radius and as the
     * inset of the arc from the view edge.
     */
    private float strokeWidth;
    private int minValue = 0;
    private int maxValue = 100;
    private int progress;
    private ArcSeekBarChangeListener listener;

    public ArcSeekBar(Context context) {
        this(context, null);
    }

    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.LTGRAY);
        // Copies style, round cap and stroke width from trackPaint, so the colour must be set
        // after this call.
        progressPaint.set(trackPaint);
        progressPaint.setColor(Color.rgb(0x25, 0x6f, 0xff));
        thumbPaint.setColor(Color.WHITE);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        // Re-clamps the current progress to the new range; if that moves it, the listener is told
        // with fromUser false. Example: progress 80 with a new max of 50 becomes 50.
        setProgressInternal(progress, false);
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        setProgressInternal(progress, false);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        setProgressInternal(progress, false);
    }

    public void setOnProgressChangeListener(ArcSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The early return below means repeated touches that round to the same value fire no
     * onProgressChanged.
     */
    private void setProgressInternal(int value, boolean fromUser) {
        int clamped = Math.max(minValue, Math.min(maxValue, value));
        if (clamped == progress) {
            return;
        }
        progress = clamped;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The square is inset by strokeWidth because the thumb, of radius strokeWidth, is centred
        // on the arc line. A 200 by 100 view with strokeWidth 8 gives radius 42 around (100, 50).
        float radius = Math.min(width, height) / 2f - strokeWidth;
        float cx = width / 2f;
        float cy = height / 2f;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        float sweep = sweepOf(progress);
        canvas.drawArc(arcRect, START_ANGLE, sweep, false, progressPaint);
        // The degree angle is converted to radians and projected from the rect centre; with y
        // pointing down, sin moves the thumb downward for angles between 0 and 180.
        double angle = Math.toRadians(START_ANGLE + sweep);
        float radius = arcRect.width() / 2f;
        canvas.drawCircle(arcRect.centerX() + (float) (radius * Math.cos(angle)),
                arcRect.centerY() + (float) (radius * Math.sin(angle)), strokeWidth, thumbPaint);
    }

    private float sweepOf(int value) {
        // A zero or inverted range draws no progress instead of dividing by a zero span.
        if (maxValue <= minValue) {
            return 0f;
        }
        // Example: on 0..100, value 50 gives a 135 degree sweep, so the arc ends at 135 + 135 =
        // 270, straight up.
        return SWEEP_ANGLE * (value - minValue) / (maxValue - minValue);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking the gesture mid-drag; returning true on
                    // DOWN keeps MOVE and UP coming here.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                trackTouch(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTouch(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Maps the touch angle around the centre onto the arc; a touch in the gap at the bottom goes to
     * the nearer end.
     */
    private void trackTouch(float x, float y) {
        double degrees = Math.toDegrees(Math.atan2(y - arcRect.centerY(), x - arcRect.centerX()));
        // Shifts the angle so the arc start is 0 and wraps it into [0, 360); the second modulo
        // handles negatives. Example: straight down is 90, giving (-45 + 360) % 360 = 315.
        double onArc = ((degrees - START_ANGLE) % 360 + 360) % 360;
        if (onArc > SWEEP_ANGLE) {
            // In the gap, angles within 45 degrees past the end go to the maximum and the rest go
            // to the minimum. Example: 315 - 270 = 45 is not below 45, so straight down maps to
            // the minimum, while 285 maps to 270, the maximum.
            onArc = onArc - SWEEP_ANGLE < (360 - SWEEP_ANGLE) / 2 ? SWEEP_ANGLE : 0;
        }
        // The listener first gets the unrounded float, then progress takes its rounded value.
        // Example: onArc 135 on 0..100 reports 50.0 and stores 50.
        float value = (float) (minValue + onArc / SWEEP_ANGLE * (maxValue - minValue));
        if (listener != null) {
            listener.onProgressValueChanged(this, value);
        }
        setProgressInternal(Math.round(value), true);
    }
}

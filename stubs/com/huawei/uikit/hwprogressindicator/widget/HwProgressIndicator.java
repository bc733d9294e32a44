/*
 * Stand-in for com.huawei.uikit.hwprogressindicator.widget.HwProgressIndicator: the vendor UI
 * kit's round progress indicator, a vendor SDK that no registry serves. A working view that draws
 * a ring filled to its progress (0 to 100) or, while its waiting animation is on, a turning arc.
 * Only the members the app calls.
 */
package com.huawei.uikit.hwprogressindicator.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class HwProgressIndicator extends View {
    private static final int MAX_PROGRESS = 100;

    private static final long TURN_MILLIS = 1000L;

    private static final float STROKE_DP = 3f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF ringBounds = new RectF();

    private int progress;

    private boolean isWaiting;

    public HwProgressIndicator(Context context) {
        this(context, null);
    }

    public HwProgressIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = STROKE_DP * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0x1A000000);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(0x25, 0x6F, 0xFF));
    }

    /**
     * Sets how much of the ring is filled.
     *
     * @param progress 0 to 100; other values are clamped
     */
    public void setProgress(int progress) {
        int clamped = Math.max(0, Math.min(MAX_PROGRESS, progress));
        if (this.progress != clamped) {
            this.progress = clamped;
            invalidate();
        }
    }

    /**
     * Turns the waiting animation (a turning arc in place of the progress) on or off.
     *
     * @param enabled true to show the waiting animation
     */
    public void setWaitingAnimationEnabled(boolean enabled) {
        if (isWaiting != enabled) {
            isWaiting = enabled;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = progressPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
            getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        ringBounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        if (isWaiting) {
            float start = (SystemClock.uptimeMillis() % TURN_MILLIS) * 360f / TURN_MILLIS;
            canvas.drawArc(ringBounds, start, 90f, false, progressPaint);
            postInvalidateOnAnimation();
            return;
        }
        canvas.drawArc(ringBounds, 0f, 360f, false, trackPaint);
        canvas.drawArc(ringBounds, -90f, progress * 360f / MAX_PROGRESS, false, progressPaint);
    }
}

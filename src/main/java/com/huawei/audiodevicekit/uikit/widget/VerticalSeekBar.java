package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.huawei.uikit.hwseekbar.widget.HwSeekBar;

/**
 * Vertical define
 */
public class VerticalSeekBar extends HwSeekBarEx {
    private HwSeekBar.OnSeekBarChangeListener listener;

    private int currentProgress;

    /**
     * Constructor of {@link VerticalSeekBar} class with two params.
     *
     * @param context The Context object for the HwSeekBar
     * @param attrs The attributes of the current view
     */
    public VerticalSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor of {@link VerticalSeekBar} class with three params.
     *
     * @param context The Context object for the HwSeekBar
     * @param attrs The attributes of the current view
     * @param defStyleAttr The default style attribute
     */
    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Constructor of {@link VerticalSeekBar} class with one params.
     *
     * @param context The Context object for the HwSeekBar
     */
    public VerticalSeekBar(Context context) {
        this(context, null);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Rotates and shifts so the horizontal bar is drawn along the height with the minimum at
        // the bottom; the next rotate and translate undo this exactly.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
        canvas.rotate(90);
        canvas.translate(0, -getHeight());
        // Half the thumb width as offset lets the thumb centre reach both ends of the track.
        setThumbOffset(getThumb().getBounds().width() / 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured as a horizontal bar with width and height swapped, then the result is swapped
        // back.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Swapped so the base class lays out its track along the view's height.
        super.onSizeChanged(height, width, oldHeight, oldWidth);
    }

    private void notifyStartTrackingTouch() {
        if (listener != null) {
            listener.onStartTrackingTouch(this);
        }
    }

    private void notifyStopTrackingTouch() {
        if (listener != null) {
            listener.onStopTrackingTouch(this);
        }
    }

    private void notifyProgressChanged() {
        if (listener != null) {
            listener.onProgressChanged(this, currentProgress, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, events are not consumed.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                notifyStartTrackingTouch();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                notifyStopTrackingTouch();
                break;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                // Top maps to max and bottom to 0: max 100, height 400, y 100 gives 100 - 25 = 75.
                // A zero height gives 0.
                currentProgress = getHeight() != 0 ? getMax() - (int) (getMax() * event.getY() / getHeight()) : 0;
                // Rounds down to a multiple of 5: 73 becomes 70.
                currentProgress = (Math.max(0, Math.min(getMax(), currentProgress)) / 5) * 5;

                setProgress(currentProgress);
                // Re-runs the size-based layout so the thumb moves to the new progress.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                invalidate();

                notifyProgressChanged();
                break;
            default:
                break;
        }

        // Every event is consumed, including ACTION_DOWN, so later moves keep arriving.
        return true;
    }

    @Override
    public void setOnSeekBarChangeListener(HwSeekBar.OnSeekBarChangeListener listener) {
        // Kept here and not passed on, so only this class's touch handling notifies it, always
        // with fromUser true.
        this.listener = listener;
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }
}

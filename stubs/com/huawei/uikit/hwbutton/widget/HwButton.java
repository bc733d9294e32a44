/*
 * Stand-in for com.huawei.uikit.hwbutton.widget.HwButton: the vendor UI kit's button, a vendor
 * SDK that no registry serves. A working Button with a waiting state: while waiting it shows the
 * waiting text with a turning arc before it. Only the members the app calls.
 */
package com.huawei.uikit.hwbutton.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Button;

public class HwButton extends Button {
    private static final long TURN_MILLIS = 1000L;

    private final Paint waitingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF waitingBounds = new RectF();

    private boolean isWaiting;

    private CharSequence textBeforeWaiting;

    public HwButton(Context context) {
        super(context);
    }

    public HwButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts or ends the waiting state. While waiting the button shows the waiting text, when one
     * is given, with a turning arc before it; at the end the text from before comes back.
     *
     * @param enable true to start waiting
     * @param waitingText text shown while waiting
     */
    public void setWaitingEnable(boolean enable, String waitingText) {
        if (enable) {
            if (!isWaiting) {
                textBeforeWaiting = getText();
            }
            isWaiting = true;
            if (waitingText != null && !waitingText.isEmpty()) {
                setText(waitingText);
            }
        } else if (isWaiting) {
            isWaiting = false;
            setText(textBeforeWaiting);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isWaiting) {
            return;
        }
        float size = getTextSize();
        float left = getPaddingLeft();
        float top = (getHeight() - size) / 2f;
        waitingBounds.set(left, top, left + size, top + size);
        waitingPaint.setStyle(Paint.Style.STROKE);
        waitingPaint.setStrokeWidth(size / 8f);
        waitingPaint.setColor(getCurrentTextColor());
        float start = (SystemClock.uptimeMillis() % TURN_MILLIS) * 360f / TURN_MILLIS;
        canvas.drawArc(waitingBounds, start, 270f, false, waitingPaint);
        postInvalidateOnAnimation();
    }
}

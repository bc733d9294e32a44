/*
 * Draws a progress bar split into equal segments by short separator lines painted over the
 * standard bar. setMaxValue sets both the separator count and the bar's maximum and asks for a
 * redraw. onMeasure records the width the separators are spread across, and onDraw paints them
 * after the base bar.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * ProgressBar
 */
public class ActionProgressBar extends ProgressBar {
    private int maxValue;

    private int measuredWidth;

    private Paint paint;

    public ActionProgressBar(Context context) {
        super(context);
        initPaint(context);
    }

    public ActionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public ActionProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint();
        paint.setColor(Color.parseColor("#E7F0FF"));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(10f);
        paint.setAntiAlias(true);
    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With a maximum of 0 or 1 there is nothing to divide, so no separators are drawn.
        if (maxValue > 1) {
            int measuredHeight = 16;

            int lineCount = maxValue - 1;
            // Integer division: a width of 300 and a maximum of 4 give a step of 75, so separators
            // land at 75, 150 and 225, and any remainder widens the last segment.
            int lineWidth = measuredWidth / maxValue;
            for (int i = 1; i <= lineCount; i++) {
                canvas.drawLine(i * lineWidth, 0, i * lineWidth, measuredHeight, paint);
            }
        }
    }

    // 获取到控件宽度
    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
    }

    /**
     * 设置进度条最大值
     *
     * @param maxValue 进度条最大值
     */
    public synchronized void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        setMax(maxValue);
        postInvalidate();
    }
}

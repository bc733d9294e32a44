/*
 * Custom view base that sizes itself from a base size plus an extra size, both set by subclasses.
 * It also supplies helpers that split a measured size between those two parts. onMeasure adds the
 * two, lets the parent's measure spec adjust the sum, and rounds each side up to an even number.
 */
package com.huawei.diagnosis.ability.audiolib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class BaseView extends View {
    private float baseWidth;
    private float baseHeight;

    private float extraWidth;
    private float extraHeight;

    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Float division, so a zero baseSize yields infinity or NaN instead of throwing.
     */
    public static float ratio(float baseSize, float compareSize) {
        return compareSize / baseSize;
    }

    public static float computeHeight(View parent, float baseHeight, float extraHeight) {
        if (baseHeight > 0.0F) {
            // Gives the base part its share of the measured height: 300 px measured, with base 200
            // and extra 100, gives round(300 × 200 / 300) = 200.
            return Math.round(((float) parent.getMeasuredHeight() * baseHeight) / (extraHeight + baseHeight));
        } else {
            // Without a positive base, the result is the whole measured height minus the extra.
            return (float) parent.getMeasuredHeight() - extraHeight;
        }
    }

    public static float computeWidth(View view, float baseWidth, float extraWidth) {
        if (baseWidth > 0.0F) {
            return Math.round(((float) view.getMeasuredWidth() * baseWidth) / (extraWidth + baseWidth));
        } else {
            return (float) view.getMeasuredWidth() - extraWidth;
        }
    }

    private int roundUpToEven(int width) {
        // Odd values grow by one (101 becomes 102), and even values are kept.
        return width + width % 2;
    }

    public void setExtraSize(float extraWidth, float extraHeight) {
        this.extraWidth = extraWidth;
        this.extraHeight = extraHeight;
    }

    public void setBaseSize(float baseWidth, float baseHeight) {
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sizes stay zero until setBaseSize and setExtraSize are called, so until then the
        // requested size is zero.
        int totalWidth = (int) (baseWidth + extraWidth);
        int totalHeight = (int) (baseHeight + extraHeight);

        totalWidth = View.resolveSize(totalWidth, widthMeasureSpec);
        totalHeight = View.resolveSize(totalHeight, heightMeasureSpec);

        setMeasuredDimension(roundUpToEven(totalWidth), roundUpToEven(totalHeight));
    }
}

/*
 * Stand-in for com.huawei.uikit.hwtextview.widget.HwTextView: the vendor UI kit's text view, a
 * vendor SDK that no registry serves. A working TextView whose auto text size shrinks the text
 * step by step, down to a smallest size, until it fits (the platform's uniform auto-size).
 * Only the members the app calls.
 */
package com.huawei.uikit.hwtextview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class HwTextView extends TextView {
    private float autoMinSize = -1f;

    private float autoStep = 1f;

    private int autoUnit = TypedValue.COMPLEX_UNIT_SP;

    // largest size in px: the text size set before auto text size took over
    private float autoMaxPx = -1f;

    public HwTextView(Context context) {
        super(context);
    }

    public HwTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Lets the text shrink from its current size down to a smallest size until it fits.
     *
     * @param minTextSize smallest size
     * @param stepGranularity step between sizes
     * @param unit unit of both, a TypedValue.COMPLEX_UNIT_* value
     */
    public void setAutoTextInfo(int minTextSize, int stepGranularity, int unit) {
        if (autoMaxPx < 0) {
            autoMaxPx = getTextSize();
        }
        autoMinSize = minTextSize;
        autoStep = Math.max(1, stepGranularity);
        autoUnit = unit;
        applyAutoSize();
    }

    /**
     * Sets the text size, which is also the largest size of the auto text size.
     *
     * @param unit a TypedValue.COMPLEX_UNIT_* value
     * @param size text size
     */
    public void setAutoTextSize(int unit, float size) {
        setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_NONE);
        setTextSize(unit, size);
        autoMaxPx = getTextSize();
        applyAutoSize();
    }

    private void applyAutoSize() {
        if (autoMinSize < 0) {
            return;
        }
        float maxPx = autoMaxPx;
        float minPx = TypedValue.applyDimension(autoUnit, autoMinSize, getResources().getDisplayMetrics());
        float stepPx = TypedValue.applyDimension(autoUnit, autoStep, getResources().getDisplayMetrics());
        setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_NONE);
        if (minPx >= maxPx || stepPx <= 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxPx);
            return;
        }
        setAutoSizeTextTypeUniformWithConfiguration(Math.round(minPx), Math.round(maxPx),
            Math.max(1, Math.round(stepPx)), TypedValue.COMPLEX_UNIT_PX);
    }
}

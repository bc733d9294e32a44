/*
 * Stand-in for com.huawei.uikit.hwprogressbar.widget.HwProgressBar: the vendor UI kit's progress
 * bar, a vendor SDK that no registry serves. A working ProgressBar whose fill colour tints its
 * drawables. Only the members the app calls.
 */
package com.huawei.uikit.hwprogressbar.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class HwProgressBar extends ProgressBar {
    public HwProgressBar(Context context) {
        super(context);
    }

    public HwProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the colour of the spinner and of the filled part of the bar.
     *
     * @param color ARGB colour
     */
    public void setFillColor(int color) {
        ColorStateList tint = ColorStateList.valueOf(color);
        setIndeterminateTintList(tint);
        setProgressTintList(tint);
    }
}

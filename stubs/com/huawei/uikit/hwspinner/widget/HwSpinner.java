/*
 * Stand-in for com.huawei.uikit.hwspinner.widget.HwSpinner: the vendor UI kit's spinner, a vendor
 * SDK that no registry serves. A working Spinner that can size itself to the item shown (dynamic
 * width) rather than to its widest item, and whose drop-down list can go without its shadow.
 * Only the members the app calls.
 */
package com.huawei.uikit.hwspinner.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Spinner;

public class HwSpinner extends Spinner {
    private boolean isDynamicWidth;

    private Drawable shadowBackground;

    public HwSpinner(Context context) {
        super(context);
    }

    public HwSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Whether the spinner is as wide as the item shown rather than its widest item.
     *
     * @param enabled true to follow the item shown
     */
    public void setDynamicWidthEnabled(boolean enabled) {
        isDynamicWidth = enabled;
        requestLayout();
    }

    /**
     * Whether the drop-down list has a shadow (the framed background of the theme) or a flat
     * background.
     *
     * @param enabled true for the shadow
     */
    public void setListShadowEnabled(boolean enabled) {
        if (shadowBackground == null) {
            shadowBackground = getPopupBackground();
        }
        setPopupBackgroundDrawable(enabled || shadowBackground == null ? shadowBackground
            : new ColorDrawable(Color.WHITE));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View selected = getSelectedView();
        if (!isDynamicWidth || selected == null || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        selected.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = selected.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        if (width < getMeasuredWidth()) {
            setMeasuredDimension(width, getMeasuredHeight());
        }
    }
}

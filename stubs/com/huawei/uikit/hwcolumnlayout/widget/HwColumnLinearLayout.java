/*
 * Stand-in for com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout: the vendor UI kit's
 * linear layout that keeps its width within the column grid, a vendor SDK that no registry
 * serves. A working LinearLayout that keeps its children within the largest width of its column
 * type (see HwColumnSystem), worked out for the width its parent offers, by padding both sides
 * equally. Only the members the app calls.
 */
package com.huawei.uikit.hwcolumnlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.huawei.uikit.hwcolumnsystem.widget.HwColumnSystem;

public class HwColumnLinearLayout extends LinearLayout {
    private final HwColumnSystem columnSystem;

    // padding added on each side to keep the children within the columns
    private int columnPadding = 0;

    public HwColumnLinearLayout(Context context) {
        this(context, null);
    }

    public HwColumnLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwColumnLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        columnSystem = new HwColumnSystem(context);
    }

    /**
     * Sets the column type whose largest width caps this layout.
     *
     * @param columnType column type of HwColumnSystem
     */
    public void setColumnType(int columnType) {
        columnSystem.setColumnType(columnType);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int extra = 0;
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int available = MeasureSpec.getSize(widthMeasureSpec);
            float density = getResources().getDisplayMetrics().density;
            columnSystem.updateConfigation(getContext(), available, 0, density);
            int maxWidth = columnSystem.getMaxColumnWidth();
            if (maxWidth > 0 && maxWidth < available) {
                extra = (available - maxWidth) / 2;
            }
        }
        if (extra != columnPadding) {
            setPaddingRelative(getPaddingStart() - columnPadding + extra, getPaddingTop(),
                getPaddingEnd() - columnPadding + extra, getPaddingBottom());
            columnPadding = extra;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

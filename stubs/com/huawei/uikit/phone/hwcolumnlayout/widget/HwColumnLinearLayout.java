/*
 * Stand-in for com.huawei.uikit.phone.hwcolumnlayout.widget.HwColumnLinearLayout: the phone
 * variant of the vendor UI kit's column-grid linear layout, a vendor SDK that no registry serves.
 * A working view on com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout, with the
 * constructors layouts and subclasses call.
 */
package com.huawei.uikit.phone.hwcolumnlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HwColumnLinearLayout extends com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout {
    public HwColumnLinearLayout(Context context) {
        super(context);
    }

    public HwColumnLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwColumnLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Stand-in for com.huawei.uikit.phone.hwcolumnlayout.widget.HwColumnRelativeLayout: the phone
 * variant of the vendor UI kit's column-grid relative layout, a vendor SDK that no registry
 * serves. A working view on com.huawei.uikit.hwcolumnlayout.widget.HwColumnRelativeLayout, with
 * the constructors layouts and subclasses call.
 */
package com.huawei.uikit.phone.hwcolumnlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HwColumnRelativeLayout extends com.huawei.uikit.hwcolumnlayout.widget.HwColumnRelativeLayout {
    public HwColumnRelativeLayout(Context context) {
        super(context);
    }

    public HwColumnRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwColumnRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Stand-in for com.huawei.uikit.hwcheckbox.widget.HwCheckBox: the vendor UI kit's check box, a
 * vendor SDK that no registry serves. A working view on CheckBox, with the constructors layouts
 * and subclasses call.
 */
package com.huawei.uikit.hwcheckbox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class HwCheckBox extends CheckBox {
    public HwCheckBox(Context context) {
        super(context);
    }

    public HwCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

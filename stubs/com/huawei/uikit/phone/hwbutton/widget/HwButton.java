/*
 * Stand-in for com.huawei.uikit.phone.hwbutton.widget.HwButton: the phone variant of the vendor UI
 * kit's button, a vendor SDK that no registry serves. A working view on
 * com.huawei.uikit.hwbutton.widget.HwButton, with the constructors layouts and subclasses call.
 */
package com.huawei.uikit.phone.hwbutton.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HwButton extends com.huawei.uikit.hwbutton.widget.HwButton {
    public HwButton(Context context) {
        super(context);
    }

    public HwButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

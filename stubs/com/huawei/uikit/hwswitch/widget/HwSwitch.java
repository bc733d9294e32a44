/*
 * Stand-in for com.huawei.uikit.hwswitch.widget.HwSwitch: the vendor UI kit's switch, a vendor SDK
 * that no registry serves. A working view on Switch, with the constructors layouts and subclasses
 * call.
 */
package com.huawei.uikit.hwswitch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class HwSwitch extends Switch {
    public HwSwitch(Context context) {
        super(context);
    }

    public HwSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

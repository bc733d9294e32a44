/*
 * Stand-in for com.huawei.uikit.phone.hwswitch.widget.HwSwitch: the phone variant of the vendor UI
 * kit's switch, a vendor SDK that no registry serves. A working view on
 * com.huawei.uikit.hwswitch.widget.HwSwitch, with the constructors layouts and subclasses call.
 */
package com.huawei.uikit.phone.hwswitch.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HwSwitch extends com.huawei.uikit.hwswitch.widget.HwSwitch {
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

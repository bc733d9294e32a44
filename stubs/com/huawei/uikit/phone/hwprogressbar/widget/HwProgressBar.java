/*
 * Stand-in for com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar: the phone variant of the
 * vendor UI kit's progress bar, a vendor SDK that no registry serves. A working view on
 * com.huawei.uikit.hwprogressbar.widget.HwProgressBar, with the constructors layouts and
 * subclasses call.
 */
package com.huawei.uikit.phone.hwprogressbar.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HwProgressBar extends com.huawei.uikit.hwprogressbar.widget.HwProgressBar {
    public HwProgressBar(Context context) {
        super(context);
    }

    public HwProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

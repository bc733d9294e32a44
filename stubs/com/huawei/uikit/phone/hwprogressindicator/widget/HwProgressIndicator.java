/*
 * Stand-in for com.huawei.uikit.phone.hwprogressindicator.widget.HwProgressIndicator: the phone
 * variant of the vendor UI kit's progress indicator, a vendor SDK that no registry serves. A
 * working view on com.huawei.uikit.hwprogressindicator.widget.HwProgressIndicator, with the
 * constructors layouts and subclasses call.
 */
package com.huawei.uikit.phone.hwprogressindicator.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HwProgressIndicator extends com.huawei.uikit.hwprogressindicator.widget.HwProgressIndicator {
    public HwProgressIndicator(Context context) {
        super(context);
    }

    public HwProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

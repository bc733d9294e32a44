/*
 * Stand-in for com.huawei.uikit.phone.hwbubblelayout.widget.HwBubbleLayout: the vendor UI kit's
 * bubble (tip) layout, a vendor SDK that no registry serves. A working view on FrameLayout, with
 * the constructors layouts and subclasses call.
 */
package com.huawei.uikit.phone.hwbubblelayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HwBubbleLayout extends FrameLayout {
    public HwBubbleLayout(Context context) {
        super(context);
    }

    public HwBubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwBubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

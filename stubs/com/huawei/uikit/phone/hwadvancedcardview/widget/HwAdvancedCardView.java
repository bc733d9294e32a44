/*
 * Stand-in for com.huawei.uikit.phone.hwadvancedcardview.widget.HwAdvancedCardView: the phone
 * variant of the vendor UI kit's advanced card view, a vendor SDK that no registry serves. A
 * working view on com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView, with the
 * constructors layouts and subclasses call.
 */
package com.huawei.uikit.phone.hwadvancedcardview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HwAdvancedCardView extends com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView {
    public HwAdvancedCardView(Context context) {
        super(context);
    }

    public HwAdvancedCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwAdvancedCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Stand-in for com.huawei.uikit.hwimageview.widget.HwImageView: the vendor UI kit's image view, a
 * vendor SDK that no registry serves. A working view on ImageView, with the constructors layouts
 * and subclasses call.
 */
package com.huawei.uikit.hwimageview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class HwImageView extends ImageView {
    public HwImageView(Context context) {
        super(context);
    }

    public HwImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Stand-in for com.huawei.uikit.hwviewpager.widget.HwViewPager: the vendor UI kit's view pager, a
 * vendor SDK that no registry serves. A working view on ViewPager, with the constructors layouts
 * and subclasses call.
 */
package com.huawei.uikit.hwviewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class HwViewPager extends ViewPager {
    public HwViewPager(Context context) {
        super(context);
    }

    public HwViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

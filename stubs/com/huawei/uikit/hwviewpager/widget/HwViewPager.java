/*
 * Stand-in for com.huawei.uikit.hwviewpager.widget.HwViewPager: the vendor UI kit's view pager, a
 * vendor SDK that no registry serves. A working view on ViewPager, with the constructors layouts
 * and subclasses call, and loop support: with it on, moving past the last page goes to the first
 * and back from the first to the last.
 */
package com.huawei.uikit.hwviewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class HwViewPager extends ViewPager {
    public HwViewPager(Context context) {
        super(context);
    }

    public HwViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean supportLoop;

    public void setSupportLoop(boolean supportLoop) {
        this.supportLoop = supportLoop;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(loopIndex(item), smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(loopIndex(item));
    }

    private int loopIndex(int item) {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        return supportLoop && count > 0 ? ((item % count) + count) % count : item;
    }
}

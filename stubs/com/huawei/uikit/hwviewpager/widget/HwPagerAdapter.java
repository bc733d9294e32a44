/*
 * Stand-in for com.huawei.uikit.hwviewpager.widget.HwPagerAdapter: the page adapter of the vendor
 * UI kit's view pager, a vendor SDK that no registry serves. A PagerAdapter with only the members
 * the app calls.
 */
package com.huawei.uikit.hwviewpager.widget;

import androidx.viewpager.widget.PagerAdapter;

public abstract class HwPagerAdapter extends PagerAdapter {
}

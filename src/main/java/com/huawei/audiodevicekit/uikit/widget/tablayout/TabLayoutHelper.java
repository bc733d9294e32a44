package com.huawei.audiodevicekit.uikit.widget.tablayout;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.huawei.audiodevicekit.uikit.R;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a row of sub tabs to a view pager of fragments: each added tab gets one page, a tab click
 * shows its page and a swipe to a page selects its tab.
 */
public class TabLayoutHelper extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
    private final List<Fragment> pages = new ArrayList<>();

    private final ViewPager viewPager;

    private final HwSubTabWidget tabWidget;

    public TabLayoutHelper(FragmentActivity activity, ViewPager viewPager, HwSubTabWidget tabWidget) {
        super(activity.getSupportFragmentManager());
        this.viewPager = viewPager;
        this.tabWidget = tabWidget;
        viewPager.setAdapter(this);
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Adds the tab at the end of the row and the fragment as its page. Arguments given are set only
     * on a fragment not yet added to a manager; null keeps the fragment's own.
     */
    public void addTab(HwSubTabWidget.SubTab tab, Fragment fragment, Bundle args, boolean setSelected) {
        if (fragment == null) {
            return;
        }
        if (args != null && !fragment.isAdded() && !fragment.isDetached()) {
            fragment.setArguments(args);
        }
        final int position = pages.size();
        pages.add(fragment);
        TextView tabView = new TextView(tabWidget.getContext());
        tabView.setText(tab.getText());
        tabView.setGravity(Gravity.CENTER);
        // The selected tab in the accent colour, the others in secondary text.
        tabView.setTextColor(new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}}, new int[] {
            tabView.getContext().getColor(R.color.audiodevicekit_accent),
            tabView.getContext().getColor(R.color.emui_color_text_secondary)}));
        tabView.setOnClickListener(v -> viewPager.setCurrentItem(position));
        tabWidget.addView(tabView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        notifyDataSetChanged();
        if (setSelected) {
            viewPager.setCurrentItem(position);
        }
        selectTab(viewPager.getCurrentItem());
    }

    public void addSubTab(HwSubTabWidget.SubTab tab, Fragment fragment, Bundle args, boolean setSelected) {
        addTab(tab, fragment, args, setSelected);
    }

    /**
     * Removes every tab and its page.
     */
    public void clearTabs() {
        pages.clear();
        tabWidget.removeAllViews();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        int index = pages.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the fragment, so a cached fragment stays tied to its own page after clearTabs.
        return pages.get(position).hashCode();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabWidget.getChildCount(); i++) {
            View child = tabWidget.getChildAt(i);
            child.setSelected(i == position);
        }
    }
}

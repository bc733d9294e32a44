/*
 * Connects a ViewPager to a SubTabLayout through one list of fragment pages kept in tab order.
 * Adding a tab stores a PageInfo on the Tab and makes this adapter its listener unless it already
 * has one, so selecting the tab finds the page by identity and sets the pager's current item. In
 * the other direction, pager scrolls move the tab indicator and page selection marks the tab
 * without firing tab callbacks.
 */
package com.huawei.uilib.widget.tablayout;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class SubTabLayoutFragmentPagerAdapter extends FragmentPagerAdapter implements
        SubTabLayout.OnSubTabChangeListener, ViewPager.OnPageChangeListener {
    private final ArrayList<PageInfo> pages = new ArrayList<PageInfo>(2);
    private final SubTabLayout tabLayout;
    private final ViewPager viewPager;

    /**
     * 绑定tabLayout和viewPager，绑定之后，后续tablayout的动作基本都委托给此adapter
     */
    public SubTabLayoutFragmentPagerAdapter(FragmentActivity activity, ViewPager pager, SubTabLayout tabLayout) {
        super(activity.getSupportFragmentManager());

        activity.getSupportFragmentManager();
        this.tabLayout = tabLayout;
        this.viewPager = pager;
        viewPager.setAdapter(this);
        this.viewPager.addOnPageChangeListener(this);
    }

    /**
     * Matches the tab's PageInfo by identity; a tab with no page info, or one not in the list,
     * changes nothing. notifyDataSetChanged runs before setCurrentItem so the pager sees the
     * current page count.
     */
    private void selectPage(SubTabLayout.Tab tab) {
        if (tab.getPageInfo() != null) {
            PageInfo info = tab.getPageInfo();
            int len = pages.size();
            for (int i = 0; i < len; i++) {
                if (pages.get(i) == info) {
                    final int currentPosition = i;
                    notifyDataSetChanged();
                    viewPager.setCurrentItem(currentPosition);
                    break;
                }
            }
        }
    }

    @Override
    public void onTabSelected(SubTabLayout.Tab tab, FragmentTransaction ft) {
        selectPage(tab);
    }

    public void addTab(SubTabLayout.Tab tab, Fragment frg, Bundle args, boolean setSelected) {
        if (frg == null) {
            return;
        }
        // Arguments are only set on a fragment that is neither added nor detached; the PageInfo
        // keeps the bundle either way.
        if (!frg.isAdded() && !frg.isDetached()) {
            frg.setArguments(args);
        }
        PageInfo info = new PageInfo(frg, args);
        tab.setPageInfo(info);
        if (tab.getListener() == null) {
            tab.setListener(this);
        }
        // The page is added before addSubTab because a tab added as selected triggers selectPage
        // at once and must already find its page.
        pages.add(info);
        tabLayout.addSubTab(tab, setSelected);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions out of range get a new empty Fragment instead of an exception.
        if ((position >= 0) && (position < pages.size())) {
            return pages.get(position).frg;
        } else {
            return new Fragment();
        }
    }

    @Override
    public long getItemId(int position) {
        // The fragment's hashCode is the item id, so a page keeps its id when its index changes.
        return pages.get(position).frg.hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        int len = pages.size();
        for (int i = 0; i < len; i++) {
            // A fragment no longer in the list returns POSITION_NONE, which makes the pager drop
            // it after notifyDataSetChanged.
            if (pages.get(i).frg == object) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int offset) {
        tabLayout.setScrollPosition(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        tabLayout.setSubTabSelected(position);
    }

    /**
     * 移除所有的tab项以及tab对应的page项
     */
    public void removeAllSubTabs() {
        pages.clear();
        tabLayout.removeAllSubTabs();
        notifyDataSetChanged();
    }

    @Override
    public void onTabUnselected(SubTabLayout.Tab tab, FragmentTransaction ft) {
        // 不需要做什么
    }

    @Override
    public void onTabReselected(SubTabLayout.Tab tab, FragmentTransaction ft) {
        // 不需要做什么
    }

    static final class PageInfo {
        private final Bundle arguments;
        private Fragment frg;

        PageInfo(Fragment frg, Bundle args) {
            this.frg = frg;
            this.arguments = args;
        }
    }
}

/*
 * Builds the touch settings tabs: one TabLayoutHelper ties the tab row to the pager, and each
 * addSubTab adds a titled tab with its fragment, so the order of the calls is the order of the
 * tabs.
 */
package com.huawei.productfeature.hero.touchsetting.ui.presenter;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.huawei.audiodevicekit.mvp.contract.BaseUiPresenter;
import com.huawei.audiodevicekit.uikit.widget.tablayout.TabLayoutHelper;
import com.huawei.productfeature.R;
import com.huawei.productfeature.hero.touchsetting.ui.contract.HeroTouchSettingContract;
import com.huawei.productfeature.hero.touchsetting.ui.view.fragment.HeroTouchSettingDoubleClickFragment;
import com.huawei.productfeature.hero.touchsetting.ui.view.fragment.HeroTouchSettingLongPressFragment;
import com.huawei.productfeature.hero.touchsetting.ui.view.fragment.HeroTouchSettingSlideFragment;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;

/**
 * Fills the Hero touch settings screen with its three pages: double click (shown first), long
 * press and slide.
 */
public class HeroTouchSettingPresenter extends BaseUiPresenter<HeroTouchSettingContract.View>
        implements HeroTouchSettingContract.Presenter {
    @Override
    public void setupTabs(HwSubTabWidget tabLayout, ViewPager viewPager) {
        HeroTouchSettingContract.View ui = getUi();
        // Does nothing unless the view and both widgets exist.
        if (ui == null || tabLayout == null || viewPager == null) {
            return;
        }
        // The view's context must be a FragmentActivity, or the cast throws ClassCastException.
        FragmentActivity activity = (FragmentActivity) ui.getContext();
        TabLayoutHelper pagerAdapter = new TabLayoutHelper(activity, viewPager, tabLayout);
        // A limit of 3 covers the two neighbours any of the three pages can have, so the pager
        // keeps every page's fragment alive when tabs are switched.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter.addSubTab(tabLayout.newSubTab(activity.getString(R.string.roc_touch_settings_double_click_title)),
                new HeroTouchSettingDoubleClickFragment(), null, true);
        pagerAdapter.addSubTab(tabLayout.newSubTab(activity.getString(R.string.roc_touch_settings_press_title)),
                new HeroTouchSettingLongPressFragment(), null, false);
        pagerAdapter.addSubTab(tabLayout.newSubTab(activity.getString(R.string.base_touch_setting_slide_title)),
                new HeroTouchSettingSlideFragment(), null, false);
    }
}

/*
 * Hosts the touch-settings screen as two sub-tabs over a view pager. The first tab holds the page
 * from OtterTouchSettingsBaseFragment.createFragment index 0, under the double-click title, and
 * the second holds index 1, under the press title. After both tabs exist, the "action" string from
 * the launching intent is passed to TouchSettingUtils.setDefaultFragment to choose the starting
 * page.
 */
package com.huawei.audiodevicekit.touchsettings.ottertouchsettings;

import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.touchsettings.TouchSettingUtils;
import com.huawei.audiodevicekit.touchsettings.base.activity.BaseFeatureFragmentActivity;
import com.huawei.audiodevicekit.uikit.widget.tablayout.TabLayoutHelper;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

/**
 * 触控设置页面入口
 */
public class OtterTouchSettingActivity extends BaseFeatureFragmentActivity {
    private TabLayoutHelper tabAdapter;

    private HwViewPager viewPager;

    private HwSubTabWidget tabWidget;

    @Override
    protected int getResId() {
        return R.layout.otter_touchsettings_view;
    }

    @Override
    protected void initView() {
        tabWidget = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        tabAdapter = new TabLayoutHelper(this, viewPager, tabWidget);

        tabAdapter.addSubTab(tabWidget.newSubTab(getString(R.string.roc_touch_settings_double_click_title)),
                OtterTouchSettingsBaseFragment.createFragment(this, 0), null, true);
        tabAdapter.addSubTab(tabWidget.newSubTab(getString(R.string.hero_touch_settings_press_title)),
                OtterTouchSettingsBaseFragment.createFragment(this, 1), null, false);

        // When the intent has no such extra, getStringExtra returns null and that null is passed
        // on unchanged.
        String intentAction = getIntent().getStringExtra("action");
        TouchSettingUtils.setDefaultFragment(viewPager, intentAction);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setOnclick() {

    }

}

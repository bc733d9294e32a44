/*
 * Hosts the touch settings screen: a sub-tab bar over a view pager, with one page for long press
 * and one for double tap. initData keeps the productId extra from the launching intent and logs
 * it, and initView wires the tabs through TabLayoutHelper. The activity is registered with the
 * router under the annotated path.
 */
package com.huawei.audiodevicekit.touchsettings.niletouchsettings;

import android.content.Intent;
import android.os.Bundle;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.touchsettings.base.activity.BaseFeatureFragmentActivity;
import com.huawei.audiodevicekit.uikit.widget.tablayout.TabLayoutHelper;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

@Router(path = "/orangetouchsettings/activity/OrangeTouchSettingActivity")
public class NileTouchSettingActivity extends BaseFeatureFragmentActivity {

    private static final String TAG = NileTouchSettingActivity.class.getSimpleName();

    private String productId;

    private HwSubTabWidget tabLayout;

    private HwViewPager viewPager;

    private TabLayoutHelper tabLayoutHelper;

    @Override
    protected int getResId() {
        return R.layout.nile_new_touch_setting_activity;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // With no intent, productId stays null.
        if (intent != null) {
            productId = intent.getStringExtra("productId");
            LogUtils.logDebug(TAG, "prodId = " + productId);
        }
    }

    @Override
    protected void initView() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        // Both views must already be found, since the helper is built on them before any tab is
        // added.
        tabLayoutHelper = new TabLayoutHelper(this, viewPager, tabLayout);
        // The long-press tab is added first with createFragment index 1 and the double-tap tab
        // second with index 0, so the tab order differs from the factory indices.
        tabLayoutHelper
                .addTab(tabLayout.newSubTab(getString(R.string.nile_setting_long_click_left_ear)),
                        NileBaseSettingsFragment.createFragment(this, 1), null, true);
        tabLayoutHelper
                .addTab(tabLayout.newSubTab(getString(R.string.nile_setting_powder_double_click)),
                        NileBaseSettingsFragment.createFragment(this, 0), null, false);
    }

    @Override
    protected void setOnclick() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

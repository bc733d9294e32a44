/*
 * Hosts the Walrus touch-setting screen with two tabs, double-click and long-press, built by the
 * base fragment factory. initView reads the product ID from the launching intent before creating
 * the fragments, so each tab's arguments carry it. initData is empty but still runs on each
 * resume.
 */
package com.huawei.audiodevicekit.touchsettings.walrustouchsettings;

import android.content.Intent;

import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.touchsettings.base.activity.BaseFeatureFragmentActivity;
import com.huawei.audiodevicekit.uikit.widget.tablayout.TabLayoutHelper;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

/**
 * 触碰设置界面
 */
public class WalrusTouchSettingActivity extends BaseFeatureFragmentActivity {
    /**
     * TAG
     */
    private static final String TAG = WalrusTouchSettingActivity.class.getSimpleName();
    private HwSubTabWidget subTabWidget;
    private HwViewPager viewPager;
    private TabLayoutHelper tabAdapter;
    private String productId;

    @Override
    protected int getResId() {
        return R.layout.walrus_new_touch_setting_activity;
    }

    @Override
    protected void initView() {
        // This read must stay before the createFragment calls below, because productId is copied
        // into each fragment's arguments there. It is null if the extra is absent.
        Intent intent = getIntent();
        if (intent != null) {
            productId = intent.getStringExtra("productId");
            LogUtils.d(TAG, "prodId = " + productId);
        }
        subTabWidget = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);

        tabAdapter = new TabLayoutHelper(this, viewPager, subTabWidget);
        // The tab titles use the same string resources the factory stores as each fragment's
        // ARGUMENT_TITLE.
        tabAdapter.addTab(subTabWidget.newSubTab(getString(R.string.walrus_settings_double_click)),
            WalrusBaseSettingsFragment.createFragment(this, 0, productId), null, true);
        tabAdapter.addTab(subTabWidget.newSubTab(getString(R.string.hero_touch_settings_press_title)),
            WalrusBaseSettingsFragment.createFragment(this, 1, productId), null, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setOnclick() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
}

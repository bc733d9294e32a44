/*
 * Hosts the Shark touch-setting screen: a sub-tab bar and view pager joined by TabLayoutHelper
 * with one double-click tab. initView builds the tab from the base fragment factory. initData
 * reads the product ID from the launching intent and runs again on every onResume.
 */
package com.huawei.audiodevicekit.touchsettings.sharktouchsettings;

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
public class SharkTouchSettingActivity extends BaseFeatureFragmentActivity {
    /**
     * TAG
     */
    private static final String TAG = SharkTouchSettingActivity.class.getSimpleName();
    private HwSubTabWidget subTabWidget;
    private HwViewPager viewPager;
    private TabLayoutHelper tabAdapter;
    private String productId;

    @Override
    protected int getResId() {
        return R.layout.shark_new_touch_setting_activity;
    }

    @Override
    protected void initView() {
        subTabWidget = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);

        // The single tab has an empty label. Type 0 is the only type for which the factory returns
        // a non-null fragment.
        tabAdapter = new TabLayoutHelper(this, viewPager, subTabWidget);
        tabAdapter.addTab(subTabWidget.newSubTab(""),
            SharkBaseSettingsFragment.createFragment(this, 0), null, true);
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
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra gives null when the extra is absent. The value is only logged here
            // and is reread on each resume.
            productId = intent.getStringExtra("productId");
            LogUtils.d(TAG, "prodId = " + productId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
}

/*
 * Hosts the touch-gesture settings as tabs in a view pager. The double-click and slide tabs are
 * always added, and a pinch tab is added only when the locale is Chinese, a feature config flag is
 * on and the AI engine is installed. All setup happens in initView, while initData and setOnclick
 * are empty. Each tab's fragment comes from FijiTouchSettingsBaseFragment.createFragment and is
 * attached through TabLayoutHelper, which ties the sub-tab widget to the pager.
 */
package com.huawei.audiodevicekit.touchsettings.fijitouchsettings;

import android.os.Bundle;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.touchsettings.base.activity.BaseFeatureFragmentActivity;
import com.huawei.audiodevicekit.uikit.widget.tablayout.TabLayoutHelper;
import com.huawei.audiodevicekit.utils.DeviceFeatureUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import java.util.ArrayList;

/**
 * FijiTouchSettingsActivity
 */
public class FijiTouchSettingsActivity extends BaseFeatureFragmentActivity {
    private static final String TAG = FijiTouchSettingsActivity.class.getSimpleName();

    private HwSubTabWidget subTabWidget;

    private HwViewPager viewPager;

    private TabLayoutHelper tabHelper;

    private ArrayList<FijiTouchSettingsBaseFragment> fragments;

    /**
     * onCreate
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * getResId
     *
     * @return resId
     */
    @Override
    protected int getResId() {
        return R.layout.fiji_touchsettings_view;
    }


    /**
     * initData
     */
    @Override
    protected void initData() {

    }

    /**
     * setOnclick
     */

    @Override
    protected void setOnclick() {

    }

    /**
     * initView
     */
    @Override
    protected void initView() {
        subTabWidget = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        // At most three tabs are added, so a limit of 3 on each side of the current page covers
        // every tab.
        viewPager.setOffscreenPageLimit(3);
        fragments = new ArrayList<>();
        fragments.add(FijiTouchSettingsBaseFragment.createFragment(this,
                FijiTouchSettingsBaseFragment.MODULE_DOUBLE));
        fragments.add(FijiTouchSettingsBaseFragment.createFragment(this,
                FijiTouchSettingsBaseFragment.MODULE_SLIDE));
        // All three checks must pass; if any one fails, the pinch tab is left out entirely.
        boolean isShowPitchFragment = DeviceFeatureUtils.isChineseLocale()
                && DeviceFeatureUtils.isEverFeatureConfigEnabled()
                && DeviceFeatureUtils.isHwAiEngineInstalled(this);
        LogUtils.logInfo(TAG, "isShowPitchFragment: %s", isShowPitchFragment);
        // The same flag goes to the compressed logger as well as the normal log.
        CompressLogger.instance().log(3, 5891, TAG, "isShowPitchFragment: %s", isShowPitchFragment);
        if (isShowPitchFragment) {
            fragments.add(FijiTouchSettingsBaseFragment.createFragment(this,
                    FijiTouchSettingsBaseFragment.MODULE_PINCH));
        }
        // Tabs are added in this order: double-click, slide, then pinch when enabled. Each tab's
        // title comes from the same string that createFragment stores as that fragment's title.
        tabHelper = new TabLayoutHelper(this, viewPager, subTabWidget);
        // Only the double-click tab passes true as the last argument; the others pass false.
        tabHelper.addTab(subTabWidget.newSubTab(getString(R.string.fiji_touch_settings_title_double_click)),
                FijiTouchSettingsBaseFragment.createFragment(this,
                FijiTouchSettingsBaseFragment.MODULE_DOUBLE), null, true);
        tabHelper.addTab(subTabWidget.newSubTab(getString(R.string.fiji_touch_settings_title_slide)),
                FijiTouchSettingsBaseFragment.createFragment(this,
                FijiTouchSettingsBaseFragment.MODULE_SLIDE), null, false);
        if (isShowPitchFragment) {
            tabHelper.addTab(subTabWidget.newSubTab(getString(R.string.fiji_touch_settings_title_light_hold)),
                    FijiTouchSettingsBaseFragment.createFragment(this,
                        FijiTouchSettingsBaseFragment.MODULE_PINCH), null, false);
        }
    }
}

/*
 * Hosts the Otter touch settings as two tabs, the double-tap page and the press page, built by
 * OtterTouchSettingsFragmentBase.create with index 0 and 1. The boolean passed is true only for
 * the first tab. initData prepares and reports the device before creating the
 * TouchSettingsPresenter, which getPresenter exposes. onCreate records a statistics event, and the
 * back area finishes the activity.
 */
package com.huawei.productfeature.otter.touchsettings;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.huawei.commonutils.analytics.report.StatisticsReporter;
import com.huawei.mvp.base.activity.BaseFeatureFragmentActivity;
import com.huawei.productfeature.R;
import com.huawei.uilib.widget.tablayout.SubTabLayout;
import com.huawei.uilib.widget.tablayout.SubTabLayoutFragmentPagerAdapter;

/**
 * Otter 触控设置的界面
 *
 */
public class OtterTouchSettingActivity extends BaseFeatureFragmentActivity {
    private ViewPager viewPager;

    private SubTabLayout tabLayout;

    private TouchSettingsPresenter presenter;

    private SubTabLayoutFragmentPagerAdapter pagerAdapter;

    private Handler handler = new Handler();
    private RelativeLayout backLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatisticsReporter.getInstance().onEvent("01306001");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.otter_view_touchsettings;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews() {
        backLayout = (RelativeLayout) findViewById(R.id.back_layout);
        tabLayout = (SubTabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        pagerAdapter = new SubTabLayoutFragmentPagerAdapter(this, viewPager,
            tabLayout);
        pagerAdapter.addSubTab(
            tabLayout.newSubTab(getString(R.string.roc_touch_settings_double_click_title)),
            OtterTouchSettingsFragmentBase.create(this, 0), null, true);
        pagerAdapter.addSubTab(tabLayout.newSubTab(getString(R.string.roc_touch_settings_press_title)),
            OtterTouchSettingsFragmentBase.create(this, 1), null, false);
    }

    @Override
    protected void initData() {
        prepareDevice();
        reportDevice();
        // The presenter is created only here, after prepareDevice and reportDevice. Until then
        // getPresenter returns null, and the shown pages check for null before each call.
        presenter = new TouchSettingsPresenter(this, new TouchSettingsModel());
    }

    @Override
    protected void initListeners() {
        // The back handler is attached only if the layout has a back area.
        if (backLayout != null) {
            backLayout.setOnClickListener((view)-> onBackClick(view) );
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    public TouchSettingsPresenter getPresenter() {
        return presenter;
    }
}

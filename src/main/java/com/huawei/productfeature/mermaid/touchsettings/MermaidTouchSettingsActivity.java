/*
 * Hosts the touch-settings screen: a sub-tab bar over a ViewPager with light-hold, long-hold and
 * slide pages, built by MermaidTouchSettingsFragmentBase.createFragment with types 0, 1 and 3. The
 * base activity drives setup through initView, initData, setOnclick and getResId, and the back row
 * just finishes the activity. Fragments call back into openGestureGuidance, which launches the
 * gesture guide for the current device MAC and records, per device model, that the guide was
 * opened.
 */
package com.huawei.productfeature.mermaid.touchsettings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.huawei.commonutils.StringUtils;
import com.huawei.commonutils.analytics.report.StatisticsReporter;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.touchsettings.base.activity.BaseFeatureFragmentActivity;
import com.huawei.audiodevicekit.uikit.widget.tablayout.TabLayoutHelper;
import com.huawei.productfeature.R;
import com.huawei.audiodevicekit.gestureguidance.view.GestureGuidanceActivity;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;

public class MermaidTouchSettingsActivity extends BaseFeatureFragmentActivity {
    private RelativeLayout backLayout;
    private HwSubTabWidget tabLayout;
    private ViewPager viewPager;
    /**
     * Filled with its own set of the three fragments; the tabs below receive separate instances
     * from fresh createFragment calls, so the pages shown are not the objects in this list.
     */
    ArrayList<MermaidTouchSettingsFragmentBase> fragments;
    private TabLayoutHelper pagerAdapter;
    private MermaidTouchSettingsPresenter presenter;
    private Handler handler = null;

    @Override protected void initView() {
        backLayout = findViewById(R.id.back_layout);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        fragments = new ArrayList<>();
        fragments.add(MermaidTouchSettingsFragmentBase.createFragment(this, 0));
        fragments.add(MermaidTouchSettingsFragmentBase.createFragment(this, 1));
        fragments.add(MermaidTouchSettingsFragmentBase.createFragment(this, 3));

        pagerAdapter = new TabLayoutHelper(this, viewPager, tabLayout);
        // With three pages, a limit of 3 keeps every tab's fragment alive, so pages are not
        // destroyed and recreated as the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter.addSubTab(tabLayout.newSubTab(getString(R.string.m1_touch_settings_light_title)),
                MermaidTouchSettingsFragmentBase.createFragment(this, 0), null, true);
        pagerAdapter.addSubTab(tabLayout.newSubTab(getString(R.string.m1_touch_settings_pressed_title)),
                MermaidTouchSettingsFragmentBase.createFragment(this, 1), null, false);
        pagerAdapter.addSubTab(tabLayout.newSubTab(getString(R.string.base_touch_setting_slide_title)),
                MermaidTouchSettingsFragmentBase.createFragment(this, 3), null, false);
    }

    @Override protected void initData() {
        presenter = new MermaidTouchSettingsPresenter(this, new MermaidTouchSettingsModel());
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override protected void setOnclick() {
        backLayout.setOnClickListener(v -> onBackClicked(v));
    }

    @Override protected int getResId() {
        return R.layout.mermaid_view_touchsettings;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, including recreation after a configuration change, so the event
        // is reported each time.
        StatisticsReporter.getInstance().report("01306001");
    }

    /**
     * The guide is started even when no device model is known; the model only decides whether a
     * flag is written. Example: with extra deviceId "X1" the key is "X1ALREADY_CLICKED_GESTURE",
     * set to true on the first call; later calls find it true and skip the write.
     */
    public void openGestureGuidance() {
        Intent intent = getIntent();
        String mac = getCurrentDeviceMac();
        String deviceModel = "";
        if (intent != null) {
            deviceModel = intent.getStringExtra("deviceId");
        }
        Intent gestureIntent = new Intent();
        gestureIntent.putExtra("mac", mac);
        gestureIntent.setClass(this, GestureGuidanceActivity.class);
        startActivity(gestureIntent);

        if (StringUtils.isEmpty(deviceModel)) {
            return;
        }
        if (!SpUtils.getDefault().getBoolean(deviceModel + "ALREADY_CLICKED_GESTURE", false)) {
            SpUtils.getDefault().putBoolean(deviceModel + "ALREADY_CLICKED_GESTURE", true);
        }
    }
}

/*
 * Hosts the touch settings screen as tabbed pages in a view pager. initView finds the tab widget
 * and pager and builds the tabs. Then, if the launching intent carries an "action" extra, it jumps
 * to the matching page. The tabs are double click, long hold and slide. A fourth page, built from
 * newFragment type 3, is added only when TouchSettingUtils.isVersionAtLeast11 is true for the app
 * context. Tab positions follow a different order from the fragment type numbers, so the action
 * mapping uses positions, not types.
 */
package com.huawei.audiodevicekit.touchsettings.fijilitetouchsettings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.touchsettings.base.activity.BaseFeatureFragmentActivity;
import com.huawei.audiodevicekit.touchsettings.TouchSettingUtils;
import com.huawei.audiodevicekit.uikit.widget.tablayout.TabLayoutHelper;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import java.util.ArrayList;

/**
 * Touch setting activity
 * Touch setting activity
 */
public class FijLiteTouchSettingsActivity extends BaseFeatureFragmentActivity {

    private TabLayoutHelper tabBinder;
    private ArrayList<FijLiteTouchSettingsBaseFragment> fragments;

    private HwSubTabWidget tabWidget;
    private HwViewPager viewPager;

    @Override
    protected int getResId() {
        return R.layout.fiji_touchsettings_view;
    }

    @Override
    protected void initView() {
        tabWidget = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        // Three offscreen pages on each side means that, with at most four tabs, every page stays
        // created while the user switches between tabs.
        viewPager.setOffscreenPageLimit(3);
        initFragments();
        initTabs();
        Intent intent = getIntent();
        String action = intent.getStringExtra("action");
        // A missing or empty extra ends setup here, after the tabs are already built, so the pager
        // keeps its initial page.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // The values set here are tab positions, not fragment types. For example, "page_slide"
        // gives position 2, the slide tab, although newFragment builds the slide page from type 1.
        // Any unknown action keeps -1, and the current page is left unchanged.
        int type = -1;
        switch (action) {
            case "touch_double_click":
                type = 0;
                break;
            case "page_slide":
                type = 2;
                break;
            case "page_long_hold":
                type = 1;
                break;
            // Position 3 is the fourth tab, which initTabs adds only when its version check
            // passes.
            case "page_pinch":
                type = 3;
                break;
            default:
                break;
        }
        if (type != -1) {
            viewPager.setCurrentItem(type);
        }
    }

    @Override
    protected void setOnclick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
    }

    // fragment types: 0 double click, 1 slide, 2 long hold, 3 pinch
    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(FijLiteTouchSettingsBaseFragment.newFragment(this, 0));
        fragments.add(FijLiteTouchSettingsBaseFragment.newFragment(this, 1));
        fragments.add(FijLiteTouchSettingsBaseFragment.newFragment(this, 3));
    }

    /**
     * Each tab gets a freshly made fragment from newFragment. The long hold tab uses type 2 and
     * the slide tab uses type 1, so the tab order is double click, long hold, slide, then the
     * optional type 3 page; initView's positions rely on this order.
     */
    private void initTabs() {
        tabBinder = new TabLayoutHelper(this, viewPager, tabWidget);
        tabBinder.addTab(tabWidget.newSubTab(getString(R.string.fiji_touch_settings_title_double_click)),
                FijLiteTouchSettingsBaseFragment.newFragment(this, 0),
                null, true);
        tabBinder.addTab(tabWidget.newSubTab(getString(R.string.roc_touch_settings_press_title)),
                FijLiteTouchSettingsBaseFragment.newFragment(this, 2),
                null, false);
        tabBinder.addTab(tabWidget.newSubTab(getString(R.string.fiji_touch_settings_title_slide)),
                FijLiteTouchSettingsBaseFragment.newFragment(this, 1),
                null, false);
        // The type 3 tab is added last so that the first three positions stay fixed whether or not
        // the check passes.
        if (TouchSettingUtils.isVersionAtLeast11(AppContextHolder.getContext())) {
            tabBinder.addTab(tabWidget.newSubTab(getString(R.string.fiji_touch_settings_title_light_hold)),
                    FijLiteTouchSettingsBaseFragment.newFragment(this, 3),
                    null, false);
        }
    }
}

/*
 * Shows cervical-spine charts in day, week, month and year tabs, plus a calendar in a bottom sheet
 * for choosing the date a tab shows. initView only starts a device config load;
 * ConfigLoadedCallback builds the tabs and the bottom sheet on the UI thread once the config
 * arrives. onDateSelected opens the calendar, and the picked date goes to the tab fragment that
 * matches the given stat type. While the calendar is open, a content view masks the screen;
 * tapping it, pressing back or a collapse of the sheet hides both the sheet and the mask.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.view;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.HealthyCervicalUiUtils;
import com.huawei.audiodevicekit.cervicalvertebrae.view.fragment.HealthCervicalBaseFragment;
import com.huawei.audiodevicekit.cervicalvertebrae.view.fragment.HealthCervicalColumnChartFragment;
import com.huawei.audiodevicekit.cervicalvertebrae.view.fragment.HealthCervicalDayWaveChartFragment;
import com.huawei.audiodevicekit.cervicalvertebrae.view.fragment.listener.DateSelectListener;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.mvp.base.activity.BaseFeatureActivity;
import com.huawei.audiodevicekit.system.display.StatusBarUtils;
import com.huawei.audiodevicekit.uikit.scrollcalendar.fragment.CalendarFragment;
import com.huawei.audiodevicekit.uikit.scrollcalendar.listener.CalendarSelectListener;
import com.huawei.audiodevicekit.uikit.widget.tablayout.TabLayoutHelper;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.hwbottomsheet.widget.HwBottomSheet;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import java.lang.ref.WeakReference;
import java.util.Calendar;

/**
 *  颈椎样式图展示
 */
public class HealthCervicalChartActivity extends BaseFeatureActivity implements DateSelectListener,
    CurrentDeviceQuery {
    private static final String TAG = HealthCervicalChartActivity.class.getSimpleName();

    private HealthCervicalBaseFragment dayFragment;

    private HealthCervicalBaseFragment weekFragment;

    private HealthCervicalBaseFragment monthFragment;

    private HealthCervicalBaseFragment yearFragment;

    private HwBottomSheet bottomSheet;

    private View contentView;

    /**
     * Stays null until the callback stores the config; the callback also uses it to build the tabs
     * only once.
     */
    private ConfigBean config = null;

    /**
     * Hides the sheet, turns off its indicator, hides the mask and sets the status bar back to
     * white.
     */
    private void hideBottomSheet() {
        bottomSheet.setSheetState(HwBottomSheet.SheetState.HIDDEN);
        bottomSheet.setIndicateEnable(false);
        setContentVisibilityAndStatusBar(View.GONE, R.color.colorWhite);
    }

    private void initBottomSheet() {
        bottomSheet = findViewById(R.id.sliding_layout);
        bottomSheet.setIndicateEnable(true);
        contentView = findViewById(R.id.content_view);
        bottomSheet.addSheetSlideListener(new HwBottomSheet.SheetSlideListener() {
            @Override
            public void onSheetSlide(View view, float v) {
            }

            @Override
            public void onSheetStateChanged(View view, HwBottomSheet.SheetState sheetState,
                HwBottomSheet.SheetState sheetState1) {
                // The sheet is hidden as soon as it reports COLLAPSED, so it is either fully open
                // or gone.
                if (sheetState1 == HwBottomSheet.SheetState.COLLAPSED) {
                    bottomSheet.setSheetState(HwBottomSheet.SheetState.HIDDEN);
                    bottomSheet.setIndicateEnable(false);
                    setContentVisibilityAndStatusBar(View.GONE, R.color.colorWhite);
                }
            }
        });
        contentView.setOnClickListener(v -> hideBottomSheet());
    }

    /**
     * Pairs the mask state with a status bar colour: VISIBLE with the translucent mask colour
     * while the calendar is open, GONE with white otherwise.
     */
    private void setContentVisibilityAndStatusBar(int visibility, int colorId) {
        contentView.setVisibility(visibility);
        StatusBarUtils.setStatusBarStyle(this, false,
            ContextCompat.getColor(this, colorId));
    }

    private void initTabs() {
        // A type of 1 leaves out the week tab below.
        int device = config.getHealthCervicalType();
        HwSubTabWidget tabLayout = findViewById(R.id.tab_layout);
        HwViewPager viewPager = findViewById(R.id.view_pager);
        TabLayoutHelper tabHelper = new TabLayoutHelper(this, viewPager, tabLayout);
        viewPager.setOffscreenPageLimit(3);
        String archiveToken = getIntent().getStringExtra("TOKEN_HW");
        // A missing token becomes "" so every fragment gets a non-null value.
        if (StringUtils.isEmpty(archiveToken)) {
            archiveToken = "";
        }
        // The first argument chooses the tab: day 0, week 1, month 3, year 4.
        dayFragment = HealthCervicalBaseFragment.newInstance(0, archiveToken, device);
        tabHelper.addTab(tabLayout.newSubTab(getString(R.string.health_cervical_day)),
            dayFragment, null, true);
        // When the week tab is skipped, weekFragment stays null.
        if (device != 1) {
            weekFragment = HealthCervicalBaseFragment.newInstance(1, archiveToken, device);
            tabHelper.addTab(tabLayout.newSubTab(getString(R.string.health_cervical_week)),
                weekFragment, null, false);
        }
        monthFragment = HealthCervicalBaseFragment.newInstance(3, archiveToken, device);
        tabHelper.addTab(tabLayout.newSubTab(getString(R.string.health_cervical_month)),
            monthFragment, null, false);
        yearFragment = HealthCervicalBaseFragment.newInstance(4, archiveToken, device);
        tabHelper.addTab(tabLayout.newSubTab(getString(R.string.health_cervical_year)),
            yearFragment, null, false);
    }

    @Override
    public void onDateSelected(Calendar calendar, String statType) {
        // The listener's own type argument is ignored; routing uses the statType captured from
        // onDateSelected.
        CalendarSelectListener dateListener = (type, date) -> {
            HealthCervicalBaseFragment fragment = null;
            switch (statType) {
                case "yearStat":
                    fragment = yearFragment;
                    break;
                case "monthStat":
                    fragment = monthFragment;
                    break;
                case "weekStat":
                    fragment = weekFragment;
                    break;
                case "dayStat":
                    fragment = dayFragment;
                    break;
                default:
                    Object[] args = new Object[0];
                    LogUtils.logInfo(TAG, "showCalenderDialog, type not matched", args);
                    CompressLogger.instance().log(3, 1438, TAG, "showCalenderDialog, type not matched", args);
                    break;
            }
            // A null fragment, from an unmatched type or a missing week tab, fails both checks and
            // only the sheet is hidden. Column fragments get the stat type and date; the day wave
            // fragment gets the date only.
            if (fragment instanceof HealthCervicalColumnChartFragment) {
                ((HealthCervicalColumnChartFragment) fragment)
                    .updateDate(statType, date);
            }
            if (fragment instanceof HealthCervicalDayWaveChartFragment) {
                ((HealthCervicalDayWaveChartFragment) fragment)
                    .requestData2(date);
            }
            // The sheet closes after every pick, whether or not a fragment was updated.
            hideBottomSheet();
        };
        CalendarFragment calendarFragment = new CalendarFragment(calendar, dateListener);
        // The last argument shows the mask and sets the translucent status bar colour.
        calendarFragment.show(this, bottomSheet, R.id.dragView,
            () -> setContentVisibilityAndStatusBar(View.VISIBLE, R.color.emui_mask_light_translucent));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getResId() {
        return R.layout.activity_health_cervical_chart;
    }

    @Override
    protected void setOnclick() {
    }

    @Override
    protected void initView() {
        // Tabs and the bottom sheet are not built here; they wait for ConfigLoadedCallback.
        ConfigManager.getInstance().loadConfig(getCurrentDeviceProductId(), new ConfigLoadedCallback(this));
        HealthyCervicalUiUtils.setupAppBar(this, R.string.lafite_cervical_vertebra_fatigue);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open calendar first. Before the config arrives contentView is still null,
        // so back leaves at once.
        if (contentView != null && contentView.getVisibility() == View.VISIBLE) {
            hideBottomSheet();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Holds the activity weakly so a late config result does not leak it.
     */
    private static class ConfigLoadedCallback implements ConfigManager.ConfigCallback {
        private final WeakReference<HealthCervicalChartActivity> activityRef;

        public ConfigLoadedCallback(HealthCervicalChartActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onConfigLoaded(ConfigBean configBean) {
            HealthCervicalChartActivity activity = activityRef.get();
            // A result arriving after the activity was collected is dropped.
            if (activity == null) {
                return;
            }
            // The config check runs on the UI thread, so a second delivery cannot build the tabs
            // again; config is set before initTabs, which reads it.
            activity.runOnUiThread(() -> {
                if (activity.config == null) {
                    activity.config = configBean;
                    activity.initTabs();
                    activity.initBottomSheet();
                }
            });
        }
    }
}

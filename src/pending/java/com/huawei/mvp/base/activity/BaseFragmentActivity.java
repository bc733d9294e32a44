/*
 * Common base for fragment activities: each instance is registered in ActivityStackManager while
 * alive. It styles the status bar for the dark mode and background in effect at creation,
 * recreates itself on resume if dark mode has changed, and on destroy records the time since
 * onCreate under its simple class name.
 */
package com.huawei.mvp.base.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.huawei.commonutils.DarkModeUtils;
import com.huawei.commonutils.DeviceSelector;
import com.huawei.commonutils.R;
import com.huawei.commonutils.StatusBarUtils;
import com.huawei.commonutils.ThemeUtils;
import com.huawei.commonutils.manager.ActivityStackManager;
import com.huawei.commonutils.statistics.report.StatisticsReporter;

public class BaseFragmentActivity extends FragmentActivity {
    public boolean darkTheme;

    /**
     * Creation time in milliseconds, used for the duration recorded in onDestroy.
     */
    Long startTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityStackManager.getInstance().addActivity(this);
        StatusBarUtils.initWindow(getWindow());
        darkTheme = DarkModeUtils.isDarkMode();

        // The status bar color follows the theme's choice between the sub background and the base
        // background.
        if (ThemeUtils.useSubBackground()) {
            StatusBarUtils.setStatusBar(this, darkTheme, getResources().getColor(R.color.colorSubBackground));
        } else {
            StatusBarUtils.setStatusBar(this, darkTheme, getResources().getColor(R.color.base_bg));
        }
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // re-run creation when the dark mode setting changed meanwhile
        if (DarkModeUtils.isDarkMode() != darkTheme) {
            // The framework builds a new instance, whose onCreate reads the mode again; this one is
            // destroyed and removed from the stack.
            recreate();
        }
        // Runs on every resume, even when recreate has just been requested.
        DeviceSelector.check(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        ActivityStackManager.getInstance().removeActivity(this);
        // For example, an activity created at 10,000 ms and destroyed at 25,000 ms records 15,000
        // ms under its class name.
        StatisticsReporter.getInstance().recordDuration(this.getClass().getSimpleName(),
            System.currentTimeMillis() - startTime);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}

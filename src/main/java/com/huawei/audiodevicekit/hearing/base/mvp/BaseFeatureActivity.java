/*
 * Base screen for hearing features that wraps a fixed setup sequence with window styling,
 * activity-stack tracking and page-duration reporting. onCreate styles the window, registers the
 * activity with ActivityStackFacade and configures ParallelSupport. It then inflates the getResId
 * layout and calls initView, initData and setOnclick in that order. Each visible period runs from
 * onResume, which stamps startTime, to onPause, which reports it with the current device MAC and
 * entry activity. onDestroy flushes pending report data and removes the activity from the stack.
 */
package com.huawei.audiodevicekit.hearing.base.mvp;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.uikit.parallel.ParallelSupport;
import com.huawei.mvp.base.activity.BaseActivity;

public abstract class BaseFeatureActivity extends BaseActivity implements CurrentDeviceQuery {
    /**
     * Built with this activity at field initialization; onCreate and every configuration change
     * call enableParallel on it again.
     */
    protected ParallelSupport parallelSupport = new ParallelSupport(this);
    private long startTime;

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        parallelSupport.onConfigurationChanged(newConfig);
        parallelSupport.enableParallel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, ahead of any content view.
        setupWindowBeforeCreate();
        super.onCreate(savedInstanceState);
        Plugin.get(ActivityStackFacade.class).addActivity(this);
        DisplayUtils.initDisplayMode(getWindow());

        boolean isNight = DisplayUtils.isDarkMode(this);
        // Dark and light mode set different decor visibility flag values; the same isNight flag
        // also drives setLightStatusBar below.
        if (isNight) {
            getWindow().getDecorView().setSystemUiVisibility(1024);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(9216);
        }

        int bgColor = this.getResources().getColor(R.color.emui_color_subbg);
        parallelSupport.setBackgroundColor(bgColor);
        parallelSupport.setLightStatusBar(isNight);
        parallelSupport.enableParallel(this);

        // Subclass hooks run only after setContentView, so initView can look up views from the
        // layout given by getResId.
        setContentView(getResId());
        initView();
        initData();
        setOnclick();
        // startTime is set here and again on every resume, so onPause reports time since the
        // last resume.
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        // Pending report data is flushed before the activity leaves the stack and BaseActivity
        // tears down.
        BigDataReporter2.flushDotting();
        Plugin.get(ActivityStackFacade.class).popActivityFromLocalStacks(this);
        super.onDestroy();
    }

    protected abstract int getResId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setOnclick();

    @Override
    protected void onPause() {
        super.onPause();
        String currentActivity = getClass().getSimpleName();
        String entryActivity = Plugin.get(ActivityStackFacade.class).getEntryActivity();
        String currentMac = Plugin.get(CurrentDeviceApi.class).getCurrentMac();
        // startTime is passed as a timestamp, not a computed span; it holds the time of the latest
        // resume.
        BigDataReporter2.dotPageDuration(currentMac, entryActivity, startTime, currentActivity);
        Plugin.get(ActivityStackFacade.class).onActivityPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
        Plugin.get(ActivityStackFacade.class).onActivityResume(this);
    }
}

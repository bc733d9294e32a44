/*
 * FragmentActivity base that builds its content in onCreate from getResId and the initView,
 * initData and setOnclick hooks. It then registers with ActivityStackFacade and applies display
 * mode and immersive navigation. Each resume rechecks dark mode, restyles the window background,
 * stamps resumeTime and notifies base-view observers, and onStop reports the page duration from
 * that stamp. Pause, resume and destroy are mirrored to the activity stack.
 */
package com.huawei.audiodevicekit.mvp.base.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.kitutils.observer.ObservableUtils;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.mvp.util.WindowStyler;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.system.display.StatusBarUtils;

public class BaseFragmentActivity extends FragmentActivity implements CurrentDeviceQuery {
    /**
     * 最近一次onResume的时间
     */
    Long resumeTime = 0L;
    /**
     * Dark-mode state captured in onCreate and compared in onResume.
     */
    private boolean darkStatusBar;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must override getResId to return a layout; the default -1 names no resource.
        setContentView(getResId());
        initView();
        initData();
        setOnclick();
        Plugin.get(ActivityStackFacade.class).addActivity(this);
        DisplayUtils.initDisplayMode(getWindow());
        darkStatusBar = DisplayUtils.isDarkMode(this);
        StatusBarUtils.setImmersiveNavigation(this);
    }

    @Override
    protected void onDestroy() {
        Plugin.get(ActivityStackFacade.class).popActivityFromLocalStacks(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Plugin.get(ActivityStackFacade.class).onActivityPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recreating the activity repeats setContentView and the init hooks, which rebuilds the
        // content views.
        if (DisplayUtils.isDarkMode(this) != darkStatusBar) {
            recreate();
        }
        WindowStyler.setupWindowBackground(BaseFragmentActivity.this);
        // Stamped on each resume. onStop reports the page duration from this time, in
        // milliseconds.
        resumeTime = System.currentTimeMillis();
        ObservableUtils.getInstance().postBaseViewChange(this);
        Plugin.get(ActivityStackFacade.class).onActivityResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reports on stop rather than on pause and sends an empty entry activity, unlike
        // AudioBaseActivity; the start stamp stays 0 if no resume has run.
        BigDataReporter2.dotPageDuration(Plugin.get(CurrentDeviceApi.class)
                        .getCurrentMac(),
                "", resumeTime, BaseFragmentActivity.this.getClass().getSimpleName());
    }

    /**
     * Empty hooks; onCreate calls them after setContentView, in the order initView, initData,
     * setOnclick.
     */
    protected void initView() {

    }

    protected void initData() {

    }

    protected int getResId() {
        return -1;
    }

    protected void setOnclick() {

    }
}

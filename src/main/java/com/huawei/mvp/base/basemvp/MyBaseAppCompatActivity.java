/*
 * Template activity on top of BaseAppCompatActivity. onCreate styles the status bar from the
 * dark-mode state and a background color, then sets the getResId layout. After that it calls
 * initView, initData and setOnclick in that order. It also registers with ActivityStackFacade and
 * recreates itself when dark mode has changed since creation.
 */
package com.huawei.mvp.base.basemvp;

import android.os.Bundle;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.mvp.R;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.system.display.StatusBarUtils;
import com.huawei.mvp.view.support.BaseAppCompatActivity;

/**
 * MyBaseAppCompatActivity
 */
public abstract class MyBaseAppCompatActivity<P extends PresenterContract,
        U extends UiView> extends BaseAppCompatActivity<P, U> {

    /**
     * This subclass keeps its own copy; it is read in onCreate and compared in onResume.
     */
    private boolean isDarkMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Plugin.get(ActivityStackFacade.class).addActivity(this);

        DisplayUtils.initDisplayMode(getWindow());
        isDarkMode = DisplayUtils.isDarkMode(this);

        int color;
        // The status bar color resource depends on what SystemUtils.isHarmonyOs reports.
        if (SystemUtils.isHarmonyOs()) {
            color = getResources().getColor(R.color.colorSubBackground);
        } else {
            color = getResources().getColor(R.color.base_bg);
        }

        // The status bar is styled before the layout is set, using the dark-mode state just read.
        StatusBarUtils.setStatusBarStyle(this, isDarkMode, color);
        setContentView(getResId());

        // The hooks run after setContentView, so views from the layout can be looked up; initData
        // and setOnclick do nothing unless overridden.
        initView();
        initData();
        setOnclick();
    }

    /**
     * get layout xml resource id
     *
     * @return resource id
     */
    protected abstract int getResId();

    /**
     * init view
     */
    protected abstract void initView();

    /**
     * init data
     */
    protected void initData() {
    }

    /**
     * set click event
     */
    protected void setOnclick() {
    }

    @Override
    protected void onDestroy() {
        // The activity leaves the stack before super.onDestroy runs.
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
        // super.onResume has already made the same check and asked for the same recreation; the
        // new instance sets the content view and calls the init methods again.
        if (DisplayUtils.isDarkMode(this) != isDarkMode) {
            // refresh the activity
            recreate();
        }
        // The resume is reported even when recreate was just requested.
        Plugin.get(ActivityStackFacade.class).onActivityResume(this);
    }
}

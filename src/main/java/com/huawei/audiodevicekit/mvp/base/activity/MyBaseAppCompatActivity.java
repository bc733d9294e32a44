/*
 * Generic presenter/view page base. Its onCreate prepares the window and registers with
 * ActivityStackFacade, then sets display mode, the insets listener, system UI flags, background
 * and status bar, and enables parallel layout. Only after that does it inflate getResId and run
 * initView, initData and setOnclick. Configuration changes are fed to the ParallelSupport helper
 * before parallel layout is re-enabled. Pause, resume and destroy are mirrored to the activity
 * stack, and the helper is unregistered on destroy.
 */
package com.huawei.audiodevicekit.mvp.base.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.mvp.view.support.BaseAppCompatActivity;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.uikit.parallel.ParallelSupport;

public abstract class MyBaseAppCompatActivity<P extends PresenterContract, U extends UiView>
        extends BaseAppCompatActivity<P, U> {
    /**
     * Dark mode captured in onCreate; it selects both the system UI flags and the status bar
     * style.
     */
    protected boolean statusBarDark;
    protected boolean canSwipeBack = true;
    protected boolean fullScreenEnabled = true;
    /**
     * Built at field initialisation, so it already exists when onCreate calls updateOrientation.
     */
    protected ParallelSupport uiHelper = new ParallelSupport(this);

    protected abstract void initView();

    protected abstract int getResId();

    /**
     * Optional hooks; onCreate calls initView, then initData, then setOnclick, all after
     * setContentView.
     */
    protected void initData() {

    }

    protected void setOnclick() {

    }

    /**
     * Plays the activity switch animation; a page that must open without it overrides this.
     */
    protected void showPendingTransition() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        uiHelper.onConfigurationChanged(newConfig);
        uiHelper.enableParallel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setupWindowBeforeCreate();
        uiHelper.updateOrientation(); // 赋予uihelperOrientation初值
        super.onCreate(savedInstanceState);
        Plugin.get(ActivityStackFacade.class).addActivity(this);
        DisplayUtils.initDisplayMode(getWindow());
        // The insets listener is installed only while the stored left safe inset is still 0.
        if (DisplayUtils.getSafeInsetLeft() == 0) {
            DisplayUtils.setInsetsListener(this);
        }
        statusBarDark = DisplayUtils.isDarkMode(this);
        // Layout always extends under the status bar; light mode also sets the light status bar
        // flag, which draws dark status bar icons.
        if (statusBarDark) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        uiHelper.setBackgroundColor(getResources().getColor(R.color.emui_color_subbg));
        uiHelper.setLightStatusBar(statusBarDark);
        uiHelper.enableParallel(this);
        setContentView(getResId());
        initView();
        initData();
        setOnclick();
    }

    @Override
    protected void onDestroy() {
        Plugin.get(ActivityStackFacade.class).popActivityFromLocalStacks(this);
        uiHelper.unregister();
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
        Plugin.get(ActivityStackFacade.class).onActivityResume(this);
    }
}

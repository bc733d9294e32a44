/*
 * Base activity that registers each instance with ActivityStackFacade and the big-data view hooks
 * obtained through Plugin. It applies display mode and immersive navigation, and pads the decor
 * view by the curved-side width. It recreates itself on a dark-mode change and reports page
 * duration on stop. onCreate records the dark-mode state that onResume compares against.
 * onApplyWindowInsets stores the side width that onResume applies again.
 */
package com.huawei.mvp.base.activity;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.huawei.android.view.DisplaySideRegionEx;
import com.huawei.android.view.WindowManagerEx;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.kitutils.bigdata.BigDataForView;
import com.huawei.audiodevicekit.kitutils.observer.ObservableUtils;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.mvp.util.WindowStyler;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.system.display.StatusBarUtils;

/**
 * BaseActivity
 */
public class BaseActivity extends AppCompatActivity implements View.OnApplyWindowInsetsListener, CurrentDeviceQuery {
    private static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Protected so subclasses can assign it; dismissed on back press only while it is showing.
     */
    protected Dialog dialog;
    /**
     * Used as both left and right padding; it stays 0 until an insets pass finds a side region.
     */
    private int sideWidth;
    /**
     * Makes onResumeForBigData run only on the first resume of this instance.
     */
    private boolean isFindAllView;
    /**
     * Reset on every resume and sent to dotPageDuration in onStop; it is 0 if onStop runs before
     * any resume.
     */
    private Long createTime = 0L;
    /**
     * Dark-mode state captured in onCreate, compared in onResume to decide on recreation.
     */
    private boolean isDarkMode;

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void initCurvedScreen() {
        // let the window use the curved display sides; padding follows in onApplyWindowInsets
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        WindowManagerEx.LayoutParamsEx lpex = new WindowManagerEx.LayoutParamsEx(lp);
        lpex.setDisplaySideMode(1);
        // Routes every later insets dispatch on the decor view to onApplyWindowInsets.
        getWindow().getDecorView().setOnApplyWindowInsetsListener(this);
    }

    /**
     * Subclasses call this before super.onCreate, so the window uses the curved display sides
     * from the first layout on.
     */
    protected void setupWindowBeforeCreate() {
        initCurvedScreen();
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        DisplaySideRegionEx displaySideRegionEx =
            WindowManagerEx.LayoutParamsEx.getDisplaySideRegion(insets);
        if (displaySideRegionEx != null) {
            // Only the width for side index 0 is read, and it is used on both sides; a null region
            // keeps the last stored width.
            sideWidth = displaySideRegionEx.getSideWidth(0);
        }
        getWindow().getDecorView()
            .setPadding(sideWidth, 0, sideWidth, 0);
        // Passes the insets on to the view's default handling so normal inset processing still
        // happens.
        return view.onApplyWindowInsets(insets);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The dialog is dismissed after the default back handling has run.
        dismissDialog();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Plugin.get(BigDataForView.class).onConfigurationChangedForBigData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These calls come after super.onCreate, so the window and decor view already exist.
        Plugin.get(BigDataForView.class).onCreateForBigData();
        Plugin.get(BigDataForView.class).onViewCreated(getWindow().getDecorView());
        Plugin.get(ActivityStackFacade.class).addActivity(this);

        DisplayUtils.initDisplayMode(getWindow());
        isDarkMode = DisplayUtils.isDarkMode(this);

        StatusBarUtils.setImmersiveNavigation(this);
        // Runs on every creation, whether or not setupWindowBeforeCreate was called first.
        initCurvedScreen();
    }

    @Override
    protected void onDestroy() {
        // The activity leaves the local stack before the framework tears it down.
        Plugin.get(ActivityStackFacade.class).popActivityFromLocalStacks(this);
        super.onDestroy();
        Plugin.get(BigDataForView.class).onDestroyForBigData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Plugin.get(ActivityStackFacade.class).onActivityPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFindAllView) {
            Plugin.get(BigDataForView.class).onResumeForBigData();
            isFindAllView = true;
        }
        // The duration reported in onStop is therefore measured from the latest resume.
        createTime = System.currentTimeMillis();

        // A theme change recreates the activity; the new instance runs onCreate and reads
        // isDarkMode again.
        if (DisplayUtils.isDarkMode(this) != isDarkMode) {
            // refresh the activity
            recreate();
        }

        WindowStyler.setupWindowBackground(this);
        // Applies the stored side width again on each resume, even when no new insets pass runs.
        getWindow().getDecorView()
            .setPadding(sideWidth, 0, sideWidth, 0);
        ObservableUtils.getInstance().postBaseViewChange(this);
        Plugin.get(ActivityStackFacade.class).onActivityResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Plugin.get(BigDataForView.class).onStopForBigData();
        // The page name is the runtime subclass name, so each screen is reported separately,
        // together with the current device MAC.
        BigDataReporter2.dotPageDuration(Plugin.get(CurrentDeviceApi.class).getCurrentMac(), "", createTime,
            getClass().getSimpleName());
    }
}

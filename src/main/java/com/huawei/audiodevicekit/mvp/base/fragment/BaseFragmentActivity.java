/*
 * Base activity that adds itself to the shared activity stack when created and removes itself when
 * destroyed, and reports each pause and resume to that stack. It applies the display mode when
 * created, and records whether dark mode was on at that point. On resume it compares that record
 * with the current mode.
 */
package com.huawei.audiodevicekit.mvp.base.fragment;

import android.os.Bundle;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.mvp.base.activity.AudioBaseActivity;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.display.DisplayUtils;

/**
 * Activity父类
 */
public class BaseFragmentActivity extends AudioBaseActivity {

    /**
     * Set once in onCreate; onResume compares it with the current system setting.
     */
    private boolean darkMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 添加到Activity的堆栈,用于后续管理
        Plugin.get(ActivityStackFacade.class).addActivity(this);

        DisplayUtils.initDisplayMode(getWindow());
        darkMode = DisplayUtils.isDarkMode(this);
    }

    @Override
    protected void onDestroy() {
        // Removed from the stack before the framework tears the activity down.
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

        // After a theme change the activity is recreated; the new instance reapplies the display
        // mode and reads darkMode again.
        if (DisplayUtils.isDarkMode(this) != darkMode) {
            recreate();
        }
        // The resume is still reported even when recreate() was just requested above.
        Plugin.get(ActivityStackFacade.class).onActivityResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public boolean isDarkMode() {
        return darkMode;
    }
}

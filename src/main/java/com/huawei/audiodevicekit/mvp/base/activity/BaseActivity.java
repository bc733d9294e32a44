/*
 * Concrete page base that runs after the parallel and audio bases have set up the window and the
 * time stamp. It then registers the page with ActivityStackFacade, applies display mode,
 * background colour and status bar style, and enables parallel layout. Pause, resume and destroy
 * are mirrored to the same stack, and onDestroy unregisters the helper before the superclass chain
 * flushes tracking.
 */
package com.huawei.audiodevicekit.mvp.base.activity;

import android.os.Bundle;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.R;

public class BaseActivity extends ParallelActivity {
    /**
     * Dark-mode state captured at creation; onResume compares the current mode against it to
     * detect a theme switch.
     */
    protected boolean darkStatusBar;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Plugin.get(ActivityStackFacade.class).addActivity(this);
        DisplayUtils.initDisplayMode(getWindow());
        darkStatusBar = DisplayUtils.isDarkMode(this);
        uiKitHelper.setBackgroundColor(getResources().getColor(R.color.emui_color_subbg));
        uiKitHelper.setLightStatusBar(darkStatusBar);
        uiKitHelper.enableParallel(this);
    }

    @Override
    protected void onDestroy() {
        Plugin.get(ActivityStackFacade.class).popActivityFromLocalStacks(this);
        uiKitHelper.unregister();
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
        // A dark-mode switch recreates the activity, whose new instance reapplies the display mode
        // and status bar.
        if (DisplayUtils.isDarkMode(this) != darkStatusBar) {
            recreate();
        }
        Plugin.get(ActivityStackFacade.class).onActivityResume(this);
    }
}

/*
 * Applies system bar styling to an Activity's window. setStatusBarStyle makes the status bar
 * transparent on API 23 and above and falls back to a translucent status bar on older versions.
 * setNavigationBarStyle acts only on API 23 and above: it colours the navigation bar with the
 * library's main background colour and picks layout flags according to night mode.
 */
package com.huawei.diagnosis.device;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.hwdiagnosis.phone.audioui.aar.R;

public class WindowStyleUtils {
    /**
     * 状态栏颜色
     *
     * @param activity  activity
     */
    public static void setStatusBarStyle(Activity activity) {
        // A null activity makes this a no-op.
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION_CODES.M <= Build.VERSION.SDK_INT) {
            // The translucent flag must be cleared and the draws-backgrounds flag set for
            // setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Below API 23 only the translucent flag is applied and no colour is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 虚拟按键颜色
     *
     * @param activity  activity
     */
    public static void setNavigationBarStyle(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // Below API 23 this method changes nothing.
        if (Build.VERSION_CODES.M <= Build.VERSION.SDK_INT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(activity.getResources().getColor(R.color.lib_accessory_main_bg));
            // On API 29 and above in night mode, the light-status-bar flag is left off so status
            // icons stay light; otherwise it is added for dark icons. setSystemUiVisibility
            // replaces the whole flag set in both branches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && (activity.getResources().getConfiguration().uiMode
                            & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                activity.getWindow()
                        .getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                activity.getWindow()
                        .getDecorView()
                        .setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }
}

/*
 * Pads a view away from the screen's side regions. setRingArea sets display side mode 1 on the
 * activity window's layout parameters through the platform extension wrapper, then installs a
 * shared insets listener on the view. On each insets dispatch the listener reads the side region's
 * safe insets and adds them to the view's left and right padding, but only while the left padding
 * is below the left safe inset, so repeated dispatches do not stack padding. Insets are always
 * passed on unchanged.
 */
package com.huawei.diagnosis.e.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.huawei.android.view.DisplaySideRegionEx;
import com.huawei.android.view.WindowManagerEx;
import com.huawei.diagnosis.device2.DeviceLogger;

public class BorderUiUtils {
    private static final String TAG = "BorderUiUtils";

    // Sets the display side mode of the window
    public static void setDisplaySideMode2(Window win) {
        if (win == null) {
            DeviceLogger.debug(TAG, "setDisplaySideMode window is NULL .");
            return;
        }
        WindowManager.LayoutParams winLayoutParams = win.getAttributes();
        WindowManagerEx.LayoutParamsEx params = new WindowManagerEx.LayoutParamsEx(winLayoutParams);
        params.setDisplaySideMode(1);
    }

    /**
     * One stateless listener instance is shared by every view passed to setRingArea.
     */
    private static View.OnApplyWindowInsetsListener insetsListener = new View.OnApplyWindowInsetsListener() {
        @Override
        public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
            int safeLeft = 0;
            int safeRight = 0;
            DisplaySideRegionEx disInsets = WindowManagerEx.LayoutParamsEx.getDisplaySideRegion(insets);
            if (disInsets != null) {
                Rect safeInsetRect = disInsets.getSafeInsets();
                if (safeInsetRect != null) {
                    safeLeft = safeInsetRect.left;
                    safeRight = safeInsetRect.right;
                }
                // Example: padding 0 with safe insets 40 and 40 gives padding 40 and 40; the next
                // dispatch sees 40 >= 40 and stops. With no safe rect both insets stay 0, so this
                // branch returns at once.
                if (v.getPaddingLeft() >= safeLeft) {
                    DeviceLogger.debug(TAG, "setRingArea view now padding = " + v.getPaddingLeft());
                    return insets;
                }
                DeviceLogger.debug(TAG, "setRingArea view safeLeft = " + safeLeft + "  safeRight=" + safeRight);
                int newPaddingLeft = v.getPaddingLeft() + safeLeft;
                int newPaddingRight = v.getPaddingRight() + safeRight;
                v.setPadding(newPaddingLeft, v.getPaddingTop(), newPaddingRight, v.getPaddingBottom());
            }
            return insets;
        }
    };

    /**
     * 设置小圆角弧 边距
     *
     * @param borderView borderView
     * @param activity activity
     */
    public static void setRingArea(View borderView, Activity activity) {
        if (borderView == null) {
            DeviceLogger.warn(TAG, "setRingArea: view is null.");
            return;
        }
        // activity must be non-null here; only the view is checked.
        setDisplaySideMode2(activity.getWindow());
        borderView.setOnApplyWindowInsetsListener(insetsListener);
    }
}

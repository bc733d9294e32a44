// Stand-in for the system extension com.huawei.android.view.WindowManagerEx (vendor framework
// class, not served by any registry). Blur support is read from the platform's surface flinger
// property; the side region comes from the window insets' DisplayCutout.
package com.huawei.android.view;

import android.graphics.Rect;
import android.os.SystemProperties;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.WindowManager;

public class WindowManagerEx {
    public static boolean getBlurFeatureEnabled() {
        return SystemProperties.getBoolean("ro.surface_flinger.supports_background_blur", false);
    }

    /** Vendor window attributes kept beside the platform's LayoutParams. */
    public static class LayoutParamsEx {
        private final WindowManager.LayoutParams params;
        private int hwFlags;

        public LayoutParamsEx(WindowManager.LayoutParams params) {
            this.params = params;
        }

        /** Mode 1 lets the window draw into the display sides (the cutout area). */
        public void setDisplaySideMode(int mode) {
            if (params != null) {
                params.layoutInDisplayCutoutMode = mode == 1
                    ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
            }
        }

        public void addHwFlags(int flags) {
            hwFlags |= flags;
        }

        public void clearHwFlags(int flags) {
            hwFlags &= ~flags;
        }

        public static DisplaySideRegionEx getDisplaySideRegion(WindowInsets insets) {
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout == null) {
                return null;
            }
            return new DisplaySideRegionEx(new Rect(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(),
                cutout.getSafeInsetRight(), cutout.getSafeInsetBottom()));
        }
    }
}

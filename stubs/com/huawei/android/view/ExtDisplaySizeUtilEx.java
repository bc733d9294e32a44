// Stand-in for the system extension com.huawei.android.view.ExtDisplaySizeUtilEx (vendor
// framework class, not served by any registry). The safe insets are those of the default
// display's DisplayCutout; null when the display has none.
package com.huawei.android.view;

import android.graphics.Rect;
import android.hardware.display.DisplayManagerGlobal;
import android.view.Display;
import android.view.DisplayCutout;

public class ExtDisplaySizeUtilEx {
    public static Rect getDisplaySafeInsets() {
        Display display = DisplayManagerGlobal.getInstance().getRealDisplay(Display.DEFAULT_DISPLAY);
        DisplayCutout cutout = display == null ? null : display.getCutout();
        if (cutout == null) {
            return null;
        }
        return new Rect(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(),
            cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
    }
}

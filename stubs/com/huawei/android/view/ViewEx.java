// Stand-in for the system extension com.huawei.android.view.ViewEx (vendor framework class, not
// served by any registry). The stock platform has no per-view background blur and no vendor
// shadow styles: blur leaves the view as it is; a shadow style sets the view's elevation.
package com.huawei.android.view;

import android.view.View;

public class ViewEx {
    public static void setBlurEnabled(View view, boolean enabled) {
    }

    /** level: shadow depth step (dp); size and colour keep the platform's defaults. */
    public static void setShadowStyle(View view, int level, int size, int color) {
        if (view != null) {
            view.setElevation(level * view.getResources().getDisplayMetrics().density);
        }
    }
}

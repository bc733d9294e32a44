// Stand-in for the system extension com.huawei.android.view.DisplaySideRegionEx (vendor
// framework class, not served by any registry): the side region of a curved display, taken
// from the safe insets of the platform's DisplayCutout.
package com.huawei.android.view;

import android.graphics.Rect;

public class DisplaySideRegionEx {
    private final Rect safeInsets;

    DisplaySideRegionEx(Rect safeInsets) {
        this.safeInsets = safeInsets;
    }

    public Rect getSafeInsets() {
        return new Rect(safeInsets);
    }

    /** Width of one side: 0 left, 1 top, 2 right, 3 bottom. */
    public int getSideWidth(int side) {
        switch (side) {
            case 0:
                return safeInsets.left;
            case 1:
                return safeInsets.top;
            case 2:
                return safeInsets.right;
            case 3:
                return safeInsets.bottom;
            default:
                return 0;
        }
    }
}

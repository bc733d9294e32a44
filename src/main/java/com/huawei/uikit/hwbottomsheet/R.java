/*
 * Stand-in for com.huawei.uikit.hwbottomsheet.R, the resource ids of the vendor UI kit's bottom
 * sheet (a vendor SDK that no registry serves). Only the ids the app names; their values are the
 * ones the app's own R classes give these names.
 */
package com.huawei.uikit.hwbottomsheet;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int hwbottomsheet_indicate_middle_with_anim = 0x7f08028a;

        private drawable() {
        }
    }
}

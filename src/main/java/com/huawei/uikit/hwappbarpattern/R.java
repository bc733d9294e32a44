/*
 * Stand-in for com.huawei.uikit.hwappbarpattern.R, the resource ids of the vendor UI kit's app bar
 * pattern (a vendor SDK that no registry serves). Only the ids the app names; their values are
 * the ones the app's own R classes give these names.
 */
package com.huawei.uikit.hwappbarpattern;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int hwappbarpattern_third_icon_container = 0x7f0a03af;
        public static final int hwappbarpattern_third_icon = 0x7f0a03ae;
        public static final int hwappbarpattern_menu_icon_container = 0x7f0a03a1;
        public static final int hwappbarpattern_menu_icon = 0x7f0a03a0;
        public static final int hwappbarpattern_navigation_icon = 0x7f0a03a2;

        public static final int hwappbarpattern_navigation_icon_container = 0x7f0a03a3;

        public static final int hwappbarpattern_title = 0x7f0a03b0;

        private id() {
        }
    }
}

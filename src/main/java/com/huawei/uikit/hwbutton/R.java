package com.huawei.uikit.hwbutton;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int emui_color_primary = 0x7f06023b;

        private color() {
        }
    }

    public static final class dimen {
        public static final int hwbutton_borderless_button_bg_padding = 0x7f140019;

        private dimen() {
        }
    }
}

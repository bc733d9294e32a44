package com.huawei.uikit.hwresources;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int emui_color_fg_inverse = 0x7f060239;
        public static final int emui_color_handup = 0x7f06023a;
        public static final int emui_functional_red = 0x7f060244;
        public static final int emui_mask_light_translucent = 0x7f060245;

        private color() {
        }
    }

    public static final class dimen {
        public static final int emui_dimens_dialog_bottom = 0x7f140013;
        public static final int emui_dimens_dialog_start = 0x7f140014;
        public static final int id_fa_corner_radius_list_card_bg = 0x7f14001b;

        private dimen() {
        }
    }
}

package com.huawei.uikit.hwedittext;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int hwedittext_dimens_text_margin_fifth = 0x7f14001a;

        private dimen() {
        }
    }
}

package com.huawei.commonutils;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int base_bg = 0x7f06020d;
        public static final int colorSubBackground = 0x7f06021c;

        private color() {
        }
    }
}

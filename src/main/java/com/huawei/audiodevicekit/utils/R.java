package com.huawei.audiodevicekit.utils;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int message = 0x7f0a05f2;

        private id() {
        }
    }

    public static final class color {
        public static final int base_bg = 0x7f06020d;
        public static final int colorSubBackground = 0x7f06021c;

        private color() {
        }
    }
    public static final class layout {
      public static final int toast_hub = 0x7f0d00b7;
    }
}

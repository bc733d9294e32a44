package com.huawei.audiodevicekit.utils;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int message = 0x7f0a05f2;

        private id() {
        }
    }
}

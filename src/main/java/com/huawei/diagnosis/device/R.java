package com.huawei.diagnosis.device;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int textColorLink = 0x7f0405fd;

        private attr() {
        }
    }
}

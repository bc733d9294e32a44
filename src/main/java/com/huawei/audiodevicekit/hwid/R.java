package com.huawei.audiodevicekit.hwid;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int activity_login_bridge = 0x7f0d0048;

        private layout() {
        }
    }
}

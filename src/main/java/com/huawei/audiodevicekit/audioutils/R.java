package com.huawei.audiodevicekit.audioutils;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int fast_click_tag = 0x7f0a02bc;

        private id() {
        }
    }
}

package com.huawei.audioaccessorymanager.datarouter.adapter;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int base_cancel = 0x7f1201f8;
        public static final int knowit = 0x7f1206f6;

        private string() {
        }
    }
}

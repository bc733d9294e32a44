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

    public static final class color {
        public static final int audio_functional_blue = 0x7f060208;

        private color() {
        }
    }
}

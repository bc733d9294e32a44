package com.huawei.audioaccessorymanager.commonutils;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int iv_operation_button = 0x7f0a04c6;

        private id() {
        }
    }
}

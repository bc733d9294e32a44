package com.huawei.audiodevicekit.uikit.scrollcalendar;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int calendar = 0x7f0a0129;
        public static final int design_bottom_sheet = 0x7f0a01ed;
        public static final int scrollCalendar = 0x7f0a07da;
        public static final int tv_today = 0x7f0a0a1e;

        private id() {
        }
    }
}

package com.huawei.mvp;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int back_layout = 0x7f0a00be;
        public static final int webview = 0x7f0a0a8f;

        private id() {
        }
    }

    public static final class string {
        public static final int tip_invalid_input_device = 0x7f120bef;

        private string() {
        }
    }
    public static final class layout {
      public static final int base_webview_activity = 0x7f0d0099;

      public static final int base_alert_dialog_activity = 0x7f0d0098;
    }
}

package com.huawei.hiai.tts;

public final class R {
    private R() {
    }

    public static final class string {

        /**
         * Resource ID of the app name string. It must match the ID in the packaged resources.
         */
        public static final int app_name = 2131886347;

        private string() {
        }
    }
}

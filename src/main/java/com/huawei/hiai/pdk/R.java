package com.huawei.hiai.pdk;

public final class R {
    private R() {
    }

    public static final class string {

        public static final int app_name = 2131886347;

        /**
         * Private constructor: the class only holds resource ID constants.
         */
        private string() {
        }
    }
}

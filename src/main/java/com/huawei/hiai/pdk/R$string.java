package com.huawei.hiai.pdk;

public final class R$string {

    public static final int app_name = 2131886347;

    /**
     * Private constructor: the class only holds resource ID constants.
     */
    private R$string() {
    }
}

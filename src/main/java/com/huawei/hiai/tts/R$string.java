package com.huawei.hiai.tts;

public final class R$string {

    /**
     * Resource ID of the app name string. It must match the ID in the packaged resources.
     */
    public static final int app_name = 2131886347;

    private R$string() {
    }
}

package com.huawei.audiodevicekit.drouter.api.bundle;

import android.os.Bundle;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * BundleApi
 */

public interface BundleApi extends RouterModule {
    /**
     * sendBundle
     *
     * @param title title
     * @param first first
     * @param second second
     * @param bundle bundle
     */
    void sendBundle(String title, int first, int second, Bundle bundle);

    /**
     * setParams
     *
     * @param title title
     * @param first first
     * @param second second
     * @param third third
     */
    void setParams(String title, int first, int second, int third);
}

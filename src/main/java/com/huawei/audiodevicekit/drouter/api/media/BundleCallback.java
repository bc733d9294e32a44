package com.huawei.audiodevicekit.drouter.api.media;

import android.os.Bundle;

/**
 * Single-method callback, so a lambda can implement it.
 */
public interface BundleCallback {
    /**
     * handle received bundle data
     *
     * @param bundle received bundle data
     */
    void onBundle(Bundle bundle);
}

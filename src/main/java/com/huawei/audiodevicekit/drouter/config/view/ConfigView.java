package com.huawei.audiodevicekit.drouter.config.view;

import android.content.Context;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * packageName is a Context in both methods, not a string.
 */
public interface ConfigView extends RouterModule {
    /**
     * loadConfig
     *
     * @param packageName context
     * @param address address
     */
    void loadConfig(Context packageName, String address);

    /**
     * hasConfig
     *
     * @param packageName context
     * @param address address
     * @return 是否存在
     */
    boolean hasConfig(Context packageName, String address);
}

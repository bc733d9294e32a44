/*
 * Router module exposing a single onWearStateChanged entry point for handling wear state changes.
 */
package com.huawei.audiodevicekit.drouter.service.wearstate;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

public interface WearDetector extends RouterModule {
    /**
     * 注册监听Wear态改变回调
     */
    void onWearStateChanged();
}

/*
 * Receives the reply to the Dora capability answer sent by DoraFeatureHelper; the constructor
 * keeps nothing from the helper, and the success and failure handlers both do nothing.
 */
package com.huawei.productfeature.dora;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dora.DoraCapabilitySupport;

/**
 * 匹配Dora的回调类
 *
 */
class DoraCapabilityCallback implements ResultCallback<DoraCapabilitySupport> {

    DoraCapabilityCallback(DoraFeatureHelper helper) {
    }

    @Override
    public void onSuccess(DoraCapabilitySupport doraCapabilitySupport) {

    }

    @Override
    public void onFailed(int errorCode) {
    }
}

package com.huawei.audiodevicekit.spatialaudio.presenter;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;

/**
 * 功能描述
 *
 */
public interface SpatialAudioBluetoothCallback {
    /**
     * onDeviceInfo
     *
     * @param info 设备信息
     */
    void onDeviceInfo(ChannelConfig info);

    /**
     * onWidgetType
     *
     * @param videoType 控件类型
     */
    void onWidgetType(int videoType);
}

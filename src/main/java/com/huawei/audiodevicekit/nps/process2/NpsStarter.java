package com.huawei.audiodevicekit.nps.process2;

import android.content.Context;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TextValue;
import com.huawei.audiodevicekit.nps.callback.MessageCallback;
import com.huawei.audiodevicekit.nps.callback.NpsCallback;

/**
 * NPS 启动器
 */
public interface NpsStarter {
    /**
     * 启动
     *
     * @param device   device
     * @param value    value
     * @param activity activity
     * @param callback callback
     * @param callback2 callback2
     */
    void start(DeviceInfo2 device, TextValue value, Context activity, NpsCallback callback, MessageCallback callback2);
}

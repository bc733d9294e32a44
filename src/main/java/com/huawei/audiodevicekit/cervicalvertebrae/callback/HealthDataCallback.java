/*
 * Abstract receiver that implements PacketReceiver and adds four typed callbacks, for cervical
 * health data, history status changes, history info changes and glass angle data; a concrete
 * subclass must implement all four along with whatever PacketReceiver itself declares.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.callback;

import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassAngleDataInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassHistoryStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.HealthCervicalDataBean;

/**
 * 颈椎健康回调抽象类
 */

public abstract class HealthDataCallback implements PacketReceiver {

    public abstract void onHealthCervicalData(HealthCervicalDataBean healthCervicalDataBean);
    public abstract void onStatusChanged(GlassHistoryStatus status);
    public abstract void onInfoChanged(GlassHistoryStatus status);
    public abstract void onGlassAngleData(GlassAngleDataInfo glassHistoryData);
}

/*
 * A single callback delivers the connection state, a device-changed flag, the current codec and
 * the array of supported codecs.
 */
package com.huawei.audiodevicekit.devicesettings.repository;

import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;

public interface SettingsCallback {
    void onDevicesUpdated(boolean connected, boolean deviceChanged, CodecType currentCodecType, CodecType[] supportedCodecTypes);
}

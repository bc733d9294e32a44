/*
 * Wraps a service UUID string. createSpp supplies the standard Serial Port Profile UUID, and
 * getUuid parses the string again on each call.
 */
package com.huawei.audiodevicekit.audiobluetooth.device.connection;

import java.util.UUID;

/**
 * 描述协议ServiceUuid 文件
 */
public class ServiceUuid {
    private String uuid;

    public ServiceUuid(String uuid) {
        this.uuid = uuid;
    }

    public static ServiceUuid createSpp() {
        return new ServiceUuid("00001101-0000-1000-8000-00805f9b34fb");
    }

    public UUID getUuid() {
        return UUID.fromString(uuid);
    }

}

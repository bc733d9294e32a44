package com.huawei.audiodevicekit.kitutils.device;

/**
 * The data channel of one device as DeviceBus.getDevice hands it out; implementations hold the
 * connection.
 */
public interface DataChannel {
}

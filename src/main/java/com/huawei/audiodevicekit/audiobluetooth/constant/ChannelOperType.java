package com.huawei.audiodevicekit.audiobluetooth.constant;

/**
 * 数据通道操作类型：READ 使用设备读线程池，WRITE 使用会话的写线程池
 */
public enum ChannelOperType {
    READ,
    WRITE
}

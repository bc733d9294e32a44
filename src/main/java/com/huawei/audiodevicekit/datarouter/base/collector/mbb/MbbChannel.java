/*
 * Host-provided transport keyed by device address. It registers devices and manages subscriptions,
 * under an id, to frames the device reports. It sends frames either waiting for a reply, which
 * arrives as bytes, or without waiting. Failures are reported as Integer codes.
 */
package com.huawei.audiodevicekit.datarouter.base.collector.mbb;

import com.huawei.audiodevicekit.datarouter.base.collector.DataBytes;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;

/**
 * 与设备收发MBB帧的通道，由宿主的蓝牙层实现
 */
@Pluggable
public interface MbbChannel {
    void register(String mac);

    void unregister(String mac);

    /**
     * 订阅设备主动上报的帧
     *
     * @param mac 设备地址
     * @param msgId 订阅标识
     * @param notifyCallback 收到的帧
     */
    void notify(String mac, String msgId, Consumer<byte[]> notifyCallback);

    /**
     * Cancels the subscription made by notify with the same mac and msgId.
     */
    void deNotify(String mac, String msgId);

    /**
     * 发送并等待应答
     */
    void send(String mac, DataBytes data, Consumer<byte[]> success, Consumer<Integer> failed);

    /**
     * 发送，不等待应答
     */
    void sendDirectly(String mac, DataBytes data, Consumer<Void> success, Consumer<Integer> failed);
}

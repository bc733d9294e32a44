/*
 * Collects status id to value pairs in the order putStatus was first called for each id. A
 * repeated id replaces its value but keeps its original position.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 设备状态（或设置）列表：TLV 类型为状态号，值为状态值
 */
public class DeviceStatusListInfo {
    private final Map<Integer, Integer> statusMap = new LinkedHashMap<>();

    public Map<Integer, Integer> getStatusMap() {
        return statusMap;
    }

    public void putStatus(int id, int value) {
        statusMap.put(id, value);
    }
}

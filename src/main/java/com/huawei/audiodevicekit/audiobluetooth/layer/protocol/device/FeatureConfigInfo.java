/*
 * Maps feature number to config bytes in putConfig order. Putting the same feature again replaces
 * its bytes but keeps its first position.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 设备功能配置：TLV 类型对应功能号，值为配置
 */
public class FeatureConfigInfo {
    private final Map<Integer, byte[]> configs = new LinkedHashMap<>();

    public Map<Integer, byte[]> getConfigs() {
        return configs;
    }

    public void putConfig(int feature, byte[] value) {
        configs.put(feature, value);
    }
}

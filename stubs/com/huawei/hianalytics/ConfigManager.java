// Stand-in for the analytics SDK class com.huawei.hianalytics.ConfigManager (HiAnalytics SDK, not
// served by any registry): the process-wide holder of the SDK's configuration. It keeps the A/B
// values, the named config groups and the SDK's device-info holder in memory; nothing is configured
// until the SDK is, so groups are looked up in an empty table.
package com.huawei.hianalytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    private final Config config = new Config();

    private final Map<String, ConfigGroup> configGroups = new ConcurrentHashMap<>();

    private final BluetoothDeviceManager bluetoothDeviceManager = new BluetoothDeviceManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public ConfigGroup getConfigGroup(String groupName) {
        return groupName == null ? null : configGroups.get(groupName);
    }

    public BluetoothDeviceManager getBluetoothDeviceManager() {
        return bluetoothDeviceManager;
    }

    /** The A/B experiment values the SDK was given; null until set. */
    public static class Config {
        public volatile String primaryConfigValue;

        public volatile String secondaryConfigValue;
    }
}

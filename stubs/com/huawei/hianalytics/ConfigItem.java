// Stand-in for the analytics SDK class com.huawei.hianalytics.ConfigItem (HiAnalytics SDK, not
// served by any registry): one event config item, holding its value.
package com.huawei.hianalytics;

public class ConfigItem {
    private volatile ConfigValue configValue;

    public ConfigValue getConfigValue() {
        return configValue;
    }
}

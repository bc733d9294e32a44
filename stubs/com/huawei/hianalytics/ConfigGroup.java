// Stand-in for the analytics SDK class com.huawei.hianalytics.ConfigGroup (HiAnalytics SDK, not
// served by any registry): one named group of event config items, looked up by item name.
package com.huawei.hianalytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigGroup {
    private final Map<String, ConfigItem> items = new ConcurrentHashMap<>();

    public ConfigItem getConfigItem(String itemName) {
        return itemName == null ? null : items.get(itemName);
    }
}

/*
 * Reads configuration from ConfigManager's singleton. The primary value is returned as it is, a
 * null secondary value becomes "", and an event config is looked up by group and then by item.
 */
package com.huawei.hianalytics;

public class HiAnalyticsConfigs {
    public static String getPrimaryConfigValue() {
        return ConfigManager.getInstance().getConfig().primaryConfigValue;
    }

    public static String getSecondaryConfigValue() {
        String secondaryConfigValue = ConfigManager.getInstance().getConfig().secondaryConfigValue;
        return secondaryConfigValue == null ? "" : secondaryConfigValue;
    }

    public static ConfigValue getEventConfig(String groupName, String itemName) {
        ConfigItem configItem;
        ConfigGroup configGroup = ConfigManager.getInstance().getConfigGroup(groupName);
        // Short-circuit evaluation runs the item lookup only when the group exists. A missing
        // group or item gives null.
        if (configGroup == null || (configItem = configGroup.getConfigItem(itemName)) == null) {
            return null;
        }
        return configItem.getConfigValue();
    }
}

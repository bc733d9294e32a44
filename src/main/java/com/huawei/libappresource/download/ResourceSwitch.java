/*
 * Persists two user settings in the adapter's ConfigStore: a resource-download switch and a
 * device-connection support flag. The switch is stored as a number: 0 means off, 1 means Wi-Fi
 * policies, 2 means mobile-data policies and 3 means any other policy. isResourceSwitchOn treats
 * any stored value above zero as on. Its default, used when nothing is stored, depends on the
 * adapter's current network policy. Every method does nothing, or returns false, when the adapter
 * or its store is null.
 */
package com.huawei.libappresource.download;

import com.huawei.libappresource.common.NetworkType;
import com.huawei.libappresource.callback.ConfigStore;

public class ResourceSwitch {
    /**
     * 根据网络类型保存资源开关值，关闭时保存0
     *
     * @param isSwitchOn 是否开启开关
     */
    public static void setResourceSwitch(CommonResourceAdapter adapter, boolean isSwitchOn) {
        if(adapter == null){
            return;
        }
        ConfigStore configStore = adapter.createResourceSaveConfig();
        if (configStore == null) {
            return;
        }

        // Turning the switch off stores 0 no matter what the network policy is.
        if (!isSwitchOn) {
            configStore.put("AamResourceSwitch", 0);
            return;
        }

        int switchNum;
        NetworkType type = adapter.getNetworkPolicy();
        // Both the Wi-Fi-only policies share 1 and both the data-only policies share 2. Any other
        // policy, such as WIFI_OR_DATA, stores 3.
        switch (type) {
            case ONLY_WIFI:
            case ONLY_WIFI_AND_ENABLE_ON_DEV_USE:
                switchNum = 1;
                break;
            case ONLY_DATA:
            case ONLY_DATA_AND_ENABLE_ON_DEV_USE:
                switchNum = 2;
                break;
            default:
                switchNum = 3;
                break;
        }
        configStore.put("AamResourceSwitch", switchNum);
    }

    public static void setDevConnectSupport(CommonResourceAdapter adapter,boolean devConnectSupport) {
        if(adapter == null){
            return;
        }
        ConfigStore configStore = adapter.createResourceSaveConfig();
        if (configStore == null) {
            return;
        }
        configStore.put("AamSupportDevConnect", devConnectSupport);
    }

    /**
     * Reads the stored switch value; only its sign matters, and the number is not compared with
     * the current policy.
     */
    public static boolean isResourceSwitchOn(CommonResourceAdapter adapter) {
        boolean isResourceSwitchOn = false;
        if(adapter == null){
            return false;
        }
        ConfigStore configStore = adapter.createResourceSaveConfig();
        if (configStore == null) {
            return isResourceSwitchOn;
        }
        NetworkType type = adapter.getNetworkPolicy();
        int resourceSwitch;
        // Under ONLY_WIFI, ONLY_DATA or WIFI_OR_DATA an unset switch reads as 3, so it is on by
        // default. Any other policy reads an unset switch as 0, so it is off. For example,
        // ONLY_WIFI_AND_ENABLE_ON_DEV_USE with nothing stored returns false.
        switch (type) {
            case ONLY_WIFI:
            case ONLY_DATA:
            case WIFI_OR_DATA:
                resourceSwitch = configStore.get("AamResourceSwitch", 3);
                break;
            default:
                resourceSwitch = configStore.get("AamResourceSwitch", 0);
                break;
        }
        isResourceSwitchOn = resourceSwitch > 0;
        return isResourceSwitchOn;
    }

    public static boolean isDevConnectSupported(CommonResourceAdapter adapter) {
        if(adapter == null){
            return false;
        }

        ConfigStore configStore = adapter.createResourceSaveConfig();
        if (configStore == null) {
            return false;
        }
        // Defaults to false when the flag has never been stored.
        return configStore.get("AamSupportDevConnect", Boolean.FALSE);
    }
}

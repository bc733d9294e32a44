// Stand-in for the plugin manager SDK class com.huawei.pluginmanager.CloudPluginDetailInfo (not
// served by any registry): a plugin's details as the plugin store gives them.
package com.huawei.pluginmanager;

public class CloudPluginDetailInfo {
    private final String pluginName;
    private final int versionCode;
    private final long packageSize;

    public CloudPluginDetailInfo(String pluginName, int versionCode, long packageSize) {
        this.pluginName = pluginName;
        this.versionCode = versionCode;
        this.packageSize = packageSize;
    }

    public String getPluginName() {
        return pluginName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public long getPackageSize() {
        return packageSize;
    }
}

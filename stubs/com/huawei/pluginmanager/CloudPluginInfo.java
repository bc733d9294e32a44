// Stand-in for the plugin manager SDK class com.huawei.pluginmanager.CloudPluginInfo (not served
// by any registry): a plugin as the plugin store lists it.
package com.huawei.pluginmanager;

public class CloudPluginInfo {
    private final String pluginName;
    private final int versionCode;
    private final boolean forceUpdate;

    public CloudPluginInfo(String pluginName, int versionCode, boolean forceUpdate) {
        this.pluginName = pluginName;
        this.versionCode = versionCode;
        this.forceUpdate = forceUpdate;
    }

    public String getPluginName() {
        return pluginName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}

// Stand-in for the plugin manager SDK class com.huawei.pluginmanager.PluginInfo (not served by
// any registry): an installed plugin (a split of this app) and the context to load it with.
package com.huawei.pluginmanager;

import android.content.Context;

public class PluginInfo {
    private final String name;
    private final Context pluginContext;

    PluginInfo(String name, Context pluginContext) {
        this.name = name;
        this.pluginContext = pluginContext;
    }

    public String getName() {
        return name;
    }

    public Context getPluginContext() {
        return pluginContext;
    }
}

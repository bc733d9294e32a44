// Stand-in for the plugin manager SDK class com.huawei.pluginmanager.PluginLoader (not served by
// any registry). An installed plugin is a split of this app, reached through the platform's
// split context. Its entry object would be named in the split's own manifest, which the
// stand-in cannot read, so no plugin entry is loaded (null).
package com.huawei.pluginmanager;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PluginLoader {
    private static final Map<String, PluginInfo> LOADED = new ConcurrentHashMap<>();

    public static IPlugin loadPlugin(Context context, String pluginName) {
        return null;
    }

    public static PluginInfo getPluginInfo(String pluginName) {
        if (pluginName == null) {
            return null;
        }
        PluginInfo cached = LOADED.get(pluginName);
        if (cached != null) {
            return cached;
        }
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            return null;
        }
        try {
            PluginInfo info = new PluginInfo(pluginName, app.createContextForSplit(pluginName));
            LOADED.put(pluginName, info);
            return info;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void releasePlugin(String pluginName) {
        if (pluginName != null) {
            LOADED.remove(pluginName);
        }
    }
}

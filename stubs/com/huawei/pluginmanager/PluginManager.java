// Stand-in for the plugin manager SDK class com.huawei.pluginmanager.PluginManager (not served by
// any registry). Plugins are splits of this app: the installed ones are the splits the platform
// lists in the app's ApplicationInfo.
package com.huawei.pluginmanager;

import android.content.Context;

public class PluginManager {
    /** Plugin SDK level of this stand-in: results carry their extras. */
    public static final int PLUGIN_SDK_VERSION_CODE = 12003;

    private static volatile boolean initialized;

    public static boolean init(Context context) {
        initialized = context != null;
        return initialized;
    }

    public static boolean hasPlugin(Context context) {
        return getPluginNames(context).length > 0;
    }

    public static String[] getPluginNames(Context context) {
        String[] names = context == null ? null : context.getApplicationInfo().splitNames;
        return names == null ? new String[0] : names.clone();
    }

    public static int getPluginSdkVersionCode() {
        return PLUGIN_SDK_VERSION_CODE;
    }
}

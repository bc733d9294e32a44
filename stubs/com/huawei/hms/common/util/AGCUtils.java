// Stand-in for the HMS SDK class com.huawei.hms.common.util.AGCUtils (HMS Core SDK, not served by
// any registry). The app id is read from the app's manifest meta-data
// "com.huawei.hms.client.appid" (value "appid=<id>" or the bare id); "" when absent.
package com.huawei.hms.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AGCUtils {
    public static String getAppId(Context context) {
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get("com.huawei.hms.client.appid");
            if (value == null) {
                return "";
            }
            String text = String.valueOf(value);
            return text.startsWith("appid=") ? text.substring("appid=".length()) : text;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

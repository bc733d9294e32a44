// Stand-in for the GRS routing SDK class com.huawei.hms.framework.network.grs.GrsApi (HMS network
// framework, not served by any registry). Routes come from the routing servers, which cannot be
// reached here: the stand-in keeps the base info it is initialised with and knows no route, so
// a lookup answers "" and callers fall back to their own route files.
package com.huawei.hms.framework.network.grs;

import android.content.Context;

public class GrsApi {
    private static volatile GrsBaseInfo baseInfo;

    public static int grsSdkInit(Context context, GrsBaseInfo info) {
        if (context == null || info == null) {
            return -1;
        }
        baseInfo = info;
        return 0;
    }

    public static String synGetGrsUrl(String serviceName, String key) {
        return new GrsClient(null, baseInfo).synGetGrsUrl(serviceName, key);
    }
}

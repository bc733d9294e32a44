// Stand-in for the GRS routing SDK class com.huawei.hms.framework.network.grs.GrsApi (HMS network
// framework, not served by any registry). Routes come from the routing servers, which cannot be
// reached here: the stand-in keeps the base info it is initialised with and answers the routes the
// SDK keeps (GrsClient), else "" and callers fall back to their own route files; while the app's setting
// grs_base_url (GrsManager.BASE_URL_SETTING, default preferences) is set, every lookup answers it,
// for example a server stand-in on this machine.
package com.huawei.hms.framework.network.grs;

import android.content.Context;

import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;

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
        String baseUrl = AppContextHolder.getContext() == null ? ""
                : SpUtils.getDefault().getString(GrsManager.BASE_URL_SETTING, "");
        if (!baseUrl.isEmpty()) {
            return baseUrl;
        }
        return new GrsClient(null, baseInfo).synGetGrsUrl(serviceName, key);
    }
}

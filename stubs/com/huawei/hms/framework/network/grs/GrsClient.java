// Stand-in for the GRS routing SDK class com.huawei.hms.framework.network.grs.GrsClient (HMS
// network framework, not served by any registry). Routes come from the routing servers, which
// cannot be reached here; the SDK keeps the routes they gave in its own storage (not the app's
// preferences, so a wipe of those leaves them): a lookup answers the route kept for the service and
// key (putRoute, e.g. a server stand-in on this machine), else finds none ("" or onCallBackFail).
package com.huawei.hms.framework.network.grs;

import android.content.Context;

import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;

public class GrsClient {
    /** Failure code of a lookup that finds no route. */
    public static final int NO_ROUTE = -1;

    private static final String ROUTES = "grs_sdk_routes";

    private final GrsBaseInfo baseInfo;

    public GrsClient(Context context, GrsBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    /** Keeps the address of a service's key, as the routing servers give it. */
    public static void putRoute(String serviceName, String key, String url) {
        SpUtils.get(ROUTES).putString2(serviceName + "/" + key, url);
    }

    public String synGetGrsUrl(String serviceName, String key) {
        return AppContextHolder.getContext() == null ? "" : SpUtils.get(ROUTES).getString(serviceName + "/" + key, "");
    }

    public void ayncGetGrsUrl(String serviceName, String key, IQueryUrlCallBack callBack) {
        String url = synGetGrsUrl(serviceName, key);
        if (callBack != null && !url.isEmpty()) {
            callBack.onCallBackSuccess(url);
        } else if (callBack != null) {
            callBack.onCallBackFail(NO_ROUTE);
        }
    }
}

// Stand-in for the GRS routing SDK class com.huawei.hms.framework.network.grs.GrsClient (HMS
// network framework, not served by any registry). Routes come from the routing servers, which
// cannot be reached here: every lookup finds no route ("" or onCallBackFail).
package com.huawei.hms.framework.network.grs;

import android.content.Context;

public class GrsClient {
    /** Failure code of a lookup that finds no route. */
    public static final int NO_ROUTE = -1;

    private final GrsBaseInfo baseInfo;

    public GrsClient(Context context, GrsBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public String synGetGrsUrl(String serviceName, String key) {
        return "";
    }

    public void ayncGetGrsUrl(String serviceName, String key, IQueryUrlCallBack callBack) {
        if (callBack != null) {
            callBack.onCallBackFail(NO_ROUTE);
        }
    }
}

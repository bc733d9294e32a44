// Stand-in for the GRS routing SDK interface
// com.huawei.hms.framework.network.grs.IQueryUrlCallBack (HMS network framework, not served by
// any registry): told the URL of a route, or the failure code.
package com.huawei.hms.framework.network.grs;

public interface IQueryUrlCallBack {
    void onCallBackSuccess(String url);

    void onCallBackFail(int errorCode);
}

/*
 * Callable that reports whether the current country code is exactly "CN". It uses the code given
 * to the constructor or, when that is empty, the logged-in user's country code from the
 * data-router plugin.
 */
package com.huawei.audioaccessorymanager.offlinefind.task;

import android.text.TextUtils;

import com.huawei.audioaccessorymanager.datarouter.UserAdapterForDataRouter;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.base.manager.user.UserInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.concurrent.Callable;

public class GetCountryCodeTask implements Callable<Boolean> {
    private static final String TAG = "GetCountryCodeTask";

    /**
     * The constructor value only serves as a starting value; call overwrites it with the computed
     * result.
     */
    private boolean isCN;

    private String currentCountry;

    public GetCountryCodeTask(boolean isCn, String currentCountry) {
        isCN = isCn;
        this.currentCountry = currentCountry;
    }

    private String getCountry() {
        // A code found here is cached in currentCountry, so later calls skip the lookup; with no
        // logged-in user it stays empty and call returns false.
        if (TextUtils.isEmpty(currentCountry)) {
            UserAdapterForDataRouter adapterForDataRouter = Plugin.get(DataRouterComponent.class,
                UserAdapterForDataRouter.class);
            UserInfo userInfo = adapterForDataRouter.getLoginUser();
            if (userInfo != null) {
                currentCountry = userInfo.getCountryCode();
            }
        }
        Object[] args = {currentCountry};
        LogUtils.logInfo(TAG, "getCountyCode:%s", args);
        CompressLogger.instance().log(3, 2764, TAG, "getCountyCode:%s", args);
        return currentCountry;
    }

    @Override
    public Boolean call() {
        // The comparison is case-sensitive, so "cn" gives false.
        isCN = TextUtils.equals(getCountry(), "CN");
        Object[] args = {isCN};
        LogUtils.logInfo(TAG, "GetCountryCodeTask:%s", args);
        CompressLogger.instance().log(3, 2763, TAG, "GetCountryCodeTask:%s", args);
        return isCN;
    }
}

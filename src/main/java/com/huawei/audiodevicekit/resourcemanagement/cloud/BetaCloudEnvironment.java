/*
 * CloudEnvironment for the beta stage. The host is read as the "iotBetaPath" property from a
 * router-provided SystemProvider, and the path suffix is picked by checking that host for a
 * sandbox marker.
 */
package com.huawei.audiodevicekit.resourcemanagement.cloud;

import android.text.TextUtils;

import com.huawei.audiodevicekit.drouter.service.system.SystemProvider;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.libappresource.common.ReleaseStage;

import java.io.File;

/**
 * Set Api on Beta mode
 */
public class BetaCloudEnvironment extends CloudEnvironment {
    /**
     * Same tag as the base class, so beta logs mix with CloudEnvironment logs.
     */
    private static final String TAG = "CloudEnvironment";

    /**
     * 获取环境类型
     *
     * @return ReleaseStage
     */
    @Override
    public ReleaseStage getEnvironmentType() {
        return ReleaseStage.BETA;
    }

    /**
     * 获取路径后缀
     *
     * @return suffix
     */
    @Override
    public String getPathSuffix() {
        // getBaseHost runs twice here, so the router lookup and debug log repeat. Example: an
        // empty host gives File.separator, so getBaseUrl returns just "/"; a host containing
        // "smartlife-sandbox" gets "/AAM001/".
        if (TextUtils.isEmpty(getBaseHost()) || !getBaseHost().contains("smartlife-sandbox")) {
            return File.separator;
        } else {
            return "/AAM001/";
        }
    }

    /**
     * obtain base host path
     *
     * @return 获取根目录
     */
    @Override
    public String getBaseHost() {
        LogUtils.logDebug(TAG, "EnvironmentBeta");
        // The router lookup runs on every call; the result is not cached.
        SystemProvider provider = DRouterHelper.create(SystemProvider.class, "/cloudenvironment/service/CloudEnvironmentApi");
        if (provider == null) {
            // No provider means an empty host rather than an exception.
            return "";
        } else {
            return provider.getProperty("iotBetaPath");
        }
    }
}

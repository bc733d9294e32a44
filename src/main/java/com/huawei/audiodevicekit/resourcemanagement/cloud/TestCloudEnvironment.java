/*
 * Test-stage environment. It extends BetaCloudEnvironment but overrides all three abstract
 * methods, so only the class relation is inherited. The host comes from the same beta property,
 * and the path suffix is fixed.
 */
package com.huawei.audiodevicekit.resourcemanagement.cloud;

import com.huawei.audiodevicekit.drouter.service.system.SystemProvider;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.libappresource.common.ReleaseStage;

/**
 * Test env
 *
 */
public class TestCloudEnvironment extends BetaCloudEnvironment {
    @Override
    public ReleaseStage getEnvironmentType() {
        // Makes create's flag-file path produce the TEST build type.
        return ReleaseStage.TEST;
    }

    @Override
    public String getBaseHost() {
        // Same router lookup and property as the beta host, without the debug log.
        SystemProvider provider = DRouterHelper.create(SystemProvider.class, "/cloudenvironment/service/CloudEnvironmentApi");
        if (provider == null) {
            return "";
        } else {
            return provider.getProperty("iotBetaPath");
        }
    }

    @Override
    public String getPathSuffix() {
        // Fixed suffix whatever the host, unlike the beta and release host checks.
        return "/AAM002/";
    }
}

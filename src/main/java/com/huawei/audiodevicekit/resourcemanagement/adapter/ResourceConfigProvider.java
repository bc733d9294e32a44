/*
 * Implements the library's DeviceEnvironment using the CloudEnvironment chosen by ResourceAdapter.
 * The build stage comes from the environment type, and feature checks go to its resource lookup
 * except for two ids that are always enabled. Network policy follows the app's restricted mode.
 */
package com.huawei.audiodevicekit.resourcemanagement.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.audiodevicekit.resourcemanagement.cloud.CloudEnvironment;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.libappresource.callback.DeviceEnvironment;
import com.huawei.libappresource.common.NetworkType;
import com.huawei.libappresource.common.ReleaseStage;

/**
 * 获取资源服务支持
 *
 */
public class ResourceConfigProvider implements DeviceEnvironment {
    public ResourceConfigProvider(CloudEnvironment cloudEnvironment) {
        this.cloudEnvironment = cloudEnvironment;
    }

    /**
     * 获取构建类型
     *
     * @param context 上下文
     * @return 服务类型
     */
    @Override
    public ReleaseStage getBuildType(Context context) {
        // The context is unused; the stage is fixed by the environment subclass (BETA, RELEASE or
        // TEST).
        return cloudEnvironment.getEnvironmentType();
    }

    /**
     * 启用特征
     *
     * @param id id
     * @return true enabled
     */
    @Override
    public boolean isFeatureEnabled(String id) {
        // These two ids return true without any lookup; every other id, including null or empty,
        // goes to isResourceAvailable, which returns false for empty input.
        if (TextUtils.equals(id, "00000A") || TextUtils.equals(id, "000INK")) {
            return true;
        } else {
            return cloudEnvironment.isResourceAvailable(id);
        }
    }

    @Override
    public NetworkType getNetworkType() {
        // Restricted mode limits downloads to Wi-Fi; otherwise mobile data is also allowed.
        if (AppContextHolder.isRestrictedMode(AppContextHolder.getContext())) {
            return NetworkType.ONLY_WIFI;
        } else {
            return NetworkType.WIFI_OR_DATA;
        }
    }

    /**
     * Shared with the adapter that created this provider.
     */
    private final CloudEnvironment cloudEnvironment;
}

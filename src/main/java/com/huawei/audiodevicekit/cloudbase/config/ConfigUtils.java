/*
 * Static helper that reads the rate limiter settings from the cloud configuration plugin.
 */
package com.huawei.audiodevicekit.cloudbase.config;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.cloudbase.compatible.ratelimitconfig.LimiterConfig;
import com.huawei.audiodevicekit.kitutils.config.ConfigCloud;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

/**
 * 通用配置工具
 */
public final class ConfigUtils {
    private ConfigUtils() {
    }

    @Nullable
    public static LimiterConfig getLimitConfigFromCloud() {
        ConfigCloud configCloud = Plugin.get(ConfigCloud.class);
        // Maps the value under the key path "config0", "rateLimiter", "configValue" to
        // LimiterConfig. The result may be null, so callers must handle its absence.
        return configCloud.getGlobal(LimiterConfig.class, "config0", "rateLimiter", "configValue");
    }
}

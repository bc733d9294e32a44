/*
 * Declares device queries: the release stage for a context, the allowed network type, and whether
 * a named feature is enabled.
 */
package com.huawei.libappresource.callback;

import android.content.Context;

import com.huawei.libappresource.common.NetworkType;
import com.huawei.libappresource.common.ReleaseStage;

public interface DeviceEnvironment {
    ReleaseStage getBuildType(Context context);

    NetworkType getNetworkType();

    boolean isFeatureEnabled(String feature);
}

package com.huawei.audiodevicekit.cloudbase.authorization;

import androidx.annotation.Nullable;

/**
 * Authorization of the app itself, with the app's access token.
 */
public class AppAuthorization extends Authorization {
    public AppAuthorization(@Nullable String appId, @Nullable String appSecret) {
        super(appId, appSecret);
    }
}

/*
 * Read-only view of an app's cloud credentials, token expiry in seconds and redirect URI.
 */
package com.huawei.audiodevicekit.datarouter.base.manager.app;

/**
 * 应用在云侧的鉴权信息
 */
public interface AppInfo {
    String getAccessToken();

    String getAppSecret();

    String getAppid();

    long getExpirationTimeSecs();

    String getRedirectUri();
}

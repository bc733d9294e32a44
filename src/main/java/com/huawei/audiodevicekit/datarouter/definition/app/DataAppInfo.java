/*
 * Mutable holder for AppInfo values (app id, access token, secret, expiry seconds and redirect
 * URI), read through the AppInfo getters and filled through plain setters. Its annotations enable
 * manual collection, attach AppSupplyEvent to the end of its Manager lifecycle and use the key
 * app_info, the same key as ConfigAppInfo.
 */
package com.huawei.audiodevicekit.datarouter.definition.app;

import com.huawei.audiodevicekit.datarouter.base.annotations.Lifecycle;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.Collector;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.Manual;
import com.huawei.audiodevicekit.datarouter.base.annotations.manager.ManageBySp;
import com.huawei.audiodevicekit.datarouter.base.annotations.manager.Manager;
import com.huawei.audiodevicekit.datarouter.base.manager.app.AppInfo;
import com.huawei.audiodevicekit.datarouter.definition.app.handler.AppSupplyEvent;

@Collector(manual = @Manual(enable = true))
@Manager(lifecycle = @Lifecycle(onEnd = AppSupplyEvent.class), sp = @ManageBySp(key = "app_info"))
public class DataAppInfo implements AppInfo {
    /**
     * Every field starts as null or 0 and no setter checks its argument, so the getters can return
     * null until values are set.
     */
    private String appid;
    private String accessToken;
    private String appSecret;
    /**
     * Expiry is stored exactly as given, with no unit conversion or range check, and reads 0 until
     * it is set.
     */
    private long expirationTimeSecs;
    private String redirectUri;

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public String getAppSecret() {
        return appSecret;
    }

    @Override
    public String getAppid() {
        return appid;
    }

    @Override
    public long getExpirationTimeSecs() {
        return expirationTimeSecs;
    }

    @Override
    public String getRedirectUri() {
        return redirectUri;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setExpirationTimeSecs(long expirationTimeSecs) {
        this.expirationTimeSecs = expirationTimeSecs;
    }

    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }
}

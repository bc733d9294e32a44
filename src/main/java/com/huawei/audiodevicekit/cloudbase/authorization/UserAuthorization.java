package com.huawei.audiodevicekit.cloudbase.authorization;

import androidx.annotation.Nullable;

/**
 * Authorization of the signed-in user: the user's access token and ids (sent as x-hwid/x-huid,
 * x-open-id, x-union-id). login makes it ready, logout cancels it.
 */
public class UserAuthorization extends Authorization {
    private String userId;

    private String openId;

    private String unionId;

    public UserAuthorization(@Nullable String appId, @Nullable String appSecret) {
        super(appId, appSecret);
    }

    /**
     * Signs the user in with an access token valid for expiresIn seconds.
     */
    public final void login(String userId, String openId, String unionId, String accessToken, long expiresIn) {
        this.userId = emptyIfNull(userId);
        this.openId = emptyIfNull(openId);
        this.unionId = emptyIfNull(unionId);
        ready(accessToken, expiresIn);
    }

    /**
     * Signs the user out: ids and token are cleared, waiters are released.
     */
    public final void logout() {
        userId = "";
        openId = "";
        unionId = "";
        cancel();
    }

    public String getUserId() {
        return userId;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    /**
     * What tells users apart for rate limiting: the user id.
     */
    public String getUserIdentity() {
        return userId;
    }
}

package com.huawei.audiodevicekit.datarouter.base.manager.user;

import com.huawei.audiodevicekit.datarouter.base.annotations.manager.injector.DisableAutoConvert;

/**
 * 用户信息定义.
 *
 */
@DisableAutoConvert
public interface UserInfo {
    /**
     * 用户Id.
     *
     * @return string 用户Id
     */
    String getUid();

    /**
     * 用户名称
     *
     * @return 名称
     */
    String getDisplayName();

    /**
     * 用户头像
     *
     * @return 头像
     */
    String getPhotoUriString();

    /**
     * 过期时间
     *
     * @return 过期时间
     */
    long getExpirationTimeSecs();

    /**
     * 国家和区域码
     *
     * @return 国家和区域码
     */
    String getCountryCode();

    /**
     * 解密token
     *
     * @return token
     */
    String getDecryptedAccessToken();

    /**
     * Union ID
     * @return Union ID
     */
    String getUnionId();

    /**
     * Open ID
     * @return Open ID
     */
    String getOpenId();

    /**
     * 刷新Token
     * @return 刷新Token
     */
    String getRefreshToken();
}

package com.huawei.audiodevicekit.kitutils.logger.compress;

/**
 * 敏感信息类型
 *
 */
public enum SensitiveType  {
    /**
     * MAC
     */
    Mac,

    /**
     * SN 号
     */
    Sn,

    /**
     * Token
     */
    Token,

    /**
     * 用户
     */
    User,

    /**
     * 电话
     */
    Phone,

    /**
     * 用户昵称
     */
    NickName,

    /**
     * 一般类型
     */
    Common
}

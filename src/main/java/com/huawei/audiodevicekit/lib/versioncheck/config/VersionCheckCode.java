/*
 * Pairs each version-check outcome with a numeric code and a message in Chinese. Codes 9999 to
 * 10006 are success outcomes telling which upgrades exist, and codes 20002 to 20006 are errors.
 * toString prints both fields, with the numeric code wrapped in quotes like a string.
 */
package com.huawei.audiodevicekit.lib.versioncheck.config;

/**
 * 版本更新检测状态码.
 */
public enum VersionCheckCode {
    /**
     * 9999 sits below the 10000-based success block and marks a result whose data is not meant to
     * be handled through this code.
     */
    SUCCESS_NO_NEED_DEAL_DATA_BY_CODE(9999, "不需要通过VersionCheckCode去处理数据"),
    SUCCESS_NO_VERSION_NEED_TO_UPGRADE(10000, "没有存在需要更新的版本"),
    SUCCESS_ONLY_HAS_OTHER_APP_VERSION(10001, "只存在其他app新版本"),
    SUCCESS_ONLY_HAS_CURRENT_APP_VERSION(10002, "只存在当前app新版本"),
    SUCCESS_ONLY_HAS_FIRMWARE_VERSION(10003, "只有固件新版本"),
    SUCCESS_HAS_CURRENT_APP_AND_OTHER_VERSIONS(10004, "存在当前app新版本,且存在多个版本"),
    SUCCESS_HAS_FIRMWARE_AND_OTHER_VERSIONS(10005, "存在固件新版本,且存在多个版本"),
    SUCCESS_HAS_MULTIPLE_OTHER_APP_VERSIONS(10006, "存在多个其他app新版本"),

    ERROR_GET_DEVICE_INFO_FAIL(20002, "获取设备信息失败"),
    ERROR_NETWORK_EXCEPTION(20004, "网络异常，请检查网络后重试"),
    ERROR_APP_CHECK_ERROR(20005, "APP版本检查出错"),

    // spp未连接
    ERROR_FIRMWARE_SPP_DISCONNECT(20006, "固件版本检查，spp断开连接");

    private int code;
    private String msg;

    VersionCheckCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "VersionCheckCode{" + "code='" + code + '\'' + ", msg='" + msg + '\'' + '}';
    }
}

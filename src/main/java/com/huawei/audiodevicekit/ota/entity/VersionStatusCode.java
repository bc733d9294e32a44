/*
 * Maps the string status values of a version check, "0", "1", "2" and "-1", to constants that each
 * carry a fixed Chinese description.
 */
package com.huawei.audiodevicekit.ota.entity;

/**
 * 版本检测状态码
 */
public enum VersionStatusCode {
    /**
     * 有新版本
     */
    STATUS_HAS_NEW_VERSION("0", "有新版本"),
    /**
     * 无新版本
     */
    STATUS_NO_NEW_VERSION("1", "无新版本"),
    /**
     * 服务器忙
     */
    STATUS_SERVER_BUSY("2", "服务器忙"),
    /**
     * 系统错误
     */
    STATUS_SYSTEM_ERROR("-1", "系统错误");

    /**
     * Stored as a string, so a received status must be matched with String.equals, not by numeric
     * comparison; "-1" is a string too.
     */
    private String status;
    private String desc;

    VersionStatusCode(String status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    /**
     * 获取版本状态码说明
     *
     * @return 版本状态码说明
     */
    public String getDesc() {
        return desc;
    }

    /**
     * 获取版本状态码
     *
     * @return 版本状态码
     */
    public String getStatus() {
        return status;
    }


    /**
     * 拼接版本状态码和版本状态码说明
     *
     * @return 拼接版本状态码和版本状态码说明
     */
    @Override
    public String toString() {
        // The label reads VersionCheckStatusCode rather than the enum's own name.
        return "VersionCheckStatusCode{" +
                "status='" + status + '\'' +
                ", desc='" + desc + '\'' +
                '}';
    }
}

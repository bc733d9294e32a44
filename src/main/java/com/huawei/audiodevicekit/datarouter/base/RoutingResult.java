/*
 * Outcomes of a routing request, each with a fixed int code from 0 to 7; of maps a code back to
 * its constant.
 */
package com.huawei.audiodevicekit.datarouter.base;

/**
 * 数据路由请求的结果，记录在操作日志中返回给调用方
 */
public enum RoutingResult {
    SUCCESS(0),
    AUTHORITY_DENY(1),
    URI_NOT_FOUND(2),
    PACKAGE_PERMISSION_DENY(3),
    SIGNATURE_ILLEGAL(4),
    ACTION_DENY(5),
    REQUEST_INVALID(6),
    INTERNAL_ERROR(7);

    private final int code;

    RoutingResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * 按结果码查找结果
     *
     * @param code 结果码
     * @return 对应结果，未知的结果码返回INTERNAL_ERROR
     */
    public static RoutingResult of(int code) {
        for (RoutingResult result : values()) {
            if (result.code == code) {
                return result;
            }
        }
        // Any unknown code, e.g. 42 or -1, falls back to INTERNAL_ERROR, so the method never
        // returns null.
        return INTERNAL_ERROR;
    }
}

package com.huawei.audiodevicekit.permission.bean;

/**
 * Outcome of a permission request that PermissionManager hands to the RequestResultCallback.
 */
public enum RequestResult {
    /** Every permission asked is granted. */
    GRANTED,
    /** A permission is denied and the system will not ask again. */
    REJECTED_PERMANENTLY,
    /** A permission is denied after it was asked before. */
    REJECTED,
    /** A permission is denied on its first request. */
    NOT_GRANTED
}

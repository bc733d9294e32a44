/*
 * Callback that CapabilityFilter invokes with a notice type, an integer code and a message.
 */
package com.huawei.productconnect.devicebus;

public interface CapabilityCallback {
    void onCapabilityChanged(NoticeType type, int code, String message);
}

/*
 * Pairs a set of accepted NoticeTypes with one CapabilityCallback, so notifyCapability forwards an
 * event only when its type is in the set and both the set and the callback are non-null.
 */
package com.huawei.productconnect.devicebus;

import java.util.Set;

public class CapabilityFilter {
    private Set<NoticeType> capabilityTypes;
    private CapabilityCallback callback;

    public CapabilityFilter(Set<NoticeType> capabilityTypes, CapabilityCallback callback) {
        this.capabilityTypes = capabilityTypes;
        this.callback = callback;
    }

    public void notifyCapability(NoticeType type, int code, String message) {
        if (capabilityTypes == null) return;
        if (!capabilityTypes.contains(type)) return;
        if (callback == null) return;
        callback.onCapabilityChanged(type, code, message);
    }
}

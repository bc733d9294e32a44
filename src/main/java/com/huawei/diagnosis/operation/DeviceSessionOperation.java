/*
 * Base for session operations that carry a device info string and an identity string in
 * package-private fields.
 */
package com.huawei.diagnosis.operation;

abstract class DeviceSessionOperation extends DeviceOperation {
    private static final long serialVersionUID = -2456164616322358157L;

    /**
     * Session device info.
     */
    String mDeviceInfo;

    /**
     * Authentic token.
     */
    String mIdentityInfo;
}

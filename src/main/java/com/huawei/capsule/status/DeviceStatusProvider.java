/*
 * Contract for fetching one latest DeviceStatus; the shown implementation may return null.
 */
package com.huawei.capsule.status;

import com.huawei.productconnect.bean.DeviceStatus;

public interface DeviceStatusProvider {
    DeviceStatus getLastDeviceStatus();
}

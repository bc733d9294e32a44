/*
 * Names the two battery arrangements DeviceModel chooses between per model.
 */
package com.huawei.capsule.battery;

public enum BatteryType {
    CLASSIC_TYPE,
    SINGLE_BATTERY_TYPE
}

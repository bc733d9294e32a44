// Stand-in for the health-kit SDK's device descriptor, imported under its obfuscated name
// com.huawei.hihealth.g0.a (Health kit, not served by any registry): the device a health record
// comes from (uuid, name, model, device type). It is the source the record carries.
package com.huawei.hihealth.g0;

import com.huawei.hihealth.source.DataSource;

public class a extends DataSource {
    private final String uuid;
    private final String name;
    private final String model;
    private String deviceType;

    public a(String uuid, String name, String model) {
        this.uuid = uuid;
        this.name = name;
        this.model = model;
    }

    /**
     * Sets the health device type of this device.
     */
    public void e(String deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public String toString() {
        return "device{" + uuid + ", " + name + ", " + model + ", type " + deviceType + "}";
    }
}

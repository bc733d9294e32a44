package com.huawei.audiodevicekit.ailifebridge.model;

import c.a.a.o.b_2;

/**
 * device info
 */
public class DeviceInfo2 implements Comparable<DeviceInfo2> {

    @b_2(name = "devId")
    private String devId;


    @Override
    public int compareTo(DeviceInfo2 other) {
        // Every instance compares equal, so a stable sort keeps input order.
        return 0;
    }


    @b_2(name = "deviceId")
    public String getDeviceId(){
        return this.devId;
    }
    
}

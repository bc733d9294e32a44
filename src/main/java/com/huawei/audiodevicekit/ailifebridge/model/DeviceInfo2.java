/*
 * Maps the JSON key devId onto the field, while the getter exposes the same value under the name
 * deviceId.
 */
package com.huawei.audiodevicekit.ailifebridge.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * device info
 */
public class DeviceInfo2 implements Comparable<DeviceInfo2> {

    @JSONField(name = "devId")
    private String devId;


    @Override
    public int compareTo(DeviceInfo2 other) {
        // Every pair compares equal, so a stable sort keeps input order.
        return 0;
    }


    @JSONField(name = "deviceId")
    public String getDeviceId(){
        return this.devId;
    }
    
}

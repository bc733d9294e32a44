/*
 * Holds an FM support flag and an FM setting string, read through getters only.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

public class AudioFm {
    private boolean isSupportFm;
    private String fmSetting;

    public String getFmSetting() {
        return fmSetting;
    }

    public boolean isSupportFm() {
        return isSupportFm;
    }
}

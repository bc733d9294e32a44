/*
 * Holds one String per optional setting, such as wear detection, EQ mode and tip fit test; every
 * field starts null and has only a getter, so this class never changes them.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

/**
 * 可选设置信息
 */
public class MoreSetting {
    /**
     * A plain String like the other seven fields; its contents are not parsed here.
     */
    private String setting;

    private String wearDetection;

    private String autoNoiseControl;

    private String eqMode;

    /**
     * 音质优先
     */
    private String qualityMode;

    /**
     * 高清录音
     */
    private String highRecord;

    /**
     * 寻找耳机
     */
    private String findEarPuds;

    /**
     * 耳塞贴合度检测
     */
    private String tipFitTest;

    public String getAutoNoiseControl() {
        return autoNoiseControl;
    }

    public String getEqMode() {
        return eqMode;
    }

    public String getFindEarPuds() {
        return findEarPuds;
    }

    public String getHighRecord() {
        return highRecord;
    }

    public String getQualityMode() {
        return qualityMode;
    }

    public String getSetting() {
        return setting;
    }

    public String getTipFitTest() {
        return tipFitTest;
    }

    public String getWearDetection() {
        return wearDetection;
    }
}

/*
 * Holds the light settings decoded from a headset reply: whether the incoming-call light and the
 * playback light are on, plus a success flag. Every field starts false until the parser sets it.
 */
package com.huawei.audiodevicekit.lightsetting.bean;

/**
 * 灯光设置配置Bean
 *
 */
public class LightSettingConfigBean {
    /**
     * isCallOpen：来电灯光是否开启
     */
    boolean isCallOpen;
    /**
     * isMediaOpen：播放灯光是否开启
     */
    boolean isMediaOpen;

    /**
     * 设置是否成功（仅适用于设置协议）
     */
    boolean isSuccess;

    public boolean isCallOpen() {
        return isCallOpen;
    }

    public boolean isMediaOpen() {
        return isMediaOpen;
    }

    /**
     * Only set when the reply carries a type 0x03 item, so a reply without one reads as a failed
     * set.
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setCallOpen(boolean callOpen) {
        isCallOpen = callOpen;
    }

    public void setMediaOpen(boolean mediaOpen) {
        isMediaOpen = mediaOpen;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}

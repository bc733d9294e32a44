/*
 * Carries a device status reply: an int status, raw payload bytes, a mode, a list of channel
 * numbers and enabled and ready flags, each filled through its own setter. getData and getChannels
 * hand back the stored references, so changes made to that array or list are seen by every holder
 * of the object.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

import java.util.List;

/**
 * 状态
 *
 */
public class StatusInfo {
    private int status;

    /**
     * null until setData is called; getData does not substitute an empty array.
     */
    private byte[] data;

    /**
     * 模式
     */
    private int mode;

    private List<Integer> channels;

    /**
     * boolean 启用状态 true:开启 false:关闭
     */
    private boolean enabled;

    /**
     * 是否准备好
     */
    private boolean ready;

    public int getStatus() {
        return status;
    }

    public byte[] getData() {
        return data;
    }

    public int getMode() {
        return mode;
    }

    public List<Integer> getChannels() {
        return channels;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isReady() {
        return ready;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setChannels(List<Integer> channels) {
        this.channels = channels;
    }

    /**
     * Despite the parameter name, this sets only enabled and leaves status untouched.
     */
    public void setEnabled(boolean status) {
        this.enabled = status;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setFlags(int flags) {

    }

    public void setLabel(String msg) {

    }

    public void setTargets(List<Integer> errorTargets) {

    }

}

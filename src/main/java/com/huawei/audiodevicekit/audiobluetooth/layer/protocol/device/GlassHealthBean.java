/*
 * Holds one record: a long collect time, two short angles and a status byte. Every field starts at
 * 0, not -1, so an unset record reads as time 0 with zero angles. status is a signed byte, so a
 * raw value above 127 reads back negative, for example 0xC8 as -56.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 一条颈椎健康记录：采集时间（毫秒）、俯仰角、偏转角与状态
 */
public class GlassHealthBean {
    private long collectTime;
    private short pitchAngle;
    private short deflectionAngle;
    private byte status;

    public long getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }

    public short getPitchAngle() {
        return pitchAngle;
    }

    public void setPitchAngle(short pitchAngle) {
        this.pitchAngle = pitchAngle;
    }

    public short getDeflectionAngle() {
        return deflectionAngle;
    }

    public void setDeflectionAngle(short deflectionAngle) {
        this.deflectionAngle = deflectionAngle;
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }
}

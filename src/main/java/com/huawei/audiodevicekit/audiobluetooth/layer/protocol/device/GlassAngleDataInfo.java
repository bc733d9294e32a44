/*
 * Holds three angles as shorts with no unset marker: each starts at 0, so a zero angle looks the
 * same as one never set. The setters take short, so an int must fit -32768..32767 before it is
 * passed.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 眼镜姿态角度：俯仰、偏转、横滚
 */
public class GlassAngleDataInfo {
    private short itchAngle;
    private short deflectionAngle;
    private short rollAngle;

    public short getItchAngle() {
        return itchAngle;
    }

    public void setItchAngle(short itchAngle) {
        this.itchAngle = itchAngle;
    }

    public short getDeflectionAngle() {
        return deflectionAngle;
    }

    public void setDeflectionAngle(short deflectionAngle) {
        this.deflectionAngle = deflectionAngle;
    }

    public short getRollAngle() {
        return rollAngle;
    }

    public void setRollAngle(short rollAngle) {
        this.rollAngle = rollAngle;
    }
}

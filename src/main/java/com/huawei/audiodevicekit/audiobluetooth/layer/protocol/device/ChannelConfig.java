/*
 * Carries per-channel audio settings, a gain and a tone for each of the left and right channels,
 * kept as four independent int fields. Every field starts at -1, so a getter returning -1 means
 * that value was never set, while any other number is passed through exactly as stored.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 通道参数配置信息
 *
 */
public class ChannelConfig {
    /**
     * 左声道音量的增益
     */
    private int leftGain = -1;

    /**
     * 右声道音量的增益
     */
    private int rightGain = -1;

    /**
     * 左声道的音色
     */
    private int leftTone = -1;

    /**
     * 右声道的音色
     */
    private int rightTone = -1;

    public int getLeftTone() {
        return leftTone;
    }

    public int getLeftGain() {
        return leftGain;
    }

    public int getRightTone() {
        return rightTone;
    }

    public int getRightGain() {
        return rightGain;
    }

    public void setLeftTone(int leftTone) {
        this.leftTone = leftTone;
    }

    public void setLeftGain(int leftGain) {
        this.leftGain = leftGain;
    }

    public void setRightTone(int rightTone) {
        this.rightTone = rightTone;
    }

    public void setRightGain(int rightGain) {
        this.rightGain = rightGain;
    }
}

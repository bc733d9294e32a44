/*
 * Holds one ANC control reply: a result code plus separate left and right control values, all
 * plain ints filled through setters.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * ANC控制
 */
public class AncControlInfo {

    /**
     * 结果
     */
    private int result = -1;

    /**
     * 左耳机ANC控制
     */
    private int leftAncControl;

    /**
     * 右耳机ANC控制
     */
    private int rightAncControl;

    public int getLeftAncControl() {
        return this.leftAncControl;
    }

    /**
     * Returns -1 until setResult is called.
     */
    public int getResult() {
        return this.result;
    }

    public int getRightAncControl() {
        return this.rightAncControl;
    }

    public void setLeftAncControl(int value) {
        this.leftAncControl = value;
    }

    public void setResult(int value) {
        this.result = value;
    }

    public void setRightAncControl(int value) {
        this.rightAncControl = value;
    }

    /**
     * The left and right values default to 0 when unset, unlike result.
     */
    public String toString() {
        return "ANCControlInfo{left_ANC_control=" + this.leftAncControl + ", right_ANC_control=" + this.rightAncControl + ", result="
                + this.result + '}';
    }


}

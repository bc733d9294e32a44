/*
 * Holds the wearing state of the left and right earbuds as two ints that are set and read
 * independently. Both start at 0 until set, and no range is checked here.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 佩戴检测状态
 */
public class WearDetectionStatus {
    /**
     * 左耳佩戴状态
     */
    private int leftState;
    /**
     * 右耳佩戴状态
     */
    private int rightState;

    public int getLeftState() {
        return leftState;
    }

    public int getRightState() {
        return rightState;
    }

    public void setLeftState(int leftState) {
        this.leftState = leftState;
    }

    public void setRightState(int rightState) {
        this.rightState = rightState;
    }
}

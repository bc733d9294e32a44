/*
 * Holds one int that a caller stores with setMode and reads with getMode; any value is kept
 * unchecked.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 环境音查询结果：模式，-1 表示设备未返回
 */
public class ANCAmbientSound {
    private int mode = -1;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}

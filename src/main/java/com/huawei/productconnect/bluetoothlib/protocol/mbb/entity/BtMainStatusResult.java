/*
 * Holds a single int type; setType stores any value unchecked, and getType returns it as stored.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 蓝牙主状态查询结果：状态类型，-1 表示设备未返回
 */
public class BtMainStatusResult {
    private int type = -1;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

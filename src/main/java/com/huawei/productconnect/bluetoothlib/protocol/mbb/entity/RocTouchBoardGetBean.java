/*
 * Holds the on/off state of the touch board as an int.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 触控板开关状态
 */
public class RocTouchBoardGetBean {


    /**
     * 状态开
     */
    public static final byte STATEOPEN = 0x01;

    /**
     * 状态关
     */
    public static final byte STATECLOSE = 0x00;

    /**
     * state '开关' 开→ 0x01,关→ 0x00
     */
    private int state = -1;

    /**
     * Returns -1 until setOpenState runs, which matches neither STATEOPEN nor STATECLOSE.
     */
    public int getOpenState() {
        return state;
    }

    public void setOpenState(int ModuleOpenState) {
        this.state = ModuleOpenState;
    }
}

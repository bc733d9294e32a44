/*
 * Holds the open or closed state of a hearing switch read from the device; the state stays -1
 * until it is set.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing;

public class HearingSwitchGetBean {
    /**
     * 关闭
     */
    public static final byte STATECLOSE = 0x00;
    /**
     * 开启
     */
    public static final byte STATEOPEN = 0x01;

    private int state = -1;

    public int getOpenState() {
        return state;
    }

    public void setOpenState(int state) {
        this.state = state;
    }

}

/*
 * Holds an HD support value and an HD switch value, both readable and printed by toString.
 * setReserved accepts a third value.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * HdSupportInfo
 */
public class HdSupportInfo {
    /**
     * -1 marks support as not yet set, while hdSwitch defaults to 0, so an unset switch and a
     * switch of 0 look the same.
     */
    private int hdSupport = -1;

    private int hdSwitch;

    public int getHdSupport() {
        return this.hdSupport;
    }

    public int getHdSwitch() {
        return this.hdSwitch;
    }

    public void setHdSupport(int hdSupport1) {
        this.hdSupport = hdSupport1;
    }

    public void setHdSwitch(int hdSwitch1) {
        this.hdSwitch = hdSwitch1;
    }

    public void setReserved(int reserved1) {
        // the value is not kept
    }

    @Override
    public String toString() {
        return "hd support:" + this.hdSupport + " hd switch get:" + this.hdSwitch;
    }
}

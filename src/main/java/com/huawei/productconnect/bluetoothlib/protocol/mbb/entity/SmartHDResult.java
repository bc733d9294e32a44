/*
 * Holds the smart high-resolution audio state: the support flag and switch state from a query, and
 * the switch value from a set. Each is an int that is 0 until its setter runs.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 类说明:智能高清设置
 */
public class SmartHDResult {

    /**
     * 当前设备是否支持
     */
    private int hdSupportGet;

    /**
     * 查询到的智能高解析功能开关
     */
    private int hdSwitchGet;

    /**
     * 设置的智能高解析功能开关
     */
    private int hdSwitchSet;

    public int getHdSupportGet() {
        return hdSupportGet;
    }

    /**
     * Get and set values are kept in separate fields, so a set never changes what getHdSwitchGet
     * returns.
     */
    public int getHdSwitchGet() {
        return hdSwitchGet;
    }

    public int getHdSwitchSet() {
        return hdSwitchSet;
    }

    public void setHdSupportGet(int hdSupportGet) {
        this.hdSupportGet = hdSupportGet;
    }

    public void setHdSwitchGet(int hdSwitchGet) {
        this.hdSwitchGet = hdSwitchGet;
    }

    public void setHdSwitchSet(int hdSwitchSet) {
        this.hdSwitchSet = hdSwitchSet;
    }
}

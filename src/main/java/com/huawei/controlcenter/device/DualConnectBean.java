/*
 * Holds one headset's dual-connection data: an address and a host list fixed at construction, plus
 * capability, connection and switch values kept as ints and changed through setters.
 */
package com.huawei.controlcenter.device;

import java.util.List;

/**
 * 双连接设备信息: one bean per headset address, kept by DualConnectManager.
 */
public class DualConnectBean {
    // 设备地址
    private final String address;

    // 设备已连接的其他主机mac列表
    private final List<String> services;

    // 单双连接能力, -1 为未知状态
    private int type = -1;

    // 1 connected, 0 not
    private int connected;

    // 双连接开关, 1 开, 0 关
    private int switchState;

    /**
     * The list is stored as given, so later changes by the caller show through getServices.
     */
    public DualConnectBean(String address, List<String> services) {
        this.address = address;
        this.services = services;
    }

    public String getAddress() {
        return address;
    }

    public List<String> getServices() {
        return services;
    }

    public int getType() {
        return type;
    }

    /**
     * Sets the value getType returns; until it is called, getType gives -1.
     */
    public void setState(int type) {
        this.type = type;
    }

    public int getConnected() {
        return connected;
    }

    public void setConnected(boolean isConnected) {
        // Stored as 1 or 0 so that getConnected can return an int.
        connected = isConnected ? 1 : 0;
    }

    public boolean isSwitchOn() {
        // Only 1 counts as on; 0 and any other value read as off.
        return switchState == 1;
    }

    public void setSwitchState(int switchState) {
        this.switchState = switchState;
    }
}

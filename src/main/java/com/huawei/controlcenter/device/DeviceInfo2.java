/*
 * Mutable holder for one device's address and service list, both fixed at construction, plus
 * state, type and connected values that are set later; state and type stay -1 and connected stays
 * false until set. getServices returns the constructor's list itself, not a copy.
 */
package com.huawei.controlcenter.device;

import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceInfo2 {
    private String address;
    private CopyOnWriteArrayList<String> services;
    private int state = -1;
    private int type = -1;
    private boolean connected = false;

    public DeviceInfo2(String address, CopyOnWriteArrayList<String> services) {
        this.address = address;
        this.services = services;
    }

    public CopyOnWriteArrayList<String> getServices() {
        return services;
    }

    public String getAddress() {
        return this.address;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public boolean getConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Mutable record of a named device with a CopyOnWriteArrayList of addresses, which can be iterated
 * while other threads modify it, and an enabled flag that stays false until setEnabled is called.
 */
package com.huawei.hearing.state;

import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceSession {
    private String name;
    private CopyOnWriteArrayList<String> addresses;
    private boolean enabled;

    /**
     * 构造方法
     *
     * @param name 名称
     * @param addr 地址
     */
    public DeviceSession(String name, CopyOnWriteArrayList<String> addr) {
        this.name = name;
        // Stores the caller's list itself, so later changes to that list show up in this session.
        this.addresses = addr;
    }

    public CopyOnWriteArrayList<String> getAddresses() {
        return addresses;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAddresses(CopyOnWriteArrayList<String> addr) {
        this.addresses = addr;
    }

    public void setEnabled(boolean en) {
        this.enabled = en;
    }
}

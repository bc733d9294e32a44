/*
 * Plain mutable holder for one device state: battery value, on and reset flags, and MAC address,
 * with accessors that neither check nor convert values.
 */
package com.huawei.audionearby.bean;

public class UsbDeviceInfo {
    private int battery;
    private boolean isOn;
    private boolean isReset;
    private String mac;

    public int getBattery() {
        return battery;
    }

    public String getMac() {
        return mac;
    }

    public boolean isOn() {
        return isOn;
    }

    public boolean isReset() {
        return isReset;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setOn(boolean on) {
        isOn = on;
    }

    public void setReset(boolean reset) {
        isReset = reset;
    }
}

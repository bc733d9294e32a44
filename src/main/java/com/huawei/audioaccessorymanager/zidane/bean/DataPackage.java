/*
 * Generic carrier that pairs a device mac with a payload of any type and an int command code.
 * toString passes the mac through BluetoothUtils.convertMac before printing it.
 */
package com.huawei.audioaccessorymanager.zidane.bean;

import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;

/**
 * 传递数据的通用对象
 */
public class DataPackage<T> {

    /**
     * The constructor does not set this, so it stays 0 until setCommand runs.
     */
    private int command;

    private String mac;

    private T data;

    public DataPackage(String mac, T data) {
        this.mac = mac;
        this.data = data;
    }

    public int getCommand() {
        return command;
    }

    public T getData() {
        return data;
    }

    public String getMac() {
        return mac;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    @Override
    public String toString() {
        return "DataPackage{" +
            "command=" + command +
            ", mac='" + BluetoothUtils.convertMac(mac) + '\'' +
            ", data=" + data +
            '}';
    }
}

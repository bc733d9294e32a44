/*
 * Holds identifying text for a connected peripheral: serial number, model, device version, and
 * four codes in the hilink fields for device type, protocol version, maker and product.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 类说明: 外设信息
 */
public class PeripheralInfo {

    /**
     * 设备序列号
     */
    private String udid;

    /**
     * 设备型号
     */
    private String model;

    /**
     * 设备版本号
     */
    private String deviceVersion;

    /**
     * 设备类型编码
     */
    private String hilinkDevtype;

    /**
     * 对应的协议版本
     */
    private String hlinkHiv;

    /**
     * hiLink 制造商编码
     */
    private String hilinkManu;

    /**
     * 产品型号编码
     */
    private String hilinkProdid;

    /**
     * All seven fields are Strings that stay null until set. Nothing here checks or trims them, so
     * callers must handle null.
     */
    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getHilinkDevtype() {
        return hilinkDevtype;
    }

    public String getHilinkManu() {
        return hilinkManu;
    }

    public String getHilinkProdid() {
        return hilinkProdid;
    }

    /**
     * This accessor is spelled getHlinkHiv, without the i that the other three hilink accessors
     * have.
     */
    public String getHlinkHiv() {
        return hlinkHiv;
    }

    public String getModel() {
        return model;
    }

    public String getUdid() {
        return udid;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setHilinkDevtype(String hilinkDevtype) {
        this.hilinkDevtype = hilinkDevtype;
    }

    public void setHilinkManu(String hilinkManu) {
        this.hilinkManu = hilinkManu;
    }

    public void setHilinkProdid(String hilinkProdid) {
        this.hilinkProdid = hilinkProdid;
    }

    public void setHlinkHiv(String hlinkHiv) {
        this.hlinkHiv = hlinkHiv;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }
}

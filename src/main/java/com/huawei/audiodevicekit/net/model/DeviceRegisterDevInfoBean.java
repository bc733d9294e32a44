package com.huawei.audiodevicekit.net.model;

/**
 * Device part of a registration: address, product, maker, versions (fwv firmware, swv software, hwv hardware, hiv interface).
 */
public class DeviceRegisterDevInfoBean {
    private String mac;

    private String prodId;

    private String devType;

    private String manu;

    private String model;

    private String sn;

    private int protType;

    private String fwv;

    private String swv;

    private String hwv;

    private String hiv;

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setManu(String manu) {
        this.manu = manu;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setProtType(int protType) {
        this.protType = protType;
    }

    public void setFwv(String fwv) {
        this.fwv = fwv;
    }

    public void setSwv(String swv) {
        this.swv = swv;
    }

    public void setHwv(String hwv) {
        this.hwv = hwv;
    }

    public void setHiv(String hiv) {
        this.hiv = hiv;
    }
}

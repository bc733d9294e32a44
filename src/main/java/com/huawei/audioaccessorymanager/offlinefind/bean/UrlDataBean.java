package com.huawei.audioaccessorymanager.offlinefind.bean;

import java.util.List;

/**
 * 离线追踪生成url里面二期参数集合
 *
 */
public class UrlDataBean {
    /**
     * productId, sequence and fid match the fields of StandbyDataBean. This bean keeps its own
     * values beside the per-device entries in deviceList.
     */
    private String productId;
    private int sequence;
    /**
     * deviceList is null until setDeviceList is called, so readers must allow for that as well as
     * for an empty list.
     */
    private List<StandbyDataBean> deviceList;
    private String deviceSn;
    private String fid;
    private String mac;
    /**
     * mtu stays 0 until set, and nothing here bounds its range.
     */
    private int mtu;

    /**
     * get device list
     *
     * @return device list
     */
    public List<StandbyDataBean> getDeviceList() {
        return deviceList;
    }

    /**
     * get device sn
     *
     * @return device sn
     */
    public String getDeviceSn() {
        return deviceSn;
    }

    /**
     * get findtag id
     *
     * @return findtag id
     */
    public String getFid() {
        return fid;
    }

    /**
     * get mac
     *
     * @return mac
     */
    public String getMac() {
        return mac;
    }

    /**
     * get mtu
     *
     * @return mtu
     */
    public int getMtu() {
        return mtu;
    }

    /**
     * get product id
     *
     * @return product id
     */
    public String getProductId() {
        return productId;
    }

    /**
     * get sequence
     *
     * @return sequence
     */
    public int getSequence() {
        return sequence;
    }

    /**
     * set device list
     *
     * @param deviceList device list
     */
    public void setDeviceList(List<StandbyDataBean> deviceList) {
        // This keeps the caller's list itself, not a copy, so later changes to that list show up
        // here and through getDeviceList.
        this.deviceList = deviceList;
    }

    /**
     * set device sn
     *
     * @param deviceSn device sn
     */
    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    /**
     * set findtag id
     *
     * @param fid findtag id
     */
    public void setFid(String fid) {
        this.fid = fid;
    }

    /**
     * set mac
     *
     * @param mac mac
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * set mtu
     *
     * @param mtu mtu
     */
    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    /**
     * set product id
     *
     * @param productId product id
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * set sequence
     *
     * @param sequence sequence
     */
    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}

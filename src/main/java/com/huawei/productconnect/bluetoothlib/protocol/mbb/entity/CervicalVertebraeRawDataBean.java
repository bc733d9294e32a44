/*
 * Represents one frame of neck-posture raw data: a list of timestamped samples plus a length and a
 * frame order number, all set and read through plain accessors.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

import java.util.List;

/**
 * 颈椎体动原始数据.
 *
 */
public class CervicalVertebraeRawDataBean {
    /**
     * The list is stored and returned as given, without copying, and is null until set.
     */
    private List<CervicalVertebraeSaveDataBean> cervicalVertebraeSaveDataBeanList;
    /**
     * Stored on its own; nothing here keeps it equal to the list size.
     */
    private int length;
    private int frameOrder;

    /**
     * 获取颈椎体态原始数据集合
     * @return CervicalVertebraeSaveDataBeanList
     */
    public List<CervicalVertebraeSaveDataBean> getCervicalVertebraeSaveDataBeanList() {
        return cervicalVertebraeSaveDataBeanList;
    }

    public int getFrameOrder() {
        return frameOrder;
    }

    public int getLength() {
        return length;
    }

    /**
     * 设置颈椎体态原始数据集合
     * @param cervicalVertebraeSaveDataBeanList 颈椎体态原始数据集合
     */
    public void setCervicalVertebraeSaveDataBeanList(List<CervicalVertebraeSaveDataBean> cervicalVertebraeSaveDataBeanList) {
        this.cervicalVertebraeSaveDataBeanList = cervicalVertebraeSaveDataBeanList;
    }

    public void setFrameOrder(int frameOrder) {
        this.frameOrder = frameOrder;
    }

    public void setLength(int length) {
        this.length = length;
    }
}

/*
 * Pairs one collection time with one angle-and-status sample, forming an element of the list held
 * by CervicalVertebraeRawDataBean.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 颈椎体动原始数据.
 */
public class CervicalVertebraeSaveDataBean {
    private long collectionTime;
    /**
     * Null until set; the sample object is shared with the caller, not copied.
     */
    private CervicalVertebraeSubsetBean cervicalVertebraeSubsetBean;

    public CervicalVertebraeSubsetBean getCervicalVertebraeSubsetBean() {
        return cervicalVertebraeSubsetBean;
    }

    public long getCollectionTime() {
        return collectionTime;
    }

    public void setCervicalVertebraeSubsetBean(CervicalVertebraeSubsetBean cervicalVertebraeSubsetBean) {
        this.cervicalVertebraeSubsetBean = cervicalVertebraeSubsetBean;
    }

    public void setCollectionTime(long collectionTime) {
        this.collectionTime = collectionTime;
    }
}

package com.huawei.audioaccessorymanager.offlinefind.bean;

import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;

/**
 * 报周期清零事件参数对象
 *
 */
public class PeriodChangeInfo {
    /**
     * No field is checked on set; a bean never filled keeps null strings and zero for itemType and
     * reportCnt.
     */
    private String fid;
    private int itemType;
    private int reportCnt;
    private String reportMac;

    /**
     * get fid
     *
     * @return fid
     */
    public String getFid() {
        return fid;
    }

    /**
     * get item type
     *
     * @return item type
     */
    public int getItemType() {
        return itemType;
    }

    /**
     * get report count of period
     *
     * @return report count
     */
    public int getReportCnt() {
        return reportCnt;
    }

    /**
     * get report mac
     *
     * @return report mac
     */
    public String getReportMac() {
        return reportMac;
    }

    /**
     * set fid
     *
     * @param fid fid
     */
    public void setFid(String fid) {
        this.fid = fid;
    }

    /**
     * set item type
     *
     * @param itemType itemType
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * set report count of period
     *
     * @param reportCnt reportCnt
     */
    public void setReportCnt(int reportCnt) {
        this.reportCnt = reportCnt;
    }

    /**
     * set report mac
     *
     * @param reportMac reportMac
     */
    public void setReportMac(String reportMac) {
        this.reportMac = reportMac;
    }

    @Override
    public String toString() {
        // fid is left out of this string, and reportMac goes through BluetoothUtils.convertMac
        // rather than being printed as stored.
        return "itemType=" + itemType + ", reportCnt=" + reportCnt + ", reportMac=" + BluetoothUtils.convertMac(reportMac);
    }
}

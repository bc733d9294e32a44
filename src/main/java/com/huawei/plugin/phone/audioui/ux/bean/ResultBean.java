/*
 * Holds one detection result: an item key, status, source text, lists of fault, advice and repair
 * ids, failure and total counts, and the ear side. Its identity in sets and maps rests only on the
 * item key name.
 */
package com.huawei.plugin.phone.audioui.ux.bean;

import com.huawei.diagnosis.detection.device.Side;

import java.util.List;

/**
 * ResultBean with hashCode equals
 */
public class ResultBean {
    /**
     * The fields are package-private, so classes in this package can read and write them without
     * the accessors.
     */
    String itemKeyName;
    int status;
    String sourceStr;
    List<String> faultId;
    List<String> adviceid;
    List<String> repairId;
    int failTimes; //失败次数
    int totalTimes; //总次数
    Side side; //左右耳

    @Override
    public boolean equals(Object obj) {
        // Only itemKeyName is compared; two results with the same key but different status or side
        // are equal. When this key is null, the method returns false.
        if (obj instanceof ResultBean && itemKeyName != null) {
            return itemKeyName.equals(((ResultBean) obj).itemKeyName);
        }
        return false;
    }

    public List<String> getAdviceid() {
        return adviceid;
    }

    public int getFailTimes() {
        return failTimes;
    }

    public List<String> getFaultId() {
        return faultId;
    }

    public String getItemKeyName() {
        return itemKeyName;
    }

    public List<String> getRepairId() {
        return repairId;
    }

    public Side getSide() {
        return side;
    }

    public String getSourceStr() {
        return sourceStr;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the key, so equal results land in the same bucket; a null
        // key hashes to 0.
        if (itemKeyName != null) {
            return itemKeyName.hashCode();
        }
        return 0;
    }

    public void setAdviceid(List<String> adviceid) {
        this.adviceid = adviceid;
    }

    public void setFailTimes(int failTimes) {
        this.failTimes = failTimes;
    }

    public void setFaultId(List<String> faultId) {
        this.faultId = faultId;
    }

    public void setItemKeyName(String itemKeyName) {
        this.itemKeyName = itemKeyName;
    }

    public void setRepairId(List<String> repairId) {
        this.repairId = repairId;
    }

    public void setSide(Side side) {
        this.side = side;
    }

    public void setSourceStr(String sourceStr) {
        this.sourceStr = sourceStr;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }

    @Override
    public String toString() {
        // Returns the raw source text, which is null if it was never set.
        return sourceStr;
    }
}

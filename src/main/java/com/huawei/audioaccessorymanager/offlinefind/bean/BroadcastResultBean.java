/*
 * Mutable holder for one broadcast result, filled through its setters: an fid, a timestamp, a
 * success flag and a srcTranId.
 */
package com.huawei.audioaccessorymanager.offlinefind.bean;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

/**
 * 广播结果返回
 */
public class BroadcastResultBean {
    /**
     * fid
     */
    private String fid;

    /**
     * timestamp
     */
    private long timestamp;

    /**
     * result
     */
    private boolean result;

    /**
     * srcTranId
     */
    private String srcTranId;

    public String getFid() {
        return fid;
    }

    public String getSrcTranId() {
        return srcTranId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isResult() {
        return result;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setSrcTranId(String srcTranId) {
        this.srcTranId = srcTranId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Only the fid, run through StringUtils.anonymize, and the result flag are printed;
        // timestamp and srcTranId do not appear in the output.
        return "fid :" + StringUtils.anonymize(fid,3,0)
                + ", result=" + result;
    }
}

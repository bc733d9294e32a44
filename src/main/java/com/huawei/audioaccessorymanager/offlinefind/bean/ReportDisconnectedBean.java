package com.huawei.audioaccessorymanager.offlinefind.bean;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

/**
 * 手机断开左右耳、充电盒、业务事件
 *
 */
public class ReportDisconnectedBean {
    private String fid;
    /**
     * timestamp stays 0 and fid null until set; nothing here checks either.
     */
    private long timestamp;
    private boolean isConnected;

    /**
     * get fid
     *
     * @return fid
     */
    public String getFid() {
        return fid;
    }

    /**
     * get timestamp
     *
     * @return timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * get is connected
     *
     * @return is connected
     */
    public boolean isConnected() {
        return isConnected;
    }

    /**
     * set is connected
     *
     * @param connected connected
     */
    public void setConnected(boolean connected) {
        isConnected = connected;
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
     * set timestamp
     *
     * @param timestamp timestamp
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // timestamp is left out here, and fid goes through StringUtils.anonymize rather than being
        // printed as stored.
        return "fid=" + StringUtils.anonymize(fid, 3, 0) + ", " +
                "isConnected=" + isConnected;
    }
}

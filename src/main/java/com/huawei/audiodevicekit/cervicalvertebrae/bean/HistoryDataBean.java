/*
 * Bundles the values that describe one history data request: an end time, a final start time, a
 * database start collect time, the current time, a result string, a flag saying whether the
 * database already holds data, and a ProgressListener callback. It can be filled all at once
 * through the seven-argument constructor or through the no-argument constructor and the setters.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

import com.huawei.audiodevicekit.cervicalvertebrae.listener.ProgressListener;

public class HistoryDataBean {
    private long endTime;
    private ProgressListener callback;
    private long finalStartTime;
    private String result;
    /**
     * Exposed as isDbHaveData() and setDbHaveData(boolean) under bean naming, without the "is" in
     * the setter name.
     */
    private boolean isDbHaveData;
    private long dbStartCollectTime;
    private long currentTimeMillis;

    /**
     * With this constructor, the longs start at 0, the flag at false, and result and callback at
     * null.
     */
    public HistoryDataBean() {
    }

    public ProgressListener getCallback() {
        return callback;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public long getDbStartCollectTime() {
        return dbStartCollectTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getFinalStartTime() {
        return finalStartTime;
    }

    public String getResult() {
        return result;
    }

    public boolean isDbHaveData() {
        return isDbHaveData;
    }

    public void setCallback(ProgressListener callback) {
        this.callback = callback;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public void setDbHaveData(boolean dbHaveData) {
        isDbHaveData = dbHaveData;
    }

    public void setDbStartCollectTime(long dbStartCollectTime) {
        this.dbStartCollectTime = dbStartCollectTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFinalStartTime(long finalStartTime) {
        this.finalStartTime = finalStartTime;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Takes four long parameters, endTime, finalStartTime, dbStartCollectTime and
     * currentTimeMillis, in that order among the others; swapping any two of them still compiles,
     * so call sites must follow this order exactly.
     */
    public HistoryDataBean(long endTime, ProgressListener callback, long finalStartTime, String result, boolean isDbHaveData, long dbStartCollectTime, long currentTimeMillis) {
        this.endTime = endTime;
        this.callback = callback;
        this.finalStartTime = finalStartTime;
        this.result = result;
        this.isDbHaveData = isDbHaveData;
        this.dbStartCollectTime = dbStartCollectTime;
        this.currentTimeMillis = currentTimeMillis;
    }
}

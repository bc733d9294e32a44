/*
 * Pairs a long collect time with a statInfo string, which is stored unparsed, as a plain getter
 * and setter bean.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

public class HealthyDayBean {
    private long collectTime;
    private String statInfo;

    public long getCollectTime() {
        return collectTime;
    }

    public String getStatInfo() {
        return statInfo;
    }

    public void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }

    public void setStatInfo(String statInfo) {
        this.statInfo = statInfo;
    }
}

/*
 * Abstract base for report beans that holds the event time, which Gson writes under the JSON key
 * happentime, and a psn number that the annotation marks as neither serialized nor deserialized.
 */
package com.huawei.audiodevicekit.framework.bigdata.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class BasicData {
    @SerializedName("happentime")
    private String happenTime;

    @Expose(deserialize = false, serialize = false)
    private long psn;

    public String getHappenTime() {
        return happenTime;
    }

    public long getPsn() {
        return psn;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public void setPsn(long psn) {
        this.psn = psn;
    }

    /**
     * EarphoneData.toString puts this text in front of its own.
     */
    @Override
    public String toString() {
        return "BasicData{" +
                ", happenTime='" + happenTime + '\'' +
                ", psn='" + psn + '\'' +
                '}';
    }
}

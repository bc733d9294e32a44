package com.huawei.audiodevicekit.cloudbase.compatible.ratelimitconfig;

import com.google.gson.annotations.SerializedName;

/**
 * At most limit requests within interval units; the unit is a TimeUnit name, e.g. "MINUTES".
 */
public class Policy {
    private int limit;

    private long interval;

    @SerializedName("interval_unit")
    private String intervalUnit;

    public int getLimit() {
        return limit;
    }

    public long getInterval() {
        return interval;
    }

    public String getIntervalUnit() {
        return intervalUnit;
    }
}

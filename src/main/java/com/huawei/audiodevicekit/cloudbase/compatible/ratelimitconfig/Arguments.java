/*
 * Holds the enable flag, percentage and white_list of a user-percentage limiter as read from the
 * cloud config.
 */
package com.huawei.audiodevicekit.cloudbase.compatible.ratelimitconfig;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Arguments of a user-percentage limiter.
 */
public class Arguments {
    private boolean enable;

    private int percentage;

    /**
     * Starts as an empty list, so a config without white_list gives an empty list.
     */
    @SerializedName("white_list")
    private List<String> whiteList = new ArrayList<>();

    public boolean isEnable() {
        return enable;
    }

    public int getPercentage() {
        return percentage;
    }

    public List<String> getWhiteList() {
        return whiteList;
    }
}

package com.huawei.audiodevicekit.cloudbase.http.userlimit;

import java.util.List;

/**
 * Users whose id bucket (0..99) is below percentage, and the whitelisted ones, may call the API.
 */
public class UserLimiterOption {
    private final int percentage;

    private final List<String> whitelist;

    public UserLimiterOption(int percentage, List<String> whitelist) {
        this.percentage = percentage;
        this.whitelist = whitelist;
    }

    public int getPercentage() {
        return percentage;
    }

    public List<String> getWhitelist() {
        return whitelist;
    }
}

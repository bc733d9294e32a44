package com.huawei.audiodevicekit.cloudbase.http.ratelimit;

import java.util.List;

/**
 * Rate-limit policies of one API and the dimensions its requests are counted by; either may be
 * null while local and cloud options are merged.
 */
public class ApiOption {
    private List<RateLimiterOption> policyOption;

    private final List<Dimension> dimensions;

    public ApiOption(List<RateLimiterOption> policyOption, List<Dimension> dimensions) {
        this.policyOption = policyOption;
        this.dimensions = dimensions;
    }

    public List<RateLimiterOption> getPolicyOption() {
        return policyOption;
    }

    public void setPolicyOption(List<RateLimiterOption> policyOption) {
        this.policyOption = policyOption;
    }

    public List<Dimension> getDimensions() {
        return dimensions;
    }
}

package com.huawei.audiodevicekit.cloudbase.compatible.ratelimitconfig;

import com.huawei.audiodevicekit.cloudbase.http.ratelimit.Dimension;

import java.util.List;

/**
 * Rate limit of the API named by api (an Api id); only the "counter" type is used.
 */
public class ApiLimit {
    private String api;

    private boolean enable;

    private String type;

    private List<Policy> policies;

    private List<Dimension> dimension;

    public String getApi() {
        return api;
    }

    public boolean isEnable() {
        return enable;
    }

    public String getType() {
        return type;
    }

    public List<Policy> getPolicies() {
        return policies;
    }

    public List<Dimension> getDimension() {
        return dimension;
    }
}

package com.huawei.audiodevicekit.cloudbase.compatible.ratelimitconfig;

/**
 * One user limiter of the cloud config: its filter class name and arguments.
 */
public class UserLimit {
    private String filter;

    private Arguments arguments;

    public String getFilter() {
        return filter;
    }

    public Arguments getArguments() {
        return arguments;
    }
}

package com.huawei.audiodevicekit.cloudbase.server;

/**
 * A service with one address for every environment: only release() is given.
 */
public abstract class SingleServer extends CloudServerGroup {
    @Override
    public CloudServer dev() {
        return release();
    }

    @Override
    public CloudServer test() {
        return release();
    }

    @Override
    public CloudServer safe() {
        return release();
    }
}

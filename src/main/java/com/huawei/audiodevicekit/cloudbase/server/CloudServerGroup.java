package com.huawei.audiodevicekit.cloudbase.server;

import com.huawei.audiodevicekit.cloudbase.Environment;

/**
 * The addresses of one service in every environment. Subclasses need a no-arg constructor:
 * Environment.getOrCreate makes one instance per class.
 */
public abstract class CloudServerGroup {
    public abstract CloudServer dev();

    public abstract CloudServer test();

    public abstract CloudServer safe();

    public abstract CloudServer release();

    /**
     * The server of the environment now in force.
     */
    public CloudServer currentServer() {
        switch (Environment.now()) {
            case DEV:
                return dev();
            case TEST:
                return test();
            case SAFE:
                return safe();
            default:
                return release();
        }
    }
}

/*
 * A lazily created, process-wide singleton holding two boolean flags, both false until set.
 * getInstance locks on the class, so concurrent first calls still create only one instance.
 */
package com.huawei.diagnosis.network;

/**
 * 标志位信息存储
 *
 */
public class FlagStore {
    private boolean verified;

    private boolean enabled;

    private static FlagStore instance;

    private FlagStore() {
    }

    /**
     * 获取FlagStore实例
     *
     */
    public static FlagStore getInstance() {
        synchronized (FlagStore.class) {
            if (instance == null) {
                instance = new FlagStore();
            }
        }
        return instance;
    }

    public boolean getVerified() {
        return verified;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

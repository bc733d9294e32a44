/*
 * Lazily created, process-wide singleton holding a ResultHead configuration; getInstance uses
 * double-checked locking on a volatile field so only one instance is built even under concurrent
 * first calls.
 */
package com.huawei.diagnosis.pluginsdk;

/**
 * 单例的配置持有类
 */
public class ConfigHolder {
    private static volatile ConfigHolder sInstance;

    // 配置
    private ResultHead config;

    private ConfigHolder() {
    }

    /**
     * 获取ConfigHolder的实例
     *
     * @return ConfigHolder 实例
     */
    public static ConfigHolder getInstance() {
        if (sInstance == null) {
            synchronized (ConfigHolder.class) {
                if (sInstance == null) {
                    sInstance = new ConfigHolder();
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取配置
     *
     * @return 配置
     */
    public ResultHead getConfig() {
        return config;
    }
}

package com.huawei.iconnect.wearable.config;

/**
 * com.huawei.iconnect.wearable.config.Info
 */
public class Info extends BtConfigInfo {
}

/*
 * Network choices; the last three repeat the first three with an added enable-on-dev-use
 * condition.
 */
package com.huawei.libappresource.common;

public enum NetworkType {
    ONLY_WIFI,
    ONLY_DATA,
    WIFI_OR_DATA,
    ONLY_WIFI_AND_ENABLE_ON_DEV_USE,
    ONLY_DATA_AND_ENABLE_ON_DEV_USE,
    WIFI_OR_DATA_AND_ENABLE_ON_DEV_USE
}

/*
 * Single query reporting whether the phone's network is currently connected.
 */
package com.huawei.audiodevicekit.datarouter.base.manager.mobile;

/**
 * 手机网络状态
 */
public interface NetworkInfo {
    boolean isConnected();
}

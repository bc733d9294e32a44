/*
 * Callback that receives the raw value passed to TokenManager.setToken.
 */
package com.huawei.audiodevicekit.net.token;

public interface TokenListener {
    void onTokenChanged(String token);
}

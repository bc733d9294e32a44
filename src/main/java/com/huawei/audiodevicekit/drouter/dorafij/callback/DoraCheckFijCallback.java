/*
 * Receives a keyed state change for an address, or the buzz and screen-off states together.
 */
package com.huawei.audiodevicekit.drouter.dorafij.callback;

public interface DoraCheckFijCallback {
    void onStateChanged(String address, String key, boolean... value);

    void onStatesChanged(boolean buzz, boolean screenOff);
}

/*
 * Receives the chosen install-prompt option: postpone with onDelay, or onInstall.
 */
package com.huawei.audiodevicekit.uikit.callback;

/**
 * The OptionCallback
 *
 */
public interface OptionCallback {
    void onDelay();

    void onInstall();
}

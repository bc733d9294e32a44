/*
 * Listener for keyed state changes; switch and personality updates are optional because their
 * defaults do nothing.
 */
package com.huawei.audiodevicekit.drouter.dorafij.callback;

public interface DoraCheckFijListener {
    void onStateChanged(String addr, String key, boolean... value);

    default void onSwitchChanged(boolean value) {
    }

    default void onPersonalityChanged(boolean value) {
    }
}

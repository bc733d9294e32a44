package com.huawei.audiodevicekit.drouter.core.ota.listener;

/**
 * Results of reading and setting the silent-upgrade switch of a headset.
 */
public interface SilentFlagSwitchChangeListener {
    void onGetSilentFlagSwitchResult(boolean isOpen);

    void onSetSilentFlagSwitchResult(boolean isOpen);
}

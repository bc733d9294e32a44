package com.huawei.audiodevicekit.kitutils.bus;

/**
 * A bus subscriber that takes all posted arguments.
 */
public interface ArgsEvent extends EventHandler {
    /**
     * onEvent
     *
     * @param args the posted arguments
     */
    void onEvent(Object... args);
}

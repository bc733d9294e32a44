package com.huawei.audiodevicekit.drouter.smarthd.type;

/**
 * smarthd init state
 */
public enum InitState {
    /**
     * no init
     */
    NOT_INIT,
    /**
     * Initing
     */
    INIT_ING,
    /**
     * init done
     */
    INIT_DONE
}

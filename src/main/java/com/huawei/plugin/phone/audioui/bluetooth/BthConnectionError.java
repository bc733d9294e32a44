package com.huawei.plugin.phone.audioui.bluetooth;

/**
 * Bluetooth connection error enum
 *
 */
public enum BthConnectionError {
    /**
     * Disconnection
     */
    BTH_DISCONNECTION,

    /**
     * pairing failed
     */
    BTH_PAIRING_FAILED,

    /**
     * connection failed
     */
    BTH_CONNECTION_FAILED
}

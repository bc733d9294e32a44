package com.huawei.audiodevicekit.drouter.api.media;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * Router module for device media status, bypass flags and commands, keyed by device address.
 */
public interface MediaApi extends RouterModule {
    /**
     * get the connected status of remote device
     *
     * @param addr device address
     * @return int value of connect status
     */
    int getStatus(String addr);

    /**
     * whether set bypass mode for device at address
     *
     * @param addr device address
     * @param bypassStatus bypass status
     */
    void setFlag(String addr, boolean bypassStatus);

    /**
     * register a status listener with callback
     *
     * @param statusCallback function with status code and status data
     */
    void registerStatusListener(StatusCallback statusCallback);

    /**
     * register a listener with callback for bypass mode
     *
     * @param address device address
     * @param flagCallback function to be looped for bypass status
     */
    void registerFlagListener(String address, FlagCallback flagCallback);

    /**
     * unregister a status listener
     *
     * @param statusCallback listener needs to be removed
     */
    void unregisterStatusListener(StatusCallback statusCallback);

    /**
     * @param addr     device address
     * @param code     command to be excuted (name of the plugin)
     * @param flag     command flag
     */
    void sendCommand(String addr, String code, int flag);

    /*
     * send byte data to device
     *
     * @param addr device address
     * @param stream byte data
     */
    void sendByte(String addr, Byte stream);

    /**
     * unregister a listener with callback to be looped for bypass status
     *
     * @param address device address
     * @param flagCallback listener needs to be removed
     */
    void unregisterFlagListener(String address, FlagCallback flagCallback);

    /**
     * function with bypass mode status
     *
     */
    interface FlagCallback {
        /**
         * Only the new bypass state is passed; the address is implied by registration.
         */
        void onFlag(boolean status);
    }
}

package com.huawei.iconnect.wearable;

/**
 * Wearable Device listener
 */
public interface DeviceListener2 {
    /**
     * onDeviceConnected on device connected that call back to the listener.
     * @param name device name
     */
    void onDeviceConnected(String name);

    /**
     * onDeviceDisconnected on device disconnected that call back to the listener.
     * @param name device name
     */
    void onDeviceDisconnected(String name);

    /**
     * onReceiveData on receiving data that call back to the listener.
     * @param name device name
     * @param data data to be received
     */
    void onReceiveData(String name, byte[] data);
}

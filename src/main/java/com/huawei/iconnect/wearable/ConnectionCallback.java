package com.huawei.iconnect.wearable;

/**
 * defines the connect result for API register.
 */
public interface ConnectionCallback {

    /**
     * callback for connect result
     * @param result message of connect result
     */
    void onConnectResult(int result);

    /**
     * callback for service disconnected
     */
    void onServiceDisconnected();

    /**
     * callback for service died
     */
    void onServiceDied();
}

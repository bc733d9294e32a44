package com.huawei.diagnosis.connector;

/**
 * WebSocket message callback.
 */
public interface WebSocketCallback {
    /**
     * When server sends a msg back.
     *
     * @param msg the feedback content
     */
    void onMessage(String msg);

    /**
     * When websocket failed with error.
     *
     * @param error the error code.
     */
    void onError(String error);
}

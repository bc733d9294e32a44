package com.huawei.audiodevicekit.dualconnect.pdl;

import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * Accessor API for managing dual connection status.
 * Provides methods for querying and updating the device's dual connection state
 */
public interface DoubleConnectApi extends Model {
    /**
     * The status is delivered through DoubleConnectCallback, not returned.
     */
    void queryDoubleConnectStatus(String macAddress);

    /**
     * The confirmed value, if any, arrives through DoubleConnectCallback.onDoubleConnectChanged.
     */
    void setDoubleConnectStatus(String macAddress, boolean value);

    /**
     * Callback interface for receiving updates on dual connection status changes.
     */
    public interface DoubleConnectCallback {
        void onDoubleConnectChanged(boolean connected);
    }
}

/*
 * Turns a list of devices into a JSON array of their toJson output and delivers it once, as an
 * onResult call, to the remote callbacks registered under this object's hash code, then
 * unregisters them.
 */
package com.huawei.diagnosis.operation;

import com.huawei.diagnosis.pluginsdk.device.DeviceInfo2;
import com.huawei.diagnosis.service2.RemoteCallbackHelper;
import device.types.CommandRequest;

import java.util.List;

import org.json.JSONArray;

/**
 * {@link DetectResultCallback} reports a device list to the remote callbacks
 */
public class DetectResultCallback implements CommandRequest {
    private RemoteCallbackHelper mSessionManager;

    public DetectResultCallback(RemoteCallbackHelper helper) {
        mSessionManager = helper;
    }

    /**
     * An empty list still sends an empty array. With no helper, the array is built and then
     * dropped.
     */
    public void sendResults(List<DeviceInfo2> list) {
        JSONArray jsonArray = new JSONArray();
        for (DeviceInfo2 deviceInfo : list) {
            jsonArray.put(deviceInfo.toJson());
        }
        if (mSessionManager != null) {
            mSessionManager.invokeCallbacks(hashCode(), "onResult",
                new Class[] {String.class}, jsonArray.toString());
            mSessionManager.unregisterCallback(hashCode());
        }
    }
}

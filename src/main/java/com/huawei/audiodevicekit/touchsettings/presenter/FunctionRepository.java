/*
 * Declares the model for touch-gesture functions: sending device commands with or without a routed
 * reply, checking volume-adjust support, and attaching or detaching a notify listener by key, with
 * every result delivered through FunctionCallback.
 */
package com.huawei.audiodevicekit.touchsettings.presenter;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.QuadIntResult;
import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * Interface for managing gesture functions.
 *
 */
public interface FunctionRepository extends Model {
    void sendCommand(byte[] command);

    /**
     * The implementation passes the two ints and the boolean unchanged to the matching gesture
     * handler once the device reply arrives.
     */
    void sendCommandWithCallback(byte[] command, int startIndex, int flag, boolean isLeft);

    void checkVolumeAdjust();

    void sendAndReceive(byte[] command, boolean isSend, boolean isLeft);

    void registerListener(String className);

    void unregisterListener(String className);

    /**
     * Callback interface for functions.
     */
    interface FunctionCallback {
        void onFunctionData(QuadIntResult quadIntResult);

        void onNoData();

        void onFunctionResult(int commandType, boolean isSet, boolean isSuccess, String data);

        void onFunctionState(boolean isOpen);

        void onFunctionError(String errorMsg);

        void onVolumeAdjustState(boolean isSupport);

        void onItemState(int position, boolean isOpen);
    }
}

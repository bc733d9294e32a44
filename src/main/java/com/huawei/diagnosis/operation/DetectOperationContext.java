package com.huawei.diagnosis.operation;

import device.types.ReceiverCallback;
import com.huawei.diagnosis.callback.ProcessCallback;
import com.huawei.diagnosis.pluginsdk.device.DeviceInfo2;
import com.huawei.diagnosis.pluginsdk.device.IdentityInfo;

import device.adapter.MessageEntity;
import device.types.ConnectionCallback;

/**
 * DeviceOperation context, holds parameters for invoking DeviceOperation's method
 */

public final class DetectOperationContext implements ConnectionCallback {
    /**
     * DeviceOperation instance for providing device interactive services.
     */
    public final RemoteDeviceOperation remoteOperator;

    /**
     * Operation connection addr
     */
    public final DeviceInfo2 deviceInfo;

    /**
     * Operation authentic token
     */
    public final IdentityInfo identityInfo;

    /**
     * Operation result listener
     */
    public final ProcessCallback detectRepairEngine;

    /**
     * Operation command
     */
    public final MessageEntity messageInfo;

    /**
     * Operation task status callback
     */
    public final ReceiverCallback callback;

    /**
     * Instantiates a new Detect operation context.
     *
     * @param operator the operator
     * @param deviceInfo the device info
     * @param identityInfo the authentic token
     * @param detectRepairEngine the detect repair engine
     * @param messageInfo the message info
     * @param callback the callback
     */
    public DetectOperationContext(RemoteDeviceOperation operator, DeviceInfo2 deviceInfo, IdentityInfo identityInfo,
        ProcessCallback detectRepairEngine, MessageEntity messageInfo,
        ReceiverCallback callback) {
        // Every argument is kept as passed, with no null checks, in final fields. A context is
        // therefore fixed for its lifetime. A different operator, token, message or listener needs
        // a new instance.
        this.remoteOperator = operator;
        this.deviceInfo = deviceInfo;
        this.identityInfo = identityInfo;
        this.detectRepairEngine = detectRepairEngine;
        this.messageInfo = messageInfo;
        this.callback = callback;
    }
}

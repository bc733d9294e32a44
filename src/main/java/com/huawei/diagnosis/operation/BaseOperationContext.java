package com.huawei.diagnosis.operation;

import com.huawei.diagnosis.pluginsdk.device.DeviceInfo2;
import com.huawei.diagnosis.pluginsdk.device.IdentityInfo;

import device.adapter.MessageEntity;
import device.types.ConnectionCallback;
import device.types.ReceiverCallback;

/**
 * DeviceOperation context, holds parameters for invoking DeviceOperation's method
 */

public final class BaseOperationContext implements ConnectionCallback {
    /**
     * Device operation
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
     * Operation command
     */
    public final MessageEntity commandInfo;

    /**
     * Connection listener
     */
    public final ReceiverCallback listener;

    /**
     * Instantiates a new Base operation context.
     *
     * @param operator the operator
     * @param deviceInfo the device info
     * @param identityInfo the operation authentic token
     * @param messageInfo the operation command
     * @param listener the listener
     */
    public BaseOperationContext(RemoteDeviceOperation operator, DeviceInfo2 deviceInfo, IdentityInfo identityInfo,
            MessageEntity messageInfo, ReceiverCallback listener) {
        // References are stored as given and never checked for null; a null only surfaces where a
        // consumer reads the field. All fields are final, so the context cannot be repointed after
        // construction.
        this.remoteOperator = operator;
        this.deviceInfo = deviceInfo;
        this.identityInfo = identityInfo;
        this.commandInfo = messageInfo;
        this.listener = listener;
    }
}

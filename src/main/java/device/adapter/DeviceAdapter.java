package device.adapter;

import com.huawei.diagnosis.pluginsdk.device.DeviceInfo2;
import com.huawei.diagnosis.pluginsdk.device.IdentityInfo;

import device.types.CommandRequest;
import device.types.ConnectionCallback;
import device.types.ReceiverHandler;

/**
 * Device adapter common interface.
 */
public interface DeviceAdapter {
    /**
     * Register device info.
     *
     * @param deviceInfo device info
     * @param arguments IdentityInfo
     * @return result
     */
    int register(DeviceInfo2 deviceInfo, IdentityInfo arguments);

    /**
     * Subscribe with identity info.
     *
     * @param arguments IdentityInfo
     * @return result
     */
    int subscribe(IdentityInfo arguments);

    /**
     * Process the command request.
     *
     * @param commandRequest command request
     * @return result
     */
    int process(CommandRequest commandRequest);

    /**
     * Ping device
     *
     * @param deviceInfo device info
     * @param arguments IdentityInfo
     * @param connectionCallback connection callback
     * @return result
     */
    int pingDevice(DeviceInfo2 deviceInfo, IdentityInfo arguments, ConnectionCallback connectionCallback);

    /**
     * Release device
     */
    void release();

    /**
     * Register receiver to receive device events
     *
     * @param identityInfo identity info
     * @param receiverCallback receiver callback
     * @return result
     */
    int registerReceiver(IdentityInfo identityInfo, ReceiverHandler receiverCallback);

    /**
     * Unsubscribe to receiver
     *
     * @param arguments IdentityInfo
     * @return result
     */
    int unsubscribe(IdentityInfo arguments);

    /**
     * Transmit the messages
     *
     * @param deviceInfo device info
     * @param arguments IdentityInfo
     * @return result
     */
    int transmit(DeviceInfo2 deviceInfo, IdentityInfo arguments);
}

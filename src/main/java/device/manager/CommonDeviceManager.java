package device.manager;

import android.content.Context;

import com.huawei.diagnosis.oal.log.DeviceType;
import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.pluginsdk.device.DeviceInfo2;
import com.huawei.diagnosis.pluginsdk.device.IdentityInfo;

import device.adapter.DeviceAdapter;
import device.types.CommandRequest;
import device.types.ConnectionCallback;
import device.types.ReceiverCallback;
import device.types.ReceiverHandler;

import java.util.Optional;

/**
 * Common device manager.
 * Result codes: 3 for invalid arguments, 12 when no device adapter is available.
 */
public class CommonDeviceManager {
    private Context context;

    private ReceiverCallbackManager receiverManager;

    private ReceiverHandler receiverHandler = null;

    /**
     * Constructor of class.
     *
     * @param context The android context
     */
    public CommonDeviceManager(Context context) {
        this.context = context;
        this.receiverManager = new ReceiverCallbackManager();
    }

    /**
     * Subscribe and process a command request.
     *
     * @param dataType the connection type
     * @param identityInfo identity info
     * @param commandRequest command request
     * @return the result of the target
     */
    public int startSession(int dataType, IdentityInfo identityInfo, CommandRequest commandRequest) {
        // Null arguments return 3, the invalid-arguments code.
        if (identityInfo == null || commandRequest == null) {
            return 3;
        }
        DeviceAdapter deviceAdapter = DevicePolicyManager.getInstance().getAdapterById(dataType, context);
        if (deviceAdapter == null) {
            return 12;
        }
        // The subscribe result is not checked; the caller sees only the result of process.
        deviceAdapter.subscribe(identityInfo);
        return deviceAdapter.process(commandRequest);
    }

    /**
     * Start a ping session to device.
     *
     * @param deviceInfo device info
     * @param identityInfo identity info
     * @param connectionCallback connection callback
     * @return the result of the target
     */
    public int ping(DeviceInfo2 deviceInfo, IdentityInfo identityInfo, ConnectionCallback connectionCallback) {
        // This check must come before the adapter lookup, because getAdapterForRequest reads the
        // connection type from deviceInfo.
        if (deviceInfo == null || identityInfo == null) {
            Logger2.error("CommonDeviceManager", "ping: empty arguments");
            return 3;
        }
        return Optional.ofNullable(DevicePolicyManager.getInstance().getAdapterForRequest(deviceInfo, context))
                .map(adapter -> adapter.pingDevice(deviceInfo, identityInfo, connectionCallback))
                .orElse(12);
    }

    /**
     * Register receiverCallback to receive device events
     *
     * @param identityInfo identity info
     * @param receiverCallback receiver callBack
     * @return result
     */
    public int registerReceiver(IdentityInfo identityInfo, ReceiverCallback receiverCallback) {
        if (identityInfo != null && receiverCallback != null) {
            // The adapter is looked up first, so a missing adapter returns 12 before the callback
            // is recorded.
            DeviceAdapter deviceAdapter = DevicePolicyManager.getInstance()
                    .getAdapterByType(DeviceType.getDeviceCharacteristic(), context);
            if (deviceAdapter == null) {
                Logger2.error("CommonDeviceManager", "registerReceiver deviceAdapter is null");
                return 12;
            }
            receiverManager.registerReceiver(receiverCallback);
            // One handler is created lazily and passed to the adapter on every registration until
            // unregisterReceiver clears it.
            if (receiverHandler == null) {
                ReceiverHandler handler = new ReceiverHandler() {
                };
                receiverHandler = handler;
            }
            return deviceAdapter.registerReceiver(identityInfo, receiverHandler);
        }
        // Returns 3 when either argument is null.
        return 3;
    }

    /**
     * Register deviceInfo to target device
     *
     * @param deviceInfo device info
     * @param arguments IdentityInfo
     * @return result
     */
    public int registerSession(DeviceInfo2 deviceInfo, IdentityInfo arguments) {
        // This must precede getAdapterForRequest, which dereferences deviceInfo.
        if (deviceInfo == null || arguments == null) {
            return 3;
        }
        return Optional.ofNullable(DevicePolicyManager.getInstance().getAdapterForRequest(deviceInfo, context))
                .map(adapter -> adapter.register(deviceInfo, arguments))
                .orElse(12);
    }

    /**
     * Subscribe with identity info.
     *
     * @param arguments IdentityInfo
     * @return result
     */
    public int subscribe(IdentityInfo arguments) {
        if (arguments == null) {
            return 3;
        }
        return Optional
                .ofNullable(DevicePolicyManager.getInstance().getAdapterByType(DeviceType.getDeviceCharacteristic(),
                        context))
                .map(adapter -> adapter.subscribe(arguments))
                .orElse(12);
    }

    /**
     * Release all
     */
    public void releaseAll() {
        // Releases every cached adapter. reset then drops the singleton, so the next getInstance
        // builds a manager with an empty cache.
        for (DeviceAdapter deviceAdapter : DevicePolicyManager.getInstance().getAdapterCache().values()) {
            deviceAdapter.release();
        }
        DevicePolicyManager.getInstance().reset();
    }

    /**
     * Start a connection session for device.
     *
     * @param deviceInfo device info
     * @param identityInfo identity info
     * @param connectionCallback connection callback
     * @return the result of the target
     */
    public int startConnection(DeviceInfo2 deviceInfo, IdentityInfo identityInfo,
            ConnectionCallback connectionCallback) {
        // Ping runs only when registration returns 0. Any other code, including 3 or 12, is
        // returned unchanged.
        int resultSession = registerSession(deviceInfo, identityInfo);
        Logger2.debug("CommonDeviceManager", "startConnection: result =" + resultSession);
        if (resultSession != 0) {
            Logger2.error("CommonDeviceManager", "startConnection: register session error, result = " + resultSession);
            return resultSession;
        }
        return ping(deviceInfo, identityInfo, connectionCallback);
    }

    /**
     * Send message to target device
     *
     * @param deviceInfo device info
     * @param identityInfo identity info
     * @return result
     */
    public int sendMessage(DeviceInfo2 deviceInfo, IdentityInfo identityInfo) {
        return send(deviceInfo, identityInfo);
    }

    /**
     * Unregister receiver callback.
     *
     * @param identityInfo identity info
     * @return result
     */
    public int unregisterReceiver(IdentityInfo identityInfo) {
        // Local receiver state is cleared before the adapter lookup, so it is cleared even when 12
        // is returned.
        receiverManager.removeReceiverCallback();
        receiverHandler = null;
        return Optional
                .ofNullable(DevicePolicyManager.getInstance().getAdapterByType(DeviceType.getDeviceCharacteristic(),
                        context))
                .map(adapter -> adapter.unsubscribe(identityInfo))
                .orElse(12);
    }

    /**
     * Transmit the messages.
     *
     * @param deviceInfo device info
     * @param arguments IdentityInfo
     * @return result
     */
    public int send(DeviceInfo2 deviceInfo, IdentityInfo arguments) {
        if (deviceInfo == null || arguments == null) {
            return 3;
        }
        return Optional.ofNullable(DevicePolicyManager.getInstance().getAdapterForRequest(deviceInfo, context))
                .map(adapter -> adapter.transmit(deviceInfo, arguments))
                .orElse(12);
    }

    /**
    * Transmit the messages without session.
    *
    * @param arguments IdentityInfo
    * @return result
    */
    public int sendWithoutSession(IdentityInfo arguments) {
        if (arguments == null) {
            return 3;
        }
        // With no DeviceInfo2 to route on, the adapter is chosen by the device characteristic and
        // transmit receives a null deviceInfo.
        return Optional.ofNullable(DevicePolicyManager.getInstance().getAdapterByType(DeviceType
                .getDeviceCharacteristic(), context))
                .map(adapter -> adapter.transmit(null, arguments))
                .orElse(12);
    }
}

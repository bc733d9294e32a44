/*
 * Runs a device lookup for one Bluetooth address and reports a code and device name back through
 * an IntStringCallback. A request enters as message 0 on a main-looper Handler, which passes the
 * address to queryModeAndName. That work runs on the BackgroundExecutor: it drops the listener for
 * the previous address, validates the new one, registers a connection listener, and then either
 * records an existing SPP connection or starts one. Validation failures and dropped connections go
 * through sendStateUpdate, which posts message 1 to the main thread after 200 ms, where the
 * callback receives the code and name. mDeviceMac, mChannelState, isAutoConnect and mCallback are
 * shared by the background task, the connection listener and the handler.
 */
package com.huawei.audiodevicekit.qualitymode.channel;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectionEventListener;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.drouter.service.wear.WearControl;
import com.huawei.audiodevicekit.drouter.generic.callback.IntStringCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.qualitymode.codec.CodecStateListener;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Connects the device data channel and reports the code and device name
 */
@Service(cache = 2, alias = "/qualitymode/service/AudioChannelApi", function = WearControl.class)
public class AudioChannelService implements WearControl, CodecStateListener {
    private static final String TAG = "AudioChannelApi";

    /**
     * Message codes and channel states share these values: 0 is both the query message and the
     * idle state, 1 is the result message, and 3 is the device status treated as connected.
     */
    private static final int CONSTANT_ZERO = 0;
    private static final int CONSTANT_ONE = 1;
    private static final int CONSTANT_THREE = 3;
    /**
     * Delay in milliseconds before a queued result is delivered; because sendStateUpdate cancels
     * any pending result first, updates inside this window collapse to the last one.
     */
    private static final int DELAYTIME = 200;

    /**
     * Last known data channel state: 0 at the start of a query or after a failure, 3 once the
     * device reports connected.
     */
    private int mChannelState;
    private String mDeviceName = "";
    private String mDeviceMac;
    /**
     * Set when this service starts a connection itself; a later non-connected state then triggers
     * exactly one retry, because reconnectDevice clears the flag again.
     */
    private boolean isAutoConnect = false;
    private IntStringCallback mCallback;

    /**
     * Bound to the main looper, so results reach the caller on the main thread even though queries
     * run in the background.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONSTANT_ZERO:
                    String mac = (String) msg.obj;
                    LogUtils.i(TAG, "mHandler CONSTANT_ZERO " + "mac = %s", BluetoothUtils.convertMac(mac));
                    CompressLogger.instance().log(3, 5592, TAG, "mHandler CONSTANT_ZERO " + "mac = %s",
                            new Object[] {BluetoothUtils.convertMac(mac)});
                    // Message 0 carries the address in obj and starts the background query.
                    queryModeAndName(mac);
                    break;
                case CONSTANT_ONE:
                    String deviceName = (String) msg.obj;
                    int code = msg.arg1;
                    boolean isSupportedDevice = ProductHelper.isDeviceSupported(mDeviceName);
                    LogUtils.i(TAG, "mHandler CONSTANT_ONE name = %s,code = %s,isSupportDevice = %s", deviceName, code,
                            isSupportedDevice);
                    CompressLogger.instance().log(3, 5593, TAG,
                            "mHandler CONSTANT_ONE name = %s,code = %s,isSupportDevice = %s",
                            new Object[] {deviceName, code, isSupportedDevice});
                    // The code is forwarded only when mDeviceName names a supported product;
                    // otherwise the stored name is cleared and the caller gets -1 with an empty
                    // name, whatever code the message carried. mCallback is not checked again
                    // here, because sendStateUpdate checked it before posting.
                    if (ProductHelper.isDeviceSupported(mDeviceName)) {
                        mCallback.onResult(code, deviceName);
                    } else {
                        mDeviceName = "";
                        mCallback.onResult(-1, "");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Marks the connection as self-started, so the listener will retry one failure, then asks
     * BluetoothDeviceManager to connect SPP for the address.
     */
    private void connectDevice(String mac) {
        isAutoConnect = true;
        BluetoothDeviceManager.getInstance().connectSppIfForeground(mac);
    }

    private void queryModeAndName(String mac) {
        BackgroundExecutor.getInstance().execute(() -> {
            LogUtils.i(TAG, "getCodeAndDeviceName mac = %s", BluetoothUtils.convertMac(mac));
            CompressLogger.instance().log(3, 5559, TAG, "getCodeAndDeviceName mac = %s",
                    new Object[] {BluetoothUtils.convertMac(mac)});
            // Without a callback nothing could be reported, so the query stops before touching any
            // state.
            if (mCallback == null) {
                LogUtils.e(TAG, "getCodeAndDeviceName callback is null !!!");
                CompressLogger.instance().log(5, 5560, TAG, "getCodeAndDeviceName callback is null !!!",
                        new Object[0]);
                return;
            }
            // Unbinds the listener of the previous mDeviceMac before that field is overwritten;
            // swapping these two steps would unbind the new address instead.
            removeStatesListener();
            mDeviceMac = mac;
            mChannelState = CONSTANT_ZERO;
            // An address that fails checkMac is reported as -1 with an empty name 200 ms later,
            // and no listener is registered.
            if (!BluetoothUtils.checkMac(mac)) {
                sendStateUpdate(-1, "");
                return;
            }
            LogUtils.d(TAG, "getCodeAndDeviceName connect device start !!!");
            // The listener is registered before the status is read, so it is in place before
            // connectDevice starts a connection.
            registerChannelListener(mac);
            int state = BluetoothDeviceManager.getInstance().getDeviceStatus(mac);
            // Status 3 means the SPP link is already up, so only the state is recorded and nothing
            // is reported. Any other status starts a connection that allows one retry.
            if (state == CONSTANT_THREE) {
                LogUtils.d(TAG, "spp connect======");
                mChannelState = CONSTANT_THREE;
            } else {
                connectDevice(mac);
            }
        });
    }

    /**
     * Clears isAutoConnect before connecting again, so if this attempt also fails the listener
     * reports the failure without retrying.
     */
    private void reconnectDevice(String mac) {
        LogUtils.d(TAG, "reConnectDevice mac = " + BluetoothUtils.convertMac(mac));
        isAutoConnect = false;
        BluetoothDeviceManager.getInstance().connectSppIfForeground(mac);
    }

    private void registerChannelListener(String mac) {
        // Registered under TAG, so removeStatesListener can unbind it with the same tag.
        BluetoothDeviceManager.getInstance().addDeviceCallback(mac, TAG, new ConnectionEventListener() {
            @Override
            public void onStateChanged(int state) {
                LogUtils.d(TAG, "onDeviceDataChannelChanged:==" + state);
                // Reaching 3 is only recorded; no success result is sent from here.
                if (state == CONSTANT_THREE) { // connect success
                    if (mChannelState != CONSTANT_THREE) {
                        mChannelState = CONSTANT_THREE;
                    }
                } else {
                    // Any other state counts as a failure: one retry if the connection was
                    // self-started, the state drops to 0, and -1 is queued for the caller. For
                    // example, status 2 after connectDevice leads to reconnectDevice and a -1
                    // result 200 ms later.
                    if (isAutoConnect) {
                        reconnectDevice(mac);
                    }
                    mChannelState = CONSTANT_ZERO;
                    sendStateUpdate(-1, "");
                }
            }

            // Only onStateChanged is acted on; the other connection events are ignored.
            @Override
            public void onDisconnectReason(String reason, int code) {
            }

            @Override
            public void onProfileState(int state) {
            }

            @Override
            public void onSocketState(int state) {
            }

            @Override
            public void onChannelState(int state) {
            }
        });
    }

    private void removeStatesListener() {
        // If mDeviceMac fails checkMac, nothing is unbound and only a log is written.
        if (!BluetoothUtils.checkMac(mDeviceMac)) {
            LogUtils.e(TAG, "removeStatesListener: mDeviceMac is invalid");
            CompressLogger.instance().log(5, 5556, TAG, "removeStatesListener: mDeviceMac is invalid",
                    new Object[0]);
            return;
        }
        BluetoothDeviceManager.getInstance().unbindViewTag(mDeviceMac, TAG);
    }

    /**
     * Codec events are not used by this service; the empty body only satisfies CodecStateListener.
     */
    @Override
    public void onCodecStateChanged(boolean isWearChanged, boolean isWearDetectOn, boolean isWear) {
    }

    /**
     * The what argument travels as arg1 and becomes the result code; deviceName travels in obj.
     */
    private void sendStateUpdate(int what, String deviceName) {
        if (mCallback == null) {
            LogUtils.e(TAG, "setCodeAndDeviceName callback is null !!!");
            CompressLogger.instance().log(5, 5557, TAG, "setCodeAndDeviceName callback is null !!!",
                    new Object[0]);
            return;
        }
        // Cancelling any pending message 1 first means only the newest result in the 200 ms window
        // reaches the callback; two failures 50 ms apart deliver a single -1.
        mHandler.removeMessages(CONSTANT_ONE);
        Message msg = mHandler.obtainMessage();
        msg.what = CONSTANT_ONE;
        msg.obj = deviceName;
        msg.arg1 = what;
        mHandler.sendMessageDelayed(msg, DELAYTIME);
    }
}

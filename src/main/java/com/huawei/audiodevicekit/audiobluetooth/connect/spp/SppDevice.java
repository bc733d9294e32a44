/*
 * Exposes an SPP-backed Bluetooth audio device as a BaseBluetoothDevice, delegating the socket
 * work to one SppConnection. isReady() starts that connection once a service UUID is set, reset()
 * stops it and closes the channel, and sendBytes writes through it. Bytes received by the
 * connection arrive in onDataReceived and are parsed on the read executor; the frame listener from
 * createDataSenderFactory offers each frame's app data to raw listeners before treating it as a
 * response. onSocketStateChanged stores the SPP state and reports it, except that while IConnect
 * is connected only the ready state 3 is passed on.
 */
package com.huawei.audiodevicekit.audiobluetooth.connect.spp;

import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.PacketCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.constant.ChannelOperType;
import com.huawei.audiodevicekit.audiobluetooth.device.AudioDevice;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.BaseBluetoothDevice;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.SendPolicy;
import com.huawei.audiodevicekit.audiobluetooth.frame.FrameListener;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.frame.SendDataSession;
import com.huawei.audiodevicekit.audiobluetooth.frame.SendMode;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class SppDevice extends BaseBluetoothDevice {
    private final ConcurrentHashMap<String, PacketReceiver> stateListeners = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Consumer<byte[]>> dataListeners = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, PacketCallback> connectStateListeners = new ConcurrentHashMap<>();
    private final ConcurrentMap<String, SendDataSession> messages = new ConcurrentHashMap<>();
    private static final String TAG = "SPPDevice";
    /**
     * Starts true, is cleared by reset and by the connection's disconnect job, and is set back to
     * true by connect.
     */
    private boolean dataConnected = true;
    // 对端拒绝连接（"Connect refused"）时不再自动重连
    private boolean connectRefused = false;
    /**
     * Created in the constructor; isReady recreates it only if it has become null.
     */
    private SppConnection connection;
    private final Config config = new Config();

    public SppDevice(AudioDevice device) {
        super(device);
        connection = new SppConnection(this);
    }

    @Override
    public boolean isChannelConnected() {
        // Counts as connected only at socket state 3, the value onSocketStateChanged treats as
        // ready.
        return getConnectionState().getSppState() == 3;
    }

    @Override
    public boolean sendBytes(byte[] sourceData) {
        return connection.write(sourceData);
    }

    @Override
    public boolean isReady() {
        // serviceUuid comes from the base class; without it no connection is attempted and false
        // is returned.
        if (serviceUuid == null) {
            LogUtils.logError(TAG, "Please config UUID before connection");
            CompressLogger.instance().log(5, 791,
                TAG, "Please config UUID before connection");
            return false;
        }

        if (connection == null) {
            connection = new SppConnection(this);
        }
        connection.connect();
        // true only means connect() was called; the socket may not be open yet because the work
        // runs on the connection's executor.
        return true;
    }

    public boolean isDataConnected() {
        return dataConnected;
    }

    @Override
    public void reset() {
        LogUtils.logDebug(TAG, "["
                + BluetoothUtils.convertMac(getBluetoothDevice().getAddress()) + "] external disconnect ");
        // Cleared before disconnect so isAutoReconnect is false at once, even when disconnect
        // returns early because no connect job is running.
        setDataConnected(false);
        if (connection != null) {
            connection.disconnect();
        }
        closeChannel();
    }

    public void onDataReceived(byte[] sourceData) {
        // Without a read channel the data is dropped and nothing is queued.
        if (!prepareChannel(ChannelOperType.READ)) {
            LogUtils.logError(TAG, "dealWithData null == mChannel");
            CompressLogger.instance().log(5, 792,
                TAG, "dealWithData null == mChannel");
            return;
        }

        // Unlike the IConnect device, raw listeners are not asked here; that happens after
        // framing, in the frame listener.
        getReadExecutor().submit(() -> getDataSender().onData(sourceData,
                20000));
    }

    public void setDataConnected(boolean dataConnected) {
        this.dataConnected = dataConnected;
    }

    /**
     * 仍需数据连接且对端未拒绝时自动重连
     */
    public boolean isAutoReconnect() {
        return dataConnected && !connectRefused;
    }

    public void setConnectRefused(boolean connectRefused) {
        this.connectRefused = connectRefused;
    }

    /**
     * 通道配置（OTA 升级期间由升级页面置升级中标记）
     */
    public Config getConfig() {
        return config;
    }

    /**
     * SPP 通道配置
     */
    public static class Config {
        private volatile boolean upgrading;

        public void setUpgrading(boolean upgrading) {
            this.upgrading = upgrading;
        }
    }

    @Override
    public void sendCommand(byte[] command, SendPolicy sendPolicy, int taskNumber, ByteResultCallback resultCallback, SendMode channel) {
        // If the write channel cannot be prepared, nothing is sent or logged here whatever the
        // sendPolicy, whereas the IConnect device may start and retry.
        if (prepareChannel(ChannelOperType.WRITE)) {
            SendDataSession sendDataSession
                    = createSendEvent(command, sendPolicy, taskNumber, resultCallback, channel);
            // Only the wait time is set here; the IConnect device also sets sequence, command and
            // flags and builds the packet itself.
            sendDataSession.setWaitTime(10000);
            getWriteExecutor().execute(() -> getDataSender().write(sendDataSession));
        }
    }

    /**
     * Update data connect state.
     *
     * @param socketState channel state.
     */
    public void onSocketStateChanged(int socketState) {
        // The raw state is stored before any branch, so isChannelConnected and the IConnect
        // device's checks see it before listeners run.
        getConnectionState().setSppState(socketState);
        if (socketState <= 0) {
            LogUtils.logInfo(TAG, "[%s] Data connection State => broken(SPP)",
                BluetoothUtils.convertMac(getMacAddress()));
            CompressLogger.instance().log(3, 793,
                TAG, "[%s] Data connection State => broken(SPP)", BluetoothUtils.convertMac(getMacAddress()));
            // Example: SPP drops to 0 while IConnect is connected, so nothing is reported and
            // listeners keep the data connection up over IConnect.
            if (!getConnectionState().isIConnectConnected()) {
                onDataConnectionStateChanged(0);
            } else {
                LogUtils.logInfo(TAG, "[%s] IConnect connected: Use IConnect channel as data channel",
                        BluetoothUtils.convertMac(getMacAddress()));
                CompressLogger.instance().log(3, 794,
                    TAG, "[%s] IConnect connected: Use IConnect channel as data channel",
                    BluetoothUtils.convertMac(getMacAddress()));
            }
        } else if (socketState == 3) {
            LogUtils.logInfo(TAG, "[%s] Data connection State => ready (SPP)",
                BluetoothUtils.convertMac(getMacAddress()));
            CompressLogger.instance().log(3, 795,
                TAG, "[%s] Data connection State => ready (SPP)", BluetoothUtils.convertMac(getMacAddress()));
            onDataConnectionStateChanged(3);
        } else if (!getConnectionState().isIConnectConnected()) {
            onDataConnectionStateChanged(socketState);
        } else {
            LogUtils.logInfo(TAG, "[%s] IConnect connected: Use IConnect channel as data channel,"
                    + " record spp background",
                    BluetoothUtils.convertMac(getMacAddress()));
            CompressLogger.instance().log(3, 796,
                TAG, "[%s] IConnect connected: Use IConnect channel as data channel,"
                        + " record spp background",
                BluetoothUtils.convertMac(getMacAddress()));
        }
    }

    @Override
    public ConcurrentHashMap<String, PacketCallback> getAtNotifyListeners() {
        return connectStateListeners;
    }

    @Override
    public ConcurrentHashMap<String, Consumer<byte[]>> getRawListeners() {
        return dataListeners;
    }

    @Override
    public FrameListener createDataSenderFactory() {
        return new FrameListener() {
            @Override
            public void onReceive(ReceiveDataEvent receiveDataEvent) {
                // Raw listeners see the frame's app data first; a true return consumes it before
                // handleResponse.
                if (onRawData(receiveDataEvent.getAppData())) {
                    return;
                }
                handleResponse(receiveDataEvent);
            }

            @Override
            public void onSend(SendDataSession sendDataSession) {
                sendEvent(sendDataSession);
            }
        };
    }

    @Override
    public ConcurrentHashMap<String, PacketReceiver> getListeners() {
        return stateListeners;
    }

    @Override
    public ConcurrentMap<String, SendDataSession> getPendingSendQueue() {
        return messages;
    }
}

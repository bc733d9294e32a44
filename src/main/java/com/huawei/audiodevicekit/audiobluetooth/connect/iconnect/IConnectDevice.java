/*
 * Connects a Bluetooth audio device through the IConnect channel managed by IConnectManager, as a
 * BaseBluetoothDevice subclass. Outgoing commands are built into SendDataSession packets and
 * written on the write executor through the shared data sender. Bytes arriving from the channel
 * enter onDataReceived, which first offers them to raw listeners and otherwise hands them to the
 * data sender on the read executor. The frame listener from createDataSenderFactory routes parsed
 * frames to handleResponse and outgoing sessions to sendEvent. setDataConnectionState keeps the
 * IConnect flag in the shared connection state and checks the SPP state, reporting a loss or
 * closing the channel only when SPP is not also running.
 */
package com.huawei.audiodevicekit.audiobluetooth.connect.iconnect;

import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.PacketCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.device.AudioDevice;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.BaseBluetoothDevice;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.SendPolicy;
import com.huawei.audiodevicekit.audiobluetooth.constant.ChannelOperType;
import com.huawei.audiodevicekit.audiobluetooth.frame.FrameListener;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.frame.SendDataSession;
import com.huawei.audiodevicekit.audiobluetooth.frame.SendMode;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.ByteUtils2;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

/**
 * Holds its own four concurrent maps, which the base class reaches through the getter overrides at
 * the end of the class.
 */
public class IConnectDevice extends BaseBluetoothDevice {
    /**
     * Each listener map is handed out by one getter: stateListeners by getListeners, dataListeners
     * by getRawListeners, connectStateListeners by getAtNotifyListeners.
     */
    private final ConcurrentHashMap<String, PacketReceiver> stateListeners = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Consumer<byte[]>> dataListeners = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, PacketCallback> connectStateListeners = new ConcurrentHashMap<>();
    /**
     * Sessions awaiting a response, exposed to the base class as the pending send queue.
     */
    private final ConcurrentMap<String, SendDataSession> messages = new ConcurrentHashMap<>();

    public IConnectDevice(AudioDevice bluetoothDevice) {
        super(bluetoothDevice);
    }

    private static final String TAG = "IConnectDevice";

    @Override
    public boolean isChannelConnected() {
        // Read from the shared connection state, so it reflects whatever setDataConnectionState
        // last stored, not a live query of the IConnect manager.
        return getConnectionState().isIConnectConnected();
    }

    @Override
    public boolean sendBytes(byte[] buffer) {
        // Writes go straight through the IConnectManager singleton keyed by this device's MAC, and
        // its result is returned unchanged.
        return IConnectManager.getInstance().sendData(getMacAddress(), buffer);
    }

    @Override
    public boolean isReady() {
        LogUtils.logInfo(TAG, "IConnectDevice connect function is invalid.");
        CompressLogger.instance().log(3, 784,
            TAG, "IConnectDevice connect function is invalid.");
        // Always false: no IConnect connection is started from here, so a caller relying on
        // isReady to connect gets nothing.
        return false;
    }

    @Override
    public void reset() {
        LogUtils.logInfo(TAG, "IConnectDevice disconnect function is invalid.");
        CompressLogger.instance().log(3, 785,
            TAG, "IConnectDevice disconnect function is invalid.");
        // The channel is closed before the flag is cleared; setDataConnectionState(false) then
        // reports the loss or defers to SPP, and schedules a second close check 100 ms later.
        closeChannel();
        setDataConnectionState(false);
    }

    public void onDataReceived(byte[] sourceData) {
        // Without a read channel the data is dropped and nothing is queued.
        if (!prepareChannel(ChannelOperType.READ)) {
            LogUtils.logError(TAG, "dealWithData null == mChannel");
            CompressLogger.instance().log(5, 787,
                TAG, "dealWithData null == mChannel");
            return;
        }
        // Raw listeners see the unparsed bytes first; a true return means they consumed them and
        // the frame parser never runs.
        if (onRawData(sourceData)) {
            return;
        }
        // Offset passed to the log-trimming helper; it changes only what is logged, not the data
        // delivered.
        int offset = 3;
        String logData = ByteUtils2.bytesToString((ByteUtils2.toLogBytes(sourceData, offset)));
        LogUtils.logDebug(TAG, "[" + BluetoothUtils.convertMac(getMacAddress()) + "] (Origin) IConnect channel received: "
                + (sourceData == null ? 0 : sourceData.length) + " data:" + logData);
        // Parsing runs on the read executor so the caller's thread returns at once; the second
        // argument differs from the value the SPP device passes in the same call.
        getReadExecutor().submit(() -> getDataSender().onData(sourceData,
                20001));
    }

    /**
     * Update data connect state.
     *
     * @param state channel state.
     */
    public void setDataConnectionState(boolean state) {
        // Repeated calls with the same state are ignored, so start() and the listener
        // notifications fire once per real transition.
        if (state == getConnectionState().isIConnectConnected()) {
            return;
        }
        getConnectionState().setIConnectConnected(state);
        if (state) {
            LogUtils.logInfo(TAG, "[%s] Data connection State => ready(IConnect)",
                    BluetoothUtils.convertMac(getMacAddress()));
            CompressLogger.instance().log(3, 788,
                TAG, "[%s] Data connection State => ready(IConnect)",
                BluetoothUtils.convertMac(getMacAddress()));
            // start() is called before listeners are told of the ready state 3.
            start();
            onDataConnectionStateChanged(3);
        } else {
            LogUtils.logInfo(TAG, "[%s] Data connection State => broken(IConnect)",
                    BluetoothUtils.convertMac(getMacAddress()));
            CompressLogger.instance().log(3, 789,
                TAG, "[%s] Data connection State => broken(IConnect)",
                BluetoothUtils.convertMac(getMacAddress()));
            // If SPP is not running (state 0 or below), the loss is reported with 0; otherwise
            // reporting is left to the SPP socket callbacks.
            if (getConnectionState().getSppState() <= 0) {
                onDataConnectionStateChanged(0);
            } else {
                LogUtils.logInfo(TAG, "[%s] Spp state machine running, "
                        + "wait for spp channel result callback",
                        BluetoothUtils.convertMac(getMacAddress()));
                CompressLogger.instance().log(3, 790,
                    TAG, "[%s] Spp state machine running, "
                        + "wait for spp channel result callback",
                    BluetoothUtils.convertMac(getMacAddress()));
            }
            // After 100 ms the channel is closed only if neither IConnect nor SPP has come back,
            // so a quick reconnect or an active SPP link keeps the shared channel open.
            getScheduledExecutor().schedule(() -> {
                if (!getConnectionState().isIConnectConnected() && !getConnectionState().isSppActive()) {
                    closeChannel();
                }
            }, 100L, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public void sendCommand(byte[] command, SendPolicy sendPolicy, int taskNumber, ByteResultCallback resultCallback, SendMode channel) {
        // Every IConnect command gets the same wait time and sequence, and command and flags are
        // taken from its first two bytes, so command must hold at least two bytes.
        if (prepareChannel(ChannelOperType.WRITE)) {
            SendDataSession sendDataSession
                    = createSendEvent(command, sendPolicy, taskNumber, resultCallback, channel);
            sendDataSession.setWaitTime(10001);
            sendDataSession.setSequence((byte) 90);
            sendDataSession.setCommand(command[0]);
            sendDataSession.setFlags(command[1]);
            sendDataSession.buildPacket(command);
            getWriteExecutor().execute(() -> getDataSender().write(sendDataSession));
        } else {
            // With NO_CHANNEL_RESTRICT, start() is called and the same send is retried by calling
            // this method again; any other policy drops the command with only a log line.
            if (sendPolicy == SendPolicy.NO_CHANNEL_RESTRICT) {
                start();
                sendCommand(command, sendPolicy, taskNumber, resultCallback, channel);
            } else {
                LogUtils.logInfo(TAG, "send channel is not ready.");
                CompressLogger.instance().log(3, 786,
                    TAG, "send channel is not ready.");
            }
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
        // Parsed frames go to handleResponse and outgoing sessions to sendEvent; raw-data
        // filtering already happened in onDataReceived, unlike the SPP device, which filters here.
        return new FrameListener() {
            @Override
            public void onReceive(ReceiveDataEvent receiveDataEvent) {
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

/*
 * Tracks the connect and disconnect requests that one owner device (address) makes for its paired
 * PDL devices, and reports their outcomes to registered DeviceActionCallback objects. A connect
 * starts in onDeviceSelectedAction, which marks connectingDevice, sets its state to 2, sends the
 * command and posts a 6 second timeout. The device's reply (service 43, command 51) reaches
 * handleSingleDeviceSetting on the UI thread, and its byte value routes it to handleConnectResult
 * or handleDisconnectResult. State changes from PairedDevicesManager arrive in deviceListener and
 * become action codes for the callbacks. The first addCallback registers both listeners, and
 * removing the last callback unregisters them and drops the instance from the per-address map.
 */
package com.huawei.audiodevicekit.dualconnect.pdl;

import android.os.Handler;
import android.os.Looper;

import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ByteIntPair;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.dualconnect.manager.PairedDevicesManager;
import com.huawei.audiodevicekit.dualconnect.callback.DeviceCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.callback.CardContract;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PdlDeviceConnRepository implements DeviceActionApi, CardContract {
    /**
     * Holds one repository per owner address; getInstance adds entries, and removeCallback removes
     * an entry once its callback list is empty.
     */
    private static Map<String, PdlDeviceConnRepository> instances = new ConcurrentHashMap<>();

    /**
     * The hash code gives each instance its own tag, and the same tag is the key passed to
     * registerNotifyListener and later to setDeviceCategory.
     */
    private final String tag = "PdlDeviceConnRepository" + hashCode();
    /**
     * Kept in insertion order without duplicates, so getLast is the most recently added callback,
     * which is the one notifyLastListener reports failures to.
     */
    private final LinkedList<DeviceActionCallback> callbacks = new LinkedList<>();

    private String address;
    /**
     * Main-looper handler for the timeout, the result query and the delayed state query;
     * removeCallbacksAndMessages(null) on it cancels all three kinds at once.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The device of the pending connect, or null; deviceListener matches against it by reference,
     * so it must be the same object the manager reports.
     */
    private PdlDeviceInfo connectingDevice = null;
    /**
     * The device of the pending disconnect, or null; handleDisconnectResult clears it whatever the
     * result.
     */
    private PdlDeviceInfo disconnectingDevice = null;

    /**
     * Runs only if no connect reply arrives within 6 seconds, because handleConnectResult removes
     * it first; it then reports action 2 to the newest callback and resets the device state to 0.
     */
    private Runnable timeoutRunnable = () -> {
        LogUtils.i(tag, "runnableTimeOut");
        CompressLogger.instance().log(3, 5078, tag, "runnableTimeOut", new Object[0]);
        if (connectingDevice != null && !callbacks.isEmpty()) {
            notifyLastListener(connectingDevice, 2);
            PairedDevicesManager.getInstance(address).updateConnState(connectingDevice, 0);
            connectingDevice = null;
        }
    };

    /**
     * Posted 6 seconds after the device accepted a connect (result value 0). The device is re-read
     * by MAC. State 1 notifies every callback with action 1. Any other state sends a disconnect
     * and reports action 2 to the newest callback only. Every outcome but state 1 resets the
     * device state to 0.
     */
    private Runnable queryResultRunnable = () -> {
        if (connectingDevice != null && !callbacks.isEmpty()) {
            PdlDeviceInfo info = PairedDevicesManager.getInstance(address).getDeviceByMac(connectingDevice.getPdlDeviceAddr());
            // NULL_OBJECT means the MAC is not in the manager. No callback is told; only the
            // state is reset and the pending request cleared.
            if (info == PdlDeviceInfo.NULL_OBJECT) {
                LogUtils.i(tag, "runnableQueryConnectResult: null");
                CompressLogger.instance().log(3, 5075, tag, "runnableQueryConnectResult: null", new Object[0]);
                PairedDevicesManager.getInstance(address).updateConnState(connectingDevice, 0);
            } else if (info.getPdlDeviceConnState() == 1) {
                LogUtils.i(tag, "runnableQueryConnectResult:%s", info.getPdlDeviceConnState());
                CompressLogger.instance()
                    .log(3, 5076, tag, "runnableQueryConnectResult:%s",
                        new Object[] {info.getPdlDeviceConnState()});
                notifyListeners(connectingDevice, 1);
            } else {
                LogUtils.i(tag, "runnableQueryConnectResult:%s", info.getPdlDeviceConnState());
                CompressLogger.instance()
                    .log(3, 5077, tag, "runnableQueryConnectResult:%s",
                        new Object[] {info.getPdlDeviceConnState()});
                PairedDevicesManager.getInstance(address).updateConnState(connectingDevice, 0);
                // A connect that has not reached state 1 after the wait is withdrawn by sending a
                // disconnect for the same MAC.
                MbbCommandSender.getInstance().disconnectPdlDevice(address, connectingDevice.getPdlDeviceAddr());
                notifyLastListener(connectingDevice, 2);
            }
            connectingDevice = null;
        }
    };

    /**
     * Maps manager state changes to action codes sent to every callback: change 5 gives 4, change
     * 2 gives 6, and all other changes are ignored except 1. For change 1 the device's own state
     * decides: 1 gives 1, 2 gives 4, 3 gives 5, anything else gives 3. Example: a change 1 for a
     * device now in state 3 reaches every callback as action 5, onAutoConnectToggled.
     */
    private final DeviceCallback<PdlDeviceInfo> deviceListener =
        new DeviceCallback<PdlDeviceInfo>() {
            @Override
            public void onDevicesUpdated(ArrayList<PdlDeviceInfo> list) {}

            @Override
            public void onStateChanged(PdlDeviceInfo device, int connState) {
                LogUtils.i(tag, "update device:%s", connState);
                CompressLogger.instance().log(3, 5149, tag, "update device:%s", new Object[] {connState});
                if (callbacks.isEmpty()) {
                    return;
                }
                switch (connState) {
                    case 5:
                        notifyListeners(device, 4);
                        return;
                    case 2:
                        notifyListeners(device, 6);
                        return;
                    case 1:
                        if (device.getPdlDeviceConnState() == 1) {
                            // Reaching state 1 ends the pending connect, so both timers are
                            // cancelled here and cannot report a failure afterwards.
                            if (device == connectingDevice) {
                                handler.removeCallbacks(timeoutRunnable);
                                handler.removeCallbacks(queryResultRunnable);
                                connectingDevice = null;
                            }
                            notifyListeners(device, 1);
                        } else if (device.getPdlDeviceConnState() == 2) {
                            notifyListeners(device, 4);
                        } else if (device.getPdlDeviceConnState() == 3) {
                            notifyListeners(device, 5);
                        } else {
                            notifyListeners(device, 3);
                        }
                        return;
                    default:
                        return;
                }
            }

            @Override
            public void onProfileChanged(PdlDeviceInfo device, int bluetoothProfile) {

            }

            // Only the pending connect device, compared by reference, triggers a report, and only
            // to the newest callback; connectingDevice and its timers are left as they are.
            @Override
            public void onDeviceRemoved(PdlDeviceInfo device) {
                if (connectingDevice != null && device == connectingDevice) {
                    notifyLastListener(connectingDevice, 2);
                }
            }
        };

    /**
     * Handles only service 43 command 51 replies and moves them to the UI thread, where the
     * main-looper runnables that read the same fields also run.
     */
    private final PacketReceiver singleDeviceSettingListener = receiveDataEvent -> {
        if (receiveDataEvent == null) {
            return;
        }
        if (receiveDataEvent.getServiceId() == 43
            && receiveDataEvent.getCommandId() == 51) {
            ThreadUtils.runOnUiThread(() -> {
                LogUtils.w(tag, "SINGLE_DEVICES_SETTING:OnUIThread");
                CompressLogger.instance().log(4, 5074, tag, "SINGLE_DEVICES_SETTING:OnUIThread", new Object[0]);
                handleSingleDeviceSetting(receiveDataEvent);
            });
        }
    };

    private PdlDeviceConnRepository(String address) {
        this.address = address;
    }

    /**
     * Returns the instance cached for the address and creates it on first use; after
     * removeCallback drops it, the next call builds a new instance with no callbacks or pending
     * requests.
     */
    public static PdlDeviceConnRepository getInstance(String address) {
        PdlDeviceConnRepository repository = instances.get(address);
        if (repository == null) {
            repository = new PdlDeviceConnRepository(address);
            instances.put(address, repository);
        }
        return repository;
    }

    /**
     * The byte value names the request the reply answers (1 connect, 2 disconnect, others
     * ignored), and the int value carries its result code.
     */
    private void handleSingleDeviceSetting(ReceiveDataEvent dataEvent) {
        ByteIntPair pair = CommandParser.parseByteIntPair(dataEvent.getAppData());
        LogUtils.i(tag, "onSingleDeviceSettingResult->%s", pair.getByteValue());
        CompressLogger.instance()
            .log(3, 5073, tag, "onSingleDeviceSettingResult->%s", new Object[] {pair.getByteValue()});
        switch (pair.getByteValue()) {
            case 1:
                handleConnectResult(pair);
                break;
            case 2:
                handleDisconnectResult(pair);
                break;
            default:
                break;
        }
    }

    /**
     * Action codes 1 to 6 go in order to onSwitchChanged, onConnectClicked, onDisconnectClicked,
     * onUnpairClicked, onAutoConnectToggled and onSettingsClicked; a null callback or device, or
     * any other code, does nothing.
     */
    private void dispatchCallback(DeviceActionCallback cb, PdlDeviceInfo disconnectingDevice,
        int switchChanged) {
        if (cb == null || disconnectingDevice == null) {
            return;
        }
        switch (switchChanged) {
            case 1:
                cb.onSwitchChanged(disconnectingDevice);
                break;
            case 2:
                cb.onConnectClicked(disconnectingDevice);
                break;
            case 3:
                cb.onDisconnectClicked(disconnectingDevice);
                break;
            case 4:
                cb.onUnpairClicked(disconnectingDevice);
                break;
            case 5:
                cb.onAutoConnectToggled(disconnectingDevice);
                break;
            case 6:
                cb.onSettingsClicked(disconnectingDevice);
                break;
            default:
                break;
        }
    }

    private void notifyListeners(PdlDeviceInfo device, int switchChanged) {
        if (device == null || callbacks.isEmpty()) {
            return;
        }
        for (DeviceActionCallback cb : callbacks) {
            dispatchCallback(cb, device, switchChanged);
        }
    }

    /**
     * Used for connect failures, which go only to the most recently added callback.
     */
    private void notifyLastListener(PdlDeviceInfo device, int action) {
        if (device == null || callbacks.isEmpty()) {
            return;
        }
        dispatchCallback(callbacks.getLast(), device, action);
    }

    private void handleConnectResult(ByteIntPair pair) {
        // Cancelled before the guard, so even a reply that is then ignored stops the timeout.
        handler.removeCallbacks(timeoutRunnable);
        if (connectingDevice == null || pair == null || callbacks.isEmpty()) {
            return;
        }
        LogUtils.i(tag, "onConnectSendResult->%s", pair.getIntValue());
        CompressLogger.instance().log(3, 5071, tag, "onConnectSendResult->%s", new Object[] {pair.getIntValue()});
        // A nonzero code fails the connect at once; code 0 waits 6 more seconds and lets
        // queryResultRunnable read the real state.
        if (pair.getIntValue() != 0) {
            PairedDevicesManager.getInstance(address).updateConnState(connectingDevice, 0);
            notifyLastListener(connectingDevice, 2);
            connectingDevice = null;
        } else {
            handler.postDelayed(queryResultRunnable, 6000L);
        }
    }

    /**
     * A nonzero code puts the device back to state 1, and code 0 asks the device for its state one
     * second later. The pending disconnect is cleared in both cases.
     */
    private void handleDisconnectResult(ByteIntPair pair) {
        if (disconnectingDevice == null || pair == null) {
            return;
        }
        LogUtils.i(tag, "onDisconnectResult->%s", pair.getIntValue());
        CompressLogger.instance().log(3, 5072, tag, "onDisconnectResult->%s", new Object[] {pair.getIntValue()});
        if (pair.getIntValue() != 0) {
            PairedDevicesManager.getInstance(address).updateConnState(disconnectingDevice, 1);
        } else {
            // Copied now because disconnectingDevice is cleared before the delayed query runs.
            final byte[] addr = disconnectingDevice.getByteAddr();
            handler.postDelayed(() -> MbbCommandSender.getInstance()
                .queryPdlDeviceState(address, addr),
                1000L);
        }
        disconnectingDevice = null;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * Drops every posted runnable and both pending requests without notifying any callback.
     */
    @Override
    public void onRefresh() {
        LogUtils.i(tag, "onSppDisconnect");
        CompressLogger.instance().log(3, 5069, tag, "onSppDisconnect", new Object[0]);
        handler.removeCallbacksAndMessages(null);
        connectingDevice = null;
        disconnectingDevice = null;
    }

    /**
     * When the list ends up empty, even after a null or unknown callback, the listeners are
     * unregistered and the instance leaves the map.
     */
    public void removeCallback(DeviceActionCallback callback) {
        LogUtils.i(tag, "removeCallback-List:%s", callbacks.size());
        CompressLogger.instance().log(3, 5064, tag, "removeCallback-List:%s", new Object[] {callbacks.size()});
        if (callback != null) {
            callbacks.remove(callback);
        }
        if (callbacks.isEmpty()) {
            unregisterListeners();
            instances.remove(address);
        }
    }

    public void addCallback(DeviceActionCallback callback) {
        if (callback == null) {
            return;
        }
        // Registration happens only while the list is still empty, that is for the first callback,
        // so each instance sets its listeners up once.
        if (callbacks.isEmpty()) {
            PairedDevicesManager.getInstance(address).addObserver(this, deviceListener);
            BluetoothDeviceManager.getInstance().registerNotifyListener(address, tag,
                singleDeviceSettingListener);
        }
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /**
     * Passes the tag used at registration to setDeviceCategory and removes the manager observer,
     * then cancels timers and pending requests as onRefresh does.
     */
    public void unregisterListeners() {
        LogUtils.i(tag, "unregisterListeners");
        CompressLogger.instance().log(3, 5070, tag, "unregisterListeners", new Object[0]);
        BluetoothDeviceManager.getInstance().setDeviceCategory(address, tag);
        PairedDevicesManager.getInstance(address).removeObserver(this);
        handler.removeCallbacksAndMessages(null);
        connectingDevice = null;
        disconnectingDevice = null;
    }

    /**
     * Starts a disconnect: a device in state 0 is skipped; otherwise it becomes the pending
     * disconnect, its state is set to 3 and the command is sent. No timeout is posted, so only a
     * reply clears the request.
     */
    @Override
    public void showDeviceDetail(PdlDeviceInfo device) {
        if (device == null || callbacks.isEmpty()) {
            return;
        }
        LogUtils.i(tag, "disconnectPdlDevice");
        CompressLogger.instance().log(3, 5067, tag, "disconnectPdlDevice", new Object[0]);
        if (device.getPdlDeviceConnState() == 0) {
            LogUtils
                .i(tag, "disconnectPdlDevice stop: device is already disconnected");
            CompressLogger.instance()
                .log(3, 5068, tag, "disconnectPdlDevice stop: device is already disconnected", new Object[0]);
            return;
        }
        disconnectingDevice = device;
        PairedDevicesManager.getInstance(address).updateConnState(device, 3);
        MbbCommandSender.getInstance()
            .disconnectPdlDevice(address, device.getPdlDeviceAddr());
    }

    /**
     * Starts a connect. Earlier timers are cancelled first, so a new request replaces any pending
     * one without a report about the old device; a device already in state 1 stops here.
     */
    @Override
    public void onDeviceSelectedAction(PdlDeviceInfo device) {
        if (device == null || callbacks.isEmpty()) {
            return;
        }
        LogUtils.i(tag, "connectPdlDevice");
        CompressLogger.instance().log(3, 5065, tag, "connectPdlDevice", new Object[0]);
        handler.removeCallbacks(timeoutRunnable);
        handler.removeCallbacks(queryResultRunnable);
        if (device.getPdlDeviceConnState() == 1) {
            LogUtils.i(tag, "connectPdlDevice stop: device is already connected");
            CompressLogger.instance()
                .log(3, 5066, tag, "connectPdlDevice stop: device is already connected", new Object[0]);
            return;
        }
        connectingDevice = device;
        PairedDevicesManager.getInstance(address).updateConnState(connectingDevice, 2);
        MbbCommandSender.getInstance()
            .connectPdlDevice(address, device.getPdlDeviceAddr());
        handler.postDelayed(timeoutRunnable, 6000L);
    }
}

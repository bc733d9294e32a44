/*
 * Routes touch-gesture command traffic for the current device to a fixed set of gesture handlers.
 * Replies to query sends and pushed notifications are matched on their first two bytes against
 * each handler's get command, while replies to set sends are matched against set commands, and
 * only the first matching handler in list order receives the bytes. All handlers report to the one
 * FunctionCallback given at construction, and registerListener must run before pushed
 * notifications reach them.
 */
package com.huawei.audiodevicekit.touchsettings.presenter;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.QuadIntResult;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.drouter.api.pair.PairApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.touchsettings.gesture.DoubleClickHandler;
import com.huawei.audiodevicekit.touchsettings.gesture.EarStatusHandler;
import com.huawei.audiodevicekit.touchsettings.gesture.LightHoldHandler;
import com.huawei.audiodevicekit.touchsettings.gesture.LongPressHandler;
import com.huawei.audiodevicekit.touchsettings.gesture.NoiseControlHandler;
import com.huawei.audiodevicekit.touchsettings.gesture.PinchHandler;
import com.huawei.audiodevicekit.touchsettings.gesture.SlideHandler;
import com.huawei.audiodevicekit.touchsettings.gesture.SwitchStatusHandler;
import com.huawei.audiodevicekit.touchsettings.gesture.TouchEventHandler;
import com.huawei.audiodevicekit.touchsettings.gesture.TripleClickHandler;
import com.huawei.audiodevicekit.touchsettings.gesture.VolumeHandler;
import com.huawei.audiodevicekit.touchsettings.helper.FunctionHelper;
import com.huawei.audiodevicekit.touchsettings.helper.VolumeAdjustHelper;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FunctionRepositoryImpl implements FunctionRepository {
    /**
     * Searched in insertion order and dispatch stops at the first match, so the constructor's
     * order decides which handler wins when two claim the same command bytes.
     */
    private final List<TouchEventHandler> functions = new ArrayList<>();
    private final String mac;
    private FunctionCallback callback;
    /**
     * Created by the first checkVolumeAdjust that finds support and reused by later calls.
     */
    private FunctionHelper volumeAdjustTask;

    /**
     * The device MAC is read once here, so every command this instance sends targets the device
     * that was current at construction.
     */
    public FunctionRepositoryImpl(@NonNull FunctionCallback callback) {
        this.callback = callback;
        this.mac = getCurrentDeviceMac();
        functions.add(new DoubleClickHandler());
        functions.add(new SlideHandler());
        functions.add(new LongPressHandler());
        functions.add(new PinchHandler());
        functions.add(new NoiseControlHandler());
        functions.add(new SwitchStatusHandler());
        functions.add(new EarStatusHandler());
        functions.add(new TripleClickHandler());
        functions.add(new LightHoldHandler());
        functions.add(new VolumeHandler());
    }

    private void dispatchNotify(byte[] payload, boolean fromCache) {
        // Payloads shorter than two bytes carry no command identity and are dropped without any
        // callback.
        if (payload == null || payload.length < 2) {
            return;
        }
        for (TouchEventHandler function : functions) {
            if (function.isGetCommand(payload[0], payload[1])) {
                function.handleStatus(callback, payload, fromCache);
                break;
            }
        }
    }

    /**
     * Mirror of dispatchNotify for set replies: matches on isSetCommand and hands the payload, the
     * caller's callback type and the start index to applyValue.
     */
    private void dispatchResponse(byte[] payload, int callbackType, int startIndex, boolean fromCache) {
        if (payload == null || payload.length < 2) {
            return;
        }
        for (TouchEventHandler function : functions) {
            if (function.isSetCommand(payload[0], payload[1])) {
                function.applyValue(callback, payload, callbackType, startIndex, fromCache);
                break;
            }
        }
    }

    @Override
    public void sendCommand(byte[] cmd) {
        // Nothing is sent to the device here; the command only resets the first handler whose get
        // command matches its first two bytes.
        if (cmd == null || cmd.length < 2) {
            return;
        }
        for (TouchEventHandler function : this.functions) {
            if (function.isGetCommand(cmd[0], cmd[1])) {
                function.reset(cmd);
                return;
            }
        }
    }

    @Override
    public void sendCommandWithCallback(final byte[] cmd, final int callbackType, int startIndex, final boolean fromCache) {
        // The reply bytes go to the set-command dispatch; a failure is only logged with the
        // command bytes, so the callback hears nothing.
        MbbCommandSender.getInstance().sendCommandWithListener(mac, cmd, new ByteResultCallback() {
            @Override
            public void onSuccess(byte[] result) {
                dispatchResponse(result, callbackType, startIndex, fromCache);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug("FunctionRepository", "setSendCommand error:" + Arrays.toString(cmd));
            }
        });
    }

    @Override
    public void checkVolumeAdjust() {
        // With no PairApi resolved from the router path, the check ends without any callback.
        PairApi pairApi = DRouterHelper.create(PairApi.class, "/laboratory/service/LaboratoryService");
        if (pairApi == null) {
            return;
        }
        // The support answer arrives asynchronously; an unsupported product gets
        // onVolumeAdjustState(false) at once.
        pairApi.setCallback(getCurrentDeviceProductId(), support -> {
            if (!support) {
                callback.onVolumeAdjustState(false);
                return;
            }
            if (volumeAdjustTask == null) {
                volumeAdjustTask = new FunctionHelper(0);
            }
            // The listener is replaced on each check; only status 0 or 1 reports support, and any
            // other status leaves the callback silent.
            volumeAdjustTask.setListener((k, cmd, result, status) -> {
                if (status == 0 || status == 1) {
                    callback.onVolumeAdjustState(true);
                }
            });
            volumeAdjustTask.requestFunction("volume_adjust", VolumeAdjustHelper.getSwitchStatusRequest(), false, false);
        });
    }

    @Override
    public void sendAndReceive(final byte[] cmd, boolean skipReply, final boolean fromCache) {
        // With skipReply true the command is sent fire-and-forget; otherwise the reply is routed
        // like a notification through the get-command handlers.
        if (skipReply) {
            MbbCommandSender.getInstance().sendCommand(mac, cmd);
        } else {
            MbbCommandSender.getInstance().sendCommandWithListener(mac, cmd, new ByteResultCallback() {
                @Override
                public void onSuccess(byte[] result) {
                    dispatchNotify(result, fromCache);
                }

                @Override
                public void onFailed(int errorCode) {
                    LogUtils.logDebug("FunctionRepository", "getSendCommand error:" + Arrays.toString(cmd));
                }
            });
        }
    }

    /**
     * Shared by registerListener; ignores null packets and anything outside service 43.
     */
    private final PacketReceiver commandListener = payload -> {
        if (payload == null) {
            return;
        }
        // For command -109 the data is first parsed into a QuadIntResult for onFunctionData and
        // then the same bytes go to handler dispatch; command -78 goes to dispatch only.
        if (payload.getServiceId() == 43 && payload.getCommandId() == -109) {
            QuadIntResult result = CommandParser.parseQuadIntResult(payload.getData());
            callback.onFunctionData(result);
            dispatchNotify(payload.getData(), false);
        } else if (payload.getCommandId() == -78 && payload.getServiceId() == 43) {
            dispatchNotify(payload.getData(), false);
        }
    };

    @Override
    public void registerListener(String className) {
        BluetoothDeviceManager.getInstance().registerNotifyListener(mac, className, commandListener);
    }

    @Override
    public void unregisterListener(String className) {
        // Passes the same key given to registerListener to setDeviceCategory, then releases the
        // volume-adjust helper if one was ever created.
        BluetoothDeviceManager.getInstance().setDeviceCategory(mac, className);
        if (volumeAdjustTask != null) {
            volumeAdjustTask.release();
        }
    }
}

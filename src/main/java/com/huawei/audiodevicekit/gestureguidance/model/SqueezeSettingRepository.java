/*
 * Pushes squeeze settings to the current device and listens for its squeeze notifications. The
 * listener must be registered before any result can arrive and unregistered when no longer needed;
 * both calls key on the same device address and tag. Incoming packets are filtered by command and
 * flags, parsed into four ints, and passed to the callback only when the first value is 2. Both
 * setters also send the constant 2 as a parameter.
 */
package com.huawei.audiodevicekit.gestureguidance.model;

import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.QuadIntResult;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Arrays;

public class SqueezeSettingRepository implements SqueezeSettingContract {
    private static final String TAG = "SqueezeSettingRepository";

    protected SqueezeSettingCallback callback;

    private final String deviceMac;

    /**
     * Kept in a field so that the same listener instance is registered and later removed. Null
     * events are ignored, and only packets with command 43 and flags 0x93 are parsed.
     */
    private final PacketReceiver squeezeListener = event -> {
        if (event == null) {
            return;
        }
        if (event.getCommand() == 43
                && event.getFlags() == (byte) 0x93) {
            LogUtils.logDebug("SqueezeSettingRepository",
                    "getSqueezeSetting data =  " + Arrays.toString(event.getAppData()));
            QuadIntResult quadIntResult = CommandParser.parseQuadIntResult(event.getAppData());
            // Parsed results whose first value is not 2 are dropped silently. For example, a
            // packet parsing to (2, 1, 0, 3) reaches the callback, while (1, 1, 0, 3) does not.
            if (quadIntResult.getFirst() != 2) {
                return;
            }
            callback.onSqueezeSettingResult(quadIntResult);
        }
    };

    /**
     * constructor
     *
     * @param callback callback
     */
    public SqueezeSettingRepository(SqueezeSettingCallback callback) {
        this.callback = callback;
        // The address is fixed at construction, so registering, unregistering and sending all
        // address the same device.
        deviceMac = getCurrentDeviceMac();
    }

    /**
     * set snuggle functions
     */
    @Override
    public void setSqueezeFunctionParams(int leftRightFunc, int odevityFunc,
            int exchangeFvsg) {
        // leftRightFunc is always sent, narrowed to a byte, while the last two values become null
        // when they are -1. For example, (5, -1, 7) sends 5, 2, null, 7.
        MbbCommandSender.getInstance().sendSqueezeParams(deviceMac, (byte) leftRightFunc,
                (byte) 2, (odevityFunc == -1) ? null : (byte) odevityFunc,
                (exchangeFvsg == -1) ? null : (byte) exchangeFvsg);
    }

    @Override
    public void registerSqueezeListener() {
        BluetoothDeviceManager.getInstance()
                .registerNotifyListener(deviceMac, TAG, squeezeListener);
    }

    /**
     * sendGetSqueezeSetting
     */
    @Override
    public void setSqueezeFunction(int event) {
        // The event int is narrowed to its low 8 bits, so 300 is sent as 44.
        MbbCommandSender.getInstance().sendSqueezeFunction(deviceMac, false, (byte) event,
                (byte) 2);
    }

    @Override
    public void unregisterSqueezeListener() {
        // The literal here equals TAG, so this removes the listener that registerSqueezeListener
        // added under TAG.
        BluetoothDeviceManager.getInstance()
                .unregisterNotifyListener(deviceMac, "SqueezeSettingRepository");
    }
}

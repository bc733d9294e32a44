/*
 * Turns vendor-specific headset AT event broadcasts into per-device battery data. onReceive
 * accepts only the vendor headset event action and hands it to parseBatteryInfo. That method keeps
 * only the two battery commands, checks the argument count, and reads key/value pairs from index
 * 1. It builds a DeviceBatteryInfo from them and stores it in DeviceBatteryManager under the
 * device's MAC address.
 */
package com.huawei.audionearby.receiver;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.bean.DeviceBatteryInfo;
import com.huawei.audionearby.control.DeviceBatteryManager;

/**
 * BroadcastRev for device
 */
public class ATReceiver extends BroadcastReceiver {
    private static final String TAG = "ATReceiver";

    private void parseBatteryInfo(Intent intent) {
        Bundle data = intent.getExtras();
        if (data == null) {
            return;
        }
        String cmd =
                intent.getStringExtra(BluetoothHeadset.EXTRA_VENDOR_SPECIFIC_HEADSET_EVENT_CMD);
        // Any other vendor command, or a missing one, is ignored without logging.
        if (TextUtils.isEmpty(cmd) || !(TextUtils.equals(cmd, "+HUAWEIBATTERY")
                || TextUtils.equals(cmd, "+UPDATEHUAWEIBATTERY"))) {
            return;
        }
        // The platform delivers the AT arguments as an Object array, and each element is parsed
        // through toString below.
        Object[] arguments = (Object[]) data.get(
                BluetoothHeadset.EXTRA_VENDOR_SPECIFIC_HEADSET_EVENT_ARGS);
        if (arguments == null) {
            LogUtils.logWarning(TAG, "battery arguments is null");
            CompressLogger.instance().log(4, 1940,
                TAG, "battery arguments is null");
            return;
        }
        LogUtils.logDebug(TAG, "cmd is " + cmd + ", HEADSET_EVENT_ARGS is "
                + GsonUtils.objToJson(arguments));
        // Serves as both the minimum length and, as len - 1 = 2, the loop step; index 0 is never
        // read.
        int len = 3;
        // 电池信息的参数成对出现，长度为偶数或小于3时是错误格式
        if (arguments.length % 2 == 0 || arguments.length < len) {
            LogUtils.logError(TAG, "Error battery format! error length:%s",
                    String.valueOf(arguments.length));
            CompressLogger.instance().log(5, 1941,
                TAG, "Error battery format! error length:%s", String.valueOf(arguments.length));
            return;
        }
        // 从下标1开始按键值对解析
        SparseArray<Integer> batteryInfo = new SparseArray<>();
        for (int i = 1; i < arguments.length; i += len - 1) {
            try {
                // SparseArray.put replaces earlier values, so a repeated key keeps its last value.
                batteryInfo.put(Integer.parseInt(arguments[i].toString()),
                        Integer.parseInt(arguments[i + 1].toString()));
            } catch (NumberFormatException e) {
                LogUtils.logError(TAG, "arguments[i] : %s" + "arguments[i+1] : %s",
                        arguments[i], arguments[i + 1]);
                CompressLogger.instance().log(5, 1942,
                    TAG, "arguments[i] : %s" + "arguments[i+1] : %s", arguments[i], arguments[i + 1]);
            }
        }
        // Built before the device checks; if the device or MAC is rejected below, the parsed info
        // is discarded.
        DeviceBatteryInfo deviceBatteryInfo = DeviceBatteryInfo.createFromAtCommand(batteryInfo);
        LogUtils.logInfo(TAG, "parse battery is %s", batteryInfo.toString());
        CompressLogger.instance().log(3, 1943,
            TAG, "parse battery is %s", batteryInfo.toString());
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (device == null) {
            LogUtils.logError(TAG, "device is null");
            CompressLogger.instance().log(5, 1945,
                TAG, "device is null");
            return;
        }
        String address = device.getAddress();
        // An address that fails checkMac is never passed to DeviceBatteryManager.
        if (!BluetoothUtils.checkMac(address)) {
            LogUtils.logError(TAG, "mac is invalid");
            CompressLogger.instance().log(5, 1944,
                TAG, "mac is invalid");
            return;
        }
        final DeviceBatteryManager instance = DeviceBatteryManager.getInstance();
        instance.updateAtBatteryInfo(address, deviceBatteryInfo);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            LogUtils.logWarning(TAG, "ATReceiver action is null");
            CompressLogger.instance().log(4, 1939,
                TAG, "ATReceiver action is null");
            return;
        }
        if (BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT.equals(action)) {
            parseBatteryInfo(intent);
        }
    }
}

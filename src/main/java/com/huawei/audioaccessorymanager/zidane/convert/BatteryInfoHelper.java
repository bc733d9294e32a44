/*
 * Fetches earbud battery data over Bluetooth, converts it into a BatteryInfo and pushes it to the
 * FA form as UTF-8 JSON through AZServiceManager under DataType.BATTERY_INFO. Data arrives two
 * ways: a one-off MbbCommandSender query in requestBattery, and device notifications that
 * registerBatteryListener subscribes to. Both paths end in buildBatteryInfo.
 * registerBatteryListener runs the query before subscribing, so the form gets a value without
 * waiting for a push. unregisterBatteryListener removes the subscription by the same TAG key, and
 * one shared instance comes from a lazy holder class.
 */
package com.huawei.audioaccessorymanager.zidane.convert;

import androidx.annotation.NonNull;

import com.huawei.audioaccessorymanager.zidane.bean.BatteryInfo;
import com.huawei.audioaccessorymanager.zidane.bean.DataType;
import com.huawei.audioaccessorymanager.zidane.form.AZServiceManager;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class BatteryInfoHelper {
    private static final String TAG = "BatteryInfoHelper";

    public static BatteryInfoHelper getInstance() {
        return BatteryInfoHelper.SingletonHolder.INSTANCE;
    }

    /**
     * The result arrives asynchronously through the callback. Nothing is sent to the form when the
     * MAC fails validation.
     */
    public void requestBattery(String mac) {
        LogUtils.logInfo(TAG, "getBattery mac = %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance()
                .log(3, 2809, TAG, "getBattery mac = %s", BluetoothUtils.convertMac(mac));
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logInfo(TAG, "Mac is invalid");
            CompressLogger.instance().log(3, 2810, TAG, "Mac is invalid");
            return;
        }
        MbbCommandSender.getInstance().getBatteryPercent(mac, new ResultCallback<BatteryPercent2>() {
            @Override
            public void onSuccess(BatteryPercent2 bp) {
                LogUtils.logInfo(TAG, "BatteryPercent: %s", Arrays.toString(bp.getArrayBattery()));
                CompressLogger.instance().log(3, 2853,
                        TAG, "BatteryPercent: %s", Arrays.toString(bp.getArrayBattery()));
                /* 发送电量信息到FA Form */
                BatteryInfo batteryInfo = buildBatteryInfo(bp);
                String jsonStr = GsonUtils.objToJson(batteryInfo);
                LogUtils.logInfo(TAG, "getBattery onSuccess jsonStr = %s", jsonStr);
                CompressLogger.instance().log(3, 2854,
                        TAG, "getBattery onSuccess jsonStr = %s", jsonStr);
                // Same data type and JSON shape as onBatteryChange, so the form receives queried
                // and pushed values identically.
                AZServiceManager.getInstance().sendMessageToFA(DataType.BATTERY_INFO.value(), mac,
                        jsonStr.getBytes(StandardCharsets.UTF_8));
            }

            @Override
            public void onFailed(int errCode) {
                // On failure the error code is dropped and no message is sent to the form.
                LogUtils.logInfo(TAG, "getBattery onFailed");
                CompressLogger.instance().log(3, 2855, TAG, "getBattery onFailed");
            }
        });
    }

    @NonNull
    public BatteryInfo buildBatteryInfo(BatteryPercent2 bp) {
        /* 封装电量数据 */
        BatteryInfo batteryInfo = new BatteryInfo();
        batteryInfo.setArrayBattery(bp.getArrayBattery());
        // The array is fixed at four slots. Slots past the length of the device's charging array
        // stay false, a source value of 1 maps to true, and any other value maps to false.
        boolean []chargingState = new boolean[4];
        for (int i = 0; i < bp.getChargingState().length; i++) {
            chargingState[i] = bp.getChargingState()[i] == 1;
        }
        batteryInfo.setChargingState(chargingState);
        batteryInfo.setMinBattery(bp.getMinBattery());

        // Indexes 0 and 1 feed the merge decision below as lBattery and rBattery.
        int lBattery = bp.getArrayBattery()[0];
        int rBattery = bp.getArrayBattery()[1];
        //检测异常，避免合并弹窗显示
        if (lBattery <= 0 || rBattery <= 0) {
            batteryInfo.setMerge(false);
        } else if (bp.getInBoxFlags()[0] == bp.getInBoxFlags()[1] && bp.getInBoxFlags()[0] != -1
                && Math.abs(lBattery - rBattery) <= 15) {
            batteryInfo.setMerge(true);
        }
        // The three ranges cover every integer without overlap, so exactly one slot is true: above
        // 20 sets index 0, 11 to 20 sets index 1, and 10 or less sets index 2. For example, a
        // minimum of 15 yields false, true, false.
        boolean []batteryBg = new boolean[3];
        if (bp.getMinBattery() > 20) {
            batteryBg[0] = true;
        }
        if (bp.getMinBattery() > 10
                && bp.getMinBattery() <= 20) {
            batteryBg[1] = true;
        }
        if (bp.getMinBattery() <= 10) {
            batteryBg[2] = true;
        }
        batteryInfo.setBatteryBg(batteryBg);
        return batteryInfo;
    }

    public void onBatteryChange(String mac, BatteryPercent2 percent) {
        LogUtils.logInfo(TAG, "onBatteryChange:%s--batteryPercent:%s", BluetoothUtils.convertMac(mac),
                GsonUtils.objToJson(percent));
        CompressLogger.instance().log(3, 2807, TAG, "onBatteryChange:%s--batteryPercent:%s",
                BluetoothUtils.convertMac(mac), GsonUtils.objToJson(percent));
        BatteryInfo batteryInfo = buildBatteryInfo(percent);
        String jsonStr = GsonUtils.objToJson(batteryInfo);
        LogUtils.logInfo(TAG, "onBatteryChange jsonStr = %s", jsonStr);
        CompressLogger.instance().log(3, 2808, TAG, "onBatteryChange jsonStr = %s", jsonStr);
        AZServiceManager.getInstance().sendMessageToFA(DataType.BATTERY_INFO.value(), mac,
                jsonStr.getBytes(StandardCharsets.UTF_8));
    }

    public void registerBatteryListener(String mac) {
        LogUtils.logInfo(TAG, "registerBatteryListener");
        CompressLogger.instance().log(3, 2805, TAG, "registerBatteryListener");
        requestBattery(mac);
        // Keyed by the MAC and TAG pair, the same pair unregisterBatteryListener passes.
        BluetoothDeviceManager.getInstance().registerNotifyListener(mac, TAG, event -> {
            if (event == null) {
                return;
            }
            // Only events with command 1 and flags 39 are parsed as battery reports. All other
            // events are ignored.
            if ((event.getCommand() == 1
                    && event.getFlags() == 39)) {
                BatteryPercent2 bp = CommandParser.parseBatteryResult(event.getAppData());
                LogUtils.logInfo(TAG, "Report battery: %s", bp);
                CompressLogger.instance().log(3, 2811, TAG, "Report battery: %s", bp);
                onBatteryChange(mac, bp);
            }
        });
    }

    public void unregisterBatteryListener(String mac) {
        LogUtils.logInfo(TAG, "unregisterBatteryListener");
        CompressLogger.instance().log(3, 2806, TAG, "unregisterBatteryListener");
        BluetoothDeviceManager.getInstance().unregisterNotifyListener(mac, TAG);
    }

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * guarantees a single instance without explicit locking.
     */
    private static class SingletonHolder {
        private static final BatteryInfoHelper INSTANCE = new BatteryInfoHelper();
    }
}

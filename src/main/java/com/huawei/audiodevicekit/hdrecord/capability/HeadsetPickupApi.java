/*
 * Answers sound-pickup flag queries and toggles for a headset, choosing a transport by Android
 * version. Below Android R (API 30) it works on Bluetooth device metadata directly: key 10024
 * selects a strategy, key 10005 tells whether recording is supported, and key 10011 holds the
 * on/off switch. From R on, getFlags and checkFlag send command bundles through AamSdkManager
 * instead. getFlags returns three booleans in the order support, active, open, and checkFlag
 * reports outcomes to the listener field when it is set.
 */
package com.huawei.audiodevicekit.hdrecord.capability;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothDeviceHelper;
import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.drouter.api.state.FlagApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

@Service(cache = 2,
        function = FlagApi.class,
        alias = "/hdrecord/service/HeadsetPickupApi")
public class HeadsetPickupApi implements FlagApi {
    /**
     * Optional; checkFlag skips notification while this is null.
     */
    private FlagListener listener;

    private static final String TAG = "HeadsetPickupApi";

    /**
     * Strategy codes read from key 10024; code 0 is also the fallback when no usable value is
     * found.
     */
    private static final int SOUNDPICKUP_STRATEGY_NEW = 2;

    private static final int SOUNDPICKUP_STRATEGY_OLD = 0;

    /**
     * Returns -1 for an invalid MAC. It returns the stored byte when key 10024 holds exactly one
     * byte equal to 1 or 2, and 0 otherwise: [2] gives 2, while [5] or no value gives 0.
     */
    private int querySoundPickupStrategy(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return -1;
        }
        int strategy = 0;
        Object metaData = BluetoothDeviceHelper.getMetadata(mac, 10024);
        byte[] metaValue = null;
        if (metaData instanceof byte[]) {
            metaValue = (byte[]) metaData;
        }

        if (metaValue != null && metaValue.length == 1
                && (metaValue[0] == 1 || metaValue[0] == SOUNDPICKUP_STRATEGY_NEW)) {
            LogUtils.logDebug(TAG, "getSoundPickupCap value:" + metaValue[0] + ",mac:" + BluetoothUtils.convertMac(mac));
            strategy = metaValue[0];
        }
        return strategy;
    }

    /**
     * True only when key 10005 holds exactly one byte equal to 1; the MAC is not validated here.
     */
    private boolean queryRecordSupport(String mac) {
        boolean isHdSupport = false;
        Object metadata = BluetoothDeviceHelper.getMetadata(mac, 10005);
        byte[] data = null;
        if (metadata instanceof byte[]) {
            data = (byte[]) metadata;
        }
        if (data != null && data.length == 1 && data[0] == 1) {
            LogUtils.logInfo(TAG, "queryRecordSupport device support true | %s", BluetoothUtils.convertMac(mac));
            CompressLogger.instance().log(Log.DEBUG, 5957,
                    TAG, "queryRecordSupport device support true | %s", BluetoothUtils.convertMac(mac));
            isHdSupport = true;
        } else if (data != null && data.length > 0) {
            LogUtils.logInfo(TAG, "queryRecordSupport:%s,device support false %s", data[0], BluetoothUtils.convertMac(mac));
            CompressLogger.instance().log(Log.DEBUG, 5958,
                    TAG, "queryRecordSupport:%s,device support false %s", data[0], BluetoothUtils.convertMac(mac));
        }

        return isHdSupport;
    }

    private boolean queryRecordSwitch(String mac) {
        boolean isHdEnable = false;
        byte[] temp = null;
        Object metadata = BluetoothDeviceHelper.getMetadata(mac, 10011);
        if (metadata instanceof byte[]) {
            temp = (byte[]) metadata;
        }
        // A single byte of 0 means off and any other byte means on; absent or wrong-length data is
        // logged as a failure and counts as off.
        if (temp != null && temp.length == 1) {
            if (0 == temp[0]) {
                LogUtils.logInfo(TAG, "queryRecordSwitch off:%s", BluetoothUtils.convertMac(mac));
                CompressLogger.instance().log(Log.DEBUG, 5960,
                        TAG, "queryRecordSwitch off:%s", BluetoothUtils.convertMac(mac));
                return isHdEnable;

            } else {
                LogUtils.logInfo(TAG, "queryRecordSwitch on：%s", BluetoothUtils.convertMac(mac));
                CompressLogger.instance().log(Log.DEBUG, 5961,
                        TAG, "queryRecordSwitch on：%s", BluetoothUtils.convertMac(mac));
                isHdEnable = true;
                return isHdEnable;
            }
        } else {
            LogUtils.logWarning(TAG, "queryRecordSwitch fail:%s", BluetoothUtils.convertMac(mac));
            CompressLogger.instance().log(Log.INFO, 5959,
                    TAG, "queryRecordSwitch fail:%s", BluetoothUtils.convertMac(mac));
        }
        return isHdEnable;
    }

    @Override
    public boolean checkFlag(boolean isCheck, String mac) {
        boolean isSetSuc = false;
        // Before Android R the switch byte is written directly, 1 for on and 0 for off. The
        // listener hears the requested value only if the write succeeded.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // 设置值为1表示开，0表示关
            isSetSuc = BluetoothDeviceHelper.setMetadataValue(mac,
                    10011,
                    new byte[]{(byte) (isCheck ? 1 : 0)});
            if (isSetSuc && listener != null) {
                listener.onFlagChanged(isCheck);
            }
        } else {
            // From R on the request goes out as command 4 with keys setValue and mac; the reply's
            // setResult becomes the return value.
            Bundle bundleSet = new Bundle();
            bundleSet.putBoolean("setValue", isCheck);
            bundleSet.putString("mac", mac);
            Bundle bundle = AamSdkManager.getInstance().setBundle((byte) 4, bundleSet);
            // A null reply leaves the result false and notifies no one.
            if (bundle != null) {
                if (listener != null) {
                    // The listener gets whether setResult matches the request: isCheck false with
                    // setResult false reports true.
                    listener.onFlagChanged(bundle.getBoolean("setResult") == isCheck);
                }
                isSetSuc = bundle.getBoolean("setResult");
            }
        }
        return isSetSuc;
    }

    @Override
    public boolean[] getFlags(String mac) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            LogUtils.logDebug(TAG, "sdk version <30");
            return queryPickupStatesByStrategy(mac);
        } else {
            // With command 3, each missing reply key defaults to false, and a null reply returns
            // all three false.
            boolean[] isSupportOpenClose = new boolean[]{false, false, false};
            Bundle bundleReq = new Bundle();
            bundleReq.putString("mac", mac);
            Bundle bundle = AamSdkManager.getInstance().getBundle((byte) 3, bundleReq);
            if (bundle == null) {
                return isSupportOpenClose;
            }
            isSupportOpenClose[0] = bundle.getBoolean("isSupport", false);
            isSupportOpenClose[1] = bundle.getBoolean("isActive", false);
            isSupportOpenClose[2] = bundle.getBoolean("isOpen", false);
            return isSupportOpenClose;
        }
    }

    /**
     * 通过策略查询设备是否支持拾音改善和拾音改善状态
     */
    public boolean[] queryPickupStatesByStrategy(String mac) {
        boolean[] isSupportOpenClose = new boolean[]{false, false, false};

        // 读取拾音改善的策略
        int strategy = querySoundPickupStrategy(mac);
        // Strategy 2 reads the switch only when support is confirmed, so an unsupported device
        // reports open false. Strategy 0 reads the switch regardless. Strategy 1, and -1 from an
        // invalid MAC, leave all three false.
        switch (strategy) {
            case SOUNDPICKUP_STRATEGY_NEW: // 新策略：支持高清录音时才查询开关状态
                LogUtils.logDebug(TAG, "new strategy:" + BluetoothUtils.convertMac(mac));
                boolean recordSupport = queryRecordSupport(mac);
                isSupportOpenClose[0] = recordSupport;
                // In both metadata strategies, active simply mirrors support.
                isSupportOpenClose[1] = recordSupport;
                if (isSupportOpenClose[1]) {
                    boolean recordSwitch = queryRecordSwitch(mac);
                    isSupportOpenClose[2] = recordSwitch;
                }
                break;
            case SOUNDPICKUP_STRATEGY_OLD: // 旧策略：直接查询高清录音的开关状态
                LogUtils.logDebug(TAG, "old strategy:" + BluetoothUtils.convertMac(mac));
                // recordSupport was declared under the previous case label; all labels of a switch
                // share one block scope, so this case assigns it instead of redeclaring it.
                recordSupport = queryRecordSupport(mac);
                isSupportOpenClose[0] = recordSupport;
                isSupportOpenClose[1] = recordSupport;
                boolean recordSwitch = queryRecordSwitch(mac);
                isSupportOpenClose[2] = recordSwitch;
                break;
            case 1:
                LogUtils.logDebug(TAG, "new strategy not support!!!");
                break;
            default:
                LogUtils.logDebug(TAG, "error get strategy");
                break;
        }
        return isSupportOpenClose;
    }

}

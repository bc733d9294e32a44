package com.huawei.capsule;

import android.content.Context;
import android.provider.Settings;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bean.DeviceStatus;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

/**
 * Checks the capsules make before showing: device state from the DeviceConnectSoftBus status
 * table and whether capsule windows can be drawn at all.
 */
public class CapsuleUtils {
    private static final String TAG = "CapsuleUtils";

    private CapsuleUtils() {
    }

    private static DeviceStatus getStatus(String mac) {
        if (!BluetoothUtils.checkMac(mac) || DeviceConnectSoftBus.getInstance2().getDeviceStatuses() == null) {
            return null;
        }
        return DeviceConnectSoftBus.getInstance2().getDeviceStatuses().get(mac);
    }

    /**
     * A capsule is an overlay window, so a capsule feature works only while the app may draw
     * over other apps.
     */
    public static boolean isFeatureEnabled(int feature) {
        Context context = BaseUtils.getInstance().getContext();
        boolean isEnabled = context != null && Settings.canDrawOverlays(context);
        LogUtils.logDebug(TAG, "isFeatureEnabled feature = " + feature + ", enabled = " + isEnabled);
        return isEnabled;
    }

    public static boolean isDeviceConnected(String mac) {
        DeviceStatus status = getStatus(mac);
        return status != null && status.isBtConnected();
    }

    /**
     * The headset reports a multiple-connection capability of 1 when it can hold two hosts.
     */
    public static boolean isDualConnectSupported(String mac) {
        DeviceStatus status = getStatus(mac);
        return status != null && status.getMultipleConnectionCapability() == 1;
    }

    /**
     * The stored dual-connection switch state is 1 when the switch is on.
     */
    public static boolean isDualConnectSwitchOn(String mac) {
        DeviceStatus status = getStatus(mac);
        return status != null && status.getDualConnSwitchState(mac) == 1;
    }

    /**
     * A capsule is shown for a connected device only.
     */
    public static boolean canShowCapsule(String mac) {
        boolean canShow = isDeviceConnected(mac);
        if (!canShow) {
            LogUtils.logInfo(TAG, "canShowCapsule device not connected");
            CompressLogger.instance().log(3, 0, TAG, "canShowCapsule device not connected");
        }
        return canShow;
    }
}

/*
 * Runs as a process-wide singleton that keeps one client callback and sends it Bundles holding a
 * type, a mac and a showEarplugDetection flag. Registering with type 5 sends that type at once and
 * starts listening to device connections. Registering with type 6 asks the fitting-detect service
 * whether it is ready and sends the answer. The smart charge command goes out through
 * MbbCommandSender. A success clears the device's reconnect flag and sends type 4, while a failure
 * sets the flag so that a later connect event can resend the command. clearCallback drops the
 * callback and, for type 5, stops the connection listener.
 */
package com.huawei.audioaccessorymanager.mainprocess;

import android.os.Bundle;
import android.os.RemoteException;

import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.devicemanager.constant.FeatureMbbState;
import com.huawei.audiodevicekit.drouter.api.lifecycle2.LifecycleApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.ByteUtils2;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class MainProcessApi {
    /**
     * Only one callback is kept. Each setCallback replaces the previous one whatever its type, and
     * clearCallback nulls it for any type.
     */
    private IMainProcessCallback mCallback;
    // true when the smart charge command failed and should be resent once the device reconnects
    private final Map<String, Boolean> mReconnectFlags = new HashMap<>();

    /**
     * The holder class is initialised on the first instance() call, and JVM class initialisation
     * makes sure INSTANCE is created only once.
     */
    private static class ServiceHolder {
        static final MainProcessApi INSTANCE = new MainProcessApi();
    }

    public static MainProcessApi instance() {
        return ServiceHolder.INSTANCE;
    }

    /**
     * The callback is stored before any notification, so the type 5 or type 6 message goes to the
     * new client. Any other type only stores the callback.
     */
    public void setCallback(IMainProcessCallback callback, String mac, int type) {
        this.mCallback = callback;
        if (type == 5) {
            showByType(mac, type);
            registerDeviceListener();
        }
        if (type == 6) {
            showFittingDetect(mac);
        }
    }

    /**
     * The command is a fixed two-byte prefix followed by the bytes from setSwitchMbb(17). If those
     * bytes are null or empty, only the prefix is returned; for example, 3 feature bytes give a
     * 5-byte command. The log line prints only the prefix.
     */
    public static byte[] getSmartChargeCommand() {
        byte[] smartChargeMbb = {43, -76};
        byte[] featureMbb = FeatureMbbState.SMART_CAP_CHARGING.setSwitchMbb(17);
        if (featureMbb == null || featureMbb.length == 0) {
            return smartChargeMbb;
        }
        LogUtils.i("MainProcessApi", "setFeatureSwitch sendMbb =%s", Arrays.toString(smartChargeMbb));
        CompressLogger.instance().log(3, 3166, "MainProcessApi", "setFeatureSwitch sendMbb =%s", new Object[]{Arrays.toString(smartChargeMbb)});
        return ByteUtils2.concatBytes(smartChargeMbb, featureMbb);
    }

    private void registerDeviceListener() {
        // The listener is registered under the fixed key "MainProcessApi", the same key
        // clearCallback later unregisters.
        DeviceConnectSoftBus.getInstance().registerListener("MainProcessApi", new IDeviceConnectListener() {
            @Override
            public void onDevConnected(String mac, DeviceInfo deviceInfo) {
                LogUtils.e("MainProcessApi", "onDevConnected mac==%s", BluetoothUtils.convertMac(mac));
                CompressLogger.instance().log(5, 3146, "MainProcessApi", "onDevConnected mac==%s", new Object[]{BluetoothUtils.convertMac(mac)});
                // A resend happens only when the entry is true. A missing entry or a false one
                // does nothing. A disconnect removes the entry, so a flag set before a disconnect
                // is gone by the next connect; only a connect event that arrives while the entry
                // is still true triggers the resend.
                Boolean isReconnected = MainProcessApi.this.mReconnectFlags.get(mac);
                if (isReconnected != null && isReconnected.booleanValue()) {
                    MainProcessApi.this.sendSmartChargeMsg(mac);
                }
            }

            @Override
            public void onDevDisConnected(String mac, String tip) {
                MainProcessApi.this.mReconnectFlags.remove(mac);
                LogUtils.e("MainProcessApi", "onDevDisConnected mac==%s", BluetoothUtils.convertMac(mac));
                CompressLogger.instance().log(5, 3147, "MainProcessApi", "onDevDisConnected mac==%s", new Object[]{BluetoothUtils.convertMac(mac)});
            }

            @Override
            public void onDevBtConnected(String mac, String tip) {
            }

            @Override
            public void refreshFeatureConfig(FeatureConfig featureConfig) {
            }
        });
    }

    /**
     * Sends type 1 with an empty mac.
     */
    public void showDefault() {
        notifyCallback(1, "");
    }

    public void showByType(String mac, int type) {
        LogUtils.i("MainProcessApi", "show isShowByType", new Object[0]);
        CompressLogger.instance().log(3, 3165, "MainProcessApi", "show isShowByType", new Object[0]);
        notifyCallback(type, mac);
    }

    public void sendSmartChargeMsg(String mac) {
        LogUtils.i("MainProcessApi", "sendSmartChargeMsg", new Object[0]);
        CompressLogger.instance().log(3, 3161, "MainProcessApi", "sendSmartChargeMsg", new Object[0]);
        // The command is sent with a timeout argument of 3000. Failure or timeout ends in
        // onFailed.
        MbbCommandSender.getInstance().sendCommandWithTimeout(mac, getSmartChargeCommand(), 3000, new ByteResultCallback() {
            @Override
            public void onSuccess(byte[] result) {
                // A success stores false, so a later connect event does not resend, and the client
                // is told type 4 for this mac.
                MainProcessApi.this.mReconnectFlags.put(mac, false);
                MainProcessApi.this.notifyCallback(4, mac);
                LogUtils.i("MainProcessApi", "send SmartChargeMsg Success", new Object[0]);
                CompressLogger.instance().log(3, 3152, "MainProcessApi", "send SmartChargeMsg Success", new Object[0]);
            }

            @Override
            public void onFailed(int errorCode) {
                MainProcessApi.this.mReconnectFlags.put(mac, true);
                LogUtils.i("MainProcessApi", "send SmartChargeMsg Failed", new Object[0]);
                CompressLogger.instance().log(3, 3153, "MainProcessApi", "send SmartChargeMsg Failed", new Object[0]);
            }
        });
    }

    public void notifyCallback(int type, String mac) {
        notifyCallbackWithData(type, mac, false);
    }

    /**
     * Puts type, mac and showEarplugDetection in one Bundle. With no callback set, the call only
     * logs. A RemoteException is logged and swallowed, so callers never see a delivery failure.
     * When the callback is a remote Proxy, the call waits for the other process, because the Proxy
     * uses a two-way transaction.
     */
    public void notifyCallbackWithData(int type, String mac, boolean showEarplugDetection) {
        if (this.mCallback != null) {
            try {
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putString("mac", mac);
                bundle.putBoolean("showEarplugDetection", showEarplugDetection);
                this.mCallback.onServersCallBack(bundle);
                LogUtils.i("MainProcessApi", "setServiceCallBack type =%s", String.valueOf(type));
                CompressLogger.instance().log(3, 3162, "MainProcessApi", "setServiceCallBack type =%s", new Object[]{String.valueOf(type)});
            } catch (RemoteException e) {
                LogUtils.e("MainProcessApi", "setServiceCallBack error", new Object[0]);
                CompressLogger.instance().log(5, 3163, "MainProcessApi", "setServiceCallBack error", new Object[0]);
            }
        } else {
            LogUtils.e("MainProcessApi", "setServiceCallBack nullptr", new Object[0]);
            CompressLogger.instance().log(5, 3164, "MainProcessApi", "setServiceCallBack nullptr", new Object[0]);
        }
    }

    /**
     * The callback is cleared for every type, but the device listener is unregistered only for
     * type 5, the only type that registers it.
     */
    public void clearCallback(int type) {
        this.mCallback = null;
        if (type == 5) {
            DeviceConnectSoftBus.getInstance().unregisterListener("MainProcessApi");
        }
    }

    /**
     * The fitting-detect service is looked up by its router path, and if none is found nothing is
     * sent. Otherwise its isReady(mac, null) result becomes the showEarplugDetection value of a
     * type 6 message.
     */
    public void showFittingDetect(String mac) {
        LifecycleApi fittingDetectService = DRouterHelper.create(LifecycleApi.class, "/fittingdetect/service/FittingDetectApi");
        if (fittingDetectService != null) {
            boolean detectServiceShow = fittingDetectService.isReady(mac, null);
            LogUtils.i("MainProcessApi", "fittingDetectService-detectServiceShow=%s", Boolean.valueOf(detectServiceShow));
            CompressLogger.instance().log(3, 3167, "MainProcessApi", "fittingDetectService-detectServiceShow=%s", new Object[]{Boolean.valueOf(detectServiceShow)});
            notifyCallbackWithData(6, mac, detectServiceShow);
        }
    }

    /**
     * Uses the same lookup and calls startService(mac, null, 0) without notifying the client.
     */
    public void hideFittingDetect(String mac) {
        LifecycleApi fittingDetectService = DRouterHelper.create(LifecycleApi.class, "/fittingdetect/service/FittingDetectApi");
        if (fittingDetectService != null) {
            fittingDetectService.startService(mac, null, 0);
        }
    }
}

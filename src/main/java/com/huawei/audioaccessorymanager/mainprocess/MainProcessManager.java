/*
 * Keeps a single link from this process to MainProcessService and relays what that service sends
 * back. connectDevice records the device address and user id. If a binder proxy already exists, it
 * re-registers the callback stub for the new address. Otherwise it binds, and onServiceConnected
 * does the registration. Bundles from the service arrive on the stub and are passed to both
 * registered listeners. updateByMac and sendSmartCharge send action codes through checkData, but
 * only while the proxy is set; otherwise they just log.
 */
package com.huawei.audioaccessorymanager.mainprocess;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import app.audio.util.BaseUtils;

import com.huawei.audioaccessorymanager.mainprocess.constant.MainProcessConstant;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

public class MainProcessManager {
    private static final String TAG = "MainProcessManager";

    /**
     * Class initialization of the holder runs once, on the first getInstance call, so the instance
     * is created lazily without explicit locking.
     */
    private static final class Holder {
        private static final MainProcessManager INSTANCE = new MainProcessManager();
    }

    /**
     * 单例实现方法
     *
     * @return MainProcessManager
     */
    public static MainProcessManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Starts empty and is replaced from the "DEVICE_ADDRESS" entry of the bundle given to
     * connectDevice. If the bundle lacks that key, Bundle.getString returns null and that null is
     * stored. It is read when registering and in sendSmartCharge.
     */
    private String deviceAddress = "";

    /**
     * Non-null only between onServiceConnected and disconnection or unbinding; every call to the
     * service is gated on it.
     */
    private IMainProcessService serviceProxy;

    /**
     * Last value passed to connectDevice; it keys registerProcessService, unregisterProcessService
     * and the MainProcessApi callbacks.
     */
    private int userId;

    private ServiceCallBack serviceCallBack;

    /**
     * Holds the listener given to setServiceCallBackOld.
     */
    private ServiceCallBackOld serviceCallBackNew;

    private final IMainProcessCallback serverCallBackStub = new IMainProcessCallback.IMainProcessCallbackStub() {
        @Override
        public void onServersCallBack(Bundle bundle) {
            LogUtils.i(TAG, "onServersCallBack");
            CompressLogger.instance().log(3, 3178, TAG, "onServersCallBack");

            // Reads the field into a local once, so a setter clearing it between the null check
            // and the call cannot cause a NullPointerException.
            ServiceCallBack callBack = serviceCallBack;
            if (callBack != null) {
                callBack.serviceCallBack(bundle);
            }

            // Both listeners get the same bundle; either, both or neither may be set.
            ServiceCallBackOld callBackNew = serviceCallBackNew;
            if (callBackNew != null) {
                callBackNew.serviceCallBack(bundle);
            }
        }
    };

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            LogUtils.i(TAG, "onServiceConnected =%s", BluetoothUtils.convertMac(deviceAddress));
            CompressLogger.instance()
                .log(3, 3148, TAG, "onServiceConnected =%s", BluetoothUtils.convertMac(deviceAddress));
            // Registration happens here, reading deviceAddress and userId at connection time. A
            // connectDevice call made while binding was pending therefore has its values used.
            serviceProxy = IMainProcessService.IMainProcessServiceStub.asInterface(iBinder);
            try {
                if (serviceProxy != null) {
                    serviceProxy.registerProcessService(serverCallBackStub, deviceAddress, userId);
                }
            } catch (RemoteException e) {
                LogUtils.e(TAG, "RemoteException: %s", String.valueOf(e));
                CompressLogger.instance()
                    .log(5, 3149, TAG, "RemoteException: %s", String.valueOf(e));
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            LogUtils.i(TAG, "onServiceDisconnected");
            CompressLogger.instance().log(3, 3150, TAG, "onServiceDisconnected");
            // Nothing was registered if the proxy was never obtained.
            if (serviceProxy == null) {
                return;
            }
            try {
                serviceProxy.unregisterProcessService(userId);
            } catch (RemoteException e) {
                LogUtils.e(TAG, "RemoteException :%s", String.valueOf(e));
                CompressLogger.instance()
                    .log(5, 3151, TAG, "RemoteException :%s", String.valueOf(e));
            }
            // Cleared so later sends log "nullptr" instead of calling a lost binder.
            serviceProxy = null;
        }
    };

    /**
     * 通信回调
     */
    public interface ServiceCallBack {
        void serviceCallBack(Bundle bundle);
    }

    /**
     * 通信回调
     */
    public interface ServiceCallBackOld {
        void serviceCallBack(Bundle bundle);
    }

    /**
     * 绑定service
     */
    public void bindService2() {
        // Binds with the same connection object, so registration still happens in
        // onServiceConnected. It does not set the address or user id, so whatever values were last
        // stored are used.
        Intent startIntent = new Intent(BaseUtils.getInstance().getContext(), MainProcessService.class);
        BaseUtils.getInstance().getContext().bindService(startIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 解除绑定
     */
    public void unbindService2() {
        if (serviceConnection == null) {
            return;
        }
        // The MainProcessApi callback for the current user is cleared before unbinding. Android
        // does not call onServiceDisconnected on unbindService, so the proxy is cleared here
        // directly.
        MainProcessApi.instance().clearCallback(userId);
        BaseUtils.getInstance().getContext().unbindService(serviceConnection);
        serviceProxy = null;
    }

    /**
     * 连接设备
     *
     * @param bundle 附带的数据
     * @param userId 设备的userid
     */
    public void connectDevice(Bundle bundle, int userId) {
        // The user id is updated even when the bundle is null.
        this.userId = userId;
        if (bundle != null) {
            deviceAddress = bundle.getString("DEVICE_ADDRESS");
        }
        // Already connected: unregister and register again so the service ties the stub to the new
        // address. For example, switching from device A to device B under the same user id
        // replaces A's registration.
        if (serviceProxy != null) {
            try {
                serviceProxy.unregisterProcessService(userId);
                serviceProxy.registerProcessService(serverCallBackStub, deviceAddress, userId);
            } catch (RemoteException e) {
                LogUtils.e(TAG, "RemoteException :%s", String.valueOf(e));
                CompressLogger.instance()
                    .log(5, 3154, TAG, "RemoteException :%s", String.valueOf(e));
            }
            // MainProcessApi.notifyCallback is only called on API level 26 (O) and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                MainProcessApi.instance().notifyCallback(userId, deviceAddress);
            }
            return;
        }
        // Not connected and no bundle: nothing is bound and the call has no effect beyond storing
        // the user id.
        if (bundle != null) {
            LogUtils.i(TAG, "bindService");
            CompressLogger.instance().log(3, 3155, TAG, "bindService");
            Intent intent = new Intent(BaseUtils.getInstance().getContext(), MainProcessService.class);
            BaseUtils.getInstance().getContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * 通过经典蓝牙mac地址更新
     *
     * @param mac 经典蓝牙mac地址
     */
    public void updateByMac(String mac) {
        // Sends the mac passed in, not the stored deviceAddress, under
        // ACTION_CLICK_EARPLUG_DETECTION.
        if (serviceProxy != null) {
            Bundle bundle = new Bundle();
            bundle.putString(MainProcessConstant.MAC, mac);
            try {
                serviceProxy.checkData(MainProcessConstant.ACTION_CLICK_EARPLUG_DETECTION, bundle);
            } catch (RemoteException e) {
                LogUtils.e(TAG, "RemoteException: %s", String.valueOf(e));
                CompressLogger.instance()
                    .log(5, 3159, TAG, "RemoteException: %s", String.valueOf(e));
            }
        } else {
            LogUtils.e(TAG, "updateByMac nullptr");
            CompressLogger.instance().log(5, 3160, TAG, "updateByMac nullptr");
        }
    }

    /**
     * 发送消息
     * {@link MainProcessConstant#ACTION_CLICK_SMART_CHARGE} 点击智能充电
     */
    public void sendSmartCharge() {
        if (serviceProxy != null) {
            try {
                LogUtils.i(TAG, "smartCharge sendMsg");
                CompressLogger.instance().log(3, 3156, TAG, "smartCharge sendMsg");

                // 发送信息
                Bundle bundle = new Bundle();
                // Unlike updateByMac, this uses the address stored by connectDevice.
                bundle.putString(MainProcessConstant.MAC, deviceAddress);
                serviceProxy.checkData(MainProcessConstant.ACTION_CLICK_SMART_CHARGE, bundle);
            } catch (RemoteException e) {
                LogUtils.e(TAG, "RemoteException: %s", String.valueOf(e));
                CompressLogger.instance()
                    .log(5, 3157, TAG, "RemoteException: %s", String.valueOf(e));
            }
        } else {
            LogUtils.e(TAG, "sendMsgData nullptr");
            CompressLogger.instance().log(5, 3158, TAG, "sendMsgData nullptr");
        }
    }

    /**
     * 设置CallBack
     *
     * @param callBack ServiceCallBackOld
     */
    public void setServiceCallBackOld(ServiceCallBackOld callBack) {
        // Replaces any earlier listener; passing null stops delivery to this slot.
        serviceCallBackNew = callBack;
    }

    /**
     * 设置CallBack
     *
     * @param callBack ServiceCallBack
     */
    public void setServiceCallBack(ServiceCallBack callBack) {
        serviceCallBack = callBack;
    }
}

/*
 * Keeps one process-wide connection to OfflineFindService and passes its data on to a single
 * registered listener. bindOfflineService records the device address from the caller's bundle and
 * binds only for supported models. Once connected, the binder is wrapped, the AIDL callback is
 * registered and data code 1 is requested for that address. Each callback bundle then goes to
 * whatever ServiceCallBack is set at that moment. findService and currentMac are shared by the
 * connection, the getData methods and releaseService. The listener has to be set before binding,
 * or the reply to the first request is dropped.
 */
package com.huawei.audioaccessorymanager.offlinefind;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.drouter.api.offlinefind.model.OfflineFindState;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 离线寻回服务管理类
 *
 */
public class OfflineFindServiceManager {
    private static final String TAG = "OfflineFindServiceManager";

    /**
     * Binder proxy for the bound service. It is null until onServiceConnected runs and again after
     * releaseService, and while it is null getData and releaseService do nothing.
     */
    private IOfflineService findService;
    private ServiceCallBack serviceCallBack;
    /**
     * Address used by getData(byte). It starts empty and is replaced on every bindOfflineService
     * call with a non-null bundle, even when the model turns out to be unsupported. It becomes
     * null if the bundle has no DEVICE_ADDRESS.
     */
    private String currentMac = "";
    /**
     * Only stored and returned here. It starts at 0, and the atomic wrapper lets different threads
     * set and read it without locking.
     */
    private final AtomicInteger offlineConnectType = new AtomicInteger();
    private static final String NEARBYCLASS = "com.huawei.audionearby.service.NearbyProcessService";

    /**
     * 离线寻回的回调
     */
    public interface ServiceCallBack {
        void serviceCallBack(Bundle bundle);
    }

    /**
     * 单例的类
     */
    private static class SingletonHolder {
        /**
         * Created on the first getInstance call, when the holder class is initialised. JVM class
         * initialisation makes that creation happen once, even with concurrent callers.
         */
        final static OfflineFindServiceManager INSTANCE = new OfflineFindServiceManager();
    }

    /**
     * 获取单例
     */
    public static OfflineFindServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Registered with the service in onServiceConnected and unregistered in releaseService. It
     * logs each delivery and forwards the bundle unchanged.
     */
    private final IOfflineCallBack iOfflineCallBack = new IOfflineCallBack.Stub() {
        @Override
        public void onServersCallBack(Bundle bundle) {
            Object[] args = new Object[0];
            LogUtils.i(TAG, "iOfflineCallBack data", args);
            CompressLogger.instance().log(3, 2745, TAG, "iOfflineCallBack data", args);
            // Copied to a local first, so a concurrent setOnServiceCallBackListener(null) between
            // the check and the call cannot cause a NullPointerException. With no listener set,
            // the bundle is discarded.
            ServiceCallBack callBack = serviceCallBack;
            if (callBack != null) {
                callBack.serviceCallBack(bundle);
            }
        }
    };

    /**
     * 绑定服务
     */
    public void bindOfflineService(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        Object[] args = new Object[0];
        LogUtils.e(TAG, "bind the service", args);
        CompressLogger.instance().log(5, 2761, TAG, "bind the service", args);
        // Stored before the support check, so the address changes even when no bind follows.
        currentMac = bundle.getString("DEVICE_ADDRESS");
        String deviceModelId = bundle.getString("DEVICE_MODULE_ID");
        if (!OfflineFindHelper.isSupportOfflineFind(deviceModelId)) {
            return;
        }
        Intent intent = new Intent(BaseUtils.getInstance().getContext(), OfflineFindService.class);
        // BIND_AUTO_CREATE starts the service if it is not running. Callback registration and the
        // first request happen later, asynchronously, in conn.onServiceConnected.
        BaseUtils.getInstance().getContext().bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    /**
     * 解绑服务
     */
    public void unBindService() {
        if (conn != null) {
            // Runs before unbinding because Android does not call onServiceDisconnected for an
            // explicit unbind. On this path, this is the only place the callback is unregistered
            // and findService is cleared.
            releaseService();
            // Android's unbindService throws IllegalArgumentException for a connection that is not
            // bound, for example after bindOfflineService returned early for an unsupported model.
            BaseUtils.getInstance().getContext().unbindService(conn);
            Object[] args = new Object[0];
            LogUtils.e(TAG, "unbind the service", args);
            CompressLogger.instance().log(5, 2762, TAG, "unbind the service", args);
        }
    }

    /**
     * 注册回调
     */
    public void setOnServiceCallBackListener(ServiceCallBack serviceCallBack) {
        // Replaces any earlier listener; passing null stops forwarding.
        this.serviceCallBack = serviceCallBack;
    }

    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            Object[] args = {BluetoothUtils.convertMac(currentMac)};
            LogUtils.i(TAG, "onServiceConnected=====%s", args);
            CompressLogger.instance().log(3, 2766, TAG, "onServiceConnected=====%s", args);
            // asInterface returns a proxy for a remote binder, or the local object itself when the
            // service runs in this process.
            findService = IOfflineService.Stub.asInterface(service);
            try {
                if (findService != null) {
                    findService.regesiterOfflineCallback(iOfflineCallBack);
                    // Requests data code 1 for currentMac right after registering, so the reply
                    // reaches iOfflineCallBack.
                    getData((byte) 1);

                }
            } catch (RemoteException e) {
                // A failed registration is only logged. findService stays set, so later getData
                // calls still go to the service.
                Object[] errorArgs = {String.valueOf(e)};
                LogUtils.e(TAG, "RemoteException:%s", errorArgs);
                CompressLogger.instance().log(5, 2767, TAG, "RemoteException:%s", errorArgs);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            Object[] args = new Object[0];
            LogUtils.i(TAG, "onServiceDisconnected===", args);
            CompressLogger.instance().log(3, 2768, TAG, "onServiceDisconnected===", args);
            // Called when the service's process ends unexpectedly. The unregister call may then
            // fail with a RemoteException, which is logged, and findService is cleared either way.
            releaseService();
        }
    };

    private void releaseService() {
        // Local copy, so the null check and the calls use the same reference even if another
        // thread clears the field.
        IOfflineService service = findService;
        if (service != null) {
            try {
                service.unregesiterOfflineCallback();
            } catch (RemoteException e) {
                Object[] errorArgs = {String.valueOf(e)};
                LogUtils.e(TAG, "RemoteException:%s", errorArgs);
                CompressLogger.instance().log(5, 2769, TAG, "RemoteException:%s", errorArgs);
            }
            findService = null;
        }
    }

    /**
     * 从服务中拿到数据
     *
     * @param code 拿数据的码
     */
    public void getData(byte code) {
        Bundle data = new Bundle();
        // Wraps the current address under the key mac. With code 1 this is the same request that
        // is made on connect.
        data.putString("mac", currentMac);
        getData(code, data);
    }

    /**
     * 从服务中拿到数据
     *
     * @param code 拿数据的码
     * @param data 参数
     */
    public void getData(byte code, Bundle data) {
        // When the service is not connected, the request is dropped without any error.
        IOfflineService service = findService;
        if (service != null) {
            try {
                service.checkData(code, data);
            } catch (RemoteException e) {
                Object[] args = {String.valueOf(e)};
                LogUtils.e(TAG, "RemoteException:%s", args);
                CompressLogger.instance().log(5, 2760, TAG, "RemoteException:%s", args);
            }
        }
    }

    public int getOfflineConnectType() {
        return offlineConnectType.get();
    }

    public void setOfflineConnectType(int type) {
        offlineConnectType.set(type);
    }

    /**
     * 从其他入口启动离线寻回服务
     */
    public void otherEntranceStartOfflineService(OfflineFindState offlineFindState, String mac) {
        if (offlineFindState == null) {
            return;
        }
        boolean isAgreeOfflinePrivacy = PrivacySignManager.getInstance().isAgreeOfflinePrivacy();
        // Changes the caller's object: its connected flag is overwritten with whether the
        // offline-find privacy terms were agreed. That value is what gets serialised into data
        // below.
        offlineFindState.setConnected(isAgreeOfflinePrivacy);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("DEVICE_EVENT_ID", 203);
        bundle.putString("entrance", "otherEntrance");
        bundle.putString("DEVICE_ADDRESS", mac);
        // The box title doubles as the module ID, and the left title as the sub-module ID.
        bundle.putString("DEVICE_MODULE_ID", offlineFindState.getBoxTitle());
        bundle.putString("DEVICE_SUB_MODULE_ID", offlineFindState.getLeftTitle());
        bundle.putString("data", GsonUtils.objToJson(offlineFindState));
        bundle.putInt("DEVICE_SHARE_MEDIA", 0);
        intent.putExtras(bundle);
        // The service is addressed directly by package and class name rather than resolved from an
        // action. It is started, not bound, so no connection to it is kept here.
        intent.setComponent(new ComponentName("com.huawei.audioaccessorymanager", NEARBYCLASS));
        BaseUtils.getInstance().getContext().startService(intent);
    }
}

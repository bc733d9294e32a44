/*
 * Acts as a process-wide singleton that routes HD status from a device controller to registered
 * callbacks and passes setting requests through to that controller. Clients register a callback
 * keyed by name plus MAC address. The manager also listens for device connection events and keeps
 * its own placeholder entry, keyed by its tag plus the address, for connected devices. Status from
 * the controller arrives in HdStatusForwarder, which offers every map key to notifyListener; that
 * method keeps only keys ending with the address and posts the report to the main thread. init
 * registers the connection listener and starts the controller, and destroy undoes both.
 */
package com.huawei.audioaccessorymanager.smarthd;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.audioaccessorymanager.smarthd.callback.HdStatusListener;
import com.huawei.audioaccessorymanager.smarthd.callback.HdStatusService;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;
import com.huawei.audiodevicekit.drouter.smarthd.service.SmartHdService;
import com.huawei.audiodevicekit.drouter.smarthd.service.SmartHdStatusCallback;
import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.smarthd.type.SmartHdType;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;

import java.util.concurrent.ConcurrentHashMap;

/**
 * SmartHd通路管理类<br>
 * 用来维护客户端注册过来的回调
 */
public class SmartHdManager implements SmartHdService {
    private static final String TAG = "SHD_SmartHdService";

    // 远端服务设备管理
    private final HdStatusService hdController;
    // 回调客户端线程
    private final Handler mainHandler;

    /**
     * Keys are the name joined directly to the address; for example, name "demo" and address
     * "00:11:22:33:44:55" give "demo00:11:22:33:44:55". Matching relies on the address being the
     * suffix of the key. Because the map is a ConcurrentHashMap, the forwarder can iterate while
     * connection callbacks add or remove entries.
     */
    private final ConcurrentHashMap<String, HdStatusReporter> hdServiceMap;

    private SmartHdManager() {
        LogUtils.logInfo(TAG, "create");
        CompressLogger.instance().log(3, 3580, TAG, "create");
        hdServiceMap = new ConcurrentHashMap<>();
        hdController = new HdStatusService(new HdStatusForwarder());
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static SmartHdManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 分发HdStatus
     *
     * @param listenKey 注册监听的key
     * @param address mac地址
     * @param status 当前Hd状态
     * @param remove 是否需要清理缓存
     */
    private void notifyListener(String listenKey, String address, HdStatusBean status, boolean remove) {
        // Skips a key that does not end with the address, so a status reaches only the entries for
        // that device; an entry registered for another MAC is passed over.
        if (TextUtils.isEmpty(listenKey) || !listenKey.endsWith(address) || status == null) {
            return;
        }

        HdStatusReporter listenerStatus = hdServiceMap.get(listenKey);
        if (listenerStatus == null) {
            return;
        }

        // Reports are posted to the main looper, so the callbacks run there after this method
        // returns, possibly after the map has changed.
        if (remove) {
            // 上报移除
            mainHandler.post(() -> listenerStatus.reportRemove(status));
            // Only the manager's own tag-plus-address entry is removed here; client entries stay
            // until disconnectHd removes them.
            hdServiceMap.remove(TAG + address);
        } else {
            // 上报正常状态
            mainHandler.post(() -> listenerStatus.reportStatus(status));
        }
    }

    /**
     * Each setter logs the request with the MAC passed through convertMac, then returns the
     * controller's result unchanged.
     */
    @Override
    public boolean setCodecType(String name, String address, CodecType codec) {
        LogUtils.logInfo(TAG, "%s %s changeCodecType to %s", BluetoothUtils.convertMac(address), name,
                codec.name());
        CompressLogger.instance().log(3, 3587, TAG, "%s %s changeCodecType to %s",
                BluetoothUtils.convertMac(address), name, codec.name());
        return hdController.applyCodecType(name, address, codec);
    }

    @Override
    public boolean setHdLevel(String name, String address, int capability) {
        LogUtils.logInfo(TAG, "%s %s changeCodecType-int to %s", BluetoothUtils.convertMac(address), name,
                capability);
        CompressLogger.instance().log(3, 3588, TAG, "%s %s changeCodecType-int to %s",
                BluetoothUtils.convertMac(address), name, capability);
        return hdController.changeCodecType(name, address, capability);
    }

    @Override
    public boolean setCodecConfig(String name, String address, CodecConfig config) {
        LogUtils.logInfo(TAG, "%s %s changeCodecConfig to %s", BluetoothUtils.convertMac(address), name,
                config.getCodecType());
        CompressLogger.instance().log(3, 3589, TAG, "%s %s changeCodecConfig to %s",
                BluetoothUtils.convertMac(address), name, config.getCodecType());
        return hdController.changeCodecConfig(name, address, config);
    }

    /**
     * Reads the controller's cached status for the address; the map is not consulted.
     */
    @Override
    public HdStatusBean getHdStatus(String address) {
        return hdController.getHdStatusCached(address);
    }

    @Override
    public void registerHdStatus(String name, String address, SmartHdStatusCallback listener) {
        // Needs a non-empty name, an address accepted by checkMac and a non-null listener;
        // otherwise it returns without registering.
        if (TextUtils.isEmpty(name) || !BluetoothUtils.checkMac(address) || listener == null) {
            return;
        }

        LogUtils.logInfo(TAG, "addDeviceHdListener for %s-%s", name, BluetoothUtils.convertMac(address));
        CompressLogger.instance().log(3, 3583, TAG, "addDeviceHdListener for %s-%s", name,
                BluetoothUtils.convertMac(address));
        // Registering again with the same name and address replaces the earlier reporter, and with
        // it that reporter's last-sent status.
        hdServiceMap.put(name + address, new HdStatusReporter(name, address, listener));
        // Looks up the model id from the soft bus and passes it, with the address, to the
        // controller's addDevice.
        String model = DeviceConnectSoftBus.getInstance().resolveModelId(address);
        hdController.addDevice(address, model);
    }

    /**
     * Asks the controller to refresh status for the device; the map is not changed here.
     */
    @Override
    public void removeHdStatus(String name, String address) {
        LogUtils.logInfo(TAG, "%s %s refreshHdStatus", BluetoothUtils.convertMac(address), name);
        CompressLogger.instance().log(3, 3585, TAG, "%s %s refreshHdStatus",
                BluetoothUtils.convertMac(address), name);
        hdController.refreshHdStatus(name, address);
    }

    @Override
    public void setPriority(String address, PriorityMode mode) {
        LogUtils.logInfo(TAG, "%s changeHdSwitch to %s", BluetoothUtils.convertMac(address), mode.name());
        CompressLogger.instance().log(3, 3586, TAG, "%s changeHdSwitch to %s",
                BluetoothUtils.convertMac(address), mode.name());
        hdController.changeHdSwitch(address, mode);
    }

    @Override
    public void disconnectHd(String name, String address) {
        if (TextUtils.isEmpty(name) || !BluetoothUtils.checkMac(address)) {
            return;
        }

        LogUtils.logInfo(TAG, "removeDeviceHdListener for %s-%s", name,
                BluetoothUtils.convertMac(address));
        CompressLogger.instance().log(3, 3584, TAG, "removeDeviceHdListener for %s-%s", name,
                BluetoothUtils.convertMac(address));
        // Removes only the client's entry; the controller is not told.
        hdServiceMap.remove(name + address);
    }

    /**
     * SmartHd服务销毁
     */
    public void destroy() {
        LogUtils.logInfo(TAG, "destroy");
        CompressLogger.instance().log(3, 3582, TAG, "destroy");
        hdController.destroy();
        DeviceConnectSoftBus.getInstance().unregisterListener(TAG);
    }

    public void init() {
        LogUtils.logInfo(TAG, "init");
        CompressLogger.instance().log(3, 3581, TAG, "init");
        DeviceConnectSoftBus.getInstance().registerListener(TAG, connectListener);

        hdController.init();
    }

    private final IDeviceConnectListener connectListener = new IDeviceConnectListener() {
        @Override
        public void onDevConnected(String address, DeviceInfo deviceInfo) {
            LogUtils.logInfo(TAG, "%s spp-connect-signal", BluetoothUtils.convertMac(address));
            CompressLogger.instance().log(3, 3506, TAG, "%s spp-connect-signal",
                    BluetoothUtils.convertMac(address));
            // Without device info the controller gets no model, but a refresh is still requested.
            if (deviceInfo != null) {
                hdController.addDevice(address, deviceInfo.getDeviceModel());
            }
            hdController.refreshHdStatus("onDevConnected", address);
        }

        @Override
        public void onDevBtConnected(String address, String model) {
            // On the first BT connect for an address, this registers the device with the
            // controller and adds a placeholder reporter with an empty callback. That entry's key
            // is what lets later disconnect events for the address take effect.
            if (!hdServiceMap.containsKey(TAG + address)) {
                LogUtils.logInfo(TAG, "%s bt-connect-signal", BluetoothUtils.convertMac(address));
                CompressLogger.instance().log(3, 3505, TAG, "%s bt-connect-signal",
                        BluetoothUtils.convertMac(address));
                hdController.addDevice(address, model);
                hdServiceMap.put(TAG + address, new HdStatusReporter(TAG, address,
                        hdStatus -> {}));
            }
        }

        @Override
        public void onDevDisConnected(String address, String model) {
            // Disconnects act only for addresses that have the placeholder entry. That entry is
            // removed in notifyListener when a removal status for the address is dispatched.
            if (hdServiceMap.containsKey(TAG + address)) {
                LogUtils.logInfo(TAG, "%s dis-connect-signal", BluetoothUtils.convertMac(address));
                CompressLogger.instance().log(3, 3507, TAG, "%s dis-connect-signal",
                        BluetoothUtils.convertMac(address));
                hdController.removeDevice(address);
            }
        }

        @Override
        public void onDevBrDisConnected(String address, String model) {
            if (hdServiceMap.containsKey(TAG + address)) {
                LogUtils.logInfo(TAG, "%s br-dis-connect-signal", BluetoothUtils.convertMac(address));
                CompressLogger.instance().log(3, 3508, TAG, "%s br-dis-connect-signal",
                        BluetoothUtils.convertMac(address));
                hdController.removeDevice(address);
            }
        }

        @Override
        public void refreshFeatureConfig(FeatureConfig config) {
        }
    };

    private class HdStatusForwarder implements HdStatusListener {
        private void dispatchStatus(String address, HdStatusBean status, boolean remove) {
            if (status == null) {
                return;
            }

            // A status whose capability is already UNKNOWN is not dispatched at all.
            if (status.getHdCapability() == SmartHdType.UNKNOWN) {
                return;
            }

            // Every key is offered here, and notifyListener filters them by address suffix.
            for (String listenerName : hdServiceMap.keySet()) {
                SmartHdManager.this.notifyListener(listenerName, address, status, remove);
            }
        }

        @Override
        public void onStatusChanged(String address, HdStatusBean status) {
            // onStatusChanged is dispatched as a removal, and onStatusUpdated as an ordinary
            // report.
            dispatchStatus(address, status, true);
        }

        @Override
        public void onStatusUpdated(String address, HdStatusBean status) {
            dispatchStatus(address, status, false);
        }
    }

    private static class SingletonHolder {
        /**
         * The holder class delays creating the manager until getInstance first runs, relying on
         * class initialization to make creation thread-safe.
         */
        private static SmartHdManager INSTANCE = new SmartHdManager();
    }
}

/*
 * Turns the head-and-neck care feature on for each connected device that supports it. init checks
 * the EMUI SDK level, then stores the context, starts the manager's worker thread and registers
 * this object for device connect events. onDevConnected looks the device model up in the feature
 * config. For a supported address that is not yet tracked, it creates a VertebraeNotifyListener,
 * registers it under a page id built from the address plus the feature key, and records it in
 * connectedDevices. onDevDisConnected and destroy rebuild the same page id to unregister, so all
 * three places must build it the same way.
 */
package com.huawei.healthcervicalvertebrae;

import android.content.Context;

import app.audio.util.SecretUtils;
import app.executor.TaskExecutorHolder;

import com.huawei.audiodevicekit.datarouter.namespace.User;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.healthcervicalvertebrae.listener.VertebraeNotifyListener;
import com.huawei.healthcervicalvertebrae.manager.CervicalVertebraeManager;
import com.huawei.healthcervicalvertebrae.manager.HealthInfoHelper;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 头颈关懷功能，监听设备连接与断开事件
 */
public class HealthCervicalManager implements IDeviceConnectListener {
    private static final String TAG = "HealthCervicalVertebrae";

    /**
     * Maps device address to its listener. An address has at most one entry: it is added on a
     * supported connect and removed on disconnect or destroy.
     */
    private final ConcurrentHashMap<String, VertebraeNotifyListener> connectedDevices = new ConcurrentHashMap<>();

    /**
     * Stays null until init passes the version check, and is handed to every listener created on
     * connect.
     */
    private Context context;

    /**
     * 清理记录的缓存
     */
    private void checkHealthInfoSize() {
        LogUtils.i(TAG, "checkHealthInfoSize");
        CompressLogger.instance().log(3, 2068, TAG, "checkHealthInfoSize");
        // Runs deleteFirstDayInfo on the TaskExecutorHolder executor, so the connect callback that
        // calls this returns without waiting for the cleanup.
        TaskExecutorHolder.getInstance().execute(() -> HealthInfoHelper.getInstance().deleteFirstDayInfo());
    }

    /**
     * Called from init; the login callback runs bindUnownedInfo for every event it receives and
     * does not look at the isLogin value.
     */
    private void checkUnownedHealthInfo() {
        LogUtils.i(TAG, "checkUnownedHealthInfo");
        CompressLogger.instance().log(3, 2069, TAG, "checkUnownedHealthInfo");
        User.Event.Listener.Login.subscribe(TAG, isLogin -> {
            LogUtils.i(TAG, "hw account login success");
            CompressLogger.instance().log(3, 2070, TAG, "hw account login success");
            HealthInfoHelper.getInstance().bindUnownedInfo();
        });
    }

    /**
     * Returns the single instance created when InstanceHolder is first loaded; the JVM does that
     * class initialization once and thread-safely.
     */
    public static HealthCervicalManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 释放资源并注销设备连接监听
     */
    public void destroy() {
        LogUtils.i(TAG, "destroy");
        CompressLogger.instance().log(3, 2064, TAG, "destroy");
        CervicalVertebraeManager.getInstance().release();
        // Done before walking the map so that later connect events stop reaching this object; each
        // tracked address is then unregistered with the same page id used at connect.
        DeviceConnectSoftBus.getInstance().unregisterListener(TAG);
        for (String address : connectedDevices.keySet()) {
            MbbProtocolApi.getInstance().unregisterPageListener(address,
                    SecretUtils.hashWithPrefix(address + "health_cervical_vertebrae"));
        }
        // Clearing lets a later init and connect register the same addresses again, since
        // onDevConnected skips any address still in the map.
        connectedDevices.clear();
    }

    public void init(Context context) {
        // Below the required SDK level nothing is started or registered, and context stays null.
        if (!SystemUtils.isEmuiSdkAtLeast25()) {
            LogUtils.e(TAG, "System build version too low, disable this feature");
            CompressLogger.instance().log(5, 2062, TAG, "System build version too low, disable this feature");
            return;
        }
        LogUtils.i(TAG, "init");
        CompressLogger.instance().log(3, 2063, TAG, "init");
        this.context = context;
        // The worker thread is started before the bus listener is registered, so it already exists
        // when the first connect calls refreshFeatureConfig.
        CervicalVertebraeManager.getInstance().startWorkerThread();
        DeviceConnectSoftBus.getInstance().registerListener(TAG, this);
        checkUnownedHealthInfo();
    }

    @Override
    public void onDevConnected(String address, DeviceInfo deviceInfo) {
        // A null DeviceInfo gives an empty model string, which is then looked up in the feature
        // config like any other model.
        String deviceModel = (deviceInfo != null) ? deviceInfo.getDeviceModel() : "";
        boolean isHealthCVSupported = FeatureConfigManager.getInstance()
                .isPublicConfigSupported("health_cervical_vertebrae", deviceModel);
        LogUtils.i(TAG, "isHealthCVSupported: %s", isHealthCVSupported);
        CompressLogger.instance().log(3, 2065, TAG, "isHealthCVSupported: %s", isHealthCVSupported);
        if (isHealthCVSupported) {
            // Cleanup is scheduled on every supported connect, including repeat connects for an
            // address that is already tracked.
            checkHealthInfoSize();
            // A second connect event for a tracked address does not register a second listener.
            if (!connectedDevices.containsKey(address)) {
                LogUtils.i(TAG, "isHealthCVSupported true for device %s | %s", deviceModel, BluetoothUtils.convertMac(address));
                CompressLogger.instance().log(3, 2066, TAG, "isHealthCVSupported true for device %s | %s", deviceModel, BluetoothUtils.convertMac(address));
                VertebraeNotifyListener listener = new VertebraeNotifyListener(address, deviceModel, context);
                String pageId = SecretUtils.hashWithPrefix(address + "health_cervical_vertebrae");
                MbbProtocolApi.getInstance().registerNotifyListener(address, pageId, listener);
                CervicalVertebraeManager.getInstance().refreshFeatureConfig(deviceModel);
                // The entry is added only after registration returns, so an exception above leaves
                // the address untracked and a later connect tries again.
                connectedDevices.put(address, listener);
            }
        }
    }

    @Override
    public void refreshFeatureConfig(FeatureConfig shared) {
        // nothing to do
    }

    @Override
    public void onDevBtConnected(String address, String deviceModel) {
        // nothing to do
    }

    @Override
    public void onDevDisConnected(String address, String deviceModel) {
        // 设备断开，清理设备端对应的Listener
        if (connectedDevices.containsKey(address)) {
            LogUtils.i(TAG, "onDevDisConnected removeFromDevMap");
            CompressLogger.instance().log(3, 2067, TAG, "onDevDisConnected removeFromDevMap");
            // Must match the id built in onDevConnected; a different id would leave the device's
            // listener registered.
            String pageId = SecretUtils.hashWithPrefix(address + "health_cervical_vertebrae");
            MbbProtocolApi.getInstance().unregisterPageListener(address, pageId);
            connectedDevices.remove(address);
        }
    }

    private static class InstanceHolder {
        private static HealthCervicalManager instance = new HealthCervicalManager();
    }

}

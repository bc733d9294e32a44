/*
 * Bridges the resource-download library to this app's Bluetooth stack and cloud settings. One
 * CloudEnvironment is chosen at construction; it supplies the base URL and backs the
 * ResourceConfigProvider handed to the library, while settings persist through SharedPrefsStore.
 * When the library registers a KeyValueCallback, the adapter listens for device channels under
 * TAG. Each new channel triggers a device-info query, and the model id and sub-model id it yields
 * are reported to the callback. notifyDeviceConnected is a second path: it swaps an unknown
 * sub-model id for the product's default before reporting.
 */
package com.huawei.audiodevicekit.resourcemanagement.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.BaseBluetoothDevice;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ChannelEventListener;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.resourcemanagement.api.AppResourceManager;
import com.huawei.audiodevicekit.resourcemanagement.cloud.CloudEnvironment;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.libappresource.callback.ConfigStore;
import com.huawei.libappresource.callback.DeviceEnvironment;
import com.huawei.libappresource.callback.KeyValueCallback;
import com.huawei.libappresource.bean.ProductConfig;
import com.huawei.libappresource.common.ResourceException;
import com.huawei.libappresource.download.CommonResourceAdapter;

/**
 * 产品信息对；根据回调的产品信息透传给访问模块
 *
 */
public class ResourceAdapter extends CommonResourceAdapter {
    /**
     * Used both as the log tag and as the key under which deviceCallback is registered with and
     * removed from BluetoothDeviceManager.
     */
    private static final String TAG = "MyResourceAdapter";

    /**
     * Fixed for the adapter's lifetime and shared with every provider from
     * getResourceConfigProvider, so URL and stage always come from the same environment.
     */
    private final CloudEnvironment resourceManager;

    /**
     * Set on register and cleared on unregister; each report checks it, so reports after
     * unregistering are dropped.
     */
    private KeyValueCallback callback;

    /**
     * 初始化函数
     *
     * @param context 上下文
     * @throws ResourceException 资源异常
     */
    public ResourceAdapter(Context context) throws ResourceException {
        super(context);
        // The environment is picked once here, so flag files or region changes made later take
        // effect only for a new adapter.
        resourceManager = CloudEnvironment.create();
    }

    /**
     * 查询设备配置
     *
     * @param mac 耳机地址
     */
    private void queryDeviceModel(String mac) {
        // Invalid MACs never reach the device.
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        MbbCommandSender.getInstance().queryDeviceInfo(mac, new ResultCallback<DeviceInfo2>() {
            @Override
            public void onSuccess(DeviceInfo2 data) {
                // A null result is dropped, so the callback gets no entry for this device.
                if (data == null) {
                    return;
                }
                String modelId = ProductHelper.getLastSixChars(data.getDeviceModel());
                // An empty result falls back to "00" below, so the callback never gets an empty
                // sub-model id.
                String subModelId = StringUtils.subString(data.getDeviceSubModelId(), 2);
                if (TextUtils.isEmpty(subModelId)) {
                    subModelId = "00";
                }
                Object[] param = new Object[] {modelId, subModelId};
                LogUtils.logInfo(TAG, "modelId:%s, subModelId:%s", param);
                CompressLogger.instance().log(Log.DEBUG, 7337, TAG, "modelId:%s, subModelId:%s", param);
                // Two entries are reported: the device's own pair first, then a fixed ("00000A",
                // "00") pair.
                if (callback != null) {
                    callback.onEntry(modelId, subModelId);
                    callback.onEntry("00000A", "00");
                }
            }

            @Override
            public void onFailed(int errorCode) {
                // A failure is only logged; the callback receives nothing for this connection.
                Object[] param = new Object[] {String.valueOf(errorCode)};
                LogUtils.logError(TAG, "onFailed:%s", param);
                CompressLogger.instance().log(Log.WARN, 7338, TAG, "onFailed:%s", param);
            }
        });
    }

    /**
     * 创建资源配置存储
     *
     * @return 配置存储
     */
    @Override
    public ConfigStore createResourceSaveConfig() {
        // A new store on each call; all instances read and write the same preferences file, so
        // they share data.
        return new SharedPrefsStore(context);
    }

    /**
     * 获取设备内容
     *
     * @return DeviceEnvironment
     */
    @Override
    public DeviceEnvironment getResourceConfigProvider() {
        // Each provider wraps the same resourceManager, so its stage and feature checks match
        // getResourceType.
        return new ResourceConfigProvider(resourceManager);
    }

    /**
     * 获取当前服务文件路径
     *
     * @return type
     */
    @Override
    public String getResourceType() {
        // Host plus path suffix as chosen by the environment subclass.
        return resourceManager.getBaseUrl();
    }

    @Override
    public void onRegisterDeviceConnectListener(KeyValueCallback callback) {
        // Registered under TAG, so a second registration uses the same key as the first.
        BluetoothDeviceManager.getInstance().setConnectionListener(TAG, deviceCallback);
        this.callback = callback;
    }

    @Override
    public void onUnregisterDeviceConnectListener(KeyValueCallback callback) {
        BluetoothDeviceManager.getInstance().removeDevice(TAG);
        // Clearing the field stops later reports from the query path and from
        // notifyDeviceConnected.
        this.callback = null;
    }

    public CloudEnvironment getResourceManager() {
        return resourceManager;
    }

    /**
     * Confirms the sub-model id against the product's resource map. Example: default "01", map
     * keys {"01","02"}: "05" becomes "01", "02" stays. Without a config, a map or a non-empty
     * default, the id passes through unchanged.
     */
    public void notifyDeviceConnected(String modelId, String subModelId) {
        String confirmedSubModelId = subModelId;
        ProductConfig productConfig = AppResourceManager.getInstance().getProductConfig(modelId);
        if (productConfig != null && productConfig.getResourceMap() != null && !TextUtils.isEmpty(productConfig.getDefaultSubModelId())) {
            if (!productConfig.getResourceMap().containsKey(subModelId)) {
                confirmedSubModelId = productConfig.getDefaultSubModelId();
            }
        }
        Object[] param = new Object[] {modelId, subModelId, confirmedSubModelId};
        LogUtils.logInfo(TAG, "onDevConnected modelId:%s, subModelId:%s, confirmedSubModelId:%s", param);
        CompressLogger.instance().log(Log.DEBUG, 7340, TAG, "onDevConnected modelId:%s, subModelId:%s, confirmedSubModelId:%s", param);
        if (callback != null) {
            callback.onEntry(modelId, confirmedSubModelId);
        }
    }

    /**
     * 设备连接回调
     */
    private ChannelEventListener deviceCallback = new ChannelEventListener() {
        @Override
        public void onChannelCreated(String mac, BaseBluetoothDevice device) {
            Object[] param = new Object[] {BluetoothUtils.convertMac(mac)};
            LogUtils.logInfo(TAG, "ResourceAdapter onDeviceDataConnected:%s", param);
            CompressLogger.instance().log(Log.DEBUG, 7331, TAG, "ResourceAdapter onDeviceDataConnected:%s", param);
            // Every channel creation triggers a fresh query, so reconnecting the same device
            // reports its ids again.
            queryDeviceModel(mac);
        }

        // ACL link changes are ignored; only data-channel events matter here.
        @Override
        public void onAclChanged(String mac, boolean isConnected) {
        }

        @Override
        public void onChannelRemoved(String mac) {
            // Removal is only logged; no entry is withdrawn from the callback.
            Object[] param = new Object[] {BluetoothUtils.convertMac(mac)};
            LogUtils.logInfo(TAG, "ResourceAdapter onDeviceDataDisconnected:%s", param);
            CompressLogger.instance().log(Log.DEBUG, 7332, TAG, "ResourceAdapter onDeviceDataDisconnected:%s", param);
        }
    };
}

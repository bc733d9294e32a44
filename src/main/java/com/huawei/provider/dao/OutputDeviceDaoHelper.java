/*
 * Tracks which audio device is currently the output and serves its identity as a Bundle under data
 * key 7001. currentMac is shared between provider threads and the helper's worker thread. The
 * constructor posts an initial read to the worker, a device-change listener posts re-reads that
 * broadcast only when the address changed, and getData reads the field directly. setData is not
 * supported and returns null.
 */
package com.huawei.provider.dao;

import android.os.Bundle;
import android.text.TextUtils;

import app.audio.util.ByteConverter;
import app.audio.util.DeviceInfoRepository;

import com.huawei.audiodevicekit.drouter.api.bundle.BundleApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.audio.device.AudioDevice;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.spatialaudio.SpatialAudioApi;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 外围输出设备能力获取
 */
public class OutputDeviceDaoHelper extends BaseDaoHelper {
    /**
     * Empty until an address is read; volatile because it is written on the worker thread and read
     * on the threads that call getData.
     */
    private volatile String currentMac = "";
    /**
     * Set once the first address has been read, either by the posted startup task or by an early
     * getData, so later getData calls use currentMac without reading again.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);

    private String getConnectedMac() {
        AudioDevice device = AudioOperationManager.getInstance().getCurrentDevice();
        return device == null ? "" : device.getDeviceAddress();
    }

    /**
     * 获取实例
     * @return 实例
     */
    public static OutputDeviceDaoHelper getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * An address that fails checkMac yields an empty Bundle. When device info is missing, the id
     * and name fields stay empty strings. hvs_status is true only if the model is supported and
     * the spatial switch profile is 1 or 2.
     */
    private Bundle buildOutputBundle(String mac) {
        Bundle bundle = new Bundle();
        if (!BluetoothUtils.checkMac(mac)) {
            return bundle;
        }

        String modelId = "";
        String subModelId = "";
        String productId = "";
        String marketingName = "";
        DeviceInfo deviceInfo = DeviceConnectSoftBus.getInstance2().queryDeviceInfo(mac);
        if (deviceInfo != null) {
            modelId = deviceInfo.getDeviceModel();
            subModelId = ByteConverter.toHex(deviceInfo.getDeviceSubModel());
            productId = DeviceInfoRepository.getInstance().getProductId(modelId);
            marketingName = FeatureConfigManager.getInstance().getDeviceName(modelId);
        }

        bundle.putString("mac", mac);
        bundle.putString("modelId", modelId);
        bundle.putString("subModelId", subModelId);
        bundle.putString("productId", productId);
        bundle.putString("marketingName", marketingName);

        int profile = SpatialAudioApi.getInstance().getSpatialSwitch(mac);
        boolean hvsStatus = SpatialAudioApi.getInstance().isModelSupported(modelId)
                && (profile == 1 || profile == 2);
        bundle.putBoolean("hvs_status", hvsStatus);
        LogUtils.logDebug("OutputDeviceDaoHelper", getDataKey() + " -- getOutputDeviceBundle "
                + BluetoothUtils.convertMac(mac) + " | " + modelId + " | " + marketingName + " | hvsStatus:" + hvsStatus);
        return bundle;
    }

    /**
     * Sends the current device's Bundle under key 7001 with event -1, addressed by the current
     * MAC.
     */
    private void notifyOutputDevice() {
        BundleApi api = DRouterHelper.create(BundleApi.class,
                "/audiobroadcast/service/AudioBroadcastManager");
        if (api == null) {
            return;
        }

        api.sendBundle(currentMac, 7001, -1, buildOutputBundle(currentMac));
    }

    /**
     * Runs on the worker thread, so reads and updates of currentMac from change events happen in
     * order. For example, a change from "" to a new address stores it and broadcasts, while a
     * repeat of the same address does nothing.
     */
    private void onOutputChange() {
        handler.post(() -> {
            String newMac = getConnectedMac();
            if (!TextUtils.equals(currentMac, newMac)) {
                currentMac = newMac;
                LogUtils.logDebug("OutputDeviceDaoHelper", "notifyOutputChange " + BluetoothUtils.convertMac(currentMac));
                notifyOutputDevice();
            }
        });
    }

    @Override
    public Bundle getData(String selection, String[] projection, String[] selectionArgs) {
        // If a query arrives before the posted startup read has run, the address is read here on
        // the calling thread instead, and the startup task reads it again when it runs.
        if (initialized.get()) {
            return buildOutputBundle(currentMac);
        }
        currentMac = getConnectedMac();
        initialized.set(true);
        return buildOutputBundle(currentMac);
    }

    @Override
    public Bundle setData(String selection, String[] projection, String[] selectionArgs) {
        return null;
    }

    /**
     * init
     */
    public void init() {
        LogUtils.logDebug("OutputDeviceDaoHelper", "init with " + BluetoothUtils.convertMac(currentMac));
    }

    private static class InstanceHolder {
        static OutputDeviceDaoHelper instance = new OutputDeviceDaoHelper();
    }

    private OutputDeviceDaoHelper() {
        super("OutputDeviceDaoHelper");
        handler.post(() -> {
            currentMac = getConnectedMac();
            initialized.set(true);
        });
        AudioOperationManager.getInstance().addListener(new AudioOperationManager.AudioStateListener() {
            @Override
            public void onAudioDevicesChanged2() {
                OutputDeviceDaoHelper.this.onOutputChange();
            }

            @Override
            public void onPlayingStateChanged() {

            }
        });
    }

    @Override
    public int getDataKey() {
        return 7001;
    }
}

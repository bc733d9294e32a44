/*
 * Uploads a device's noise-control configuration to the cloud and returns nothing to the caller.
 * configUpload gets a cloud API proxy for the MAC from getNoiseFeatureApi. That method looks the
 * device up in the DeviceInfoAdapter plugin and builds the proxy from its DeviceInfo. configUpload
 * then posts the body, with the device type as a header, on the IO scheduler. Each outcome,
 * including the early failures, is logged both through LogUtils and through the compressed logger.
 */
package com.huawei.audioaccessorymanager.audiocloud.noise;

import android.annotation.SuppressLint;

import com.huawei.audioaccessorymanager.audiocloud.noise.api.NoiseFeatureApi;
import com.huawei.audioaccessorymanager.audiocloud.noise.bean.ConfigUploadBody;
import com.huawei.audiodevicekit.cloudbase.ApiProxy;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfo;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfoAdapter;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 降噪配置上传
 */
public class ConfigCloud {
    private static final String TAG = "AudioCloud.ConfigCloud";

    /**
     * The Disposable returned by subscribe is dropped, hence the lint suppression; once the
     * request starts, the caller has no handle to cancel it.
     */
    @SuppressLint("CheckResult")
    public static void configUpload(String mac, String deviceType, ConfigUploadBody configUploadBody) {
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "configUpload to cloud", args);
        // compressed log: level, message id, tag, format, arguments
        CompressLogger.instance().log(3, 4459, TAG, "configUpload to cloud", args);
        // Null when no device is known for the MAC; the upload is then skipped and only a warning
        // is logged.
        NoiseFeatureApi api = getNoiseFeatureApi(mac);
        if (api == null) {
            Object[] failArgs = new Object[0];
            LogUtils.logWarning(TAG, "configUpload fail: noiseFeatureApi is empty", failArgs);
            CompressLogger.instance().log(4, 4460, TAG, "configUpload fail: noiseFeatureApi is empty", failArgs);
            return;
        }

        // subscribeOn moves the request onto an IO thread; with no observeOn, both callbacks also
        // run on that thread.
        api.configUpload(deviceType, configUploadBody)
            .subscribeOn(Schedulers.io())
            .subscribe(r -> {
                    Object[] resultArgs = {r};
                    LogUtils.logInfo(TAG, "configUpload cloud success: %s", resultArgs);
                    CompressLogger.instance().log(3, 4464, TAG, "configUpload cloud success: %s", resultArgs);
                },
                error -> {
                    // Only the error's string form is logged, not its stack trace.
                    Object[] errorArgs = {String.valueOf(error)};
                    LogUtils.logError(TAG, "configUpload cloud fail: %s", errorArgs);
                    CompressLogger.instance().log(5, 4463, TAG, "configUpload cloud fail: %s", errorArgs);
                });
    }

    private static NoiseFeatureApi getNoiseFeatureApi(String deviceMac) {
        // A null lookup ends the upload, which this method signals to configUpload by returning
        // null.
        DeviceInfo deviceInfo = Plugin.get(DeviceInfoAdapter.class).getDevice(deviceMac);
        if (deviceInfo == null) {
            Object[] args = new Object[0];
            LogUtils.logWarning(TAG, "getNoiseFeatureApi but deviceInfo is empty", args);
            CompressLogger.instance().log(4, 4461, TAG, "getNoiseFeatureApi but deviceInfo is empty", args);
            return null;
        }

        String productId = deviceInfo.productId();
        String modelId = deviceInfo.modelId();
        // Only the value produced by BluetoothUtils.convertMac is logged here, never the raw MAC.
        String encryptMac = BluetoothUtils.convertMac(deviceInfo.mac());
        Object[] args = {productId, modelId, encryptMac};
        LogUtils.logInfo(TAG, "deviceInfo productId: %s modelId: %s mac: %s", args);
        CompressLogger.instance()
            .log(3, 4462, TAG, "deviceInfo productId: %s modelId: %s mac: %s", args);
        return ApiProxy.getApi(NoiseFeatureApi.class, deviceInfo);
    }
}

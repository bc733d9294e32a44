/*
 * Listens on the device connect bus for full connections. When a connected device's model has the
 * mismatch option enabled in the feature config, it queues a resource check request with the
 * resource observable. Only onDevConnected acts; the other listener callbacks are empty. Nothing
 * happens until register is called, which adds this listener under the class tag.
 */
package com.huawei.audionearby.mismatch;

import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.libresource.observable.ResourceObservable;
import com.huawei.libresource.model.RequestType;
import com.huawei.libresource.observable.task.BaseResourceRequest;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;

/**
 * Requests a check of the ZA09 resource each time a mismatched headset is connected.
 */
public class MismatchResourceManager implements IDeviceConnectListener {
    private static final String TAG = "MismatchResourceManager";

    private MismatchResourceManager() {
    }

    public static MismatchResourceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void register() {
        DeviceConnectSoftBus.getInstance().registerListener(TAG, this);
    }

    @Override
    public void onDevConnected(String mac, DeviceInfo deviceInfo) {
        // A null device info is ignored; otherwise its model drives the config lookup.
        if (deviceInfo != null) {
            downloadConnectResource(deviceInfo.getDeviceModel());
        }
    }

    @Override
    public void onDevBtConnected(String mac, String modelId) {

    }

    @Override
    public void onDevDisConnected(String mac, String modelId) {

    }

    @Override
    public void refreshFeatureConfig(FeatureConfig featureConfig) {

    }

    /**
     * Download ZA09 resource if headphone supports mismatch
     *
     * @param deviceModel headphone module Id
     */
    private void downloadConnectResource(String deviceModel) {
        // An empty or null model stops here with a warning, before any config lookup.
        if (TextUtils.isEmpty(deviceModel)) {
            LogUtils.logWarning(TAG, "downLoadConnectResource deviceModel == null");
            CompressLogger.instance().log(
                4, 1750, TAG, "downLoadConnectResource deviceModel == null");
            return;
        }
        boolean isConfig = FeatureConfigManager.getInstance()
            .isDualConfigEnabled(deviceModel, "isMismatchHeadset");
        if (isConfig) {
            // Each request is stamped with the current time in milliseconds and queued as a
            // non-forced check.
            BaseResourceRequest baseResourceRequest = new BaseResourceRequest(
                System.currentTimeMillis(), "mismatched", "ZA09_res", RequestType.APP_RESOURCE_CHECK);
            baseResourceRequest.setForced(false);
            ResourceObservable.getInstance().addRequestTask(baseResourceRequest);
        }
    }

    /**
     * The instance is created on the first getInstance call, through class initialization of this
     * holder.
     */
    private static class SingletonHolder {
        private static MismatchResourceManager INSTANCE = new MismatchResourceManager();
    }
}

/*
 * Starts the NPS survey flow when a qualifying device connects, and withdraws its notification
 * when the device is unpaired. A single lazily built instance looks up the NPS service through the
 * router and, only if one is found, installs NpsAdapter as the processor. registerListeners must
 * then be called before any connect events from the soft bus (under the NPS feature name) or bond
 * events arrive. Its AudioNps preferences are shared with NpsAdapter, which reads the
 * participation flag from them.
 */
package com.huawei.audioaccessorymanager.nps;

import android.util.Log;

import app.audio.util.BaseUtils;
import app.cache.AppPreferences;
import c.d.g.notification.NotificationHelper;

import com.huawei.audioaccessorymanager.nps.util.NpsUtils;
import com.huawei.audiodevicekit.drouter.api.activation.ActivationApi;
import com.huawei.audiodevicekit.drouter.service.privacy.model.PrivacyFeature;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.nps.process.NpsProcessProvider;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bluetooth.events.BondListener;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.devicecache.DeviceInfoManager;

public class NpsTaskTrigger implements IDeviceConnectListener, BondListener.BondCallback {
    private static final String TAG = "NpsTaskTrigger";

    private AppPreferences cache = new AppPreferences(BaseUtils.getInstance().getContext(), "AudioNps");
    /**
     * Null when the router has no NPS service; every use here checks for that.
     */
    private ActivationApi npsService;

    public static NpsTaskTrigger getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void refreshFeatureConfig(FeatureConfig featureConfig) {
    }

    /**
     * Ignores devices that NpsUtils.isTaskAllowed rejects. For the rest, asks the service to open
     * settings for that Bluetooth address.
     */
    @Override
    public void onDevConnected(String btMac, DeviceInfo deviceInfo) {
        if (!NpsUtils.isTaskAllowed(deviceInfo)) {
            return;
        }
        LogUtils.logInfo(TAG, "device connect and start to do nps task");
        CompressLogger.instance().log(Log.DEBUG, 2700, TAG, "device connect and start to do nps task");
        if (npsService != null) {
            npsService.openSettings(BaseUtils.getInstance().getContext(), btMac);
        }
    }

    @Override
    public void onDevBtConnected(String mac, String modelId) {
    }

    @Override
    public void onDevDisConnected(String mac, String modelId) {
    }

    /**
     * Cancels by the serial's hashCode, which is the id NpsAdapter gave the notification. Nothing
     * is cancelled when there is no cached info or no serial.
     */
    @Override
    public void onBondNone(String btMac) {
        DeviceInfo cached = DeviceInfoManager.getCachedDeviceInfo(btMac);
        if (cached != null && cached.getDeviceSn() != null) {
            int notificationId = cached.getDeviceSn()
                                       .hashCode();
            NotificationHelper.getInstance().cancelNotification(notificationId);
        }
    }

    /**
     * Runs once, through InstanceHolder, on the first getInstance call.
     */
    private NpsTaskTrigger() {
        npsService = DRouterHelper.create(
                ActivationApi.class, "/nps/service/NpsServiceApi");
        if (npsService != null) {
            NpsProcessProvider.setInstance(new NpsAdapter());
            npsService.setUpdateListener((state, message) -> {
                LogUtils.logInfo(TAG, "state = %s  str = %s", state, message);
                CompressLogger.instance().log(Log.DEBUG, 2701, TAG, "state = %s  str = %s", state, message);
            });
        }
    }

    private static class InstanceHolder {
        private static final NpsTaskTrigger instance = new NpsTaskTrigger();
    }

    /**
     * Removes only the soft-bus listener. The bond callback added in registerListeners stays
     * registered.
     */
    public void unregisterNpsListener() {
        DeviceConnectSoftBus.getInstance()
                            .unregisterListener(PrivacyFeature.NPS.name());
    }

    public AppPreferences getCache() {
        return cache;
    }

    public void registerListeners() {
        DeviceConnectSoftBus.getInstance()
                            .registerListener(PrivacyFeature.NPS.name(), this);
        BondListener.getInstance().addBondCallback("NpsTaskTrigger", this);
    }
}

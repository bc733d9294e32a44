/*
 * A process-wide listener that starts earplug fit monitoring when a device data channel opens.
 * init registers it for connection events and caches each device's earplug type from ability-state
 * changes; nothing happens until init has run. onChannelCreated loads the product config and, if
 * leak detection is supported, startWearDetection subscribes to wear-state changes and incoming
 * notifications. Trend notifications go to EarplugTrendUtils, and a wear state of 0 reports the
 * stored proportion with the cached type.
 */
package com.huawei.audiodevicekit.fittingdetect.detection;

import android.text.TextUtils;

import com.huawei.audiodevicekit.audiobluetooth.device.connection.BaseBluetoothDevice;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ChannelEventListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicemanager.bean.FeatureAbilityBean;
import com.huawei.audiodevicekit.devicemanager.cache.MbbAbilityCache;
import com.huawei.audiodevicekit.devicemanager.callback.FeatureCallback;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.devicemanager.constant.FeatureMbbState;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.drouter.api.headset2.HeadsetApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class FittingDetectManager implements CurrentDeviceQuery, ChannelEventListener {

    /**
     * Double-checked locking singleton; volatile ensures other threads see a fully constructed
     * instance.
     */
    private static volatile FittingDetectManager instance;
    /**
     * Earplug type state per MAC, filled by onMbbStateChanged and read when a wear event arrives.
     * A missing entry yields null, which reportDetection ignores.
     */
    private Map<String, Integer> typeCache = new HashMap<>();

    public static FittingDetectManager getInstance() {
        if (instance == null) {
            synchronized (FittingDetectManager.class) {
                if (instance == null) {
                    instance = new FittingDetectManager();
                }
            }
        }
        return instance;
    }

    private void startWearDetection(String mac) {
        HeadsetApi wearApi = DRouterHelper.create(HeadsetApi.class, "/wearsetting/service/WearApi");
        // Queries the earplug type state for this device; typeCache is only filled when
        // onMbbStateChanged reports it.
        MbbAbilityCache.getInstance().queryFeatureSwitch(mac, FeatureMbbState.EARPLUGS_HEAR_TYPE);
        if (wearApi != null) {
            wearApi.registerCallback(mac, (wearState) -> {
                LogUtils.logInfo("FittingDetectManager", "WearState=====:%s", wearState);
                CompressLogger.instance().log(3, 5913, "FittingDetectManager", "WearState=====:%s", wearState);
                // Wear state 0 triggers the analytics report; other states are only logged.
                if (wearState == 0) {
                    EarplugDetectionUtils.reportDetection(mac, typeCache.get(mac));
                }
            });
        } else {
            LogUtils.logWarning("FittingDetectManager", "unSupport wear detection, please check if the module is imported");
            CompressLogger.instance().log(4, 5911, "FittingDetectManager", "unSupport wear detection, please check if the module is imported");
        }

        // Notifications are filtered first by the event's extra value, which must equal this MAC,
        // and then by command 43 with flags 39 for trend data.
        BluetoothDeviceManager.getInstance().registerNotifyListener(mac, "FittingDetectManager", receiveDataEvent -> {
            if (!TextUtils.equals(mac, receiveDataEvent.getExtra())) {
                LogUtils.logWarning("FittingDetectManager", "mac not equal mac:%s, receiveDataEvent.getMac():%s",
                        BluetoothUtils.convertMac(mac), BluetoothUtils.convertMac(receiveDataEvent.getExtra()));
                CompressLogger.instance().log(4, 5912, "FittingDetectManager", "mac not equal mac:%s, receiveDataEvent.getMac():%s",
                        BluetoothUtils.convertMac(mac), BluetoothUtils.convertMac(receiveDataEvent.getExtra()));
                return;
            }
            if (receiveDataEvent.getCommand() == 43
                    && receiveDataEvent.getFlags() == 39) {
                // The MAC is passed as the deviceId argument, so trend data is stored under the
                // hashed MAC key.
                EarplugTrendUtils.parseTrendData(mac, null, receiveDataEvent.getAppData());
            }
        });
    }

    /**
     * Undoes registrations by this class's tag, passing it to removeDevice and
     * removeAbilityListener.
     */
    public void destroy() {
        LogUtils.logDebug("FittingDetectManager", "destroy()");
        BluetoothDeviceManager.getInstance().removeDevice("FittingDetectManager");
        MbbAbilityCache.getInstance().removeAbilityListener("FittingDetectManager");
    }

    @Override
    public void onChannelCreated(String mac, BaseBluetoothDevice baseBluetoothDevice) {
        LogUtils.logInfo("FittingDetectManager", "onDeviceDataConnected");
        CompressLogger.instance().log(3, 5910, "FittingDetectManager", "onDeviceDataConnected");
        // A null config, or one without earplug leak detection support, leaves the device
        // unmonitored.
        ConfigManager.getInstance().loadConfig(getCurrentDeviceProductId(), config -> {
            if(config == null) {
                return;
            }
            if (config.isSupportEarplugLeakDetection() == false) {
                return;
            }
            startWearDetection(mac);
        });
    }

    @Override
    public void onAclChanged(String mac, boolean connected) {

    }

    @Override
    public void onChannelRemoved(String mac) {
        // On channel removal only setDeviceCategory is called with this class's tag; typeCache
        // keeps its entry for the MAC.
        BluetoothDeviceManager.getInstance().setDeviceCategory(mac, "FittingDetectManager");
    }

    public void init() {
        LogUtils.logDebug("FittingDetectManager", "init()");
        BluetoothDeviceManager.getInstance().setConnectionListener("FittingDetectManager", this);
        MbbAbilityCache.getInstance().addAbilityListener("FittingDetectManager", new FeatureCallback() {
            @Override
            public void onAbilityLoaded(FeatureAbilityBean mbbAbility) {

            }

            @Override
            public void onMbbStateChanged(FeatureMbbState featureKey, String mac, int state) {
                LogUtils.logInfo("FittingDetectManager", "featureKey:%s, state:%s", featureKey, state);
                CompressLogger.instance().log(3, 5952, "FittingDetectManager", "featureKey:%s, state:%s", featureKey, state);
                // Only the earplug type feature is cached, keyed by the reported MAC, and it
                // overwrites any earlier value.
                if (featureKey == FeatureMbbState.EARPLUGS_HEAR_TYPE) {
                    typeCache.put(mac, state);
                }
            }
        });
    }

}

/*
 * Single shared store for the nearby flow: current device address, flow state, event info,
 * resource bean, bundle and flags, read and written by other components through plain getters and
 * setters. One NearbyCallback receives battery, event and bean updates through the notify methods,
 * which do nothing until a callback is set. parseEventInfo turns intent extras into a
 * NearbyEventInfo and carries over the smart-charge value from the event info held here. reset
 * returns the flow to IDLE with an empty bundle, event info and address, but keeps the battery
 * info, ready and visible flags and both callbacks.
 */
package com.huawei.audionearby.state;

import android.os.Bundle;
import android.os.IBinder;

import com.huawei.audiodevicekit.drouter.api.offlinefind.model.OfflineFindState;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.NearbyProcessCall;
import com.huawei.audionearby.bean.DeviceBatteryInfo;
import com.huawei.audionearby.bean.NearbyEventInfo;
import com.huawei.audionearby.bean.StrategyBean;
import com.huawei.audionearby.helper.NearbyUtils;
import com.huawei.libresource.bean.NearbyBean;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.devicecache.DeviceInfoManager;

import app.dialog.ipc.DialogEventCallback;

/**
 * Holds the current nearby state and notifies the registered callback.
 */
public class NearbyManager {
    private Boolean pendingFlag;

    private OfflineFindState routerCallback;
    /**
     * Empty rather than null until set, and reset restores the empty value.
     */
    private String deviceMac = "";
    /**
     * Any value other than IDLE makes DeviceBatteryManager treat the flow as active for this
     * address.
     */
    private NearbyStatus state = NearbyStatus.IDLE;
    private DeviceBatteryInfo batteryInfo;
    private NearbyEventInfo eventInfo;
    private NearbyBean nearbyBean;
    private Bundle bundle;
    private boolean ready;
    private boolean visible;
    private NearbyCallback callback;

    private static NearbyManager INSTANCE = new NearbyManager();

    public static NearbyManager getInstance() {
        return INSTANCE;
    }

    private NearbyManager() {
    }

    public void setRouterCallback(OfflineFindState routerCallback) {
        this.routerCallback = routerCallback;
    }

    public void setState(NearbyStatus state) {
        this.state = state;
    }

    public void notifyBatteryInfo(DeviceBatteryInfo batteryInfo) {
        // With no callback set, the update is dropped, not queued.
        if (callback != null) {
            callback.onBatteryInfoUpdated(batteryInfo);
        }
    }

    public void reset() {
        // The bundle and event info are replaced with new empty objects, not null, while
        // nearbyBean becomes null.
        setBundle(new Bundle());
        setEventInfo(new NearbyEventInfo());
        setNearbyBean(null);
        setDeviceMac("");
        setState(NearbyStatus.IDLE);
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public Boolean getPendingFlag() {
        return pendingFlag;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public DeviceBatteryInfo getBatteryInfo() {
        return batteryInfo;
    }

    public NearbyEventInfo getEventInfo() {
        return eventInfo;
    }

    public String getCurrentModelName() {
        // Returns an empty name when no event info or model id is held.
        if (eventInfo == null || eventInfo.getModelId() == null) {
            LogUtils.e("AudioNearby", "currentEventInfo is null");
            CompressLogger.instance().log(5, 1854, "AudioNearby", "currentEventInfo is null");
            return "";
        }
        // Passes the current address and the configured name for the model to
        // DeviceInfoManager.getAliasOrDefault to get the final name.
        return DeviceInfoManager.getAliasOrDefault(
            getDeviceMac(),
            FeatureConfigManager.getInstance().getDeviceName(eventInfo.getModelId()));
    }

    public NearbyBean getNearbyBean() {
        return nearbyBean;
    }

    public OfflineFindState getRouterCallback() {
        return routerCallback;
    }

    public NearbyStatus getState() {
        return state;
    }

    public void notifyNearbyBean(NearbyBean nearbyBean) {
        if (callback != null) {
            callback.onNearbyBeanUpdated(nearbyBean);
        }
    }

    public void notifyEventInfo(NearbyEventInfo eventInfo) {
        if (callback != null) {
            callback.onEventInfoUpdated(eventInfo);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isVisible() {
        return visible;
    }

    public NearbyEventInfo parseEventInfo(Bundle extras) {
        NearbyEventInfo info = new NearbyEventInfo();
        // A null bundle yields an empty info with no callbacks and no smart-charge carry-over.
        if (extras == null) {
            return info;
        }
        info.setModelId(extras.getString("DEVICE_MODULE_ID"));
        info.setSubModelId(extras.getString("DEVICE_SUB_MODULE_ID"));
        // Missing int keys read as 0, here and for the share-media and match-side keys.
        info.setEventId(extras.getInt("DEVICE_EVENT_ID", 0));
        info.setMac(extras.getString("DEVICE_ADDRESS"));
        info.setDeviceShareAudio(extras.getInt("DEVICE_SHARE_MEDIA"));
        info.setSoftVersion(extras.getString("softVersion", ""));
        int[] batteryInfo = extras.getIntArray("BATTERY_INFO");
        // An array of any other length is ignored, leaving no battery info and the capsule flag
        // unset.
        if (batteryInfo != null && batteryInfo.length == 7) {
            info.setDeviceBatteryInfo(new DeviceBatteryInfo(batteryInfo));
            // Box battery flag 0xFF marks a capsule
            info.setCapsule(batteryInfo[6] == 0xFF);
        }

        int[] newBatteryInfo = extras.getIntArray("BATTERY_INFO_NEW");
        // Index 7 of the 8-entry array is read both as the ear transparent event and, in
        // applySmartChargeEvent, as a possible smart-charge tag.
        if (newBatteryInfo != null && newBatteryInfo.length == 8) {
            info.setHasNewBatteryInfo(true);
            info.setEarTransparentEvent(newBatteryInfo[7]);
        }
        // Called even when the new array is absent, so the value from the current event info is
        // still carried over.
        applySmartChargeEvent(info, newBatteryInfo);
        info.setLeftId(extras.getString("leftModelId"));
        info.setRightId(extras.getString("rightModelId"));
        info.setMatchSide(extras.getInt("matchEarSide"));
        info.setOfflineEntrance(extras.getString("entrance"));
        info.setOfflineData(extras.getString("data"));

        info.setIDialogCallback(getDialogCallback(extras));
        info.setNearbyProcessCall(getProcessCall(extras));
        return info;
    }

    private DialogEventCallback getDialogCallback(Bundle extras) {
        // Reached only after the null check in parseEventInfo, so extras is non-null here.
        IBinder iBinder = extras.getBinder("NearbyBinder");
        if (iBinder != null && DialogEventCallback.Stub.asInterface(iBinder) != null) {
            return DialogEventCallback.Stub.asInterface(iBinder);
        }
        return null;
    }

    private static void applySmartChargeEvent(NearbyEventInfo info, int[] newBatteryInfos) {
        // Starts from the smart-charge value of the event info currently held, so that value
        // survives each parse until a new valid tag arrives.
        if (getInstance().getEventInfo() != null) {
            info.setSmartChargeEvent(getInstance().getEventInfo().getSmartChargeEvent());
        }
        // Only an 8-entry array whose index 7 passes NearbyUtils.isSmartChargeValue overrides the
        // carried value; an accepted 0x0A05, for example, is stored as 0x0A00.
        if (newBatteryInfos != null && newBatteryInfos.length == 8 && NearbyUtils.isSmartChargeValue(newBatteryInfos[7])) {
            LogUtils.i("AudioNearby", "set smartChargeEvent init");
            CompressLogger.instance().log(3, 1855, "AudioNearby", "set smartChargeEvent init");
            // Keep only the high byte of the tag
            info.setSmartChargeEvent(newBatteryInfos[7] & 0xff00);
        }
    }

    private NearbyProcessCall getProcessCall(Bundle extras) {
        if (extras == null) {
            return null;
        }
        IBinder nearbyProcessIBinder = extras.getBinder("NearbyProcessCall");
        // Returns null when the binder is absent or gives no interface.
        if (nearbyProcessIBinder != null && NearbyProcessCall.Stub.asInterface(nearbyProcessIBinder) != null) {
            return NearbyProcessCall.Stub.asInterface(nearbyProcessIBinder);
        }
        return null;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setBatteryInfo(DeviceBatteryInfo batteryInfo) {
        this.batteryInfo = batteryInfo;
    }

    public void setEventInfo(NearbyEventInfo eventInfo) {
        this.eventInfo = eventInfo;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Replaces any earlier callback, so only one receiver gets updates at a time.
     */
    public void setCallback(NearbyCallback callback) {
        this.callback = callback;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setNearbyBean(NearbyBean nearbyBean) {
        this.nearbyBean = nearbyBean;
    }

    public interface StrategyListener {
        void onStrategy(StrategyBean strategyBean);
    }

    public interface NearbyCallback {
        void onBatteryInfoUpdated(DeviceBatteryInfo batteryInfo);

        void onEventInfoUpdated(NearbyEventInfo eventInfo);

        void onNearbyBeanUpdated(NearbyBean nearbyBean);
    }
}

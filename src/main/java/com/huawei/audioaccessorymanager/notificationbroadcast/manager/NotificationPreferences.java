/*
 * Keeps the notification broadcast settings as one process-wide instance. These are a persisted
 * feature switch, per-package NBAppPreferenceBean entries, and an in-memory set of supported
 * device models; the entries are stored as JSON under their package name and cached in a
 * ConcurrentHashMap. init() starts the rule managers, loads the switch and the entries, and
 * registers for device events, which re-apply the stored switch. Changing the switch or the white
 * list pushes the new state to NBManager, and device queries match a connected model against the
 * white list.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.manager;

import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.audio.util.DeviceInfoDb;
import app.cache.PreferenceUtils;
import app.cache.AppPreferences;

import com.huawei.audioaccessorymanager.notificationbroadcast.bean.NBAppPreferenceBean;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bluetooth.events.BluetoothStateNotifier;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.bean.DeviceStatus;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * NB feature preferences
 */
public class NotificationPreferences implements IDeviceConnectListener {
    /**
     * The enum constant creates the instance once, and the JVM initializes it in a thread-safe way
     * on first access.
     */
    public enum SingletonHolder {
        SINGLETON;
        private final NotificationPreferences singleton;

        SingletonHolder() {
            singleton = new NotificationPreferences();
        }

        public NotificationPreferences getSingleTon() {
            return singleton;
        }
    }

    private final AppPreferences preferences;
    private boolean featureEnabled;
    /**
     * Starts empty and is replaced as a whole by setDeviceWhiteList, so a set returned earlier is
     * not updated.
     */
    private Set<String> deviceWhiteList;
    /**
     * Keyed by package name. Entries are added by loads and saves, and no method here removes
     * them.
     */
    private ConcurrentHashMap<String, NBAppPreferenceBean> appPreferences;

    private NotificationPreferences() {
        preferences = new AppPreferences(BaseUtils.getInstance().getContext(), "NBPreferences");
        appPreferences = new ConcurrentHashMap<>();
        deviceWhiteList = new HashSet<>();
    }

    public static NotificationPreferences getInstance() {
        return SingletonHolder.SINGLETON.getSingleTon();
    }

    /**
     * Runs only once, because the update_support_play_set flag is stored before the work starts.
     * For each cached package that has supported importances in its rules and a null support play
     * list, it stores a list holding just 0.
     */
    private void migrateSupportPlayList() {
        if (!PreferenceUtils.get("update_support_play_set", false)) {
            PreferenceUtils.put("update_support_play_set", true);
            ConcurrentHashMap<String, NBAppPreferenceBean> allAppPreferences = getAllAppPreferences();
            if (allAppPreferences == null || allAppPreferences.size() == 0) {
                return;
            }
            for (Map.Entry<String, NBAppPreferenceBean> entry : allAppPreferences.entrySet()) {
                NBAppPreferenceBean preferenceBean = entry.getValue();
                if (preferenceBean == null) {
                    continue;
                }
                ArrayList<Integer> exportImportanceList = NotificationRuleManager.getInstance()
                    .getSupportImportance(entry.getKey());
                if (exportImportanceList != null && exportImportanceList.size() != 0
                    && preferenceBean.getSupportPlayList() == null) {
                    Set<Integer> playSet = new HashSet<>();
                    playSet.add(0);
                    preferenceBean.setSupportPlayList(playSet);
                    saveAppPreference(entry.getKey(), GsonUtils.objToJson(preferenceBean));
                }
            }
        }
    }

    /**
     * Gets the stored preferences of all apps and caches them
     *
     * @return the cacheMap of NBAppPreferenceBean
     */
    public ConcurrentHashMap<String, NBAppPreferenceBean> getAllAppPreferences() {
        //Gets all stored app preferences, without the feature switch entry
        Map<String, ?> maps = preferences.getAll();
        // Removes the switch entry so its boolean value is not parsed as a package's JSON.
        maps.remove("NBFeatureSwitch");
        for (Map.Entry<String, ?> entry : maps.entrySet()) {
            if (entry == null) {
                continue;
            }

            String json = entry.getValue().toString();
            NBAppPreferenceBean item;
            try {
                item = GsonUtils.jsonToObj(json, NBAppPreferenceBean.class);
            } catch (com.google.gson.JsonSyntaxException e) {
                Object[] logArgs = new Object[0];
                LogUtils.logWarnFormat("NBPreferences", "Getting all preferences, invalid JSON", logArgs);
                CompressLogger.instance()
                        .log(5, 3353, "NBPreferences", "Getting all preferences, invalid JSON", logArgs);
                // Entries that fail to parse are skipped, and any bean cached earlier for that
                // package stays.
                continue;
            }

            appPreferences.put(entry.getKey(), item);
        }
        // Returns the live cache rather than a copy, so it can also hold entries cached before
        // this call.
        return appPreferences;
    }

    /**
     * Reloads from storage first. When the stored JSON is malformed the reload leaves the cache
     * untouched, so the earlier bean or null is returned.
     */
    public NBAppPreferenceBean getAppPreference(String packageName) {
        loadAppPreferenceJson(packageName);
        return appPreferences.get(packageName);
    }

    /**
     * A missing or empty entry yields a default bean, which is cached but not written back, and
     * its JSON is returned. Malformed stored JSON returns an empty string.
     */
    public String loadAppPreferenceJson(String packageName) {
        String json = preferences.get(packageName, "");
        NBAppPreferenceBean appPreferenceBean;
        if (TextUtils.isEmpty(json)) {
            appPreferenceBean = new NBAppPreferenceBean();
            json = GsonUtils.objToJson(appPreferenceBean);
        } else {
            try {
                appPreferenceBean = GsonUtils.jsonToObj(json, NBAppPreferenceBean.class);
            } catch (com.google.gson.JsonSyntaxException e) {
                Object[] logArgs = new Object[0];
                LogUtils.logWarnFormat("NBPreferences", "Invalid json preferences from SP", logArgs);
                CompressLogger.instance().log(5, 3352, "NBPreferences", "Invalid json preferences from SP", logArgs);
                return "";
            }
        }
        appPreferences.put(packageName, appPreferenceBean);
        return json;
    }

    public Set<String> getDeviceWhiteList() {
        String whiteListText = deviceWhiteList.toString();
        Object[] logArgs = new Object[0];
        LogUtils.logDebugFormat("NBPreferences", whiteListText, logArgs);
        CompressLogger.instance().log(3, 3354, "NBPreferences", whiteListText, logArgs);
        return deviceWhiteList;
    }

    public Set<String> getSupportedDevices() {
        return getDeviceWhiteList();
    }

    /**
     * With an active device, only that device's model is checked. Without one, the first connected
     * device whose model is white-listed is returned, in the status map's iteration order.
     */
    public DeviceInfo getConnectedSupportedDevice() {
        if (deviceWhiteList == null) {
            return null;
        }
        String mac = DeviceConnectSoftBus.getInstance().getObservableDevice().getActiveDeviceMac();
        DeviceInfo deviceInfo = null;
        if (!TextUtils.isEmpty(mac)) {
            deviceInfo = DeviceConnectSoftBus.getInstance().queryDeviceInfo(mac);
            if (deviceInfo == null) {
                return null;
            }
            String deviceModel = deviceInfo.getDeviceModel();
            if (!TextUtils.isEmpty(deviceModel) && deviceWhiteList.contains(deviceModel)) {
                return deviceInfo;
            }
        } else {
            ConcurrentHashMap<String, DeviceStatus> deviceStatuses = DeviceConnectSoftBus.getInstance()
                    .getDeviceStatuses();
            if (deviceStatuses == null) {
                return null;
            }

            for (DeviceStatus item : deviceStatuses.values()) {
                if (item == null) {
                    continue;
                }
                deviceInfo = item.getDeviceInfo();
                if (deviceInfo == null) {
                    continue;
                }
                String deviceModel = deviceInfo.getDeviceModel();
                if (!TextUtils.isEmpty(deviceModel) && deviceWhiteList.contains(deviceModel)) {
                    return deviceInfo;
                }
            }
        }
        return null;
    }

    /**
     * Unlike getConnectedSupportedDevice, this does not fall back to other connected devices. It
     * is false when there is no active device, no device info or no white list.
     */
    public boolean isActiveDeviceSupported() {
        String mac = DeviceConnectSoftBus.getInstance().getObservableDevice().getActiveDeviceMac();
        if (TextUtils.isEmpty(mac)) {
            Object[] logArgs = new Object[0];
            LogUtils.logDebugFormat("NBPreferences", "no active device", logArgs);
            CompressLogger.instance().log(3, 3356, "NBPreferences", "no active device", logArgs);
            return false;
        }
        DeviceInfo deviceInfo = DeviceConnectSoftBus.getInstance().queryDeviceInfo(mac);
        if (deviceInfo == null) {
            Object[] logArgs = new Object[0];
            LogUtils.logDebugFormat("NBPreferences", "deviceInfo empty", logArgs);
            CompressLogger.instance().log(3, 3357, "NBPreferences", "deviceInfo empty", logArgs);
            return false;
        }
        String deviceModel = deviceInfo.getDeviceModel();

        Set<String> whiteList = deviceWhiteList;
        if (whiteList == null) {
            Object[] logArgs = new Object[0];
            LogUtils.logDebugFormat("NBPreferences", "empty white list", logArgs);
            CompressLogger.instance().log(3, 3358, "NBPreferences", "empty white list", logArgs);
            return false;
        }
        return whiteList.contains(deviceModel);
    }

    public void init() {
        // When this system check fails, nothing is started, loaded or registered.
        if (!SystemUtils.isHarmonyOs()) {
            Object[] logArgs = new Object[0];
            LogUtils.logWarnFormat("NBPreferences", "System build version too low, disable this feature", logArgs);
            CompressLogger.instance()
                    .log(5, 3350, "NBPreferences", "System build version too low, disable this feature", logArgs);
            return;
        }
        RuleResourceManager.getInstance().start();
        NotificationRuleManager.getInstance().init();
        // The rule managers start before the switch is applied. The cache is filled before the
        // migration, which reads it.
        setFeatureEnabled(preferences.get("NBFeatureSwitch", Boolean.FALSE));
        getAllAppPreferences();
        DeviceConnectSoftBus.getInstance().registerListener("NBPreferences", this);
        migrateSupportPlayList();
    }

    public boolean isFirstInit() {
        // True until resetFirstInit stores false.
        return preferences.get("sr_first_init", Boolean.TRUE);
    }

    public boolean isFeatureEnabled() {
        // Re-reads the stored switch and updates the field that refreshNotificationState reads.
        featureEnabled = preferences.get("NBFeatureSwitch", Boolean.FALSE);
        return featureEnabled;
    }

    public void refreshNotificationState() {
        // The conditions are checked in order and stop at the first false. If any is false,
        // NBManager is reset to its defaults; if all hold, it is initialized.
        boolean connected = featureEnabled
            && BluetoothStateNotifier.getInstance().getAdapter().isEnabled()
            && DeviceInfoDb.hasPairedSupportedDevice(BaseUtils.getInstance().getContext())
            && !NbQuickSettingManager.getInstance().isInSilence();
        if (connected) {
            NBManager.getInstance().init();
        } else {
            NBManager.getInstance().resetDefault();
        }
    }

    /**
     * Updates memory only; saveAppPreference also persists the entry.
     */
    public void cacheAppPreference(String packageName, NBAppPreferenceBean bean) {
        appPreferences.put(packageName, bean);
    }

    /**
     * Parses first. Invalid JSON is logged and neither stored nor cached; valid JSON is stored
     * verbatim and the parsed bean is cached.
     */
    public void saveAppPreference(String packageName, String cfgJson) {
        NBAppPreferenceBean bean;
        try {
            bean = GsonUtils.jsonToObj(cfgJson, NBAppPreferenceBean.class);
        } catch (com.google.gson.JsonSyntaxException e) {
            Object[] logArgs = new Object[0];
            LogUtils.logWarnFormat("NBPreferences", "Invalid json preferences from PARAM", logArgs);
            CompressLogger.instance().log(5, 3351, "NBPreferences", "Invalid json preferences from PARAM", logArgs);
            return;
        }

        preferences.put(packageName, cfgJson);
        cacheAppPreference(packageName, bean);
    }

    public void setDeviceWhiteList(Set<String> deviceWhiteList) {
        this.deviceWhiteList = deviceWhiteList;
        Object[] logArgs = {deviceWhiteList.toString()};
        LogUtils.logDebugFormat("NBPreferences", "setDeviceWhiteList：%s", logArgs);
        CompressLogger.instance().log(3, 3355, "NBPreferences", "setDeviceWhiteList：%s", logArgs);
        // Recomputes the rule config and permit state after the new set is in place.
        NotificationRuleManager.getInstance().loadRuleConfig();
        NBManager.getInstance().syncPermitState();
    }

    public void resetFirstInit() {
        preferences.put("sr_first_init", false);
    }

    /**
     * Stores the switch before refreshing NBManager and the tile, so both see the new value.
     */
    public void setFeatureEnabled(boolean enabled) {
        featureEnabled = enabled;
        preferences.put("NBFeatureSwitch", enabled);
        refreshNotificationState();
        NbQuickSettingManager.getInstance().refreshTileState();
    }

    @Override
    public void onDevConnected(String mac, DeviceInfo deviceInfo) {
        // Connect and disconnect both re-apply the stored switch, which re-checks Bluetooth,
        // pairing and silence through refreshNotificationState.
        setFeatureEnabled(preferences.get("NBFeatureSwitch", Boolean.FALSE));
    }

    @Override
    public void onDevDisConnected(String mac, String modelId) {
        setFeatureEnabled(preferences.get("NBFeatureSwitch", Boolean.FALSE));
    }

    @Override
    public void onDevBtConnected(String mac, String modelId) {
        // interface [IDeviceConnectListener] need override this method
    }

    @Override
    public void refreshFeatureConfig(FeatureConfig featureConfig) {
        Object[] logArgs = new Object[0];
        LogUtils.logDebugFormat("NBPreferences", "Updating support device white list ON REFRESH", logArgs);
        CompressLogger.instance()
                .log(3, 3349, "NBPreferences", "Updating support device white list ON REFRESH", logArgs);
        // Replaces the white list with the model ids configured for the notificationBroadcast
        // feature.
        Set<String> modelIdSet = FeatureConfigManager.getInstance().getModelIdSet("notificationBroadcast");
        setDeviceWhiteList(modelIdSet);
    }
}

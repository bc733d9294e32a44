/*
 * Loads the feature configuration JSON, choosing between a bundled asset copy and a downloaded
 * copy by version, and answers lookups against it: per-model config entries, public config
 * membership and cached device display names. refreshFeatureConfig is the only method that assigns
 * featureConfig and publicConfigArray, and after a choice is made it hands the config to
 * DeviceConnectSoftBus. Most public lookups are synchronized on the singleton and call
 * refreshFeatureConfig first when their data is still null. After register, a cloud resource
 * listener reacts to a ready "feature_config" resource by either refreshing or deleting the
 * downloaded files and, on Wi-Fi, requesting them again. Device names are cached in the
 * "AudioDeviceName" preferences together with the config version they were resolved under.
 */
package com.huawei.productconnect.devicebus;

import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.audio.util.DeviceInfoRepository;
import app.audio.util.PackageUtils;
import app.cache.AppPreferences;
import app.cache.FileUtils;
import app.process.ProcessManager;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.net.NetworkMonitor;
import com.huawei.audiodevicekit.resourcemanagement.cloud.CloudEnvironment;
import com.huawei.audiodevicekit.utils.JsonFileUtil;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.libresource.CloudResourceManager;
import com.huawei.libresource.observable.ResourceObservable;
import com.huawei.libresource.model.ResourceStatus;
import com.huawei.libresource.observable.task.JsonConfigRequest;
import com.huawei.libresource.util.CloudResourceLoadUtils;
import com.huawei.productconnect.bean.FeatureConfig;

import java.io.File;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeatureConfigManager {
    /**
     * Preferences file "AudioDeviceName": holds the key "configVersion" plus one cached display
     * name per upper-cased model id.
     */
    private final AppPreferences deviceNameStore;
    /**
     * Registered under the key "FeatureConfigManager" in register and removed under the same key
     * in unregister, so both calls must use the same string.
     */
    private final CloudResourceManager.ResourceInitListener resourceListener = new CloudResourceManager.ResourceInitListener() {
        @Override
        public void onNotify(String resourceName, ResourceStatus status, String filePath) {
            // Only the name and status are passed on; the file path is not used, because
            // loadCloudFeatureConfig reads its own fixed path.
            FeatureConfigManager.this.onFeatureResourceReady(resourceName, status);
        }

        @Override
        public void onReset() {
            LogUtils.logInfo("FeatureConfigManager", "Memory_concerned onResourceCheckTaskFinish");
            CompressLogger.instance().log(3, 4279, "FeatureConfigManager", "Memory_concerned onResourceCheckTaskFinish");

            // Passes (0, false) to ProcessManager.setKillCondition when the resource check reports
            // a reset.
            ProcessManager.getInstance().setKillCondition(0, false);
        }
    };
    /**
     * Config currently in use, assigned only by refreshFeatureConfig; stays null until a local or
     * cloud config has been chosen.
     */
    private volatile FeatureConfig featureConfig;
    /**
     * The publicConfig string of featureConfig parsed as a JSON array; null until a parse
     * succeeds, and a failed parse leaves the earlier array in place.
     */
    private volatile JSONArray publicConfigArray;

    private FeatureConfigManager() {
        LogUtils.logInfo("FeatureConfigManager", "Constructor");
        CompressLogger.instance().log(3, 4155, "FeatureConfigManager", "Constructor");
        // Runs on the first getInstance call, so BaseUtils must already hold a context by then.
        deviceNameStore = new AppPreferences(BaseUtils.getInstance().getContext(), "AudioDeviceName");
    }

    /**
     * The instance is created lazily through InstanceHolder; JVM class initialisation makes that
     * creation happen once even with concurrent callers.
     */
    public static FeatureConfigManager getInstance() {
        return InstanceHolder.instance;
    }

    public void register() {
        // Loads the config before subscribing, so lookups have data even if no resource
        // notification ever arrives.
        refreshFeatureConfig();
        CloudResourceManager.getInstance().registerResourceInitListener("FeatureConfigManager", resourceListener);
    }

    /**
     * Returns the device name for a product id, refreshing the cached name when the config version grew.
     */
    public synchronized String getDeviceName(String productId) {
        // A null or empty product id returns an empty name without touching the config or the
        // preferences.
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        // Upper-casing with a fixed locale makes the preferences key independent of the device
        // language, so "ab12cd" and "AB12CD" share one cached name.
        String modelId = productId.toUpperCase(Locale.ENGLISH);
        if (featureConfig == null) {
            refreshFeatureConfig();
        }
        if (featureConfig != null) {
            String truncatedModelId;
            // Ids of six or more characters go through StringUtils.subString(modelId, 6) before
            // being matched against the config list; shorter ids are used as they are.
            if (!StringUtils.isEmpty(modelId) && modelId.length() >= 6) {
                truncatedModelId = StringUtils.subString(modelId, 6);
            } else {
                truncatedModelId = modelId;
            }
            int version = featureConfig.getConfigVersion();
            // The stored version defaults to 0, so any config with a positive version counts as
            // newer on first use.
            int spVersion = deviceNameStore.get("configVersion", 0).intValue();
            LogUtils.logInfo("FeatureConfigManager", "configVersion=%s", version);
            CompressLogger.instance().log(3, 4168, "FeatureConfigManager", "configVersion=%s", version);
            LogUtils.logInfo("FeatureConfigManager", "spVersion=%s", spVersion);
            CompressLogger.instance().log(3, 4169, "FeatureConfigManager", "spVersion=%s", spVersion);
            // Example: config version 5, stored version 3: the stored version becomes 5, the name
            // is resolved from the config list, cached under the full upper-cased id and returned.
            // Once the stored version has reached 5, later calls skip this branch.
            if (spVersion < version) {
                deviceNameStore.put("configVersion", version);
                String name = getDeviceNameFromConfig(truncatedModelId);
                deviceNameStore.put(modelId, name);
                return name;
            }
            // Reads the cached name; when nothing is cached for this id, the repository's product
            // name for the matched id is the default.
            String deviceName = deviceNameStore.get(modelId, DeviceInfoRepository.getInstance().getProductName(truncatedModelId));
            LogUtils.logInfo("FeatureConfigManager", "deviceNam=%s", deviceName);
            CompressLogger.instance().log(3, 4170, "FeatureConfigManager", "deviceNam=%s", deviceName);
            return deviceName;
        } else {
            // Without any config, the full upper-cased id goes straight to the repository.
            return DeviceInfoRepository.getInstance().getProductName(modelId);
        }
    }

    /**
     * When no config has been chosen yet, this parses a fresh copy of the local asset on every
     * call and neither caches it nor runs refreshFeatureConfig.
     */
    public synchronized FeatureConfig getFeatureConfig() {
        if (featureConfig == null) {
            return loadLocalFeatureConfig();
        } else {
            return featureConfig;
        }
    }

    /**
     * Returns the string entries of modelIdSets from the first publicConfig entry whose configName
     * matches; the result is always a new, possibly empty, set, never null.
     */
    public synchronized Set<String> getModelIdSet(String configName) {
        Set<String> set = new HashSet<>();
        if (TextUtils.isEmpty(configName)) {
            LogUtils.logWarning("FeatureConfigManager", "configName or searchKey empty");
            CompressLogger.instance().log(4, 4163, "FeatureConfigManager", "configName or searchKey empty");
            return set;
        }
        // Loads the config lazily; the result can still be null or empty if neither source parsed.
        if (publicConfigArray == null) {
            refreshFeatureConfig();
        }
        if (publicConfigArray == null || publicConfigArray.length() == 0) {
            LogUtils.logWarning("FeatureConfigManager", "publicConfig is empty");
            CompressLogger.instance().log(4, 4164, "FeatureConfigManager", "publicConfig is empty");
            return set;
        }
        int length = publicConfigArray.length();
        for (int i = 0; i < length; i++) {
            try {
                // Non-object entries are skipped instead of ending the scan.
                if (publicConfigArray.get(i) instanceof JSONObject) {
                    JSONObject object = (JSONObject) publicConfigArray.get(i);
                    if (configName.equals(object.getString("configName"))) {
                        JSONArray modelIdSets = object.getJSONArray("modelIdSets");
                        if (modelIdSets == null) {
                            return set;
                        }
                        // Only the first entry with a matching configName is used; later entries
                        // with the same name are ignored.
                        collectStrings(set, modelIdSets);
                        return set;
                    }
                }
            } catch (JSONException e) {
                LogUtils.logWarning("FeatureConfigManager", "isPublicConfigSupported JSONException");
                CompressLogger.instance().log(4, 4165, "FeatureConfigManager", "isPublicConfigSupported JSONException");
            }
        }
        return set;
    }

    /**
     * Finds the configList item for the model, reads the value under configNumber's field as a
     * JSON array and returns the first object in it whose configName matches. Every failure path
     * returns an empty JSONObject, never null.
     */
    public synchronized JSONObject getConfigObject(String modelId, ProductInfoKey configNumber, String configName) {
        if (featureConfig == null) {
            refreshFeatureConfig();
        }
        // The config is loaded before the argument check, so even a call with empty arguments can
        // trigger a refresh.
        if (TextUtils.isEmpty(configName) || TextUtils.isEmpty(modelId)) {
            LogUtils.logWarning("FeatureConfigManager", "configName or searchKey empty");
            CompressLogger.instance().log(4, 4166, "FeatureConfigManager", "configName or searchKey empty");
            return new JSONObject();
        }
        // Empty when no configList item matches the model id or the item lacks this field.
        String configString = getConfigValue(modelId, configNumber);
        JSONObject object = new JSONObject();
        if (TextUtils.isEmpty(configString)) {
            return object;
        }
        JSONArray configArray = null;
        // Only the keys CONFIG_0 to CONFIG_4 are parsed as arrays; any other key leaves
        // configArray null, so the empty object is returned. Text that is not a JSON array also
        // leaves it null.
        switch (configNumber) {
            case CONFIG_0:
            case CONFIG_1:
            case CONFIG_2:
            case CONFIG_3:
            case CONFIG_4:
                try {
                    configArray = new JSONArray(configString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        if (configArray == null || configArray.length() <= 0 || TextUtils.isEmpty(configName)) {
            return object;
        }
        int length = configArray.length();
        for (int i = 0; i < length; i++) {
            try {
                // Example: for the array [{"configName":"a"},{"configName":"b"}] and configName
                // "b", the second object is returned.
                if (configArray.get(i) instanceof JSONObject) {
                    JSONObject item = (JSONObject) configArray.get(i);
                    if (configName.equals(item.getString("configName"))) {
                        return item;
                    }
                } else {
                    // The first element that is not an object ends the scan with the empty object,
                    // even if a later element would have matched.
                    return object;
                }
            } catch (JSONException e) {
                LogUtils.logWarning("FeatureConfigManager", "JSONException");
                CompressLogger.instance().log(4, 4167, "FeatureConfigManager", "JSONException");
            }
        }
        return object;
    }

    /**
     * Empty string when the config object lacks the key or reading it fails.
     */
    public String getConfigString(String modelId, ProductInfoKey configNumber, String configName, String key) {
        JSONObject object = getConfigObject(modelId, configNumber, configName);
        if (object.has(key)) {
            try {
                return object.getString(key);
            } catch (JSONException e) {
                LogUtils.logWarning("FeatureConfigManager", "JSONException");
                CompressLogger.instance().log(4, 4158, "FeatureConfigManager", "JSONException");
            }
        }
        return "";
    }

    /**
     * Parses both sources on every call: the bundled asset and the downloaded file. It is
     * reentrant through the shared monitor, so synchronized callers can invoke it while holding
     * the lock.
     */
    private synchronized void refreshFeatureConfig() {
        FeatureConfig localFeatureConfig = loadLocalFeatureConfig();
        FeatureConfig cloudFeatureConfig = loadCloudFeatureConfig();
        // With no downloaded copy, the bundled asset is used.
        if (cloudFeatureConfig == null && localFeatureConfig != null) {
            featureConfig = localFeatureConfig;
            LogUtils.logInfo("FeatureConfigManager", "cloudFeatureConfig == null -> choose localFeatureConfig");
            CompressLogger.instance().log(3, 4173, "FeatureConfigManager", "cloudFeatureConfig == null -> choose localFeatureConfig");
        } else if (cloudFeatureConfig != null && localFeatureConfig != null) {
            int cloudVersion = cloudFeatureConfig.getConfigVersion();
            int localVersion = localFeatureConfig.getConfigVersion();
            // The downloaded copy wins ties. Example: cloud 7 against local 5 chooses cloud; cloud
            // 4 against local 5 chooses local; 5 against 5 chooses cloud.
            featureConfig = cloudVersion >= localVersion ? cloudFeatureConfig : localFeatureConfig;
            LogUtils.logInfo("FeatureConfigManager", "cloudFeatureConfig: %s VS localFeatureConfig: %s -> cloud first, choose bigger", cloudVersion, localVersion);
            CompressLogger.instance().log(3, 4174, "FeatureConfigManager", "cloudFeatureConfig: %s VS localFeatureConfig: %s -> cloud first, choose bigger", cloudVersion, localVersion);
        } else {
            // Reached whenever the local asset gave no config; featureConfig then keeps whatever
            // value it had before.
            LogUtils.logError("FeatureConfigManager", "Neither local nor cloud has value");
            CompressLogger.instance().log(5, 4175, "FeatureConfigManager", "Neither local nor cloud has value");
        }
        if (featureConfig != null) {
            String publicConfig = featureConfig.getPublicConfig();
            try {
                // Runs whenever a config is in use, even if it is the same one as before, so
                // publicConfigArray is rebuilt on every refresh.
                publicConfigArray = new JSONArray(publicConfig);
            } catch (JSONException e) {
                LogUtils.logWarning("FeatureConfigManager", "publicConfig JSONException");
                CompressLogger.instance().log(4, 4176, "FeatureConfigManager", "publicConfig JSONException");
            }
            if (publicConfigArray == null || publicConfigArray.length() == 0) {
                LogUtils.logWarning("FeatureConfigManager", "publicConfig empty");
                CompressLogger.instance().log(4, 4177, "FeatureConfigManager", "publicConfig empty");
            } else {
                logPublicConfigs();
            }
            // Features are told about the config on every refresh that has one, including when it
            // has not changed.
            DeviceConnectSoftBus.getInstance().notifyConfigToFeatures(featureConfig);
        }
    }

    /**
     * Adds only String elements; numbers, objects and nulls in the array are skipped.
     */
    private void collectStrings(Set<String> set, JSONArray array) throws JSONException {
        for (int i = 0, length = array.length(); i < length; i++) {
            if (array.get(i) instanceof String) {
                set.add((String) array.get(i));
            }
        }
    }

    /**
     * Reads the bundled "feature_config_local.json" asset; empty content or a parse failure yields
     * null.
     */
    private FeatureConfig loadLocalFeatureConfig() {
        String configString = JsonFileUtil.readAssetFile(BaseUtils.getInstance().getContext(),
            "feature_config_local.json");
        return TextUtils.isEmpty(configString) ? null : parseFeatureConfig(configString);
    }

    /**
     * Removes the downloaded feature config and the nearby config file, then, only on Wi-Fi,
     * queues a new download of "feature_config" into the "AudioAppConfig" directory. Off Wi-Fi
     * nothing is re-requested, so later refreshes fall back to the local asset.
     */
    private void resetFeatureConfigFiles() {
        deleteLocalConfigFile("feature_config");
        deleteLocalConfigFile(CloudResourceLoadUtils.getInstance().getNearbyConfigName());
        if (NetworkMonitor.getInstance().isWifi(BaseUtils.getInstance().getContext())) {
            ResourceObservable.getInstance().addRequestTask(
                new JsonConfigRequest(System.currentTimeMillis(), "AudioAppConfig", "feature_config"));
        }
    }

    /**
     * Builds the path <AudioAppConfig dir>/AudioAppConfig_<fileName>.json; for "feature_config"
     * this is the same file loadCloudFeatureConfig reads. A missing file is silently ignored.
     */
    private void deleteLocalConfigFile(String fileName) {
        String fullPath = FileUtils.getSubDirPath("AudioAppConfig")
            + File.separator
            + "AudioAppConfig_"
            + fileName
            + ".json";
        File file = new File(fullPath);
        if (file.exists()) {
            boolean delete = file.delete();
            LogUtils.logInfo("FeatureConfigManager", "%s isDelete result:%s", fileName, delete);
            CompressLogger.instance().log(3, 4180, "FeatureConfigManager", "%s isDelete result:%s", fileName, delete);
        }
    }

    /**
     * Reads the downloaded copy; a missing or empty file or a parse failure yields null.
     */
    private FeatureConfig loadCloudFeatureConfig() {
        String filePath = FileUtils.getSubDirPath("AudioAppConfig")
            + File.separator
            + "AudioAppConfig_feature_config.json";
        String configString = JsonFileUtil.readFileText(filePath);
        return TextUtils.isEmpty(configString) ? null : parseFeatureConfig(configString);
    }

    /**
     * All four keys are required: a missing configName, publicConfig or configList, or a
     * configVersion that is not an int, makes the whole config null.
     */
    private FeatureConfig parseFeatureConfig(String configString) {
        FeatureConfig config = null;
        try {
            JSONObject object = new JSONObject(configString);
            config = new FeatureConfig();
            config.setConfigName(object.getString("configName"));
            config.setConfigVersion(object.getInt("configVersion"));
            config.setPublicConfig(object.getString("publicConfig"));
            config.setConfigList(object.getJSONArray("configList"));
        } catch (JSONException e) {
            LogUtils.logError("FeatureConfigManager", "notifyFeatureConfigChecked JSONException %s", String.valueOf(e.getMessage()));
            CompressLogger.instance().log(5, 4181, "FeatureConfigManager", "notifyFeatureConfigChecked JSONException %s", String.valueOf(e.getMessage()));
            config = null;
        }
        return config;
    }

    /**
     * No downloaded config counts as not mismatching, so the caller takes the refresh path.
     */
    private boolean isCloudConfigMismatching() {
        FeatureConfig config = loadCloudFeatureConfig();
        if (config == null) {
            return false;
        } else {
            String configName = config.getConfigName();
            int configVersion = config.getConfigVersion();
            LogUtils.logDebug("FeatureConfigManager",
                "isCloudConfigMisMatching nowOpenVersion:" + PackageUtils.getVersionCode(BaseUtils.getInstance().getContext())
                    + " | " + configName + ", " + configVersion);
            // The name checked depends on the cloud region: "feature_config_beta" when
            // CloudEnvironment.isRegionCodeThree is true, otherwise "feature_config". An exact
            // match returns true.
            if (CloudEnvironment.isRegionCodeThree()) {
                return "feature_config_beta".equals(configName);
            } else {
                return "feature_config".equals(configName);
            }
        }
    }

    /**
     * Called from the resource listener. Only a JSON_CONFIG_READY status for the "feature_config"
     * resource has an effect; a null status and other resources are ignored.
     */
    private void onFeatureResourceReady(String resourceName, ResourceStatus status) {
        if (status == null) {
            return;
        }
        if ("feature_config".equals(resourceName)) {
            LogUtils.logDebug("FeatureConfigManager", "feature_config onResourceBack");
            // When isCloudConfigMismatching returns true, the files are reset and no refresh is
            // done, so the previous featureConfig stays in use until a later refresh.
            if (status == ResourceStatus.JSON_CONFIG_READY) {
                if (isCloudConfigMismatching()) {
                    LogUtils.logDebug("FeatureConfigManager", "isCloudConfigMisMatching true");
                    resetFeatureConfigFiles();
                } else {
                    LogUtils.logDebug("FeatureConfigManager", "isCloudConfigMisMatching false");
                    refreshFeatureConfig();
                }
            }
        }
    }

    public void unregister() {
        CloudResourceManager.getInstance().unregisterResourceInitListener("FeatureConfigManager");
    }

    /**
     * Answers whether searchKey appears in the modelIdSets of a publicConfig entry named
     * configName. The lazy refresh runs before the argument check, as in getConfigObject.
     */
    public synchronized boolean isPublicConfigSupported(String configName, String searchKey) {
        if (publicConfigArray == null) {
            refreshFeatureConfig();
        }
        if (TextUtils.isEmpty(configName) || TextUtils.isEmpty(searchKey)) {
            LogUtils.logWarning("FeatureConfigManager", "configName or searchKey empty");
            CompressLogger.instance().log(4, 4159, "FeatureConfigManager", "configName or searchKey empty");
            return false;
        }
        if (publicConfigArray == null || publicConfigArray.length() == 0) {
            LogUtils.logWarning("FeatureConfigManager", "publicConfig is empty");
            CompressLogger.instance().log(4, 4160, "FeatureConfigManager", "publicConfig is empty");
            return false;
        } else if ("remoteMenu".equals(configName)) {
            return true;
        } else {
            int length = publicConfigArray.length();
            // Unlike getModelIdSet, a matching entry that lacks the key does not end the scan;
            // later entries with the same configName are still checked.
            for (int i = 0; i < length; i++) {
                try {
                    if (publicConfigArray.get(i) instanceof JSONObject) {
                        JSONObject object = (JSONObject) publicConfigArray.get(i);
                        // Example: for the entry {"configName":"a","modelIdSets":["X1"]},
                        // ("a","X1") returns true and ("a","Y2") falls through to false.
                        if (configName.equals(object.getString("configName"))) {
                            JSONArray modeIdSets = object.getJSONArray("modelIdSets");
                            if (modeIdSets == null) {
                                return false;
                            }
                            if (isSearchKeySupported(configName, searchKey, modeIdSets)) {
                                return true;
                            }
                        }
                    }
                } catch (JSONException e) {
                    LogUtils.logWarning("FeatureConfigManager", "isPublicConfigSupported JSONException");
                    CompressLogger.instance().log(4, 4161, "FeatureConfigManager", "isPublicConfigSupported JSONException");
                }
            }
            LogUtils.logInfo("FeatureConfigManager", "isPublicConfigSupported configName:%s, searchKey:%s --> NOT supported ", configName, searchKey);
            CompressLogger.instance().log(3, 4162, "FeatureConfigManager", "isPublicConfigSupported configName:%s, searchKey:%s --> NOT supported ", configName, searchKey);
            return false;
        }
    }

    /**
     * Exact, case-sensitive string match; non-string elements never match.
     */
    private boolean isSearchKeySupported(String configName, String searchKey, JSONArray modeIdSets) throws JSONException {
        int setsLength = modeIdSets.length();
        for (int j = 0; j < setsLength; j++) {
            if (modeIdSets.get(j) instanceof String) {
                String modeIdSet = (String) modeIdSets.get(j);
                if (searchKey.equals(modeIdSet)) {
                    LogUtils.logInfo("FeatureConfigManager", "isPublicConfigSupported configName:%s, searchKey:%s --> is supported", configName, searchKey);
                    CompressLogger.instance().log(3, 4182, "FeatureConfigManager", "isPublicConfigSupported configName:%s, searchKey:%s --> is supported", configName, searchKey);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Logs the index and configName of each object entry; an entry without "configName" is logged
     * as an error and skipped.
     */
    private void logPublicConfigs() {
        int publicConfigLength = publicConfigArray.length();
        for (int i = 0; i < publicConfigLength; i++) {
            try {
                if (publicConfigArray.get(i) instanceof JSONObject) {
                    JSONObject object = (JSONObject) publicConfigArray.get(i);
                    String configName = object.getString("configName");
                    LogUtils.logInfo("FeatureConfigManager", "publicConfig %s : %s", i, configName);
                    CompressLogger.instance().log(3, 4178, "FeatureConfigManager", "publicConfig %s : %s", i, configName);
                }
            } catch (JSONException e) {
                LogUtils.logError("FeatureConfigManager", "scan publicConfig JSONException");
                CompressLogger.instance().log(5, 4179, "FeatureConfigManager", "scan publicConfig JSONException");
            }
        }
    }

    /**
     * Returns the product name of the first configList object whose model id field equals modelId,
     * otherwise the repository's product name for modelId.
     */
    private String getDeviceNameFromConfig(String modelId) {
        String deviceName;
        JSONArray configList = featureConfig.getConfigList();
        try {
            int length = configList.length();
            for (int i = 0; i < length; i++) {
                if (configList.get(i) instanceof JSONObject) {
                    JSONObject object = (JSONObject) configList.get(i);
                    // JSONObject.get throws when the model id field is missing, so one such object
                    // ends the whole scan and leads to the repository fallback.
                    if (object.get(ProductInfoKey.MODEL_ID.getField()).equals(modelId)) {
                        Object productName = object.get(ProductInfoKey.PRODUCT_NAME.getField());
                        if (productName instanceof String) {
                            // A matching entry whose product name is not a String is passed over
                            // and the scan goes on.
                            deviceName = DeviceInfoRepository.mapFreeLaceName((String) productName);
                            LogUtils.logInfo("FeatureConfigManager", "defaultDeviceName=%s", deviceName);
                            CompressLogger.instance().log(3, 4183, "FeatureConfigManager", "defaultDeviceName=%s", deviceName);
                            return deviceName;
                        }
                    }
                }
            }
        } catch (JSONException e) {
            LogUtils.logError("FeatureConfigManager", "getDeviceNameFromConfig JSONException");
            CompressLogger.instance().log(5, 4184, "FeatureConfigManager", "getDeviceNameFromConfig JSONException");
        }
        // Reached when no entry matched or the scan hit a JSONException.
        return DeviceInfoRepository.getInstance().getProductName(modelId);
    }

    /**
     * Reads the boolean "configValue" from the CONFIG_0 object named configName; false when the
     * object has no such key or its value cannot be read as a boolean.
     */
    public boolean isDualConfigEnabled(String modelId, String configName) {
        JSONObject configObject = getConfigObject(modelId, ProductInfoKey.CONFIG_0, configName);
        boolean enable = false;
        if (configObject == null) {
            LogUtils.logError("FeatureConfigManager", "get dualConfig fail");
            CompressLogger.instance().log(5, 4156, "FeatureConfigManager", "get dualConfig fail");
            return false;
        }

        try {
            enable = configObject.getBoolean("configValue");
        } catch (JSONException e) {
            LogUtils.logWarning("FeatureConfigManager", "configValue not found, return false");
            CompressLogger.instance().log(4, 4157, "FeatureConfigManager", "configValue not found, return false");
        }
        return enable;
    }

    /**
     * Returns the first configList item whose "modelId" is a suffix of the given id, or an empty
     * object when there is no config, no list or an empty id.
     */
    private JSONObject findConfigByModelId(String modelId) {
        JSONObject curConfig = new JSONObject();
        if (featureConfig == null) {
            return curConfig;
        }
        JSONArray configList = featureConfig.getConfigList();
        if (configList != null && configList.length() > 0 && !TextUtils.isEmpty(modelId)) {
            int length = configList.length();
            for (int i = 0; i < length; i++) {
                try {
                    if (configList.get(i) instanceof JSONObject) {
                        JSONObject item = (JSONObject) configList.get(i);
                        // Suffix match: the id "XY0012" matches an item whose modelId is "0012",
                        // and an item with an empty modelId matches any id. List order decides
                        // between several matches.
                        if (modelId.endsWith(item.getString("modelId"))) {
                            return item;
                        }
                    } else {
                        // The first non-object element ends the search with the empty object.
                        return curConfig;
                    }
                } catch (JSONException e) {
                    LogUtils.logWarning("FeatureConfigManager", "JSONException");
                    CompressLogger.instance().log(4, 4171, "FeatureConfigManager", "JSONException");
                }
            }
        }
        return curConfig;
    }

    /**
     * Empty string when no item matches or the item lacks the field for key.
     */
    private String getConfigValue(String modelId, ProductInfoKey key) {
        JSONObject item = findConfigByModelId(modelId);
        if (item != null && item.has(key.getField())) {
            try {
                return item.getString(key.getField());
            } catch (JSONException e) {
                LogUtils.logWarning("FeatureConfigManager", "JSONException");
                CompressLogger.instance().log(4, 4172, "FeatureConfigManager", "JSONException");
            }
        }
        return "";
    }

    /**
     * Holder class for the singleton; its static field is initialised on the first access to
     * InstanceHolder.instance.
     */
    private static class InstanceHolder {
        private static final FeatureConfigManager instance = new FeatureConfigManager();
    }
}

/*
 * Holds, as one shared instance, the version-check config that maps each device model id to the
 * apps and firmware it depends on, and answers upgrade questions from it. loadVersionCheckConfig
 * runs the load as a task on a one-thread executor. That task asks a routed resource service for a
 * downloaded profile, or falls back to the bundled asset if the service is absent, reports failure
 * or stays silent for 2000 ms. initDependencyMap then chooses between the cloud and local configs
 * by configVersion, fills dependencyMap and drains the listeners queued in pendingCallbacks. The
 * query methods only read dependencyMap, so they give negative or empty answers until a load has
 * filled it.
 */
package com.huawei.audiodevicekit.lib.versioncheck.manager;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.profile.view.ProfileSettingsView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckBean;
import com.huawei.audiodevicekit.lib.versioncheck.bean.VersionCheckConfig;
import com.huawei.audiodevicekit.lib.versioncheck.config.DependencyType;
import com.huawei.audiodevicekit.lib.versioncheck.core.listener.DependencyResultListener;
import com.huawei.audiodevicekit.lib.versioncheck.dialog.VersionCheckUtils;
import com.huawei.audiodevicekit.lib.versioncheck.firmware.VersionCheckBase;
import com.huawei.audiodevicekit.lib.versioncheck.dialog.VersionCheckDialogUtils;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.storage.VersionUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 版本检测配置管理类
 */
public class VersionCheckConfigManager {
    private final static String TAG = "VersionCheck-VersionCheckConfigManager";

    /**
     * Keyed by model id. initDependencyMap only adds or overwrites entries, and only resetConfig
     * clears them, so a reload merges over what an earlier load left. An empty map is what
     * isDependencyLoaded takes to mean that nothing has been loaded yet.
     */
    private final ConcurrentHashMap<String, VersionCheckConfig.Dependency> dependencyMap = new ConcurrentHashMap<>();
    /**
     * Filled by getVersionCheckMap with one checker per dependency type key. It is never cleared,
     * so keys from earlier calls stay, and callers get this same map object back.
     */
    private final Map<String, VersionCheckBase<Object>> versionCheckMap = new HashMap<>();
    /**
     * Rebuilt on each non-empty getVersionCheckMap call from the non-firmware entries, in list
     * order and with duplicates kept. getPackageNames hands out this same list.
     */
    private final List<String> packageNames = new ArrayList<>();
    /**
     * Parsed from the asset in the constructor. If the JSON is malformed it stays null, and
     * initDependencyMap then tries to parse it again.
     */
    private VersionCheckConfig localConfig;
    /**
     * Reparsed on each initDependencyMap call with a non-asset path. On malformed JSON it keeps
     * the value from the previous successful parse.
     */
    private VersionCheckConfig cloudConfig;
    /**
     * Copy-on-write, so notifyCallbacks can remove entries while it iterates and other threads can
     * add entries meanwhile. Entries may be null.
     */
    private final List<DependencyResultListener> pendingCallbacks = new CopyOnWriteArrayList<>();

    /**
     * Looked up again on each load that reaches the executor. The loadProfile callback reads it
     * again to build the profile path.
     */
    private ProfileSettingsView resourceService;
    private static final String LOCAL_FILE_PATH = "config/version_check_config.json";
    /**
     * The most recently submitted load task. A load counts as running while this task is not done,
     * and new listeners are queued instead of starting another task.
     */
    private Future<?> configLoadFuture;
    /**
     * Timeout fallback posted to the main handler, so when it fires it builds the map from the
     * asset on the main thread. The loadProfile callback removes it if it has not run yet.
     */
    private final Runnable initRunnable = () -> {
        LogUtils.debug(TAG, "initRunnable start");
        CompressLogger.instance().log(Log.DEBUG, 7032, TAG, "initRunnable start");
        initDependencyMap(LOCAL_FILE_PATH);
    };
    /**
     * One core thread, one maximum thread and an unbounded queue, so submitted load tasks run one
     * at a time in the order they were submitted.
     */
    private final ThreadPoolExecutor executor;
    /**
     * Bound to the main looper and used only to post and cancel the load timeout.
     */
    private final Handler mainHandler;

    /**
     * Each queued callback is removed from the queue and called at most once. Null entries are
     * skipped because isDependencyLoaded queues a null listener.
     */
    private void notifyCallbacks(boolean isSuccess, String errMsg) {
        for (DependencyResultListener callback : pendingCallbacks) {
            // remove returns false when another pass has already taken this entry, which keeps two
            // concurrent drains from calling the same listener twice.
            if (!pendingCallbacks.remove(callback) || callback == null) {
                continue;
            }
            callback.onDependencyResult(isSuccess, errMsg);
        }
    }

    /**
     * Returns the running count plus one when the installed version code is below the entry's
     * minimum. Unlike isAppNeedUpdate it ignores necessaryDegree. An empty package name counts as
     * installed version 0, so any positive minimum counts. Example: minimum 300 and installed 250
     * turns a count of 0 into 1.
     */
    private int countAppUpgrades(int appUpgradeCount, VersionCheckConfig.ProductDependency productDependency) {
        String packageName = productDependency.getPackageName();
        long currentAppVersionCode = TextUtils.isEmpty(packageName)
                ? 0 : VersionCheckUtils.getThirdAppVersionCode(AppContextHolder.getContext(), packageName);
        long versionCode = productDependency.getMinVersionCode();
        LogUtils.debug(TAG, "getAppUpgradeCount packageName:%s--currentAppVersionCode:%s--versionCode:%s",
                packageName, currentAppVersionCode, versionCode);
        CompressLogger.instance().log(Log.DEBUG, 7019, TAG,
                "getAppUpgradeCount packageName:%s--currentAppVersionCode:%s--versionCode:%s",
                packageName, currentAppVersionCode, versionCode);
        if (versionCode > currentAppVersionCode) {
            appUpgradeCount += 1;
        }
        return appUpgradeCount;
    }

    private int countFirmwareUpgrades(String firmwareVersion, int firmwareUpgradeCount,
                                      VersionCheckConfig.ProductDependency productDependency) {
        String minFirmwareSupportVersion;
        String currentVersion;

        // This returns 0, not the running count, so an empty firmware version also discards
        // firmware entries counted earlier in the same loop.
        if (TextUtils.isEmpty(firmwareVersion)) {
            return 0;
        }

        minFirmwareSupportVersion = productDependency.getMinVersionName();
        String currentFirmwareVersion = VersionUtils.trimHarmonyOs(firmwareVersion, false, false);
        LogUtils.debug(TAG,
                "getFirmwareUpgradeCount minFirmwareSupportVersion:%s--currentFirmwareVersion:%s--currentVersion:%s",
                minFirmwareSupportVersion, firmwareVersion, currentFirmwareVersion);
        CompressLogger.instance().log(Log.DEBUG, 7020, TAG,
                "getFirmwareUpgradeCount minFirmwareSupportVersion:%s--currentFirmwareVersion:%s--currentVersion:%s",
                minFirmwareSupportVersion, firmwareVersion, currentFirmwareVersion);
        // A missing minimum, or nothing left after trimHarmonyOs, leaves the count unchanged.
        if (TextUtils.isEmpty(minFirmwareSupportVersion) || TextUtils.isEmpty(currentFirmwareVersion)) {
            return firmwareUpgradeCount;
        }

        // Letters are stripped from the current version here. The comparison then reads the leading
        // digits of each dot-separated segment as a number, segment by segment, so a suffix such
        // as "(00)" left from "(C00)" is ignored. For example a
        // minimum of "1.0.5" against a current "1.0.3" gives a positive result, so it counts as an
        // upgrade.
        currentVersion = currentFirmwareVersion.trim().replaceAll("[a-zA-Z]", "");
        LogUtils.debug(TAG, "getFirmwareUpgradeCount currentVersion:%s", currentVersion);
        CompressLogger.instance().log(Log.DEBUG, 7021, TAG, "getFirmwareUpgradeCount currentVersion:%s",
                currentVersion);
        if (compareVersionNames(minFirmwareSupportVersion, currentVersion) > 0) {
            firmwareUpgradeCount += 1;
        }
        return firmwareUpgradeCount;
    }

    /**
     * Only the sign of the result matters, since it is either a length difference or a
     * String.compareTo value. A longer normalized segment is the larger one. Equal-length digit
     * strings compare lexicographically, which matches numeric order. Example: "1.10" against
     * "1.9" gives "10" against "9", length 2 against 1, so the result is positive. A missing
     * segment is "", so "1.0" and "1" are equal because "0" normalizes to "".
     */
    private static int compareVersionNames(String left, String right) {
        String[] leftParts = left.trim().split("\\.");
        String[] rightParts = right.trim().split("\\.");
        for (int i = 0; i < Math.max(leftParts.length, rightParts.length); i++) {
            String leftPart = i < leftParts.length ? normalizeVersionPart(leftParts[i]) : "";
            String rightPart = i < rightParts.length ? normalizeVersionPart(rightParts[i]) : "";
            if (leftPart.length() != rightPart.length()) {
                return leftPart.length() - rightPart.length();
            }
            int result = leftPart.compareTo(rightPart);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    /**
     * Keeps the digits before the first non-digit and drops leading zeros. Example: "007(00)"
     * becomes "007" and then "7". Both "0" and "abc" become "", which ranks below any non-zero
     * number.
     */
    private static String normalizeVersionPart(String part) {
        return part.trim().replaceFirst("\\D.*", "").replaceFirst("^0+", "");
    }

    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization builds the instance exactly once even when several threads race.
     */
    private static class InstanceHolder {
        private static final VersionCheckConfigManager INSTANCE = new VersionCheckConfigManager();
    }

    public static VersionCheckConfigManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The asset is read through AppContextHolder's context as soon as the instance is created, so
     * that context has to be set before the first getInstance call.
     */
    private VersionCheckConfigManager() {
        executor = new ThreadPoolExecutor(1, 1, 0,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        mainHandler = new Handler(Objects.requireNonNull(Looper.getMainLooper()));
        loadLocalGlobalConfig();
    }

    /**
     * Depending on the load path, this runs on the executor thread (no service), on the main
     * thread (timeout) or on whatever thread the loadProfile callback uses. If the timeout fires
     * before the callback arrives, it runs twice for one load. The second run finds the listeners
     * already drained.
     */
    private void initDependencyMap(String configFilePath) {
        LogUtils.debug(TAG, "initDependencyMap configPath = %s", configFilePath);
        CompressLogger.instance().log(Log.DEBUG, 6993, TAG, "initDependencyMap configPath = %s", configFilePath);
        if (this.localConfig == null) {
            this.localConfig = loadLocalGlobalConfig();
        }
        VersionCheckConfig configBean;
        // The asset path uses localConfig directly, with no version comparison.
        if (StringUtils.isEquals(configFilePath, LOCAL_FILE_PATH)) {
            configBean = localConfig;
        } else {
            // The cloud config is parsed again on every call, so a newly downloaded file is used.
            this.cloudConfig = loadCloudGlobalConfig(configFilePath);
            int localVersion = this.localConfig == null ? 0 : this.localConfig.getConfigVersion();
            int onlineVersion = this.cloudConfig == null ? 0 : this.cloudConfig.getConfigVersion();
            LogUtils.debug(TAG, "localVersion = %s,cloudVersion = %s", localVersion, onlineVersion);
            CompressLogger.instance().log(Log.DEBUG, 6994, TAG, "localVersion = %s,cloudVersion = %s", localVersion,
                    onlineVersion);
            // A tie goes to the cloud config, and a missing config counts as version 0. Example:
            // local 3 and cloud 5 picks cloud, local 5 and cloud 3 picks local. If cloud failed to
            // parse and local has version 0, cloud (null) is picked and the load reports failure.
            if (localVersion <= onlineVersion) {
                configBean = cloudConfig;
            } else {
                configBean = localConfig;
            }
        }
        // Both failure paths leave dependencyMap untouched, so entries from an earlier successful
        // load remain usable.
        if (configBean == null) {
            notifyCallbacks(false, "initDependencyMap configBean is null");
            return;
        }
        LogUtils.debug(TAG, "initDependencyMap configBean = %s", configBean.toString());
        CompressLogger.instance().log(Log.DEBUG, 6995, TAG, "initDependencyMap configBean = %s",
                configBean.toString());
        List<VersionCheckConfig.Dependency> dependencies = configBean.getDependencies();
        if (dependencies == null || dependencies.size() <= 0) {
            notifyCallbacks(false, "initDependencyMap dependencies is Empty");
            return;
        }
        // Entries that are null or have an empty model id are skipped. When two entries share a
        // model id, the later one wins.
        for (VersionCheckConfig.Dependency dependency : dependencies) {
            if (dependency == null) {
                LogUtils.warn(TAG, "initDependencyMap dependency is null");
                CompressLogger.instance().log(Log.WARN, 6996, TAG, "initDependencyMap dependency is null");
                continue;
            }

            if (TextUtils.isEmpty(dependency.getModelId())) {
                LogUtils.warn(TAG, "initDependencyMap modelId is null");
                CompressLogger.instance().log(Log.WARN, 6997, TAG, "initDependencyMap modelId is null");
                continue;
            }
            LogUtils.debug(TAG, "initDependencyMap dependency = %s", GsonUtils.objToJson(dependency));
            CompressLogger.instance().log(Log.DEBUG, 6998, TAG, "initDependencyMap dependency = %s",
                    GsonUtils.objToJson(dependency));

            dependencyMap.put(dependency.getModelId(), dependency);
        }
        // Success is reported even when every entry was skipped and nothing was added.
        notifyCallbacks(true, null);
        LogUtils.debug(TAG, "initDependencyMap end load");
        CompressLogger.instance().log(Log.DEBUG, 6999, TAG, "initDependencyMap end load");
    }

    /**
     * Sets the field and also returns it. Only JsonSyntaxException is caught, and it keeps the
     * previous value, while other exceptions from reading or parsing propagate to the caller.
     */
    private VersionCheckConfig loadLocalGlobalConfig() {
        try {
            this.localConfig = GsonUtils.jsonToObj(
                    AssetsUtils.readAssetToString(AppContextHolder.getContext(), LOCAL_FILE_PATH),
                    VersionCheckConfig.class);
        } catch (JsonSyntaxException e) {
            LogUtils.warn(TAG, "loadLocalGlobalConfig JsonSyntaxException");
            CompressLogger.instance().log(Log.WARN, 7024, TAG, "loadLocalGlobalConfig JsonSyntaxException");
        }
        return this.localConfig;
    }

    /**
     * Same pattern as the local loader, but it reads a file-system path and keeps the previous
     * cloud value on malformed JSON.
     */
    private VersionCheckConfig loadCloudGlobalConfig(String filePath) {
        try {
            this.cloudConfig = GsonUtils.jsonToObj(FileUtils.readFileToString(filePath),
                    VersionCheckConfig.class);
        } catch (JsonSyntaxException e) {
            LogUtils.warn(TAG, "loadCloudGlobalConfig JsonSyntaxException");
            CompressLogger.instance().log(Log.WARN, 7025, TAG, "loadCloudGlobalConfig JsonSyntaxException");
        }
        return this.cloudConfig;
    }

    /**
     * Searches only the asset config, not dependencyMap or the cloud config, and returns the first
     * non-null entry whose model id is "DEFAULT", or null if there is none.
     */
    public VersionCheckConfig.Dependency getDefaultDependency() {
        LogUtils.debug(TAG, "getDefaultDependency");
        CompressLogger.instance().log(Log.DEBUG, 7022, TAG, "getDefaultDependency");
        for (VersionCheckConfig.Dependency dependency : this.localConfig.getDependencies()) {
            if (dependency == null) {
                continue;
            }
            if (TextUtils.equals(dependency.getModelId(), "DEFAULT")) {
                LogUtils.debug(TAG, "getDefaultDependency DEFAULT_CONFIG");
                CompressLogger.instance().log(Log.DEBUG, 7023, TAG, "getDefaultDependency DEFAULT_CONFIG");
                return dependency;
            }
        }
        return null;
    }

    /**
     * Returns 1 when exactly one app and no firmware need an upgrade, otherwise 3.
     */
    public int getIntentTypeByConfig(String modelId, String firmwareVersion) {
        int appUpgradeCount;
        int firmwareUpgradeCount;
        LogUtils.debug(TAG, "getIntentTypeByConfig");
        CompressLogger.instance().log(Log.DEBUG, 7015, TAG, "getIntentTypeByConfig");
        // An unknown or empty model id falls through to the general result 3.
        VersionCheckConfig.Dependency dependency = getDependency(modelId);
        if (dependency == null) {
            LogUtils.warn(TAG, "getIntentTypeByConfig dependency is null");
            CompressLogger.instance().log(Log.WARN, 7016, TAG, "getIntentTypeByConfig dependency is null");
            return 3;
        }
        List<VersionCheckConfig.ProductDependency> productDependencies = dependency.getProductDependencies();
        if (productDependencies == null || productDependencies.isEmpty()) {
            LogUtils.warn(TAG, "getIntentTypeByConfig productDependencies is null");
            CompressLogger.instance().log(Log.WARN, 7017, TAG, "getIntentTypeByConfig productDependencies is null");
            return 3;
        }
        appUpgradeCount = 0;
        firmwareUpgradeCount = 0;
        // Firmware-type entries go to countFirmwareUpgrades and every other type is counted as an
        // app. Example: two apps below their minimum give an app count of 2, so the result is 3,
        // and one outdated app plus outdated firmware also gives 3.
        for (VersionCheckConfig.ProductDependency productDependency : productDependencies) {
            if (productDependency == null) {
                continue;
            }
            if (productDependency.getDependencyType() == DependencyType.FIRMWARE_TYPE.getValue()) {
                firmwareUpgradeCount = countFirmwareUpgrades(firmwareVersion, firmwareUpgradeCount, productDependency);
            } else {
                appUpgradeCount = countAppUpgrades(appUpgradeCount, productDependency);
            }
        }
        LogUtils.debug(TAG, "getIntentTypeByConfig appUpgradeCount = %s--firmwareUpgradeCount = %s", appUpgradeCount,
                firmwareUpgradeCount);
        CompressLogger.instance().log(Log.DEBUG, 7018, TAG,
                "getIntentTypeByConfig appUpgradeCount = %s--firmwareUpgradeCount = %s", appUpgradeCount,
                firmwareUpgradeCount);
        if (firmwareUpgradeCount == 0 && appUpgradeCount == 1) {
            return 1;
        }
        return 3;
    }

    /**
     * Returns null for an empty id or a model that has not been loaded.
     */
    public String getProductId(String modelId) {
        if (TextUtils.isEmpty(modelId)) {
            return null;
        }

        VersionCheckConfig.Dependency dependency = dependencyMap.get(modelId);
        if (dependency == null) {
            return null;
        }

        return dependency.getProductId();
    }

    /**
     * Returns the live list, which reflects the most recent non-empty getVersionCheckMap call.
     */
    public List<String> getPackageNames() {
        return packageNames;
    }

    public VersionCheckConfig.Dependency getDependency(String modelId) {
        if (TextUtils.isEmpty(modelId)) {
            return null;
        }
        if (dependencyMap.containsKey(modelId)) {
            return dependencyMap.get(modelId);
        }
        return null;
    }

    /**
     * Entries whose type value has no DependencyType are skipped. An empty or null list returns an
     * immutable empty map and leaves packageNames as it was.
     */
    public Map<String, VersionCheckBase<Object>> getVersionCheckMap(
            List<VersionCheckConfig.ProductDependency> dependencyList) {
        if (dependencyList == null || dependencyList.isEmpty()) {
            LogUtils.warn(TAG, "getVersionCheckMap dependencyList is null or empty");
            CompressLogger.instance().log(Log.WARN, 6990, TAG, "getVersionCheckMap dependencyList is null or empty");
            return Collections.emptyMap();
        }
        packageNames.clear();
        for (VersionCheckConfig.ProductDependency dependency : dependencyList) {
            DependencyType dependencyType = DependencyType.getDependencyTypeByValue(dependency.getDependencyType());
            LogUtils.debug(TAG, "getVersionCheckMap:dependencyType = %s", dependencyType);
            CompressLogger.instance().log(Log.DEBUG, 6991, TAG, "getVersionCheckMap:dependencyType = %s",
                    dependencyType);
            if (dependencyType == null) {
                LogUtils.warn(TAG, "getVersionCheckMap dependencyType is null ! continue");
                CompressLogger.instance().log(Log.WARN, 6992, TAG,
                        "getVersionCheckMap dependencyType is null ! continue");
                continue;
            }

            // There is one checker per type key, so several apps of the same type share one map
            // entry, while packageNames still lists each of their packages.
            versionCheckMap.put(dependencyType.getTypeKey(), dependencyType.getVersionCheck());

            if (dependencyType != DependencyType.FIRMWARE_TYPE) {
                packageNames.add(dependency.getPackageName());
            }
        }
        return versionCheckMap;
    }

    /**
     * Returns true at the first entry that needs a required upgrade (necessaryDegree 0). Each
     * helper ignores entries of the other kind, so running both on every entry is enough. An empty
     * firmware version turns off only the firmware check.
     */
    public boolean hasUpgrade(String modelId, String firmwareVersion) {
        VersionCheckConfig.Dependency dependency = getDependency(modelId);
        if (dependency == null) {
            return false;
        }

        List<VersionCheckConfig.ProductDependency> productDependencies = dependency.getProductDependencies();
        if (productDependencies == null) {
            return false;
        }
        if (productDependencies.size() == 0) {
            return false;
        }
        for (VersionCheckConfig.ProductDependency productDependency : productDependencies) {
            if (isFirmwareNeedUpdate(firmwareVersion, productDependency)) {
                return true;
            }

            if (isAppNeedUpdate(productDependency)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only entries with necessaryDegree 0 count here. Example: minimum 120 and installed 100 gives
     * true with degree 0 and false with any other degree.
     */
    private boolean isAppNeedUpdate(VersionCheckConfig.ProductDependency productDependency) {
        if (productDependency.getDependencyType() == DependencyType.FIRMWARE_TYPE.getValue()) {
            return false;
        }

        Context context = AppContextHolder.getContext();
        String packageName = productDependency.getPackageName();
        long currentAppVersionCode = TextUtils.isEmpty(packageName)
                ? 0 : VersionCheckUtils.getThirdAppVersionCode(context, packageName);
        long versionCode = productDependency.getMinVersionCode();
        LogUtils.debug(TAG, "packageName:%s--currentAppVersionCode:%s--versionCode:%s", packageName,
                currentAppVersionCode, versionCode);
        CompressLogger.instance().log(Log.DEBUG, 7003, TAG,
                "packageName:%s--currentAppVersionCode:%s--versionCode:%s", packageName, currentAppVersionCode,
                versionCode);
        boolean isAppImportVersion = versionCode > currentAppVersionCode &&
                productDependency.getNecessaryDegree() == 0;
        LogUtils.debug(TAG, "compareAppVersion:packageName:%s--isAppImportVersion:%s", packageName,
                isAppImportVersion);
        CompressLogger.instance().log(Log.DEBUG, 7004, TAG,
                "compareAppVersion:packageName:%s--isAppImportVersion:%s", packageName, isAppImportVersion);
        return isAppImportVersion;
    }

    private boolean isFirmwareNeedUpdate(String firmwareVersion,
                                         VersionCheckConfig.ProductDependency productDependency) {
        if (TextUtils.isEmpty(firmwareVersion)) {
            return false;
        }
        if (productDependency.getDependencyType() != DependencyType.FIRMWARE_TYPE.getValue()) {
            return false;
        }
        String minFirmwareSupportVersion = productDependency.getMinVersionName();
        String currentFirmwareVersion = VersionUtils.trimHarmonyOs(firmwareVersion, false, false);

        LogUtils.debug(TAG, "minFirmwareSupportVersion:%s--currentFirmwareVersion:%s--currentVersion:%s",
                minFirmwareSupportVersion, firmwareVersion, currentFirmwareVersion);
        CompressLogger.instance().log(Log.DEBUG, 7005, TAG,
                "minFirmwareSupportVersion:%s--currentFirmwareVersion:%s--currentVersion:%s",
                minFirmwareSupportVersion, firmwareVersion, currentFirmwareVersion);
        if (TextUtils.isEmpty(minFirmwareSupportVersion) || TextUtils.isEmpty(currentFirmwareVersion)) {
            return false;
        }
        String currentVersion = currentFirmwareVersion.trim().replaceAll("[a-zA-Z]", "");
        LogUtils.debug(TAG, "currentVersion:%s", currentVersion);
        CompressLogger.instance().log(Log.DEBUG, 7006, TAG, "currentVersion:%s", currentVersion);
        boolean isFirmwareImportVersion = compareVersionNames(minFirmwareSupportVersion, currentVersion) > 0 &&
                productDependency.getNecessaryDegree() == 0;
        LogUtils.debug(TAG, "compareFirmwareVersion:isFirmwareImportVersion:%s", isFirmwareImportVersion);
        CompressLogger.instance().log(Log.DEBUG, 7007, TAG,
                "compareFirmwareVersion:isFirmwareImportVersion:%s", isFirmwareImportVersion);
        return isFirmwareImportVersion;
    }

    /**
     * Drops the loaded dependencies, so the next isDependencyLoaded or loadVersionCheckConfig
     * reads the config again.
     */
    public void resetConfig() {
        dependencyMap.clear();
    }

    public boolean isDependencyLoaded(String modelId) {
        if (TextUtils.isEmpty(modelId)) {
            return false;
        }

        // When the map is empty, this starts a background load with a null listener and returns
        // false, so the caller has to ask again later. When the map is non-empty, it answers by
        // membership only and does not load a model that is missing.
        if (dependencyMap.isEmpty()) {
            loadVersionCheckConfig(modelId, null);
            return false;
        } else {
            return dependencyMap.containsKey(modelId);
        }
    }

    /**
     * Returns true if newVersions holds any firmware item, or if an app that is below its minimum
     * in the config also appears by package name in newVersions.
     */
    public boolean shouldShowUpgradeDialog(String modelId, List<VersionCheckBean> newVersions) {
        VersionCheckConfig.Dependency dependency = getDependency(modelId);
        if (dependency == null) {
            LogUtils.warn(TAG, "isShowCommonNotificationOrDialog dependency is null");
            CompressLogger.instance()
                    .log(Log.WARN, 7008, TAG, "isShowCommonNotificationOrDialog dependency is null");
            return false;
        }
        List<VersionCheckConfig.ProductDependency> productDependencies = dependency.getProductDependencies();
        if (productDependencies == null || productDependencies.isEmpty()) {
            LogUtils.warn(TAG, "isShowCommonNotificationOrDialog productDependencies is null");
            CompressLogger.instance().log(Log.WARN, 7009, TAG,
                    "isShowCommonNotificationOrDialog productDependencies is null");
            return false;
        }
        if (newVersions == null) {
            LogUtils.warn(TAG, "isShowCommonNotificationOrDialog newVersions is null");
            CompressLogger.instance().log(Log.WARN, 7010, TAG, "isShowCommonNotificationOrDialog newVersions is null");
            return false;
        }
        for (VersionCheckBean newVersion : newVersions) {
            // A firmware item in newVersions is enough on its own, whatever the config entries
            // say.
            if (newVersion.getDependencyType() == DependencyType.FIRMWARE_TYPE) {
                return true;
            }
        }
        for (VersionCheckConfig.ProductDependency productDependency : productDependencies) {
            if (productDependency.getDependencyType() == DependencyType.FIRMWARE_TYPE.getValue()) {
                continue;
            }
            String packageName = productDependency.getPackageName();
            long currentVersionCode = VersionCheckUtils.getThirdAppVersionCode(AppContextHolder.getContext(), packageName);

            long minVersionCode = productDependency.getMinVersionCode();
            LogUtils.debug(TAG,
                    "isShowCommonNotificationOrDialog packageName:%s  localVersionCode:%s  cloudMinVersionCode:%s",
                    packageName, currentVersionCode, minVersionCode);
            CompressLogger.instance().log(Log.DEBUG, 7011, TAG,
                    "isShowCommonNotificationOrDialog packageName:%s  localVersionCode:%s  cloudMinVersionCode:%s",
                    packageName, currentVersionCode, minVersionCode);
            // Apps already at or above their minimum cannot trigger the dialog.
            if (currentVersionCode >= minVersionCode) {
                continue;
            }

            long packageInNewVersionListCount = 0;
            // Stream needs API 24. Below that level the count stays 0, so only a firmware item in
            // newVersions can make this method return true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                packageInNewVersionListCount = newVersions.stream().filter(newVersion ->
                        TextUtils.equals(newVersion.getPackageName(), packageName)).count();
            }
            LogUtils.debug(TAG,
                    "isShowCommonNotificationOrDialog packageName:%s  packageInNewVersionListCount:%s",
                    packageName, packageInNewVersionListCount);
            CompressLogger.instance().log(Log.DEBUG, 7012, TAG,
                    "isShowCommonNotificationOrDialog packageName:%s  packageInNewVersionListCount:%s",
                    packageName, packageInNewVersionListCount);
            if (packageInNewVersionListCount > 0) {
                LogUtils.debug(TAG,
                        "isShowCommonNotificationOrDialog:packageName:%s", packageName);
                CompressLogger.instance().log(Log.DEBUG, 7013, TAG,
                        "isShowCommonNotificationOrDialog:packageName:%s", packageName);
                return true;
            }
        }
        LogUtils.debug(TAG, "isShowCommonNotificationOrDialog return false");
        CompressLogger.instance().log(Log.DEBUG, 7014, TAG, "isShowCommonNotificationOrDialog return false");
        return false;
    }

    public void loadVersionCheckConfig(String modelId, DependencyResultListener listener) {
        LogUtils.debug(TAG, "loadVersionCheckConfig start load");
        CompressLogger.instance().log(Log.DEBUG, 6988, TAG, "loadVersionCheckConfig start load");
        // While the previous task is still running, the listener only joins the queue. It is
        // answered by the next initDependencyMap run, whichever load path triggers it.
        if (configLoadFuture != null && !configLoadFuture.isDone()) {
            LogUtils.debug(TAG, "Dependencies loading");
            CompressLogger.instance().log(Log.DEBUG, 6989, TAG, "Dependencies loading");
            pendingCallbacks.add(listener);
            return;
        }
        configLoadFuture = executor.submit(() -> {
            // Checked on the executor thread. A model that is already present gets success with an
            // empty message straight away, and no reload happens.
            if (dependencyMap.containsKey(modelId)) {
                LogUtils.debug(TAG, "Dependencies already loaded");
                CompressLogger.instance().log(Log.DEBUG, 7028, TAG, "Dependencies already loaded");
                if (listener != null) {
                    listener.onDependencyResult(true, "");
                }
                return;
            }
            // Queued before any initDependencyMap run so that it is drained there. It may be null
            // when the call comes from isDependencyLoaded.
            pendingCallbacks.add(listener);
            resourceService = DRouterHelper.create(ProfileSettingsView.class, "/resourcemanagement/service/AppResourceApi");
            if (resourceService == null) {
                LogUtils.warn(TAG, "initVersionCheckConfigManager service is null");
                CompressLogger.instance().log(Log.WARN, 7029, TAG, "initVersionCheckConfigManager service is null");
                // With no service, the asset config is built synchronously on the executor thread.
                initDependencyMap(LOCAL_FILE_PATH);
                return;
            }
            LogUtils.debug(TAG, "loadVersionCheckConfig --------------");
            CompressLogger.instance().log(Log.DEBUG, 7030, TAG, "loadVersionCheckConfig --------------");
            // Fall back to the local config if the resource service does not answer in time
            mainHandler.postDelayed(initRunnable, 2000);
            resourceService.loadProfile("00000A", "00",
                    "version_check_config.json", (resModelId, isSuccess) -> {
                        // Removing the runnable has no effect if the timeout has already run. In
                        // that case the map is built again below from the cloud path.
                        mainHandler.removeCallbacks(initRunnable);
                        LogUtils.debug(TAG, "loadVersionCheckConfig onResults resModelId = %s--isSuccess = %s",
                                resModelId, isSuccess);
                        CompressLogger.instance().log(Log.DEBUG, 7031, TAG,
                                "loadVersionCheckConfig onResults resModelId = %s--isSuccess = %s",
                                resModelId, isSuccess);
                        // The path is built from the same identifiers that were passed to
                        // loadProfile. An empty path or a failed result falls back to the asset.
                        String filePath = resourceService.buildProfileKey("00000A", "00",
                                "version_check_config.json");
                        if (TextUtils.isEmpty(filePath) || !isSuccess) {
                            filePath = LOCAL_FILE_PATH;
                        }
                        initDependencyMap(filePath);
                    });
        });
    }

    public void loadConfigForDevice(Context context, DeviceMessage deviceMessage) {
        // A null device gives the model id "", which is never a map key, so a full load is
        // started.
        String modelId = (deviceMessage == null) ? "" : deviceMessage.getModelId();
        // The listener runs on whichever thread finishes the load: the executor, the main thread
        // (timeout) or the loadProfile callback thread. On failure it only logs, and on success it
        // passes the context and the possibly null device to the dialog helper.
        loadVersionCheckConfig(modelId, (isSuccess, errMsg) -> {
            if (!isSuccess) {
                LogUtils.warn(TAG, "onConfigLoadComplete errMsg = %s", String.valueOf(errMsg));
                CompressLogger.instance().log(Log.WARN, 7026, TAG, "onConfigLoadComplete errMsg = %s",
                        String.valueOf(errMsg));
                return;
            }

            LogUtils.debug(TAG, "onConfigLoadComplete success");
            CompressLogger.instance().log(Log.DEBUG, 7027, TAG, "onConfigLoadComplete success");
            VersionCheckDialogUtils.showImportantUpgradeDialog(context, deviceMessage);
        });
    }
}

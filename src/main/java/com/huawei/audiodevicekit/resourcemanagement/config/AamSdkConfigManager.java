/*
 * Loads the SDK client configuration once, on a background thread, from a downloaded JSON file and
 * from a bundled asset, and keeps whichever has the higher version. Callers look up clients by
 * package name to read their permissions, or find the package key that matches an action. init
 * must run before lookups return real entries. Until the load finishes, config stays null and
 * findClient hands out a default client with no permissions.
 */
package com.huawei.audiodevicekit.resourcemanagement.config;

import static com.huawei.audiodevicekit.resourcemanagement.constants.AamSdkConfigConstants.AAM_SDK_CONFIG_KEY;
import static com.huawei.audiodevicekit.resourcemanagement.constants.AamSdkConfigConstants.AAM_SDK_CONFIG_MODEL;
import static com.huawei.audiodevicekit.resourcemanagement.constants.AamSdkConfigConstants.AAM_SDK_CONFIG_SUB_MODEL;

import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.resourcemanagement.entity.AamSdkClient;
import com.huawei.audiodevicekit.resourcemanagement.entity.AamSdkConfig;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.JsonFileUtil;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.FileUtils;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * AamSdkConfigImpl
 *
 */
public class AamSdkConfigManager {
    private static final String TAG = "AamSdkConfigImpl";
    /**
     * path of the downloaded config file
     */
    private final String configFilePath =
        FileUtils.getResourceRootPath() + File.separator
            + AAM_SDK_CONFIG_MODEL + File.separator
            + AAM_SDK_CONFIG_SUB_MODEL + File.separator
            + AAM_SDK_CONFIG_KEY + ".json";
    /**
     * Returned only while config is still null, so permission checks made before loading finishes
     * answer false.
     */
    private final AamSdkClient defaultClient;
    /**
     * Volatile because loadConfig writes it on a pool thread while the getters read it from caller
     * threads. Every branch of loadConfig assigns a non-null value here.
     */
    private volatile AamSdkConfig config;
    /**
     * Set by init before the load task is submitted, and init returns early once it is true.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * creates the default client used until a config is loaded
     */
    public AamSdkConfigManager() {
        defaultClient = new AamSdkClient();
        defaultClient.setPackageName("defaultClient");
        defaultClient.setHasBindServicePermission(false);
        defaultClient.setHasContentProviderPermission(false);
    }

    /**
     * Lookup has three outcomes. With no config yet it returns the default client. With a config
     * that has no map it returns null. Otherwise it returns the map entry, which is null for an
     * unknown package. An unknown package therefore gets the default client before loading and
     * null after it.
     */
    private AamSdkClient findClient(String packageName) {
        if (config == null) {
            return defaultClient;
        }
        Map<String, AamSdkClient> clients = config.getSdkConfigMap();
        if (clients == null) {
            return null;
        }
        return clients.get(packageName);
    }

    /**
     * Holds this instance's monitor for the whole read and choose sequence.
     */
    private void loadConfig() {
        synchronized (AamSdkConfigManager.this) {
            LogUtils.logDebug(TAG, "initAamSdkConfig");
            AamSdkConfig downloadConfig = null;
            // The downloaded file sits under the resource root at 00000A/00/AamSdkConfig.json.
            // Missing or empty text leaves downloadConfig null.
            String gsonStr = JsonFileUtil.readFileText(configFilePath);
            if (!TextUtils.isEmpty(gsonStr)) {
                downloadConfig = GsonUtils.jsonToType(gsonStr, AamSdkConfig.class);
            }
            AamSdkConfig localConfig = null;
            String localGsonStr = JsonFileUtil.readAssetFile(AppContextHolder.getContext(), "AamSdkConfig.json");
            if (!TextUtils.isEmpty(localGsonStr)) {
                localConfig = GsonUtils.jsonToType(localGsonStr, AamSdkConfig.class);
            }
            // Four cases follow: only local, both, only downloaded, or neither.
            if (downloadConfig == null && localConfig != null) {
                /* no downloaded config, use the bundled one */
                localConfig.setLocal(true);
                config = localConfig;
                Object[] args = new Object[] {localConfig.getVersion()};
                LogUtils.logInfo(TAG, "initAamSdkConfig localConfig with version:%s", args);
                CompressLogger.instance().log(3, 7333, TAG,
                    "initAamSdkConfig localConfig with version:%s", args);
            } else if (downloadConfig != null && localConfig != null) {
                /* pick the newer of downloaded and bundled config */
                localConfig.setLocal(true);
                // Ties go to the downloaded copy. For example, download version 5 and local
                // version 5 gives the downloaded copy, while download 3 and local 5 gives the
                // local one, already flagged with isLocal true.
                config = (downloadConfig.getVersion() >= localConfig.getVersion()) ? downloadConfig : localConfig;
                Object[] args = new Object[] {config.getVersion(), config.isLocal()};
                LogUtils.logInfo(TAG, "initAamSdkConfig newestConfig with version:%s | isLocal:%s", args);
                CompressLogger.instance().log(3, 7334, TAG,
                    "initAamSdkConfig newestConfig with version:%s | isLocal:%s", args);
            } else if (downloadConfig != null) {
                // isLocal is not set on this path, so it keeps whatever the parsed JSON gave it.
                config = downloadConfig;
                Object[] args = new Object[] {downloadConfig.getVersion()};
                LogUtils.logInfo(TAG, "initAamSdkConfig downloadConfig with version:%s", args);
                CompressLogger.instance().log(3, 7335, TAG,
                    "initAamSdkConfig downloadConfig with version:%s", args);
            } else {
                // An empty config has no map, so findClient returns null and getClientKey returns
                // "" from here on.
                config = new AamSdkConfig();
                Object[] args = new Object[] {};
                LogUtils.logWarning(TAG, "initAamSdkConfig with empty config", args);
                CompressLogger.instance().log(4, 7336, TAG, "initAamSdkConfig with empty config", args);
            }
        }
    }

    /**
     * get AamSdkConfig
     *
     * @return AamSdkConfig
     */
    public AamSdkConfig getConfig() {
        // May return null if loadConfig has not finished yet.
        LogUtils.logDebug(TAG, "getAamConfig " + (config != null) + "");
        return config;
    }

    /**
     * get AamSdkClient
     *
     * @param packageName PkgName
     * @return AamSdkClient
     */
    public AamSdkClient getClient(String packageName) {
        return findClient(packageName);
    }

    /**
     * get Matched PkgName
     *
     * @param action ConfigKey
     * @return PkgName
     */
    public String getClientKey(String action) {
        if (TextUtils.isEmpty(action)) {
            return "";
        }

        // This action is treated as an alias and matched under the second action name.
        if ("ACTION_GARNETOR_SDK_BIND".equals(action)) {
            action = "ACTION_HILINK_FRAMEWORD_BIND";
        }

        if (null == config) {
            return "";
        }

        Map<String, AamSdkClient> clients = config.getSdkConfigMap();
        if (clients == null) {
            return "";
        }
        // An entry matches when its key equals the action or its client's action does. When
        // several entries match, the map's iteration order decides which package is returned.
        for (Map.Entry<String, AamSdkClient> entry : clients.entrySet()) {
            String packageName = entry.getKey();
            AamSdkClient aamSdkClient = entry.getValue();
            if (aamSdkClient == null) {
                continue;
            }
            if (action.equals(packageName)) {
                return packageName;
            }
            if (action.equals(aamSdkClient.getAction())) {
                return packageName;
            }
        }
        return "";
    }

    /**
     * check has Permission
     *
     * @param packageName ConfigKey
     * @return has Permission of getContent
     */
    public boolean checkContentProviderPermission(String packageName) {
        // A null result, from a config with no map or an unknown package, counts as no permission.
        AamSdkClient client = findClient(packageName);
        if (client == null) {
            return false;
        }
        return client.hasContentProviderPermission();
    }

    /**
     * init AamSdkConfig
     */
    public void init() {
        LogUtils.logDebug(TAG, "init");
        if (initialized.get()) {
            return;
        }
        initialized.set(true);
        LogUtils.logDebug(TAG, "init action");
        // With zero core threads and a SynchronousQueue, the task gets a fresh or idle thread at
        // once. init therefore returns before config is assigned.
        ExecutorService configThreadPool = new ThreadPoolExecutor(
            0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>()
        );

        configThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                loadConfig();
            }
        });
    }
}

/*
 * Decides which laboratory features one category and product offer, and reports each verdict
 * through a PairCallback. init stores category, product id and callback, then queues a
 * single-threaded background load. That load first checks items against the current config, then
 * asks a routed ProfileSettingsView to load the profile and, when it finishes, reloads the config
 * and checks again. The config comes from a bundled asset unless a newer local file exists. A
 * static cache of supported modes per key, guarded by CACHE_LOCK, short-circuits checks and loses
 * a device's entry when its channel is removed.
 */
package com.huawei.audiodevicekit.laboratory.manager;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.BaseBluetoothDevice;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ChannelEventListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.api.pair.callback.PairCallback;
import com.huawei.audiodevicekit.drouter.profile.view.ProfileSettingsView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.laboratory.bean.LaboratoryConfigBean;
import com.huawei.audiodevicekit.laboratory.constant.LaboratoryConstants;
import com.huawei.audiodevicekit.laboratory.constant.LaboratoryType;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.FileUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class LaboratoryManager {
    private static final String TAG = "Laboratory_TAG_Manager";

    /**
     * Volatile, so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile LaboratoryManager instance;
    private ThreadPoolExecutor executor;
    private Map<String, List<String>> configData;
    /**
     * Stays false until the profile load callback runs, so until then each getConfigData call
     * re-reads and re-parses both config sources.
     */
    private boolean resourceLoaded = false;
    private Future<Boolean> loadFuture;
    private PairCallback resultCallback;
    private String category;
    private String productId;
    private ProfileSettingsView resourceService;
    /**
     * Static and shared by all instances; it maps a key to the list of mode strings added through
     * addCacheItem.
     */
    private static HashMap<String, List<String>> cache = new HashMap<>();
    private static final Object CACHE_LOCK = new Object();

    private void checkLaboratoryItem(List<String> supportList, String item) {
        LaboratoryType laboratoryType = LaboratoryConstants.LABORATORY_MAP.get(item);
        if (laboratoryType != null && resultCallback != null) {
            // A cached mode answers true at once; otherwise the type's own isSupport decides and
            // its result is forwarded. Unknown items or a missing callback produce no result.
            if (supportList != null && supportList.contains(laboratoryType.getMode())) {
                resultCallback.onResult(true);
            } else {
                laboratoryType.isSupport(productId, item, aBoolean -> {
                    resultCallback.onResult(aBoolean);
                });

            }
        }
    }
    private LaboratoryConfigBean readLocalConfig() {
        // Reads laboratory_config.json from the 00000A/00 folder under the root dir; empty content
        // or malformed JSON both yield null, which keeps the asset config.
        String dataStr = FileUtils.readFileContent(FileUtils.getRootDirPath()
                + File.separator + "00000A" + File.separator + "00", "laboratory_config.json", StandardCharsets.UTF_8.toString());
        if (!TextUtils.isEmpty(dataStr)) {
            try {
                return GsonUtils.jsonToObj(dataStr, LaboratoryConfigBean.class);
            } catch (JsonSyntaxException e) {
                LogUtils.logDebug(TAG, "JsonSyntaxException try");
            }
        }
        return null;
    }

    public static LaboratoryManager getInstance() {
        if (instance == null) {
            synchronized (LaboratoryManager.class) {
                if (instance == null) {
                    instance = new LaboratoryManager();
                }
            }
        }
        return instance;
    }

    // 获取配置文件中的数据
    private Map<String, List<String>> getConfigData() {
        // On failure a fresh empty map is returned, so callers get no items rather than null.
        if (configData == null || !resourceLoaded) {
            if (!loadConfigBean()) {
                return new HashMap<>();
            }
        }
        return configData;
    }

    private boolean loadConfigBean() {
        Map<String, List<String>> data;
        try {
            Context context = AppContextHolder.getContext();
            String configStr = AssetsUtils.readAssetString(context, "config/laboratory_config.json");
            LaboratoryConfigBean configBean = GsonUtils.jsonToObj(configStr, LaboratoryConfigBean.class);
            LaboratoryConfigBean configFile = readLocalConfig();
            // The local file wins only when its version is strictly higher: asset 3 with local 5
            // uses the local file, while 5 and 5 keeps the asset.
            if (configFile != null && configFile.getConfigVersion() > configBean.getConfigVersion()) {
                Object[] param = new Object[]{configBean.getConfigVersion(), configFile.getConfigVersion()};
                LogUtils.logInfo(TAG, "configBean: %s loadConfigBean: %s", param);
                CompressLogger.instance().log(
                        3, 1083,
                        TAG, "configBean: %s loadConfigBean: %s", param);
                configBean = configFile;
            }
            data = configBean.getData();
        } catch (JsonSyntaxException e) {
            LogUtils.logDebug(TAG, "JsonSyntaxException try");
            return false;
        }
        if (data == null) {
            LogUtils.logDebug(TAG, "LaboratoryFunction config null");
            // Missing data is stored as an empty map, but false is returned, so getConfigData
            // hands out its own empty map.
            configData = new HashMap<>();
            return false;
        }
        configData = data;
        return true;
    }


    public void refreshLaboratoryItems() {
        List<String> items = getLaboratoryItems(category);
        // No configured items yields a single false result and no per-item checks.
        if (items.size() == 0) {
            resultCallback.onResult(false);
            LogUtils.logDebug(TAG, "audioLaboratoryItem null ");
            return;
        }
        List<String> supportList = null;
        synchronized (CACHE_LOCK) {
            if (getCache().containsKey(productId)) {
                List<String> cached = getInstance().getCache().get(productId);
                // The cached list is copied inside the lock so the loop below can read it while
                // other threads change the cache.
                supportList = cached == null ? null : new ArrayList<>(cached);
            }
        }
        // The callback may fire once per recognized item, so a listener can receive several
        // results for one refresh.
        for (String item : items) {
            checkLaboratoryItem(supportList, item);
        }
    }

    public HashMap<String, List<String>> getCache() {
        synchronized (CACHE_LOCK) {
            if (cache == null) {
                cache = new HashMap<>();
            }
            return cache;
        }
    }

    public List<String> getLaboratoryItems(String category) {
        // Upper-casing with Locale.ENGLISH lets "spatial" match "SPATIAL" whatever the device
        // locale is.
        List<String> items = getConfigData().get(category.toUpperCase(Locale.ENGLISH));
        if (items != null && items.size() != 0) {
            return items;
        }
        return new ArrayList<>();
    }


    public void init(String category, String productId, PairCallback callback) {

        this.category = category;
        this.productId = productId;
        this.resultCallback = callback;
        // The background task reads category, productId and resultCallback, so they are assigned
        // before the load is queued.
        getInstance().loadAssessmentResource();
        registerDisconnectListener();
    }


    public void loadAssessmentResource() {
        // One worker thread with an unbounded queue runs loads in submission order.
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>());
        }
        // A load still in progress makes this call a no-op, so repeated init calls do not stack
        // loads.
        if (loadFuture != null && !loadFuture.isDone()) {
            return;
        }
        loadFuture = executor.submit(() -> {
            refreshLaboratoryItems();
            resourceService = DRouterHelper.create(ProfileSettingsView.class, "/resourcemanagement/service/AppResourceApi");
            if (resourceService == null) {
                LogUtils.logError(TAG, "mResourceManagementService is null");
                CompressLogger.instance().log(
                        5, 1084,
                        TAG, "mResourceManagementService is null");
                // Without the service the load ends after the first check, and resourceLoaded
                // stays false.
                return false;
            }
            resourceService.loadProfile("00000A", "00", "laboratory_config.json", (result, isSuccess) -> {
                if (loadConfigBean()) {
                    if (resultCallback != null) {
                        refreshLaboratoryItems();
                    }
                }
                // Set whether or not loading succeeded, so later getConfigData calls reuse
                // configData unless it is null.
                resourceLoaded = true;
                LogUtils.logInfo(TAG, "loadAssessmentResource ---------success!");
                CompressLogger.instance().log(
                        3, 1085,
                        TAG, "loadAssessmentResource ---------success!");
            });
            return true;
        });
    }


    public void registerDisconnectListener() {
        BluetoothDeviceManager.getInstance().setConnectionListener(TAG, new ChannelEventListener() {
            @Override
            public void onChannelCreated(String deviceMac, BaseBluetoothDevice channel) {
            }

            @Override
            public void onChannelRemoved(String deviceMac) {
                // Drops the cache entry keyed by the removed device's MAC.
                synchronized (CACHE_LOCK) {
                    if (getCache().containsKey(deviceMac)) {
                        LogUtils.logDebug(TAG, "deviceDataDisconnected remove cache");
                        getCache().remove(deviceMac);
                    }
                }
            }

            @Override
            public void onAclChanged(String deviceMac, boolean isConnected) {}
        });
    }

    public void addCacheItem(String myKey, String myValue) {
        synchronized (CACHE_LOCK) {
            // An existing list is extended in place, and a value already present is ignored, so
            // each mode appears once per key.
            List<String> features = getCache().containsKey(myKey) ? getCache().get(myKey) : null;
            if (features == null) {
                features = new ArrayList<>();
            }
            if (features.contains(myValue)) {
                return;
            }
            features.add(myValue);
            getCache().put(myKey, features);
        }
    }
}

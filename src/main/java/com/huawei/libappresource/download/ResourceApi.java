/*
 * Serves product configs and resource files for device models through a process-wide singleton
 * that runs its work on its own HandlerThread. Public requests first check that the adapter
 * supports the model and resolve the sub device id against the cached config. They then post the
 * actual lookup or download to the thread's handler, so that work runs off the caller's thread.
 * Product configs are held in a ConcurrentHashMap keyed by model id, and the download manager
 * feeds new configs back through productConfigListener, which replaces an entry only when its
 * update time sorts later. init registers for device-connect events, and destroy unregisters,
 * clears the singleton and stops the thread.
 */
package com.huawei.libappresource.download;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.libappresource.bean.ProductConfig;
import com.huawei.libappresource.callback.KeyValueCallback;
import com.huawei.libappresource.callback.ProductConfigCallback;
import com.huawei.libappresource.callback.ResourceListener;
import com.huawei.libappresource.common.NetworkType;
import com.huawei.libappresource.common.ResourceException;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 多媒体资源提供库
 */
public class ResourceApi extends HandlerThread {
    private static final String TAG = "ResourceApi_main";
    /**
     * Volatile so that double-checked getInstance sees a fully built instance from any thread.
     */
    private static volatile ResourceApi instance;

    /**
     * Bound to this thread's looper. Every posted lookup, download and timeout fallback runs here,
     * one at a time, in posting order.
     */
    private final Handler handler;
    private final CommonResourceAdapter resourceAdapter;
    /**
     * Maps model id to config. Local entries stay in the map but are not served by the cache fast
     * paths, so callers still go through the loader or the remote query.
     */
    private final ConcurrentHashMap<String, ProductConfig> productConfigCache;
    private final ProductConfigLoader configFetcher;
    private final ResourceDownloadMgr resourceDownloader;
    private final ProductResourceHelper resourceLoader;

    /**
     * Starts the thread before asking for its looper, because getLooper returns null for a thread
     * that is not alive.
     */
    private ResourceApi(CommonResourceAdapter adapter) throws ResourceException {
        super(TAG + System.currentTimeMillis());
        start();
        Looper looper = getLooper();
        if (looper == null) {
            throw new ResourceException(
                "ResourceApi constructed but handlerThread looper is null");
        }
        LogUtils.logInfo(TAG, "ResourceApi constructed with handlerThread looper");
        CompressLogger.instance().log(Log.DEBUG, 158,
            TAG, "ResourceApi constructed with handlerThread looper");
        handler = new Handler(looper);

        if (adapter == null) {
            throw new ResourceException("ResourceApi constructed but resourceAdapter is null");
        }
        productConfigCache = new ConcurrentHashMap<>();
        configFetcher = new ProductConfigLoader();
        resourceLoader = new ProductResourceHelper();
        resourceAdapter = adapter;
        // The download manager shares the handler and reports configs through
        // productConfigListener. That field's initializer has already run at this point, so the
        // manager receives a non-null listener.
        resourceDownloader = new ResourceDownloadMgr(configFetcher,
                productConfigListener, adapter, handler);
    }

    /**
     * 初始化ResourceApi
     * @param adapter  资源库统一适配器
     * @return ResourceApi 它的实例
     */
    public static ResourceApi getInstance(CommonResourceAdapter adapter)
            throws ResourceException {
        // Double-checked locking: only the first call's adapter is used. Later calls return the
        // existing instance and ignore their argument until destroy clears it.
        if (instance == null) {
            synchronized (ResourceApi.class) {
                if (instance == null) {
                    instance = new ResourceApi(adapter);
                }
            }
        }
        return instance;
    }

    /**
     * 注册监听器，开启资源库
     */
    public void init() {
        LogUtils.logInfo(TAG, "ResourceApi init");
        CompressLogger.instance().log(Log.DEBUG, 159, TAG,
            "ResourceApi init");
        // From here on, connect events from the adapter drive onDeviceConnected.
        resourceAdapter.registerDeviceConnectListener(deviceConnectListener);
    }

    /**
     * 注销监听器并释放
     */
    public void destroy() {
        LogUtils.logInfo(TAG, "ResourceApi destroy");
        CompressLogger.instance().log(Log.DEBUG, 166,
            TAG, "ResourceApi destroy");
        resourceAdapter.unregisterDeviceConnectListener(deviceConnectListener);
        // quit() drops messages not yet delivered, including pending requests and the 3000 ms
        // fallbacks. The singleton field is cleared so a later getInstance builds a new instance.
        synchronized (ResourceApi.class) {
            if (instance == this) {
                instance = null;
            }
        }
        quit();
    }

    /**
     * 更新资源库开关
     */
    public void setResourceDownloadSwitch(boolean isOn) {
        LogUtils.logInfo(TAG, "setResourceDownloadSwitch %s", isOn);
        CompressLogger.instance().log(Log.DEBUG,
            161, TAG,
            "setResourceDownloadSwitch %s", isOn);
        // Stored through ResourceSwitch per adapter; enableSwitchOnceIfNeeded may also set it to
        // true on the first device connection.
        ResourceSwitch.setResourceSwitch(resourceAdapter, isOn);
    }

    /**
     * 判断资源库开关是不是开着
     */
    public boolean isResourceDownloadEnabled() {
        boolean isResourceEnable = ResourceSwitch.isResourceSwitchOn(resourceAdapter);
        LogUtils.logInfo(TAG, "getResourceDownloadSwitch %s", isResourceEnable);
        CompressLogger.instance().log(Log.DEBUG,
            160, TAG,
            "getResourceDownloadSwitch %s", isResourceEnable);
        return isResourceEnable;
    }

    /**
     * 获取资源库管理类的实例
     * @return ResourceDownloadMgr的实例
     */
    public ResourceDownloadMgr getDownloader() {
        return resourceDownloader;
    }

    /**
     * 获取产品配置，结果通过回调返回
     */
    public void requestProductConfig(String modelID, ProductConfigCallback listener) {
        requestProductConfigWithForce(modelID, listener, false);
    }

    /**
     * Serves a non-local cached config at once. Otherwise it posts a query to the download
     * manager, plus a fallback that runs 3000 ms later and delivers the locally loaded config if
     * the shared callback is not yet marked loaded. Unsupported or empty model ids return without
     * calling the listener at all.
     */
    void requestProductConfigWithForce(String modelID, ProductConfigCallback listener,
        boolean isForceUpdate) {
        if (!isModelIdSupported(modelID)) {
            return;
        }
        LogUtils.logInfo(TAG, "getProductConfig called %s", modelID);
        CompressLogger.instance().log(Log.DEBUG,
            163,
            TAG, "getProductConfig called %s", modelID);

        if (productConfigCache.containsKey(modelID)) {
            ProductConfig config = productConfigCache.get(modelID);
            // A cached local config does not short-circuit the request; the remote query still
            // runs.
            if (config != null && !config.isLocal()) {
                LogUtils.logInfo(TAG, "getProductConfig callback from cacheMap II");
                CompressLogger.instance().log(Log.DEBUG,
                    164,
                    TAG, "getProductConfig callback from cacheMap II");
                listener.onProductConfig(productConfigCache.get(modelID));
                return;
            }
        }
        ProductConfigFileInfoCallback fileInfoListener = new ProductConfigFileInfoCallback(
            modelID, resourceAdapter, configFetcher, listener);
        handler.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.logInfo(TAG, "getProductConfig need check download necessity");
                CompressLogger.instance().log(Log.DEBUG,
                    156,
                    TAG, "getProductConfig need check download necessity");
                // Forced requests pass the FORCIBLE_DOWNLOAD_TASK marker where ordinary ones pass
                // "00".
                resourceDownloader.queryProductConfig(resourceAdapter, modelID,
                    isForceUpdate ? "FORCIBLE_DOWNLOAD_TASK" :
                        "00",
                    configFetcher, fileInfoListener);
            }
        });
        // 超时未返回时，回调本地配置
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check and the mark both run on the handler thread. Marking before answering
                // lets the shared callback report that the fallback has already answered.
                if (fileInfoListener.isLoaded()) {
                    return;
                }
                fileInfoListener.markLoaded();

                ProductConfig config = configFetcher.getProductConfig(modelID, resourceAdapter);
                listener.onProductConfig(config);
            }
        }, 3000L);
    }

    /**
     * Empty ids fail before the adapter is consulted.
     */
    private boolean isModelIdSupported(String modelID) {
        if (TextUtils.isEmpty(modelID)) {
            return false;
        }
        return resourceAdapter.isModelSupported(modelID);
    }

    /**
     * 配置获取方式 - 同步
     */
    public ProductConfig getProductConfig(String modelID) {
        // Unsupported ids get ProductConfig(false) instead of null, so synchronous callers always
        // receive an object.
        if (!isModelIdSupported(modelID)) {
            return new ProductConfig(false);
        }
        if (productConfigCache.containsKey(modelID)) {
            ProductConfig config = productConfigCache.get(modelID);
            if (config != null && !config.isLocal()) {
                LogUtils.logInfo(TAG, "getProductConfig callback from cacheMap I");
                CompressLogger.instance().log(Log.DEBUG,
                    162,
                    TAG, "getProductConfig callback from cacheMap I");
                return config;
            }
        }
        // Loads on the calling thread. putIfAbsent keeps any entry that is already cached, such as
        // a local one or one refreshed in the meantime, so in that case the fresh result is
        // returned without being stored.
        ProductConfig config = configFetcher.getProductConfig(modelID, resourceAdapter);
        productConfigCache.putIfAbsent(modelID, config);
        return config;
    }

    /**
     * 资源获取
     */
    public void requestProductResource(String modelID, String subDeviceID, String resourceKey,
        ResourceListener listener) {
        if (!isModelIdSupported(modelID)) {
            return;
        }
        // Resolved on the caller's thread against the cache as it stands now; the resource request
        // itself runs later on the handler.
        final String sDeviceID = resolveSubModelId(modelID, subDeviceID);
        LogUtils.logInfo(TAG, "getProductResource called %s | %s | %s",
            modelID, sDeviceID, resourceKey);
        CompressLogger.instance().log(Log.DEBUG,
            165, TAG,
            "getProductResource called %s | %s | %s", modelID, sDeviceID, resourceKey);
        handler.post(new Runnable() {
            @Override
            public void run() {
                resourceLoader.requestResource(resourceAdapter, modelID,
                    sDeviceID, resourceKey, listener);
            }
        });
    }

    /**
     * 强制下载对应颜色的资源
     */
    public void requestResourceForcibly(String modelID, String subDeviceID, ResourceListener lis) {
        // The sub id is resolved here and again inside requestProductResource. A second pass
        // returns the same id, because a resolved id always resolves to itself.
        requestProductResource(modelID,
            resolveSubModelId(modelID, subDeviceID), "FORCIBLE_DOWNLOAD_TASK", lis);
    }

    /**
     * With a cached config that has a resource map and a default sub id, an id missing from the
     * map becomes the default. For example, with map {01, 02} and default 01, "03" gives "01" and
     * "02" stays "02". Without such a config, an empty id becomes "00" and any other id is kept.
     */
    private String resolveSubModelId(String modelID, String subDeviceID) {
        ProductConfig config = productConfigCache.get(modelID);
        if (config != null && config.getResourceMap() != null &&
            !TextUtils.isEmpty(config.getDefaultSubModelId())) {
            return config.getResourceMap().containsKey(subDeviceID)
                ? subDeviceID : config.getDefaultSubModelId();
        } else {
            return (TextUtils.isEmpty(subDeviceID)
                ? "00" : subDeviceID);
        }
    }

    /**
     * 获取具体资源的路径
     */
    public String getResourcePath(String modelID, String subDeviceID, String fileName) {
        // Returns whatever is stored now, possibly null. On a miss it posts a background request
        // with no listener, so a later call may find the file.
        String sDeviceID = resolveSubModelId(modelID, subDeviceID);

        String resourcePath = resourceAdapter.getResourcePath(modelID, sDeviceID, fileName);
        if (TextUtils.isEmpty(resourcePath)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    resourceLoader.requestResource(resourceAdapter, modelID,
                        sDeviceID, fileName, null);
                }
            });
        }
        return resourcePath;
    }

    /**
     * Relay registered with the adapter by init and removed by destroy; it passes each event to
     * onDeviceConnected.
     */
    private KeyValueCallback deviceConnectListener = new KeyValueCallback() {
        @Override
        public void onEntry(String modelID, String subDeviceID) {
            onDeviceConnected(modelID, subDeviceID);
        }
    };

    /**
     * Receives configs from the download manager; refreshProductConfig decides whether they
     * replace the cached entry.
     */
    private ProductConfigCallback productConfigListener = new ProductConfigCallback() {
        @Override
        public void onProductConfig(ProductConfig config) {
            refreshProductConfig(config);
        }
    };

    /**
     * Skips unsupported models. Otherwise it turns the switch on once if the policy calls for it,
     * then, on the handler thread, seeds the cache when the model has no entry and asks the
     * manager to check resources for the resolved sub id.
     */
    private void onDeviceConnected(String modelID, String subDeviceID) {
        if (!isModelIdSupported(modelID)) {
            LogUtils.logInfo(TAG, "%s isModelIdSupportByApp false", modelID);
            CompressLogger.instance().log(Log.DEBUG,
                168,
                TAG, "%s isModelIdSupportByApp false", modelID);
            return;
        }
        enableSwitchOnceIfNeeded();

        // Resolved before the cache is seeded, so on a model's first connection an empty id
        // becomes "00" rather than the config's default sub id.
        final String sDeviceID = resolveSubModelId(modelID, subDeviceID);
        LogUtils.logInfo(TAG, "init config while received device connect event %s | %s",
            modelID, sDeviceID);
        CompressLogger.instance().log(Log.DEBUG,
            169,
            TAG, "init config while received device connect event %s | %s",
            modelID, sDeviceID);

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!productConfigCache.containsKey(modelID)) {
                    ProductConfig config = configFetcher.getProductConfig(modelID,
                            resourceAdapter);
                    LogUtils.logInfo(TAG, "---------- %s product config init "
                            + "with updateTime %s | isLocal:%s", modelID, config.getConfigUpdateTime(),
                        config.isLocal());
                    CompressLogger.instance().log(Log.DEBUG,
                        157,
                        TAG, "---------- %s product config init with updateTime %s | isLocal:%s",
                        modelID, config.getConfigUpdateTime(), config.isLocal());
                    productConfigCache.put(modelID, config);
                }
                resourceDownloader.queryProductResource(resourceAdapter, modelID, sDeviceID,
                    configFetcher);
            }
        });
    }

    /**
     * Acts only while the dev-connect flag is unset, and the first call sets that flag. For the
     * three ENABLE_ON_DEV_USE policies it also turns the download switch on; later connections
     * return at once, even if the switch has since been turned off.
     */
    private void enableSwitchOnceIfNeeded() {
        if (ResourceSwitch.isDevConnectSupported(resourceAdapter)) {
            return;
        }
        ResourceSwitch.setDevConnectSupport(resourceAdapter, true);
        NetworkType networkType = resourceAdapter.getNetworkPolicy();
        switch (networkType) {
            case ONLY_WIFI_AND_ENABLE_ON_DEV_USE:
            case ONLY_DATA_AND_ENABLE_ON_DEV_USE:
            case WIFI_OR_DATA_AND_ENABLE_ON_DEV_USE:
                LogUtils.logWarning(TAG, "notifySupportDevConnected and do switch enable once | %s",
                        networkType.name());
                CompressLogger.instance().log(Log.INFO,
                    167,
                    TAG, "notifySupportDevConnected and do switch enable once | %s",
                    networkType.name());
                ResourceSwitch.setResourceSwitch(resourceAdapter, true);
                break;
            default:
                return;
        }
    }

    /**
     * Drops configs that are null, invalid, for an unsupported model, or without an update time.
     * Update times compare as strings, so an equal or earlier-sorting time is ignored, while a
     * cached entry with an empty time is always replaced.
     */
    private void refreshProductConfig(ProductConfig newConfig) {
        if (newConfig == null || !newConfig.isValid()) {
            return;
        }
        String newModelId = newConfig.getModelId();
        if (!isModelIdSupported(newModelId)) {
            return;
        }
        String updateTime = newConfig.getConfigUpdateTime();
        if (TextUtils.isEmpty(updateTime)) {
            return;
        }
        ProductConfig preConfig = productConfigCache.get(newModelId);
        if (preConfig != null && !TextUtils.isEmpty(preConfig.getConfigUpdateTime())
            && updateTime.compareTo(preConfig.getConfigUpdateTime()) <= 0) {
            return;
        }
        LogUtils.logInfo(TAG, "---------- %s product config refresh "
                + "with updateTime %s | isLocal:%s", newModelId, updateTime, newConfig.isLocal());
        CompressLogger.instance().log(Log.DEBUG,
            170,
            TAG, "---------- %s product config refresh with updateTime %s | isLocal:%s",
            newModelId, updateTime, newConfig.isLocal());
        productConfigCache.put(newModelId, newConfig);
    }
}

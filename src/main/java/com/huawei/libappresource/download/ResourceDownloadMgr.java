/*
 * Manages downloads of product configuration JSON files and sub-model resource zips.
 * queryProductConfig and downloadResourceFile decide whether a file needs downloading.
 * getOrCreateTask keeps one DownloadTask per URL in the shared taskMap, and startDownloadTask
 * checks network and permission before executeTask hands the task to a three-thread pool. When a
 * config file is ready, resourceListener loads the config and schedules each sub-model zip through
 * downloadResourceFile; subModelListener watches finished zips to share a default sub-model.
 * Failed tasks come back through downloadTaskListener and are retried on the Handler with a
 * growing delay or dropped. Tasks parked at status -1 are restarted when NetworkMonitor reports
 * the network is available.
 */
package com.huawei.libappresource.download;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.NetworkMonitor;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.libappresource.common.NetworkType;
import com.huawei.libappresource.common.ResourceCache;
import com.huawei.libappresource.common.ResourceException;
import com.huawei.libappresource.bean.ProductConfig;
import com.huawei.libappresource.bean.ResourceFileInfo;
import com.huawei.libappresource.callback.LoadFailureCallback;
import com.huawei.libappresource.callback.ProductConfigCallback;
import com.huawei.libappresource.callback.ResourceListener;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 资源下载管理器
 */
public class ResourceDownloadMgr {
    private final ExecutorService executor;
    private final ResourceFrequency needDownloadChecker;
    private final ProductConfigLoader configSource;
    private final ProductConfigCallback productCallback;
    private final CommonResourceAdapter repository;
    private final Handler handler;
    /**
     * Keyed by the URL from buildFilePath, so concurrent requests for the same file share one
     * task; entries leave the map only through removeTask.
     */
    private final ConcurrentHashMap<String, DownloadTask> taskMap;

    /**
     * Installed on every task that getOrCreateTask creates; the task's status at the moment of
     * failure decides between a retry and removal.
     */
    private final LoadFailureCallback downloadTaskListener = new LoadFailureCallback() {
        @Override
        public void onFailure(DownloadTask task) {
            if (task == null) {
                return;
            }
            // status 6 is retried, status 4 and 7 drop the task
            switch (task.getStatus()) {
                case 6:
                    retryTask(task);
                    break;
                case 4:
                case 7:
                    removeTask(task);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Registered in the constructor; only a report of available network acts, by restarting
     * standby tasks, and losing the network does nothing here.
     */
    private final NetworkMonitor.NetworkListener networkListener = new NetworkMonitor.NetworkListener() {
        @Override
        public void onStateChanged(boolean networkAvailable, boolean wifiAvailable) {
            if (networkAvailable) {
                retryFailedTasks();
            }
        }
    };

    private final ResourceCache resourceListener = new ResourceCache() {
        @Override
        public void onFileReady(ResourceFileInfo result) {
            if (configSource == null) {
                return;
            }
            if (result == null) {
                return;
            }
            // True for a valid file whose name ends in .zip; such results come from sub-model
            // downloads and stop here, so only the config file goes on to schedule sub-models.
            boolean isJsonFile = result.isValid()
                    && null != result.getFileName()
                    && result.getFileName().endsWith(".zip");
            if (isJsonFile) {
                return;
            }
            String modelId = result.getModelId();
            // A missing or invalid downloaded config ends the handling without notifying
            // productCallback or scheduling anything.
            ProductConfig config = configSource.loadDownloadConfig(repository, modelId);
            if (config == null || !config.isValid()) {
                return;
            }
            if (null != productCallback) {
                productCallback.onProductConfig(config);
            }
            Set<String> set;
            // For model "00000A" the sub-models are every key of the config's resource map; for
            // other models they come from getFiles for this model id.
            if ("00000A".equals(modelId) && config.getResourceMap() != null) {
                set = config.getResourceMap().keySet();
            } else {
                set = getFiles(modelId);
            }
            if (set == null) {
                return;
            }
            for (String subModelId : set) {
                ResourceFileInfo fileInfo = repository.getFileInfo(modelId, subModelId, modelId + "_" + subModelId + ".zip");
                // For "00000A" only sub-models that already have a valid local zip go on to the
                // version check; for example, with map keys a and b where only a's zip exists,
                // only a is scheduled.
                if ("00000A".equals(modelId)) {
                    boolean isFileExist = fileInfo != null && fileInfo.isValid();
                    if (!isFileExist) {
                        continue;
                    }
                }
                // Passing resourceListener as the listener routes each finished zip back into this
                // method, where the .zip check stops it; isCanceled false keeps the switch and
                // version checks.
                downloadResourceFile(repository, config, subModelId, false, resourceListener);
            }
            removeEntry(modelId);
        }
    };

    /**
     * Added in startDownloadTask to every task whose file name ends in .zip, alongside the
     * caller's listener, so it sees each sub-model completion.
     */
    private final ResourceCache subModelListener = new ResourceCache() {
        @Override
        public void onFileReady(ResourceFileInfo result) {
            if (result == null) {
                return;
            }
            // True for a valid file whose name does not end in .zip; only zip results, or invalid
            // ones, continue.
            boolean isZipFile = result.isValid()
                    && null != result.getFileName()
                    && !result.getFileName().endsWith(".zip");
            if (isZipFile) {
                return;
            }
            ProductConfig config = configSource.loadDownloadConfig(repository, result.getModelId());
            if (config == null || !config.isValid()) {
                return;
            }
            if (config.getResourceMap() == null) {
                return;
            }
            boolean containDefaultKey = config.getResourceMap().containsKey("00");
            boolean resultIsDefaultKey = "00".equals(result.getSubModelId());
            // Nothing is shared when the config already has a "00" entry or the finished sub-model
            // is "00" itself.
            if (containDefaultKey || resultIsDefaultKey) {
                return;
            }
            ProductConfig.ResourceBean resourceBean = config.getResourceMap().get(result.getSubModelId());
            if (resourceBean == null) {
                return;
            }
            String tag = "ResourceApi_downloadMgr";
            Object[] args =
                    new Object[]{result.getModelId(), result.getSubModelId(), config.getDefaultSubModelId()};
            LogUtils.logInfo(tag, "%s-%s defaultSubModelId:%s", args);
            CompressLogger.instance()
                    .log(3, 194, tag, "%s-%s defaultSubModelId:%s", args);
            // When the config names a default sub-model only that one is shared, and when it names
            // none any sub-model in the map is; with default "03", a finished "03" is shared and
            // "05" returns here.
            boolean hasDefaultKey = !TextUtils.isEmpty(config.getDefaultSubModelId());
            if (hasDefaultKey && !config.getDefaultSubModelId().equals(result.getSubModelId())) {
                return;
            }
            // Sharing runs on the executor so the download callback thread is not blocked.
            saveSubModelAsync(result.getModelId(), result.getSubModelId());
        }
    };

    private String buildFilePath(CommonResourceAdapter adapter,
                                 String modelId, String subModelId, String fileName) {
        if (adapter == null) {
            return "";
        }
        String path = adapter.getResourceType() + modelId + File.separator;
        if (!TextUtils.isEmpty(fileName) && fileName.endsWith(".json")) {
            return path + modelId + ".json";
        }
        return path + modelId + "_" + subModelId + ".zip";
    }

    /**
     * Copies the resource size in KB from the config's entry for this sub-model onto the task; any
     * missing link or a size of zero or less leaves the task's size untouched.
     */
    private void applyResourceSize(String modelId, String subModelId, DownloadTask task,
                                   CommonResourceAdapter adapter) {
        if (configSource == null) {
            return;
        }
        ProductConfig config = configSource.getProductConfig(modelId, adapter);
        if (config == null) {
            return;
        }
        Map<String, ProductConfig.ResourceBean> resp = config.getResourceMap();
        if (resp == null) {
            return;
        }
        ProductConfig.ResourceBean resourceBean = resp.get(subModelId);
        if (resourceBean == null) {
            return;
        }
        int maxSize = resourceBean.getResourceFileSizeKb();
        if (maxSize <= 0) {
            return;
        }
        task.setMaxSize(maxSize);
    }

    private String zipFileName(String modelId, String version) {
        return modelId + "_" + version + ".zip";
    }

    private boolean isHttpsUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.startsWith("https://");
    }

    /**
     * Iterating the ConcurrentHashMap's values does not fail while other threads add or remove
     * tasks. Restarted tasks get resourceListener added, whatever listener first requested them.
     */
    private void retryFailedTasks() {
        for (DownloadTask value : taskMap.values()) {
            if (value == null) {
                continue;
            }
            // status -1: task is waiting for network or download permission
            if (value.getStatus() != -1) {
                continue;
            }
            LogUtils.logInfo("ResourceApi_downloadMgr", "%s request again cause networkRestore",
                    value.getTaskId());
            CompressLogger.instance().log(3, 209, "ResourceApi_downloadMgr",
                    "%s request again cause networkRestore", value.getTaskId());
            startDownloadTask(value, resourceListener);
        }
    }

    /**
     * A null task reports onError, which is what callers get when getOrCreateTask rejected the
     * URL. Network is checked before permission, and either failure sets status -1 so that
     * retryFailedTasks picks the task up once the network is back. The task's cancelled flag marks
     * a forcible request, which skips the permission check but not the network check.
     */
    private void startDownloadTask(DownloadTask taskParam,
                                   ResourceListener finalListener) {
        if (finalListener == null) {
            return;
        }
        if (taskParam == null) {
            finalListener.onError("MSG ERROR");
            return;
        }
        boolean networkAvailable = NetworkMonitor.getInstance().isConnected(repository.getContext());
        if (!networkAvailable) {
            Object[] args = new Object[]{taskParam.getTaskId()};
            LogUtils.logInfo("ResourceApi_downloadMgr", "%s onTaskStandby cause networkAvailable false", args);
            CompressLogger.instance().log(3, 200, "ResourceApi_downloadMgr",
                    "%s onTaskStandby cause networkAvailable false", args);
            taskParam.updateStatus(-1);
            finalListener.onError("NetworkAvailable false");
            return;
        }
        boolean isSwitchEnable = ResourceSwitch.isResourceSwitchOn(repository);
        boolean isDownloadPermitted = isDownloadPermitted(repository.getContext(), repository, isSwitchEnable);
        boolean isTaskForcible = taskParam.isCancelled();
        if ((!isTaskForcible) && !isDownloadPermitted) {
            Object[] args = new Object[]{taskParam.getTaskId()};
            LogUtils.logInfo("ResourceApi_downloadMgr",
                    "%s onTaskStandby cause downloadPermitted false", args);
            CompressLogger.instance().log(3, 201, "ResourceApi_downloadMgr",
                    "%s onTaskStandby cause downloadPermitted false", args);
            taskParam.updateStatus(-1);
            finalListener.onError("DownloadPermitted false");
            return;
        }
        Object[] args = new Object[]{taskParam.getTaskId(), taskParam.isCancelled()};
        LogUtils.logInfo("ResourceApi_downloadMgr", "%s isTaskForcible:%s", args);
        CompressLogger.instance().log(3, 202, "ResourceApi_downloadMgr",
                "%s isTaskForcible:%s", args);
        // Zip tasks get subModelListener before the caller's listener. The listener is added even
        // when executeTask then ignores the task because it is in another status.
        if (!TextUtils.isEmpty(taskParam.getFileName())
                && taskParam.getFileName().endsWith(".zip")) {
            taskParam.addListener(subModelListener);
        }
        taskParam.addListener(finalListener);
        executeTask(taskParam);
    }

    /**
     * Returns null when the URL is not https or the map is null. Two threads may both build a task
     * for one URL, but putIfAbsent keeps the first and the other is discarded. Size and failure
     * listener are set before insertion, so every task in the map is already configured.
     */
    private DownloadTask getOrCreateTask(String modelId, String subModelId,
                                         String fileName,
                                         CommonResourceAdapter adapter,
                                         ConcurrentHashMap<String, DownloadTask> downloadTaskMap) {
        String url = buildFilePath(adapter, modelId, subModelId, fileName);
        if (!isHttpsUrl(url)) {
            LogUtils.logWarning("ResourceApi_downloadMgr", "try to start downloadTask but url illegal");
            CompressLogger.instance().log(4, 204, "ResourceApi_downloadMgr",
                    "try to start downloadTask but url illegal");
            return null;
        }
        if (downloadTaskMap == null) {
            LogUtils.logWarning("ResourceApi_downloadMgr", "downloadTaskMap is null");
            CompressLogger.instance().log(4, 205, "ResourceApi_downloadMgr",
                    "downloadTaskMap is null");
            return null;
        }
        DownloadTask task = downloadTaskMap.get(url);
        if (task != null) {
            return task;
        }
        task = new DownloadTask(url, modelId, subModelId, fileName, adapter);
        applyResourceSize(modelId, subModelId, task, adapter);
        LogUtils.logInfo("ResourceApi_downloadMgr", "%s onTaskAdded", task.getTaskId());
        CompressLogger.instance().log(3, 206, "ResourceApi_downloadMgr",
                "%s onTaskAdded", task.getTaskId());
        task.setListener(downloadTaskListener);
        DownloadTask existing = downloadTaskMap.putIfAbsent(url, task);
        return existing != null ? existing : task;
    }

    /**
     * With the switch off the result is always false. Wi-Fi-only policies need Wi-Fi; data-only
     * policies need a connection that is not Wi-Fi, so on Wi-Fi they refuse even though connected;
     * any other policy only needs a connection.
     */
    private boolean isDownloadPermitted(Context context, CommonResourceAdapter adapter,
                                        boolean switchEnable) {
        if (context == null) {
            return false;
        }
        if (adapter == null) {
            return false;
        }
        boolean isWiFiAvailable = NetworkMonitor.getInstance().isWifi(context);
        boolean isNetworkAvailable = NetworkMonitor.getInstance().isConnected(context);
        NetworkType type = adapter.getNetworkPolicy();
        boolean isDownloadPermitted = false;
        switch (type) {
            case ONLY_WIFI:
            case ONLY_WIFI_AND_ENABLE_ON_DEV_USE:
                isDownloadPermitted = switchEnable && isWiFiAvailable;
                break;
            case ONLY_DATA:
            case ONLY_DATA_AND_ENABLE_ON_DEV_USE:
                isDownloadPermitted = switchEnable && (!isWiFiAvailable) && isNetworkAvailable;
                break;
            default:
                isDownloadPermitted = switchEnable && isNetworkAvailable;
                break;
        }
        Object[] args =
                new Object[]{switchEnable, isWiFiAvailable, isNetworkAvailable, isDownloadPermitted};
        LogUtils.logInfo("ResourceApi_downloadMgr",
                "isSwitchEnable:%s, isWiFiAvailable:%s, isNetworkAvailable:%s, isDownloadPermitted --> %s", args);
        CompressLogger.instance().log(3, 203, "ResourceApi_downloadMgr",
                "isSwitchEnable:%s, isWiFiAvailable:%s, isNetworkAvailable:%s, "
                        + "isDownloadPermitted --> %s", args);
        return isDownloadPermitted;
    }

    /**
     * Never downloads: reports ready when a valid local zip named modelId_version.zip exists and
     * an error otherwise; callers pass the sub-model key as version.
     */
    private void checkCurrentResource(CommonResourceAdapter adapter, String modelId, String version,
                                      ResourceListener listener) {
        if (listener == null) {
            return;
        }
        ResourceFileInfo info = adapter.getFileInfo(modelId, version, zipFileName(modelId, version));
        boolean isFileExist = info != null && info.isValid();
        if (isFileExist) {
            listener.onFileReady(info);
        } else {
            listener.onError("CHECK CURRENT BUT FILE NOT EXIST");
        }
    }

    /**
     * Confirms the finished download on disk: the reported path must exist, and so must zpName in
     * the same directory; for example, path d/M1/M1_01.zip with zpName "M1_01.zip" checks
     * d/M1/M1_01.zip.
     */
    private void checkResultFile(ResourceFileInfo result, String zpName, ResourceListener client) {
        if (client == null) {
            return;
        }
        if (result == null) {
            client.onError("RESULT IS NULL");
            return;
        }
        String filePath = result.getFilePath();
        if (TextUtils.isEmpty(zpName) || TextUtils.isEmpty(filePath)) {
            client.onError("FILE PATH EMPTY");
            return;
        }
        File zipFile = new File(filePath);
        if (!zipFile.exists()) {
            client.onError("ZIP FILE NOT EXIST");
            return;
        }
        File targetFile = new File(zipFile.getParent(), zpName);
        if (!targetFile.exists()) {
            client.onError("TARGET FILE NOT EXIST");
            return;
        }
        client.onFileReady(result);
    }

    private void removeTask(DownloadTask task) {
        task.setListener(null);
        taskMap.remove(task.getUrl());
    }

    /**
     * The delay is 3 × retryCount seconds, so retry counts 1, 2 and 3 wait 3000, 6000 and 9000 ms
     * and a count of 0 runs at once; above 3 the task moves to status 7 without rescheduling. The
     * task goes straight to the executor, without executeTask's status check.
     */
    private void retryTask(DownloadTask task) {
        final int delay = 3;
        int retryCount = task.getRetryCount();
        if (retryCount > 3) {
            task.updateStatus(7);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    executor.execute(task);
                }
            }, delay * retryCount * 1000L);
        }
    }

    /**
     * Wraps the client so a ready event is passed on only after checkResultFile has found the
     * files on disk; other events are forwarded unchanged.
     */
    private void downloadResource(CommonResourceAdapter adapter,
                                  String subModelId, String zipName,
                                  ProductConfig info,
                                  ResourceListener client) {
        if (client == null) {
            return;
        }
        if (info == null) {
            return;
        }
        ResourceListener clientWrapper = new ResourceListener() {
            @Override
            public void onProgress(int progress, int maxProgress) {
                client.onProgress(progress, maxProgress);
            }

            @Override
            public void onFinish() {
                client.onFinish();
            }

            @Override
            public void onFileReady(ResourceFileInfo result) {
                String zpName = zipName;
                // True when no zip name was given or the forcible marker was passed; then the
                // expected name is built from the config, for example model M1 and sub-model 01
                // give "M1_01.zip".
                boolean isZipNameValid = TextUtils.isEmpty(zipName)
                        || "FORCIBLE_DOWNLOAD_TASK".equals(zipName);
                if (isZipNameValid) {
                    zpName = info.getModelId() + "_" + subModelId + ".zip";
                }
                checkResultFile(result, zpName, client);
            }

            @Override
            public void onError(String message) {
                client.onError(message);
            }
        };
        // The marker string both forces the download and, above, selects the default zip name.
        boolean isTaskForcible = "FORCIBLE_DOWNLOAD_TASK".equals(zipName);
        downloadResourceFile(adapter, info, subModelId, isTaskForcible, clientWrapper);
    }

    private void executeTask(DownloadTask taskParam) {
        if (taskParam == null) {
            return;
        }
        // only tasks in status 0, -1 or 6 may be started
        if (taskParam.getStatus() == 0
                || taskParam.getStatus() == -1
                || taskParam.getStatus() == 6) {
            Object[] args = new Object[]{taskParam.getTaskId(), taskParam.getStatusName()};
            LogUtils.logInfo("ResourceApi_downloadMgr", "%s onTaskReadyToRun from %s", args);
            CompressLogger.instance().log(3, 207, "ResourceApi_downloadMgr",
                    "%s onTaskReadyToRun from %s", args);
            taskParam.updateStatus(1);
            executor.execute(taskParam);
            return;
        }
        Object[] args = new Object[]{taskParam.getTaskId(), taskParam.getStatusName()};
        LogUtils.logInfo("ResourceApi_downloadMgr", "%s onIgnoreExecute since it's %s", args);
        CompressLogger.instance().log(3, 208, "ResourceApi_downloadMgr",
                "%s onIgnoreExecute since it's %s",args);
    }

    private void saveSubModelAsync(String modelId, String subModelId) {
        if (repository == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                repository.shareToDefaultSubModel(modelId, subModelId);
            }
        });
    }

    private String jsonFileName(String modelId) {
        return modelId + ".json";
    }

    /**
     * 查询产品配置，配置就绪后下载其资源
     */
    void queryProductResource(CommonResourceAdapter adapter, String modelId, String subModelId,
                              ProductConfigLoader loader) {
        resourceListener.addFile(modelId, subModelId);
        queryProductConfig(adapter, modelId, subModelId, loader, resourceListener);
    }

    /**
     * 根据model 检查当前资源是否需要下载
     */
    void queryProductConfig(CommonResourceAdapter adapter, final String modelId,
                            final String subModelId,
                            ProductConfigLoader filePathGetter,
                            ResourceListener listener) {
        if (listener == null) {
            return;
        }
        if (filePathGetter == null || adapter == null) {
            listener.onError("INFO NULL");
            return;
        }
        // get existing product config
        ProductConfig configInfo = filePathGetter.getProductConfig(modelId, adapter);
        String serverProductLaunchDate = null;
        String serverConfigUpdateTime = null;
        // Without a local config, the launch date is used for both values passed to the frequency
        // check.
        if (configInfo != null) {
            serverProductLaunchDate = configInfo.getProductLaunchDate();
            serverConfigUpdateTime = configInfo.getConfigUpdateTime();
        } else {
            serverProductLaunchDate = filePathGetter.getProductLaunchDate(adapter, modelId);
            serverConfigUpdateTime = serverProductLaunchDate;
        }
        boolean isNeedDownload = needDownloadChecker.isProductConfigNeedDownload(adapter, modelId,
                serverProductLaunchDate, serverConfigUpdateTime);
        LogUtils.logInfo("ResourceApi_downloadMgr", "---------- %s config isNeedDownload:%s",
                modelId, isNeedDownload);
        CompressLogger.instance().log(3, 195, "ResourceApi_downloadMgr",
                "---------- %s config isNeedDownload:%s", modelId, isNeedDownload);
        boolean isForcible = "FORCIBLE_DOWNLOAD_TASK".equals(subModelId);
        // When no download is needed, the locally stored info is reported at once; a forcible
        // request reports sub-model "00".
        if (!isNeedDownload) {
            ResourceFileInfo info = adapter.getFileInfoByPath(modelId);
            info.setSubModelId(isForcible ? "00" : subModelId);
            listener.onFileReady(info);
            return;
        }
        Object[] objs = new Object[]{modelId, ResourceSwitch.isResourceSwitchOn(adapter), isForcible};
        LogUtils.logInfo("ResourceApi_downloadMgr",
                "---------- %s config getResourceSwitch:%s, isForcible:%s", objs);
        CompressLogger.instance().log(3, 196, "ResourceApi_downloadMgr",
                "---------- %s config getResourceSwitch:%s, isForcible:%s", objs);
        // With the switch off and no force, local info is reported even though a download was
        // needed.
        if ((!isForcible) && (!ResourceSwitch.isResourceSwitchOn(adapter))) {
            ResourceFileInfo info = adapter.getFileInfoByPath(modelId);
            info.setSubModelId(subModelId);
            listener.onFileReady(info);
            return;
        }
        // Forcible requests key the config task as sub-model "00", so they share one task per
        // model.
        String modelType = isForcible? "00" : subModelId;
        DownloadTask taskParam = getOrCreateTask(modelId, modelType, jsonFileName(modelId), adapter,
                taskMap);
        if (taskParam != null) {
            // The cancelled flag carries the forcible choice that startDownloadTask reads back
            // through isCancelled. Config tasks store 0 as file size, while resource tasks store
            // the newer version number.
            taskParam.setCancelled(isForcible);
            taskParam.setFileSize(0);
        }
        startDownloadTask(taskParam, listener);
    }

    /**
     * 下载资源文件
     *
     * @param adapter 适配接口
     * @param configInfo 分模型资源
     * @param info 分模型资源key
     * @param isCanceled 是否强制下载
     * @param listener 下载回调接口
     */
    void downloadResourceFile(CommonResourceAdapter adapter, ProductConfig configInfo,
                              String info, boolean isCanceled,
                              ResourceListener listener) {
        if (listener == null) {
            return;
        }
        if (adapter == null || configInfo == null) {
            listener.onError("ADAPTER IS NULL");
            return;
        }
        int version = needDownloadChecker.getNewerResourceVersion(adapter, configInfo.getModelId(),
                info, configInfo);
        // A version of 0 or more means a newer resource exists; a forcible call skips both this
        // check and the switch check.
        boolean isNeedDownload = version >= 0;
        if ((!isCanceled) && (!isNeedDownload)) {
            LogUtils.logInfo("ResourceApi_downloadMgr", "---------- %s | %s resource isNeedDownload:false",
                    configInfo.getModelId(), info);
            CompressLogger.instance().log(3, 197, "ResourceApi_downloadMgr",
                    "---------- %s | %s resource isNeedDownload:false", configInfo.getModelId(), info);
            checkCurrentResource(adapter, configInfo.getModelId(), info, listener);
            return;
        }
        Object[] objs =
                new Object[]{configInfo.getModelId(), info, ResourceSwitch.isResourceSwitchOn(adapter), isCanceled};
        LogUtils.logInfo("ResourceApi_downloadMgr",
                "---------- %s | %s resource isNeedDownload:true, getResourceSwitch:%s, isForcible:%s", objs);
        CompressLogger.instance().log(3, 198, "ResourceApi_downloadMgr",
                "---------- %s | %s resource isNeedDownload:true, getResourceSwitch:%s, "
                        + "isForcible:%s", objs);
        if ((!isCanceled) && (!ResourceSwitch.isResourceSwitchOn(adapter))) {
            checkCurrentResource(adapter, configInfo.getModelId(), info, listener);
            return;
        }
        DownloadTask taskParam = getOrCreateTask(configInfo.getModelId(), info,
                zipFileName(configInfo.getModelId(), info), adapter, taskMap);
        if (taskParam != null) {
            taskParam.setCancelled(isCanceled);
            taskParam.setFileSize(version);
        }
        startDownloadTask(taskParam, listener);
    }

    /**
     * 获取设备资源文件
     * @param adapter 适配接口
     * @param modelId 产品型号
     * @param modelVersion 分模型版本号
     * @param path 资源文件名,传入FORCIBLE_DOWNLOAD_TASK时强制下载
     * @param listener 资源下载回调接口
     */
    public void getProductResourceFile(CommonResourceAdapter adapter,
                                       String modelId, String modelVersion,
                                       String path, ResourceListener listener) {
        // Missing adapter or listener, or empty ids, return without calling the listener.
        if (adapter == null || listener == null) {
            return;
        }
        if (TextUtils.isEmpty(modelId) || TextUtils.isEmpty(modelVersion)) {
            return;
        }
        ResourceApi tempApi = null;
        try {
            tempApi = ResourceApi.getInstance(adapter);
        } catch (ResourceException e) {
            LogUtils.logError("ResourceApi_downloadMgr", "getProductResourceFile ResourceAboutException");
            CompressLogger.instance().log(5, 199, "ResourceApi_downloadMgr",
                    "getProductResourceFile ResourceAboutException");
        }
        if (tempApi == null) {
            return;
        }
        // The config is requested with force set to true; once it arrives, modelVersion is used as
        // the sub-model key and path as the zip name or forcible marker.
        tempApi.requestProductConfigWithForce(modelId, new ProductConfigCallback() {
            @Override
            public void onProductConfig(ProductConfig config) {
                downloadResource(adapter, modelVersion, path, config, listener);
            }
        }, true);
    }

    /**
     * 构造方法
     * @param source 配置加载
     * @param callback 配置回调
     * @param adapter 适配接口
     * @param handler 线程Handler
     */
    public ResourceDownloadMgr(ProductConfigLoader source, ProductConfigCallback callback,
                               CommonResourceAdapter adapter, Handler handler) {
        this.configSource = source;
        this.productCallback = callback;
        this.repository = adapter;
        this.handler = handler;
        needDownloadChecker = new ResourceFrequency();
        // Three threads serve downloads, retries and default sub-model sharing alike.
        executor = Executors.newFixedThreadPool(3);
        taskMap = new ConcurrentHashMap<>();
        // Registration happens at construction, so network changes can restart tasks as soon as
        // the manager exists.
        NetworkMonitor.getInstance().addListener("ResourceApi_downloadMgr", networkListener);
    }
}

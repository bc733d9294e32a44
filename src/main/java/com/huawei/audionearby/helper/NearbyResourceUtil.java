/*
 * Locates, selects and requests downloads of nearby-device resource files. downloadResource first
 * requests theme resources. It then either asks AppResourceManager for the device's files, when
 * CloudEnvironment reports resources available, or queues a JSON config request and a
 * resource-package request keyed by buildResourceKey on ResourceObservable. getDownloadFile2
 * resolves a local file from a per-model folder or a hashed config folder and asks
 * NearbyServiceProxy to download it when absent. findNearbyBean reads the nearby config list,
 * preferring the downloaded copy over the bundled asset when it is at least as new, and caches one
 * matching bean in a static field. Download errors are passed to SingerResourceDownloader.
 */
package com.huawei.audionearby.helper;

import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.audio.util.SecretUtils;
import app.cache.FileUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.callback.LogDownloadListener;
import com.huawei.audiodevicekit.net.http.ProgressTask;
import com.huawei.audiodevicekit.resourcemanagement.api.AppResourceManager;
import com.huawei.audiodevicekit.resourcemanagement.cloud.CloudEnvironment;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.theme.service.ThemeApiImpl;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.JsonFileUtil;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.control.NearbyServiceProxy;
import com.huawei.audionearby.theme.ThemeManager;
import com.huawei.libappresource.bean.ProductConfig;
import com.huawei.libappresource.bean.ResourceFileInfo;
import com.huawei.libappresource.callback.ResourceListener;
import com.huawei.libresource.CloudResourceManager;
import com.huawei.libresource.bean.NearbyBean;
import com.huawei.libresource.observable.ResourceObservable;
import com.huawei.libresource.model.RequestType;
import com.huawei.libresource.observable.task.BaseResourceRequest;
import com.huawei.libresource.observable.task.JsonConfigRequest;
import com.huawei.libresource.util.CloudResourceLoadUtils;
import com.huawei.libresource.util.ResourcePathTransUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class NearbyResourceUtil extends ResourcePathTransUtil {
    /**
     * Holds only the last bean matched by findNearbyBean. It is replaced when a different model id
     * is found and is otherwise never cleared, and every caller shares and mutates this same
     * object.
     */
    private static NearbyBean cachedNearbyBean;

    /**
     * Progress is forwarded to progressTask with an empty URL and a fixed total of 100.
     * onFileReady reports 100 of 100 as finished, onFinish only logs, and onError reports a cache
     * key to SingerResourceDownloader.
     */
    private static void downloadFromIot(String deviceId, String subModelId, ProgressTask progressTask) {
        AppResourceManager.getInstance()
            .fetchResourceFileInfo(deviceId, subModelId, new ResourceListener() {
                @Override
                public void onProgress(int total, int progress) {
                    LogUtils.logDebug("NearbyResourceUtil", "onResourceFileGetProgress:" + progress);
                    if (progressTask != null) {
                        // The listener's total argument is not used; progress is passed as if it
                        // were already out of 100.
                        progressTask.onProgress("", progress, 100, false);
                    }
                }

                @Override
                public void onFinish() {
                    LogUtils.logDebug("NearbyResourceUtil", "onResourceFileNotFound");
                }

                @Override
                public void onFileReady(ResourceFileInfo resourceFileInfo) {
                    LogUtils.logDebug("NearbyResourceUtil", "onResourceFileGetSuccess");
                    if (progressTask != null) {
                        progressTask.onProgress("", 100, 100, true);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    // The key has the form deviceId_subModelId_suffix. Unlike buildResourceKey, it
                    // uses the raw deviceId rather than the id mapped by mapResourceId.
                    String cacheKey = deviceId
                        + "_" + subModelId + "_" + CloudResourceManager.getInstance()
                        .getConfigSuffix(findNearbyBean(deviceId, subModelId));
                    LogUtils.logDebug("NearbyResourceUtil", cacheKey + " downloadFromIot fail reason:" + errorMsg);

                    // 记录下报错资源信息
                    SingerResourceDownloader.getInstance().notifyDownloadFail(cacheKey);
                }
            });
    }

    /**
     * 下载资源包
     *
     * @param deviceId            设备类型
     * @param subModelId          耳机类型
     * @param logDownloadListener 下载监听
     * @param progressTask        下载进度监听
     */
    public static void downloadResource(String deviceId, String subModelId,
        LogDownloadListener logDownloadListener, ProgressTask progressTask) {
        // The theme download is requested first and in both branches, independent of where the
        // model resources come from.
        downloadThemeResource(deviceId, subModelId, logDownloadListener);
        if (CloudEnvironment.create().isResourceAvailable(deviceId)) {
            downloadFromIot(deviceId, subModelId, progressTask);
        } else {
            // The config request is queued before the package request. Both are marked forced,
            // non-cacheable and non-notifiable, with the aborted flag set.
            JsonConfigRequest requestTask = new JsonConfigRequest(System.currentTimeMillis(),
                "AudioAppConfig", CloudResourceLoadUtils.getInstance().getNearbyConfigName());
            requestTask.withForced(true);
            requestTask.setCacheable(false);
            requestTask.setNotifiable(false);
            requestTask.setAborted(true);
            ResourceObservable.getInstance().addRequestTask(requestTask);
            // 开始下载资源包
            String buildResKey = buildResourceKey(deviceId, subModelId);
            BaseResourceRequest request = new BaseResourceRequest(System.currentTimeMillis(),
                "AudioAppRes", buildResKey, RequestType.NEARBY_RESOURCE_CHECK);
            // Only the package request carries progressTask, so progress callbacks come from the
            // package download alone.
            request.setNetworkCall(progressTask);// 设置网络回调
            request.setForced(true);
            request.setCacheable(false);
            request.setNotifiable(false);
            request.setAborted(true);
            ResourceObservable.getInstance().addRequestTask(request);
        }
    }

    /**
     * 下载主题资源包
     *
     * @param deviceId            设备类型
     * @param subModelId          耳机类型
     * @param logDownloadListener 下载监听
     */
    public static void downloadThemeResource(String deviceId, String subModelId,
        LogDownloadListener logDownloadListener) {
        // 下载官方主题
        ThemeManager.getInstance().setOfficialThemeId(deviceId, subModelId);
        // The theme id is read only after setOfficialThemeId has run for this device and
        // sub-model.
        String themeId = ThemeManager.getInstance().getThemeId();
        if (ThemeApiImpl.getInstance().isNeedDownloadDefaultResource(deviceId, subModelId, themeId)) {
            LogUtils.logInfo("NearbyResourceUtil", "download theme resource themeId:%s", themeId);
            CompressLogger.instance()
                .log(3, 1670, "NearbyResourceUtil", "download theme resource themeId:%s", themeId);
            ThemeApiImpl.getInstance().requestThemeId(themeId, logDownloadListener);
        }
    }

    /**
     * Builds filesDir/<hashWithPrefix(configFolderId)>/fileName without checking that the file or
     * folder exists.
     */
    private static File getCachedFile(String configFolderId, String fileName) {
        String filteredRootPath = FileUtils.getFilesDirPath()
            + File.separator + SecretUtils.hashWithPrefix(configFolderId);
        File fileFromConfigCloudCache = new File(
            filteredRootPath + File.separator + fileName);
        return fileFromConfigCloudCache;
    }

    /**
     * Returns the canonical path of the private directory, or "" when the directory is null, is
     * not an existing directory, or cannot be canonicalised. Callers must treat "" as failure.
     */
    public static String getFileRootDirPath(final String rootDir) {
        String filePath;
        final File fileRootDir = getFileRootDir(rootDir);
        if (fileRootDir != null && com.huawei.audiodevicekit.utils.FileUtils.isExistingDir(fileRootDir)) {
            try {
                filePath = fileRootDir.getCanonicalPath();
            } catch (IOException e) {
                LogUtils.logError("NearbyResourceUtil", "getFileRootDir get file path fail!");
                CompressLogger.instance()
                    .log(5, 1673, "NearbyResourceUtil", "getFileRootDir get file path fail!");
                filePath = "";
            }
        } else {
            filePath = "";
        }
        return filePath;
    }

    public static File getFileRootDir(String configName) {
        File fileRootDir = AppContextHolder.getContext().getDir(configName, 32768);
        boolean isDirExist = com.huawei.audiodevicekit.utils.FileUtils.isExistingDir(fileRootDir);
        // A missing directory is created with a single mkdir. Its result is only logged, and the
        // File is returned whether or not creation succeeded.
        if (!isDirExist) {
            boolean isMakeDir = fileRootDir.mkdir();
            LogUtils.logInfo("NearbyResourceUtil", "getFileRootFile mkdir = %s", isMakeDir);
            CompressLogger.instance()
                .log(3, 1674, "NearbyResourceUtil", "getFileRootFile mkdir = %s", isMakeDir);
        }
        return fileRootDir;
    }

    /**
     * The sub-model folder is chosen as follows: with a product config that has a resource map,
     * subModelId is used if it is a key and the product default otherwise; for example, "07"
     * missing from the map falls back to the default. Without such a config, an empty subModelId
     * becomes "00". The result is filesDir/deviceId/folder/fileName.
     */
    private static File getModelFile(String deviceId, String subModelId, String fileName) {
        String configSubModelId;
        ProductConfig product = AppResourceManager.getInstance().getProductConfig(deviceId);
        if (product != null && product.getResourceMap() != null) {
            if (!TextUtils.isEmpty(subModelId) && product.getResourceMap().containsKey(subModelId)) {
                configSubModelId = subModelId;
            } else {
                configSubModelId = product.getDefaultSubModelId();
            }
        } else {
            configSubModelId = TextUtils.isEmpty(subModelId) ? "00" : subModelId;
        }
        String filteredRootPath = FileUtils.getFilesDirPath()
            + File.separator + deviceId + File.separator + configSubModelId;
        File modelFile = new File(filteredRootPath + File.separator + fileName);
        return modelFile;
    }

    /**
     * Gets the resource object based on modelId
     */
    public static NearbyBean findNearbyBean(String modelId, String subModelId) {
        // 使用缓存
        if (cachedNearbyBean != null
            && TextUtils.equals(modelId, cachedNearbyBean.getId())) {
            // 更新缓存实例的subModelId
            cachedNearbyBean.setSubModelId(subModelId);
            // A cache hit compares only the model id, and the cached bean's sub-model id is
            // overwritten in place, so a reference returned earlier also sees the new value.
            return cachedNearbyBean;
        }
        // Scans the list linearly and caches the first bean whose id equals modelId. With no match
        // it returns null and leaves the cache unchanged.
        List<NearbyBean> beanList = getNearbyBeanList();
        if (beanList != null && beanList.size() > 0) {
            for (NearbyBean bean : beanList) {
                if (bean.getId().equals(modelId)) {
                    bean.setSubModelId(subModelId);
                    cachedNearbyBean = bean;
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * The downloaded copy is resolved through getDownloadFile2, which may also queue its download.
     * It is chosen only if it exists, both lists are non-empty with non-null first entries, and
     * its first entry's configVersion is at least the bundled one. For example, bundled 3 and
     * downloaded 3 picks the downloaded list, while bundled 4 and downloaded 3 picks the bundled
     * list.
     */
    private static List<NearbyBean> getNearbyBeanList() {
        final String fileName = CloudResourceLoadUtils.getInstance().getNearbyConfigName() + ".json";
        File iotNearbyFile = getDownloadFile2("", "00000A", "04", fileName);
        List<NearbyBean> assetsNearbyBeanList = NearbyBean
            .parseNearByBeanListFromJson(
                AssetsUtils
                    .readAssetJsonFile(BaseUtils.getInstance().getContext(), fileName));
        List<NearbyBean> iotNearbyBeanList;
        if (iotNearbyFile.exists()) {
            iotNearbyBeanList = NearbyBean
                .parseNearByBeanListFromJson(
                    JsonFileUtil.readFileText(iotNearbyFile.getPath()));
            if (assetsNearbyBeanList.size() <= 0 || iotNearbyBeanList.size() <= 0
                || assetsNearbyBeanList.get(0) == null || iotNearbyBeanList.get(0) == null) {
                LogUtils.logDebug("NearbyResourceUtil", "getNearbyBeanList iotDownload fail");
                return assetsNearbyBeanList;
            }
            if (assetsNearbyBeanList.get(0).getConfigVersion()
                <= iotNearbyBeanList.get(0).getConfigVersion()) {
                LogUtils.logDebug("NearbyResourceUtil", "getNearbyBeanList iotDownload");
                return iotNearbyBeanList;
            }
        }
        LogUtils.logDebug("NearbyResourceUtil", "getNearbyBeanList from assets");
        return assetsNearbyBeanList;
    }

    /**
     * Builds the resource key of the model
     */
    public static String buildResourceKey(String deviceId, String subModelId) {
        // The mapped id is used both in the key and for the bean lookup that supplies the suffix,
        // giving mappedId_subModelId_suffix.
        String standardModelId = CloudResourceManager.getInstance().mapResourceId(deviceId);
        return standardModelId
            + "_" + subModelId + "_" + CloudResourceManager.getInstance()
            .getConfigSuffix(findNearbyBean(standardModelId, subModelId));
    }

    /**
     * Get the specified path file
     */
    public static File getDownloadFile2(String configFolderId, String deviceId, String subModelId, String fileName) {
        // When resources are available, the per-model file is preferred; the hashed config-folder
        // file is used only if the model file is missing and the cached one exists. Otherwise the
        // config-folder file is used. loadFrom only labels the log entry.
        File imageFile;
        String loadFrom;
        if (CloudEnvironment.create().isResourceAvailable(deviceId)) {
            File cloudImageFile = getModelFile(deviceId, subModelId, fileName);

            File configCloudFile = getCachedFile(configFolderId, fileName);

            if (!cloudImageFile.exists() && configCloudFile.exists()) {
                imageFile = configCloudFile;
                loadFrom = "configCloudCache";
            } else {
                imageFile = cloudImageFile;
                loadFrom = "iotCloud";
            }
        } else {
            imageFile = getCachedFile(configFolderId, fileName);
            loadFrom = "configCloud";
        }

        // 若文件不存在则开启下载
        if (!imageFile.exists()) {
            // The File is returned whether or not it exists yet, so callers must still check
            // exists() before reading it.
            NearbyServiceProxy.getInstance().downloadResource(deviceId, subModelId, fileName, configFolderId);
        }
        LogUtils.logInfo("NearbyResourceUtil",
            "getDownloadFile from %s with configFolderId:%s, modelId:%s, subModelId:%s, fileName:%s, isFileExists:%s",
            loadFrom, configFolderId, deviceId, subModelId, fileName, imageFile.exists());
        CompressLogger.instance()
            .log(3, 1671, "NearbyResourceUtil",
                "getDownloadFile from %s with configFolderId:%s, modelId:%s, subModelId:%s, fileName:%s, isFileExists:%s",
                loadFrom, configFolderId, deviceId, subModelId, fileName, imageFile.exists());

        return imageFile;
    }

    /**
     * Resolves fileName inside the private root directory and returns its canonical path, or null
     * if canonicalisation throws.
     */
    public static String getNearbyFilePath(String rootDir, String fileName) {
        File file = new File(getFileRootDirPath(rootDir), fileName);
        String filePath = null;
        try {
            filePath = file.getCanonicalPath();
        } catch (IOException e) {
            LogUtils.logError("NearbyResourceUtil", "getNearbyRootDir get file path fail!");
            CompressLogger.instance()
                .log(5, 1672, "NearbyResourceUtil",  "getNearbyRootDir get file path fail!");
        }
        return filePath;
    }
}

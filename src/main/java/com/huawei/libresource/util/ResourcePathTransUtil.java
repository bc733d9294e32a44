/*
 * Maps a product's configuration folder ID, or its model and sub-model IDs, to on-device
 * directories and files, queuing a fetch when the expected file is missing. Config paths live
 * under the files directory in a folder named by SecretUtils.hashWithPrefix of the folder ID; IoT
 * paths live under modelId/subModelId. CloudEnvironment.isResourceAvailable chooses between the
 * two layouts in getDownloadFile and getMenuProductDirectory. Lookups that find a file absent
 * still return its path, so callers check existence themselves.
 */
package com.huawei.libresource.util;

import android.text.TextUtils;

import app.audio.util.SecretUtils;
import app.cache.FileUtils;

import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.resourcemanagement.api.AppResourceManager;
import com.huawei.audiodevicekit.resourcemanagement.cloud.CloudEnvironment;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.libappresource.bean.ProductConfig;
import com.huawei.libresource.model.RequestType;
import com.huawei.libresource.observable.ResourceObservable;
import com.huawei.libresource.observable.task.BaseResourceRequest;

import java.io.File;

public class ResourcePathTransUtil {
    private static final String TAG = "ResourcePathTransUtil";

    /**
     * Builds the config path with no download side effect; getDownloadFile uses it only to test
     * for a cached copy.
     */
    private static File getConfigFile(String configFolderId, String downLoadFile) {
        File config;
        String rootPath = FileUtils.getFilesDirPath() + File.separator
                + SecretUtils.hashWithPrefix(configFolderId);
        config = new File(rootPath + File.separator + downLoadFile);
        return config;
    }

    /**
     * Returns the directory, not the file; a missing file queues a forced APP_RESOURCE_CHECK with
     * paramId configFolderId and cache key configFolderId plus "_res".
     */
    public static String getConfigDirectory(String configFolderId, String downLoadFile) {
        String rootPath = FileUtils.getFilesDirPath() + File.separator
                + SecretUtils.hashWithPrefix(configFolderId);
        // 文件不存在时触发下载资源
        File config = new File(rootPath + File.separator + downLoadFile);
        if (!config.exists()) {
            BaseResourceRequest task = new BaseResourceRequest(System.currentTimeMillis(), configFolderId,
                    configFolderId + "_res", RequestType.APP_RESOURCE_CHECK);
            task.setForced(true);//强制更新
            ResourceObservable.getInstance().addRequestTask(task);
        }
        // Existence is read again after queuing, so the log shows whether the file is present at
        // this moment.
        Object[] objects = {downLoadFile, config.exists(), rootPath};
        LogUtils.logInfo(TAG, "%s exists:%s | from ConfigPath:%s", objects);
        CompressLogger.instance().log(3, 4423, TAG, "%s exists:%s | from ConfigPath:%s", objects);
        return rootPath;
    }

    public static File ensureConfigFile(String configFolderId, String downLoadFile) {
        String rootPath = FileUtils.getFilesDirPath() + File.separator
                + SecretUtils.hashWithPrefix(configFolderId);
        // 文件不存在时触发下载资源
        File config = new File(rootPath + File.separator + downLoadFile);
        if (!config.exists()) {
            String cacheKey = configFolderId + "_res";
            // Folder "mismatched" uses cache key "ZA09_res". An "AudioAppRes" prefix overrides
            // this: the remainder becomes the cache key and paramId becomes "AudioAppRes", e.g.
            // "AudioAppResX1" gives cache key "X1". The folder path still uses the full
            // configFolderId, which must be non-null for startsWith.
            if ("mismatched".equals(configFolderId)) {
                cacheKey = "ZA09_res";
            }
            String paramId = configFolderId;
            if (paramId.startsWith("AudioAppRes")) {
                cacheKey = paramId.substring(11);
                paramId = "AudioAppRes";
            }
            BaseResourceRequest task = new BaseResourceRequest(System.currentTimeMillis(), paramId,
                    cacheKey, RequestType.APP_RESOURCE_CHECK);
            task.setForced(true);
            ResourceObservable.getInstance().addRequestTask(task);
        }
        // A new File for the same path is returned whether or not the file exists yet.
        return new File(rootPath + File.separator + downLoadFile);
    }

    /**
     * 获取下载文件, 资源可用时优先从Iot路径获取，不存在时使用config缓存路径
     *
     * @param configFolderId 产品ID所使用的config文件夹
     * @param modelId        产品modelId
     * @param submodelId     产品submodelId
     * @param fileName       下载的文件名称
     * @return 下载路径
     */
    public static File getDownloadFile(String configFolderId, String modelId, String submodelId,
            String fileName) {
        File resultFile;
        String type;
        // With IoT resources available the IoT file wins; the config copy is used only if the IoT
        // file is missing and the config file exists, and this fallback queues no config download.
        if (CloudEnvironment.create().isResourceAvailable(modelId)) {
            // 获取Iot路径下的文件
            resultFile = getIotFile(modelId, submodelId, fileName);
            // 判断缓存路径 configFolderId 路径是否存在，
            File configFile = getConfigFile(configFolderId, fileName);
            if (!resultFile.exists() && configFile.exists()) {
                type = "configCloudCache";
                resultFile = configFile;
            } else {
                type = "iotCloud";
            }
        } else {
            // 读取config路径下的文件
            resultFile = ensureConfigFile(configFolderId, fileName);
            // type records which route was taken and is used only in the log.
            type = "configCloud";
        }

        Object[] objects = {type, configFolderId, modelId, submodelId, fileName};
        LogUtils.logInfo(TAG,
                "getDownloadFile from %s with configFolderId:%s, modelId:%s, subModelId:%s, fileName:%s",
                objects);
        CompressLogger.instance().log(3, 4420, TAG,
                "getDownloadFile from %s with configFolderId:%s, modelId:%s, subModelId:%s, fileName:%s",
                objects);
        return resultFile;
    }

    public static String ensureIotDirectory(String modelId, String subModelId, String fileName) {
        // Iot路径
        ProductConfig productConfig = AppResourceManager
                .getInstance().getProductConfig(modelId);
        String defaultSubModelId;
        // With a product config and resource map, subModelId is kept only if it is non-empty and a
        // key of the map, else the config's default is used; without one, an empty subModelId
        // becomes "00". For example "01" absent from the map falls back to getDefaultSubModelId().
        if (productConfig != null && productConfig.getResourceMap() != null) {
            if (!TextUtils.isEmpty(subModelId)
                    && productConfig.getResourceMap().containsKey(subModelId)) {
                defaultSubModelId = subModelId;
            } else {
                defaultSubModelId = productConfig.getDefaultSubModelId();
            }
        } else {
            defaultSubModelId = TextUtils.isEmpty(subModelId)
                    ? "00"
                    : subModelId;
        }
        // For example modelId "M1" with no product config and an empty subModelId gives
        // filesDir/M1/00.
        String iotPathRoot = FileUtils.getFilesDirPath() + File.separator
                + modelId + File.separator + defaultSubModelId;
        File target = new File(iotPathRoot + File.separator + fileName);
        // getResourcePath is called only for a missing file, and its returned value is discarded;
        // the directory string is returned regardless.
        if (!target.exists()) {
            // Iot路径文件不存在时重新下载
            AppResourceManager.getInstance()
                    .getResourcePath(modelId, defaultSubModelId, fileName);
        }
        Object[] objects = {fileName, target.exists(), iotPathRoot};
        LogUtils.logInfo(TAG, "%s exists:%s | from IotPath:%s", objects);
        CompressLogger.instance().log(3, 4422, TAG, "%s exists:%s | from IotPath:%s", objects);
        return iotPathRoot;
    }

    /**
     * Resolves through ensureIotDirectory, so getting the file may request the resource and always
     * writes a log line.
     */
    public static File getIotFile(String modelId, String subModelId, String fileName) {
        String iotPathRoot = ensureIotDirectory(modelId, subModelId, fileName);
        File target = new File(iotPathRoot + File.separator + fileName);
        return target;
    }

    public static String getMenuProductDirectory(String fileName) {
        // The IDs are read from the current device plugin on every call, so the result follows
        // whichever device is current at call time.
        String productId = Plugin.get(CurrentDeviceApi.class).getProductId();
        String modelId = Plugin.get(CurrentDeviceApi.class).getModelId();
        String subModelId = Plugin.get(CurrentDeviceApi.class).getSubModelId();
        Object[] objects = {productId, modelId, subModelId, fileName};
        LogUtils.logInfo(TAG,
                "getMenuProductDirectory productId:%s, modelId:%s, subModelId:%s, fileName:%s", objects);
        CompressLogger.instance().log(3, 4421, TAG,
                "getMenuProductDirectory productId:%s, modelId:%s, subModelId:%s, fileName:%s", objects);
        // modelId chooses the IoT layout, while the config layout is keyed by productId, not
        // modelId.
        if (CloudEnvironment.create().isResourceAvailable(modelId)) {
            return ensureIotDirectory(modelId, subModelId, fileName);
        } else {
            return getConfigDirectory(productId, fileName);
        }
    }
}

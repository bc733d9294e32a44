/*
 * Loads the product configuration for one model from two sources and returns one of them. The
 * sources are a JSON asset bundled with the app and a downloaded JSON file that the adapter
 * locates. getProductConfig reads the local copy, then the downloaded copy, then lets chooseConfig
 * pick between them by comparing their update-time strings. Every failure path returns a
 * ProductConfig built with false rather than null, so callers can always check isValid(). The
 * class keeps no state between calls.
 */
package com.huawei.libappresource.download;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.JsonFileUtil;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.libappresource.bean.ProductConfig;
import com.huawei.libappresource.bean.ResourceFileInfo;

public class ProductConfigLoader {
    private static final String TAG = "ResourceApi_config";

    /**
     * Reads the app asset named modelId + ".json" through the adapter's context and parses it with
     * Gson. A missing adapter, missing context, empty text or null parse result each return the
     * invalid placeholder created first.
     */
    private ProductConfig loadLocalConfig(CommonResourceAdapter adapter,String modelId){
        ProductConfig localProductConfig = new ProductConfig(false);
        if(adapter == null){
            return localProductConfig;
        }
        Context appContext = adapter.getContext();
        if (appContext == null) {
            return localProductConfig;
        }
        String config = JsonFileUtil.readAssetFile(appContext, modelId+ ".json");
        if (TextUtils.isEmpty(config)) {
            LogUtils.logError(TAG, "%s.json local productConfig not found", String.valueOf(modelId));
            CompressLogger.instance().log(Log.WARN, 213, TAG, "%s.json local productConfig not found",
                new Object[] {String.valueOf(modelId)});
            return localProductConfig;
        }
        try {
            ProductConfig tempLocalConfig = GsonUtils.jsonToObj(config, ProductConfig.class);
            if (tempLocalConfig == null) {
                LogUtils.logError(TAG, "%s.json local productConfig parse error", String.valueOf(modelId));
                CompressLogger.instance().log(Log.WARN, 214, TAG, "%s.json local productConfig parse error",
                    new Object[] {String.valueOf(modelId)});
                return localProductConfig;
            }
            // Only a successfully parsed asset is marked valid and local; the placeholder keeps
            // the invalid state from its constructor.
            tempLocalConfig.setValid(true);
            tempLocalConfig.setLocal(true);
            localProductConfig = tempLocalConfig;
            Log.d(TAG,modelId+" local productConfig updateTime:"+localProductConfig.getConfigUpdateTime()+" | isLocal:"+ localProductConfig.isLocal());
        } catch (JsonSyntaxException e) {
            Log.d(TAG,modelId+" local productConfig JsonSyntaxException");
        }
        return localProductConfig;
    }

    /**
     * When the download is missing or invalid, localConfig is returned even if it is itself the
     * invalid placeholder, so callers must still check isValid().
     */
    private ProductConfig chooseConfig(String modelId,ProductConfig downloadConfig, ProductConfig localConfig) {
        if (downloadConfig == null || !downloadConfig.isValid()) {
            LogUtils.logInfo(TAG, "%s ProductConfig use local cause download parse error", modelId);
            CompressLogger.instance().log(Log.DEBUG, 210, TAG, "%s ProductConfig use local cause download parse error",
                new Object[] {modelId});
            return localConfig;
        }
        // Equal update times favour the download, because isDownloadNewer returns true when the
        // comparison is zero.
        if (isDownloadNewer(downloadConfig.getConfigUpdateTime(), localConfig.getConfigUpdateTime())) {
            LogUtils.logInfo(TAG, "%s ProductConfig use download cause isDownloadNewer true", modelId);
            CompressLogger.instance().log(Log.DEBUG, 211, TAG, "%s ProductConfig use download cause isDownloadNewer true",
                new Object[] {modelId});
            return downloadConfig;
        } else {
            LogUtils.logInfo(TAG, "%s ProductConfig use local cause isDownloadNewer false", modelId);
            CompressLogger.instance().log(Log.DEBUG, 212, TAG, "%s ProductConfig use local cause isDownloadNewer false",
                new Object[] {modelId});
            return localConfig;
        }
    }

    /**
     * Compares the strings lexicographically, which matches time order only for equal-length,
     * fixed-width values. For example, "2021030112" against "2020101010" compares greater, so the
     * result is true. If either time is empty, the download wins only when its own time is
     * non-empty: an empty download time loses to any local time.
     */
    private boolean isDownloadNewer(String downloadTime, String time) {
        if (TextUtils.isEmpty(downloadTime) || TextUtils.isEmpty(time)) {
            return !TextUtils.isEmpty(downloadTime);
        }
        return downloadTime.compareTo(time) >= 0;
    }

    /**
     * Locates the downloaded file through adapter.getFileInfoByPath(modelId) and parses its text.
     * Unlike the local loader it sets only the valid flag, so isLocal keeps whatever value the
     * parsed JSON or the bean default gives it.
     */
    ProductConfig loadDownloadConfig(CommonResourceAdapter adapter , String modelId) {
        ProductConfig productConfig = new ProductConfig(false);
        ResourceFileInfo configInfo = adapter.getFileInfoByPath(modelId);
        if (configInfo == null) {
            return productConfig;
        }
        String config = JsonFileUtil.readFileText(configInfo.getFilePath());
        if (TextUtils.isEmpty(config)) {
            return productConfig;
        }
        try {
            ProductConfig tempConfig = GsonUtils.jsonToObj(config, ProductConfig.class);
            if (tempConfig != null) {
                tempConfig.setValid(true);
                productConfig = tempConfig;
                Log.d(TAG,modelId+" download productConfig updateTime:"+productConfig.getConfigUpdateTime()+" | isLocal:"+ productConfig.isLocal());
            }
        } catch (JsonSyntaxException e) {
            Log.d(TAG,modelId+ " download productConfig JsonSyntaxException");
        }
        return productConfig;
    }

    /**
     * Reads the launch date from the bundled asset only; any downloaded config is ignored here.
     */
    public String getProductLaunchDate(CommonResourceAdapter adapter , String modelId){
        ProductConfig localConfig = loadLocalConfig(adapter, modelId);
        // loadLocalConfig returns an object on every path, so the result comes from that object,
        // which may be the invalid placeholder when the asset is absent or unparsable.
        return localConfig == null ? "2020101010" : localConfig.getProductLaunchDate();
    }

    /**
     * The local config is loaded first because chooseConfig calls getConfigUpdateTime on it
     * whenever the download is valid.
     */
    public ProductConfig getProductConfig(String modelId, CommonResourceAdapter adapter){
        ProductConfig localProductConfig = loadLocalConfig(adapter,modelId);
        ProductConfig downloadConfig = loadDownloadConfig(adapter,modelId);
        return  chooseConfig(modelId,downloadConfig,localProductConfig);
    }
}

package com.huawei.audiodevicekit.resourcemanagement.api;

import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.resourcemanagement.adapter.ResourceAdapter;
import com.huawei.audiodevicekit.resourcemanagement.config.AamSdkConfigManager;
import com.huawei.audiodevicekit.resourcemanagement.constants.AamSdkConfigConstants;
import com.huawei.audiodevicekit.resourcemanagement.entity.AamSdkClient;
import com.huawei.audiodevicekit.resourcemanagement.entity.AamSdkConfig;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.libappresource.common.ResourceException;
import com.huawei.libappresource.bean.ProductConfig;
import com.huawei.libappresource.callback.ProductConfigCallback;
import com.huawei.libappresource.callback.ResourceListener;
import com.huawei.libappresource.download.ResourceApi;

/**
 * App Resource Manager
 */
public class AppResourceManager {
    private static final String TAG = "AppResourceManager";
    private ResourceAdapter store;
    private ResourceApi appResource;
    private AamSdkConfigManager configManager;

    /**
     * @return AppResourceManager
     */
    public static AppResourceManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * get ResourcePath
     *
     * @param productId ProductID
     * @param subProductId SubProductId
     * @param fileType fileType
     * @return ResourcePath
     */
    public String getResourcePath(String productId, String subProductId, String fileType) {
        return appResource.getResourcePath(productId, subProductId, fileType);
    }

    /**
     * refresh the resources
     */
    public void refreshResources() {
        appResource.destroy();
    }

    /**
     * getAamSdkConfig
     *
     * @return AamSdkConfig
     */
    public AamSdkConfig getAamSdkConfig() {
        AamSdkConfig cache;
        if (configManager != null) {
            // This can be null until the background load started by initResources has finished.
            AamSdkConfig aamSdkConfig = configManager.getConfig();
            cache = aamSdkConfig;
        } else {
            cache = new AamSdkConfig();
        }
        return cache;
    }

    /**
     * getClient configManager
     *
     * @param packageName packageName
     * @return AamSdkClient
     */
    public AamSdkClient getAamSdkClient(String packageName) {
        AamSdkClient client;
        if (configManager != null) {
            client = configManager.getClient(packageName);
        } else {
            // The fallback client has no package name, and both of its permission flags are false.
            client = new AamSdkClient();
        }
        return client;
    }

    /**
     * getClientPackageName by Action
     *
     * @param action action
     * @return packageName
     */
    public String getClientPackageName(String action) {
        if (configManager != null) {
            return configManager.getClientKey(action);
        }
        return "";
    }

    /**
     * register ConfigCallback
     *
     * @param model GetModel
     * @param call call
     */
    public void registerCallback(String model, ProductConfigCallback call) {
        appResource.requestProductConfig(model, call);
    }

    /**
     * get ProductConfig by productId
     *
     * @param productId ProductId
     * @return ProductConfig
     */
    public ProductConfig getProductConfig(String productId) {
        return appResource.getProductConfig(productId);
    }

    /**
     * fetch Resource
     *
     * @param productId productID
     * @param subProductId subProductID, "00" when empty
     * @param macAddress macAddress
     * @param listener listener
     */
    public void fetchResource(String productId, String subProductId, String macAddress,
        ResourceListener listener) {
        // A null or empty sub id is sent as "00".
        if (TextUtils.isEmpty(subProductId)) {
            subProductId = AamSdkConfigConstants.AAM_SDK_CONFIG_SUB_MODEL;
        }

        appResource.requestProductResource(productId, subProductId, macAddress, listener);
    }

    /**
     * 强制查询资源
     *
     * @param productId 一代ID
     * @param subProductId 二代ID
     * @param listener 请求结果的回调
     */
    public void fetchResourceFileInfo(String productId, String subProductId, ResourceListener listener) {
        appResource.requestResourceForcibly(productId, subProductId, listener);
    }

    /**
     * is Resource Download Enabled
     *
     * @return true:enabled
     *     false:disabled
     */
    public boolean isResourceReady() {
        // Outside the main process this is false even when downloading is enabled.
        if (configManager != null) {
            return appResource.isResourceDownloadEnabled();
        } else {
            return false;
        }
    }

    /**
     * Check Client ContentProvider Permission
     *
     * @param packageName PackgeName
     * @return true:hasContentProviderPermission
     *     false:No ContentProviderPermission
     */
    public boolean hasContentProviderPermission(String packageName) {
        if (configManager != null) {
            return configManager.checkContentProviderPermission(packageName);
        } else {
            return false;
        }
    }

    /**
     * initResources
     */
    public void initResources() {
        appResource.init();
        // This matches the constructor's process check, because configManager is null outside the
        // main process.
        if (AppContextHolder.isMainProcess(AppContextHolder.getContext())) {
            configManager.init();
        }
    }

    /**
     * check AppResource
     *
     * @param key Key
     * @return result of the resource check
     */
    public boolean checkAppResource(String key) {
        // store is null if the adapter could not be created in the constructor.
        return this.store.getResourceManager().isResourceAvailable(key);
    }


    /**
     * updateResourceConfig by modelID and subModelID
     *
     * @param model ModelID
     * @param subModel SubModelID
     */
    public void updateResourceConfig(String model, String subModel) {
        // On ink screens the passed ids are ignored, and a fixed model and sub model are reported
        // instead.
        if (DisplayUtils.isInkScreen()) {
            this.store.notifyDeviceConnected("000INK", "00");
        } else {
            this.store.notifyDeviceConnected(model, subModel);
        }
    }

    /**
     * set resource download switch
     *
     * @param isOpen true to enable
     */
    public void setLogEnabled(boolean isOpen) {
        appResource.setResourceDownloadSwitch(isOpen);
    }

    /**
     * Runs once, on the first getInstance call. If creation throws ResourceException, the fields
     * not yet assigned stay null and the error is only logged.
     */
    private AppResourceManager() {
        try {
            this.store = new ResourceAdapter(AppContextHolder.getContext());
            this.appResource = ResourceApi.getInstance(this.store);
        } catch (ResourceException e) {
            Object[] args = new Object[]{e.getMessage()};
            LogUtils.logError(TAG, "ResourceApiInitException: %s", args);
            CompressLogger.instance().log(5, 7339, TAG, "ResourceApiInitException: %s", args);
        }
        // The config manager exists only in the main process. Elsewhere the config methods below
        // return their fallbacks: an empty config, a blank client, an empty string or false.
        if (AppContextHolder.isMainProcess(AppContextHolder.getContext())) {
            configManager = new AamSdkConfigManager();
        }
    }

    /**
     * The holder class defers construction until the first getInstance call. JVM class
     * initialisation makes that happen once, even with concurrent callers.
     */
    private static class SingletonHolder {
        static AppResourceManager instance = new AppResourceManager();
    }
}

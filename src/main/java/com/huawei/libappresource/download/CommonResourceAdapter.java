/*
 * Provides the abstract base that connects the resource library to its host app. Subclasses supply
 * the storage config, the device environment, the resource type and the device-connect
 * registration, and the base turns these into the storage, lookup and policy calls that the
 * download code uses. Storage goes through a ResourceSaveHelper that is built lazily from
 * createResourceSaveConfig on first use; while that build keeps throwing, the storage methods
 * return null and the next call tries again. Device-connect events reach one registered outside
 * listener through an internal relay listener, and the relay is the object handed to the subclass
 * hooks. Policy queries fall back to fixed defaults when getResourceConfigProvider returns null.
 */
package com.huawei.libappresource.download;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.ZipUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.libappresource.bean.ResourceFileInfo;
import com.huawei.libappresource.callback.ConfigStore;
import com.huawei.libappresource.callback.DeviceEnvironment;
import com.huawei.libappresource.callback.KeyValueCallback;
import com.huawei.libappresource.callback.StatusCallback;
import com.huawei.libappresource.common.NetworkType;
import com.huawei.libappresource.common.ReleaseStage;
import com.huawei.libappresource.common.ResourceException;

import java.io.File;
import java.io.InputStream;

/**
 * 多媒体资源库初始化适配
 */
public abstract class CommonResourceAdapter  {
    private static final String TAG = "ResourceApi_CAdapter";
    /**
     * Set once by the constructor and never null afterwards; subclasses read it directly.
     */
    protected Context context;
    /**
     * The single outside listener. A new registration replaces the previous one, and only an equal
     * listener can clear it.
     */
    private KeyValueCallback externalListener;
    /**
     * Built lazily by getResourceSaveHelper and left null while construction keeps failing.
     */
    private ResourceSaveHelper resourceSaveHelper;

    /**
     * 构造方法，资源库适配类
     */
    public CommonResourceAdapter(Context context) throws ResourceException {
        // Rejects a null context up front, so getContext and the save helper can rely on having
        // one.
        if (context == null) {
            throw new ResourceException("context is null at CommonResourceAdapter");
        }
        LogUtils.logInfo(TAG, "ResourceAdapter constructed named %s", this.getClass()
                .getSimpleName());
        CompressLogger.instance().log(Log.DEBUG,
            172,
            TAG, "ResourceAdapter constructed named %s", this.getClass().getSimpleName());
        this.context = context;
    }

    /**
     * Returns the cached helper or tries to build one. On ResourceException it logs and returns
     * null, so every caller must check for null, and the next call makes a fresh attempt.
     */
    private ResourceSaveHelper getResourceSaveHelper() {
        if (resourceSaveHelper != null) {
            return resourceSaveHelper;
        }

        try {
            resourceSaveHelper = new ResourceSaveHelper(context, createResourceSaveConfig());
        } catch (ResourceException exception) {
            LogUtils.logWarning(TAG, "getResourceSaveHelper ResourceAboutException");
            CompressLogger.instance().log(Log.INFO,
                173,
                TAG, "getResourceSaveHelper ResourceAboutException");
        }
        return resourceSaveHelper;
    }

    /**
     * 创建ConfigStore
     * @return ConfigStore
     */
    protected abstract ConfigStore createResourceSaveConfig();

    /**
     * 资源库配置提供者
     * @return DeviceEnvironment，为null时使用默认配置
     */
    protected abstract DeviceEnvironment getResourceConfigProvider();

    protected abstract void onRegisterDeviceConnectListener(KeyValueCallback listener);

    protected abstract void onUnregisterDeviceConnectListener(KeyValueCallback listener);

    protected abstract String getResourceType();

    /**
     * Relay given to the subclass hooks in place of the outside listener, so the subclass always
     * sees the same object even when the outside listener is replaced. Events are dropped while no
     * outside listener is set.
     */
    private KeyValueCallback internalListener = new KeyValueCallback() {
        @Override
        public void onEntry(String modelID, String subDeviceID) {
            LogUtils.logInfo(TAG, "deviceConnectExternalListener %s | %s", modelID, subDeviceID);
            CompressLogger.instance().log(Log.DEBUG,
                171,
                TAG, "deviceConnectExternalListener %s | %s", modelID, subDeviceID);
            if (externalListener != null) {
                externalListener.onEntry(modelID, subDeviceID);
            }
        }
    };

    /**
     * Unzips the stored archive of a non-default sub device into a folder named "00", so the
     * default sub id gets the same files. It returns without doing anything for an empty model id,
     * for sub id "00" itself, for a missing or invalid file record, and for a file that is missing
     * or has no parent.
     */
    final void shareToDefaultSubModel(String modelID, String subDeviceID) {
        if (TextUtils.isEmpty(modelID)) {
            return;
        }
        if ("00".equals(subDeviceID)) {
            return;
        }
        ResourceFileInfo fileInfo = resourceSaveHelper.getResourceFileInfo(modelID, subDeviceID,
                buildZipFileName(modelID, subDeviceID));
        if (fileInfo == null || !fileInfo.isValid()) {
            return;
        }
        File file = new File(fileInfo.getFilePath());
        if (!file.exists() || file.getParentFile() == null) {
            return;
        }
        // The target is two levels above the archive plus "00": for an archive at p/q/A_01.zip
        // this gives p/00. The path that ensureDirectory returns is used as the unzip target.
        String defaultDir = resourceSaveHelper.ensureDirectory(file.getParentFile().getParent()
                + File.separator + "00");
        LogUtils.logInfo(TAG, "defaultColor share %s to %s", subDeviceID,
            "00");
        CompressLogger.instance().log(Log.DEBUG,
            174,
            TAG, "defaultColor share %s to %s",
            subDeviceID, "00");
        ZipUtils.unzip(file, defaultDir);
    }

    /**
     * Returns null when the save helper cannot be built; otherwise the helper's lookup decides the
     * result, which may also be null.
     */
    String getResourcePath(String modelID, String sDeviceID, String resourceKey) {
        ResourceSaveHelper helper = getResourceSaveHelper();
        if (helper == null) {
            return null;
        }
        return helper.getResourceFilePath(modelID, sDeviceID, resourceKey);
    }

    Context getContext() {
        return context;
    }

    /**
     * Without a provider the policy is WIFI_OR_DATA, which is not one of the ENABLE_ON_DEV_USE
     * types that ResourceApi acts on.
     */
    NetworkType getNetworkPolicy() {
        DeviceEnvironment provider = getResourceConfigProvider();
        if (provider != null) {
            return provider.getNetworkType();
        }
        return NetworkType.WIFI_OR_DATA;
    }

    /**
     * Without a provider the stage is BETA. Because BETA is not RELEASE, ResourceFrequency holds
     * back a download when the last-update stamp lies in the future.
     */
    ReleaseStage getEnvironmentType(Context context) {
        DeviceEnvironment provider = getResourceConfigProvider();
        if (provider != null) {
            return provider.getBuildType(context);
        }
        return ReleaseStage.BETA;
    }

    ResourceFileInfo getFileInfoByPath(String configPath) {
        ResourceSaveHelper helper = getResourceSaveHelper();
        if (helper == null) {
            return null;
        }
        return helper.getConfigInfo(configPath);
    }

    ResourceFileInfo getFileInfo(String modelID, String deviceColor, String fileName) {
        ResourceSaveHelper helper = getResourceSaveHelper();
        if (helper == null) {
            return null;
        }
        return helper.getResourceFileInfo(modelID, deviceColor, fileName);
    }

    /**
     * Same name layout as the one built inline in ResourceFrequency.getNewerResourceVersion; for
     * example, model A1 with sub 01 gives A1_01.zip.
     */
    final String buildZipFileName(String modelID, String subDeviceID) {
        return modelID + "_" + subDeviceID + ".zip";
    }

    /**
     * Without a provider no model is supported, so ResourceApi ignores every request and every
     * connect event.
     */
    boolean isModelSupported(String modelID) {
        DeviceEnvironment provider = getResourceConfigProvider();
        if (provider != null) {
            return provider.isFeatureEnabled(modelID);
        }
        return false;
    }

    /**
     * A null listener is ignored. Otherwise the outside listener is replaced, and the relay is
     * passed to the subclass hook on every call, including repeated ones.
     */
    void registerDeviceConnectListener(KeyValueCallback externalListener) {
        if (externalListener != null) {
            this.externalListener = externalListener;
            onRegisterDeviceConnectListener(internalListener);
        }
    }

    /**
     * Returns null when the helper cannot be built; otherwise the helper stores the stream under
     * the given config path.
     */
    ResourceFileInfo saveResourceFile(String filePath, InputStream stream) {
        ResourceSaveHelper helper = getResourceSaveHelper();
        if (helper == null) {
            return null;
        }
        return helper.saveConfig(filePath, stream);
    }

    /**
     * Returns null when the helper cannot be built; otherwise the helper stores the task's stream
     * and reports progress through statusCallback.
     */
    ResourceFileInfo saveResource(DownloadTask task, InputStream inputStream,
        StatusCallback statusCallback) {
        ResourceSaveHelper helper = getResourceSaveHelper();
        if (helper == null) {
            return null;
        }
        return helper.saveResourceFile(task, inputStream, statusCallback);
    }

    /**
     * Only the currently registered listener, compared with equals, clears the field and triggers
     * the subclass unregister hook; any other listener is ignored.
     */
    void unregisterDeviceConnectListener(KeyValueCallback externalListener) {
        if (externalListener != null && externalListener.equals(this.externalListener)) {
            this.externalListener = null;
            onUnregisterDeviceConnectListener(internalListener);
        }
    }
}

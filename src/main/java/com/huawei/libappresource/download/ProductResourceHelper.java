/*
 * Decides whether a product resource file can be served from what is already stored or must be
 * downloaded. It validates the adapter, the product code and the version, working out the expected
 * file name along the way. A stored, valid file goes straight to the listener through onFileReady.
 * Otherwise the listener gets onFinish and the request is handed to the downloader of the shared
 * ResourceApi instance. Errors are reported to the listener as fixed message strings.
 */
package com.huawei.libappresource.download;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.libappresource.common.ResourceCache;
import com.huawei.libappresource.common.ResourceException;
import com.huawei.libappresource.bean.ResourceFileInfo;
import com.huawei.libappresource.callback.ResourceListener;

public class ProductResourceHelper {

    public void requestResource(CommonResourceAdapter adapter, String productCode, String
        version, String fileFlag, ResourceListener listener) {

        // A null listener is replaced with a ResourceCache, so every later callback can be made
        // without null checks.
        ResourceListener listenerNoNull = (listener == null ? new ResourceCache() : listener);
        if (adapter == null) {
            listenerNoNull.onError("ADAPTER IS NULL");
            return;
        }
        if (!adapter.isModelSupported(productCode)) {
            listenerNoNull.onError("MODEL ID NOT SUPPORT");
            return;
        }

        if (TextUtils.isEmpty(version)) {
            listenerNoNull.onError("SUB MODEL ID IS EMPTY");
            return;
        }
        final String realFileFlag;
        // An empty flag, or the forced-download marker, falls back to the default archive name;
        // for example productCode "A1" and version "02" give "A1_02.zip".
        if (TextUtils.isEmpty(fileFlag) || "FORCIBLE_DOWNLOAD_TASK".equals(fileFlag)) {
            realFileFlag = productCode + "_" + version + ".zip";
        } else {
            realFileFlag = fileFlag;
        }
        ResourceFileInfo resourceFileInfo = adapter.getFileInfo(productCode, version, realFileFlag);
        // The forced-download marker bypasses the stored copy even when it is valid, so the file
        // is fetched again.
        if (resourceFileInfo.isValid() && !"FORCIBLE_DOWNLOAD_TASK".equals(fileFlag)) {
            listenerNoNull.onFileReady(resourceFileInfo);
            return;
        }
        // onFinish is sent before the download starts. If ResourceApi cannot be created, an error
        // is reported to the listener.
        listenerNoNull.onFinish();

        ResourceApi downloadApi;
        try {
            downloadApi = ResourceApi.getInstance(adapter);
        } catch (ResourceException e) {
            downloadApi = null;
            LogUtils.logError("ResourceApi_resHelper", "ProductResourceHelper ResourceAboutException");
            CompressLogger.instance().log(Log.WARN, 215, "ResourceApi_resHelper",
                "ProductResourceHelper ResourceAboutException", new Object[] {});
        }
        if(downloadApi == null){
            listenerNoNull.onError("RESOURCE API IS NULL");
            return;
        }
        // The downloader receives the caller's original fileFlag, not realFileFlag, so it can
        // still see the forced-download marker.
        downloadApi.getDownloader().getProductResourceFile(adapter,productCode, version, fileFlag, listenerNoNull);
    }
}

/*
 * Provides the FileUpload plugin. It reads log_service.json from the app assets, parses it as a
 * map and builds a FileUpload from its appId and initKey entries. A null parse result is logged
 * with the raw text and then thrown as IllegalArgumentException.
 */
package com.huawei.audiodevicekit.logreport.upload;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.context.ContextHolder;
import com.huawei.audiodevicekit.kitutils.json.Json;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.storage.StorageInterface;

import java.util.Map;

/**
 * 文件上传服务
 */
@AutoSpi(Plugin.class)
public class FileUploadService implements Plugin<FileUpload>, ContextHolder {
    private static final String TAG = "DataReport_FileUploadService";

    /**
     * oldProvider is ignored; each call reads the asset again and returns a new FileUpload.
     */
    @NonNull
    @Override
    public FileUpload provide(@Nullable FileUpload oldProvider) {
        // 从assets中读取日志服务的配置
        String content = Plugin.get(StorageInterface.class).readAssetText((Context) context(), "log_service.json");
        Map<String, Object> config = Plugin.get(Json.class).fromJson(content, Map.class);
        if (config != null) {
            // Both values are cast to String, so a non-string entry throws ClassCastException. A
            // missing or empty entry fails requireNonEmpty in the FileUpload constructor.
            String appId = (String) config.get("appId");
            String initKey = (String) config.get("initKey");
            return FileUpload.create((Context) context(), appId, initKey);
        } else {
            // String.valueOf lets the log line work even when content is null.
            String contentText = String.valueOf(content);
            Plugin.get(Logger.class).e(TAG, "parse assets from log_service.json failed:%s", contentText);
            CompressLogger.instance().log(5, 7288, TAG,
                    "parse assets from log_service.json failed:%s", contentText);
            throw new IllegalArgumentException("parse assets from log_service.json failed");
        }
    }
}

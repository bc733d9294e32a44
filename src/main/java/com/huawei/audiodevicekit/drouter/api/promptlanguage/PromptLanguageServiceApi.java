/*
 * Only getLastCheckTime and getFormattedTime return values; the other methods return void, and all
 * but cancelDownload hand their outcome to a task, listener or callback passed in.
 */
package com.huawei.audiodevicekit.drouter.api.promptlanguage;

import android.content.Context;

import com.huawei.audiodevicekit.drouter.api.promptlanguage.callback.PromptLanguageCallback;
import com.huawei.audiodevicekit.drouter.base.RouterModule;
import com.huawei.audiodevicekit.drouter.callback.TransferListener;
import com.huawei.audiodevicekit.drouter.service.ota.listener.OtaDownloadTask;

/**
 * 提示音（语音包）服务接口，路由 "/promptlanguage/service/PromptLanguageServiceApi"。
 * 检查、下载、取消下载语音包并解析其文件列表；未提供该服务时 DRouter 返回 null，调用方跳过语音包。
 */
public interface PromptLanguageServiceApi extends RouterModule {
    void checkUpdate(Context context, String deviceSn, String deviceVersion, String packageName,
        OtaDownloadTask downloadTask);

    void startDownload(Context context, String url, String fileName, long versionId, TransferListener listener);

    /**
     * Takes a check time rather than a URL or file name, the same kind of value that
     * getLastCheckTime returns and getFormattedTime maps to a directory.
     */
    void cancelDownload(Context context, long checkTime);

    void fetchFileList(String filePath, PromptLanguageCallback callback);

    long getLastCheckTime();

    /**
     * 按检查时间得到语音包的存放目录。
     */
    String getFormattedTime(Context context, long checkTime);
}

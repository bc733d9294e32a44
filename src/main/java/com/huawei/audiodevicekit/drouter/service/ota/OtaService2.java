package com.huawei.audiodevicekit.drouter.service.ota;

import android.content.Context;

import com.huawei.audiodevicekit.drouter.callback.TransferListener;
import com.huawei.audiodevicekit.drouter.base.RouterModule;
import com.huawei.audiodevicekit.drouter.service.ota.listener.OtaDownloadListener;
import com.huawei.audiodevicekit.drouter.service.ota.listener.OtaFileCallback;

/**
 * Router module for OTA updates: check for an update, fetch the file list, start a delayed
 * download, cancel it by its long id, and delete the package file. getLastCheckTime returns a raw
 * long, and getFormattedTime turns such a time into display text.
 */
public interface OtaService2 extends RouterModule {
    /**
     * 检查更新
     * @param context           Context
     * @param deviceId          设备标识
     * @param signMode          签名
     * @param deviceVersionCode 当前版本
     * @param listener          下载监听器
     */
    void checkUpdate(Context context, final String deviceId,
                     final String signMode, final String deviceVersionCode,
                     final OtaDownloadListener listener);

    /**
     * 取消更新
     *
     * @param context    context
     * @param downloadId 下载的id
     */
    void cancelDownload(final Context context, final long downloadId);

    /**
     * 删除升级包文件
     *
     * @param context  app-context
     * @param filePath fileName
     */
    void removeFile(final Context context, final String filePath);

    /**
     * 下载ota升级包
     *
     * @param context  Context
     * @param fileName 文件名
     * @param target   下载列表
     * @param downDelayMills 下载延迟时间
     * @param callback 下载回调
     */
    void startDownload(final Context context, final String fileName,
                       final String target, final long downDelayMills,
                       final TransferListener callback);

    /**
     * 格式化
     *
     * @param mContext context
     * @param lastTime 最后的更新时间
     * @return 格式化后的时间
     */
    String getFormattedTime(Context mContext, long lastTime);

    /**
     * 获取上次下载文件的时间
     *
     * @return 上次下载文件时间
     */
    long getLastCheckTime();

    /**
     * 获取升级文件列表
     *
     * @param publicAddress 请求的地址
     * @param callback      回调接口
     */
    void fetchFileList(final String publicAddress, final OtaFileCallback callback);
}

package com.huawei.audiodevicekit.ota.listener;

import com.huawei.audiodevicekit.ota.entity.OtaErrorCode;

import java.io.File;

/**
 * OTA升级下载回调监听。
 *
 */
public interface OtaDownloadListener {
    /**
     * 下载开始回调。
     */
    void onStart();

    /**
     * 下载成功回调。
     *
     * @param destFile 目标文件
     */
    void onFinish(File destFile);

    /**
     * 下载失败回调。
     *
     * @param errorCode 错误码
     */
    void onError(OtaErrorCode errorCode);
}

package com.huawei.audiodevicekit.drouter.service.ota.listener;

/**
 * 下载监听器
 */
public interface OtaDownloadListener {
}

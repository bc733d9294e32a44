package com.huawei.audiodevicekit.drouter.service.ota.listener;

/**
 * 下载固件实体类
 */
public class OtaDownloadTask implements OtaDownloadListener {
}

package com.huawei.audiodevicekit.drouter.service.ota.listener;

/**
 * 文件列表回调
 */
public interface OtaFileCallback {

}

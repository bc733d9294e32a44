/*
 * Writes the start and finish of a firmware download to the debug log. The error callback does
 * nothing.
 */
package com.huawei.audiodevicekit.ota.listener;

import com.huawei.audiodevicekit.drouter.core.ota.listener.VersionCheckListenerAdapter;
import com.huawei.audiodevicekit.ota.entity.OtaErrorCode;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.File;

/**
 * OTA下载回调日志实现。
 *
 */
public class OtaDownloadLogger implements OtaDownloadListener {
    /**
     * The tag is taken from VersionCheckListenerAdapter's simple name, so these entries appear
     * under that class's tag.
     */
    private static final String TAG = VersionCheckListenerAdapter.class.getSimpleName();

    @Override
    public void onStart() {
        LogUtils.logDebug(TAG, "onStart");
    }

    @Override
    public void onFinish(File destFile) {
        LogUtils.logDebug(TAG, "onFinish destFile = " + destFile);
    }

    @Override
    public void onError(OtaErrorCode errorCode) {
        // 未实现
    }
}

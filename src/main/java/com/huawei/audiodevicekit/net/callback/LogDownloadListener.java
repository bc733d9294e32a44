/*
 * Implements TransferListener by writing each transfer event to the debug log under TAG, together
 * with the values it receives: start, progress, file name change, failure and finish. It keeps no
 * state and does nothing else, so callbacks can arrive in any order or be repeated.
 */
package com.huawei.audiodevicekit.net.callback;

import com.huawei.audiodevicekit.drouter.callback.TransferListener;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.File;

/**
 * 数据下载监听
 */
public class LogDownloadListener implements TransferListener {
    private static final String TAG = "b";

    @Override
    public void onFileNameChanged(String path) {
        LogUtils.logDebug(TAG, "onFail errorInfo =" + path);
    }

    /**
     * 下载进度回调
     *
     * @param progress 文件进度
     */
    @Override
    public void onProgress(int progress) {
        LogUtils.logDebug(TAG, "onProgress progress = " + progress);
    }

    @Override
    public void onFailed(String errorCode, String message) {
        LogUtils.logDebug(TAG, "onFinish path = " + errorCode + ",fileName = " + message);
    }

    @Override
    public void onFinished(File file, String errorInfo) {
        LogUtils.logDebug(TAG, "onFail errorInfo =" + errorInfo + ",file = " + file);
    }

    /**
     * 开始下载
     */
    @Override
    public void onStart() {
        LogUtils.logDebug(TAG, "onStart");
    }
}

/*
 * Links the first step of a log upload to the next. On success it asks LogHttpHelper for upload
 * info for the same file and passes the caller's listener on; on failure it forwards the exception
 * unchanged to that listener.
 */
package com.huawei.logreport.upload;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.logreport.callback.ResultListener;
import com.huawei.logreport.model.ReportException;

class UploadAddressCallback implements ResultListener {
    private static final String TAG = "LOG_REPORT 1.1 LogUploadManager";

    /**
     * The same path is reused for the follow-up requestUploadInfo call.
     */
    final String filePath;

    final ResultListener callback;

    UploadAddressCallback(LogUploadManager manager, String filePath, ResultListener resultListener) {
        this.filePath = filePath;
        this.callback = resultListener;
    }

    @Override
    public void onSuccess() {
        LogUtils.logInfo(TAG, "getUploadServerAddress success");
        CompressLogger.instance().log(3, 3923, TAG, "getUploadServerAddress success");
        LogHttpHelper.getInstance().requestUploadInfo(filePath, callback);
    }

    @Override
    public void onFailure(@NonNull ReportException reportException) {
        LogUtils.logError(TAG, "uploadFile fail: %s", String.valueOf(reportException));
        CompressLogger.instance().log(5, 3924, TAG, "uploadFile fail: %s", String.valueOf(reportException));
        callback.onFailure(reportException);
    }
}

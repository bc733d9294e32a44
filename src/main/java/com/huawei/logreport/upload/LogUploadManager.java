/*
 * Keeps a queue of collected log files that are waiting for upload, stored on disk, and uploads
 * them one at a time. init registers a callback with LogCollectManager and a network listener. The
 * callback adds each collected file to the queue kept in DiskCache under one key; both the
 * callback and the listener then run checkUploadTask. checkUploadTask picks one queued file,
 * checks the user experience switch and calls uploadFile, which runs on TaskExecutorHolder. On
 * success the entry is removed, the files are deleted and the next entry is checked, so the queue
 * drains one file per completed upload, and OperReporter receives events for each device address
 * along the way.
 */
package com.huawei.logreport.upload;

import android.content.Context;

import androidx.annotation.NonNull;

import app.audio.util.BaseUtils;
import app.cache.DiskCache;
import app.cache.FileUtils;
import app.executor.TaskExecutorHolder;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.net.NetworkMonitor;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.logreport.callback.LogReportCallback;
import com.huawei.logreport.callback.ResultListener;
import com.huawei.logreport.collect.LogCollectManager;
import com.huawei.logreport.model.ParamsBean;
import com.huawei.logreport.model.ReportException;
import com.huawei.logreport.operation.OperReporter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * LogUploadManager
 */
public class LogUploadManager {
    /**
     * DiskCache key for the ParamsBean queue; its params map goes from a log file path to the MAC
     * address that came with that file.
     */
    private static final String KEY_LOG_UPLOAD_TASK = "log_upload_task";
    private static final String TAG = "LOG_REPORT 1.1 LogUploadManager";

    /**
     * volatile, so the double-checked locking in getInstance gives other threads a fully
     * constructed instance.
     */
    private static volatile LogUploadManager sInstance;

    private LogUploadManager() {
    }

    /**
     * 获取单例
     *
     * @return {@link LogUploadManager}
     */
    public static LogUploadManager getInstance() {
        if (sInstance == null) {
            synchronized (LogUploadManager.class) {
                if (sInstance == null) {
                    sInstance = new LogUploadManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * init
     */
    public void init() {
        LogUtils.logInfo(TAG, "init");
        CompressLogger.instance().log(3, 3888, TAG, "init");
        // Queued uploads start only after init, because checkUploadTask is reached only through
        // these two listeners and its own success path.
        registerLogCollectListener();
        registerNetworkListener();
    }

    private void registerLogCollectListener() {
        LogCollectManager.getInstance().setCallback(new LogReportCallback() {
            @Override
            public void onSuccess(@NonNull String macAddress, @NonNull String filePath) {
                LogUtils.logInfo(TAG, "logFile collect success");
                CompressLogger.instance().log(3, 3871, TAG, "logFile collect success");
                OperReporter.reportOperStart(macAddress);
                addLogUploadTask(filePath, macAddress);
                checkUploadTask();
            }

            @Override
            public void onFailure(@NonNull String macAddress, @NonNull ReportException e) {
                LogUtils.logError(TAG, "log collect: %s", String.valueOf(e));
                CompressLogger.instance().log(5, 3872, TAG, "log collect: %s", String.valueOf(e));
                OperReporter.reportSessionStart(macAddress, e.toString());
            }
        });
    }

    private void registerNetworkListener() {
        // 监听网络变化
        NetworkMonitor.getInstance().addListener(TAG, (connected, wifiConnected) -> {
            LogUtils.logInfo(TAG, "network change: %s", connected);
            CompressLogger.instance().log(3, 3895, TAG, "network change: %s", connected);
            if (connected) {
                checkUploadTask();
            }
        });
    }

    /**
     * Reads the stored queue, adds fileStr with its MAC address and writes the whole bean back. A
     * path that is already queued keeps its first MAC address, but the bean is still rewritten.
     * Example: with the queue {a.zip→M1}, adding a.zip with M2 leaves {a.zip→M1}.
     */
    private void addLogUploadTask(@NonNull String fileStr, @NonNull String macAddress) {
        Context context = BaseUtils.getInstance().getContext();
        ParamsBean paramsBean = DiskCache.getObject(KEY_LOG_UPLOAD_TASK, ParamsBean.class, context);
        if (paramsBean == null) {
            paramsBean = new ParamsBean();
            Map<String, String> fileList = new HashMap<>();
            fileList.put(fileStr, macAddress);
            paramsBean.setParams(fileList);
        } else {
            Map<String, String> fileList = paramsBean.getParams();
            // A stored bean with a null map is treated as an empty queue.
            if (fileList == null) {
                fileList = new HashMap<>();
            }
            if (!fileList.containsKey(fileStr)) {
                fileList.put(fileStr, macAddress);
                paramsBean.setParams(fileList);
            }
        }
        DiskCache.putObject(KEY_LOG_UPLOAD_TASK, paramsBean, context);
    }

    /**
     * Returns true only when fileStr was in the stored queue and the shorter queue has been
     * written back; a missing bean or path returns false and writes nothing.
     */
    private boolean removeLogUploadTask(@NonNull String fileStr) {
        Context context = BaseUtils.getInstance().getContext();
        ParamsBean paramsBean = DiskCache.getObject(KEY_LOG_UPLOAD_TASK, ParamsBean.class, context);
        if (paramsBean == null) {
            return false;
        }
        Map<String, String> fileList = paramsBean.getParams();
        if (fileList == null) {
            fileList = new HashMap<>();
        }
        if (!fileList.containsKey(fileStr)) {
            return false;
        }
        fileList.remove(fileStr);
        paramsBean.setParams(fileList);
        DiskCache.putObject(KEY_LOG_UPLOAD_TASK, paramsBean, context);
        return true;
    }

    /**
     * 上传文件
     *
     * @param filePath 文件绝对路径
     * @param resultListener 回调
     */
    public void uploadFile(@NonNull String filePath, @NonNull ResultListener resultListener) {
        // The upload runs on the shared executor, not on the caller's thread.
        // LogHttpHelper.uploadLog reports to an UploadAddressCallback, which continues with
        // requestUploadInfo on success and passes the final result to resultListener.
        TaskExecutorHolder.getInstance()
            .execute(() -> LogHttpHelper.getInstance().uploadLog(filePath, new UploadAddressCallback(this, filePath,
                resultListener)));
    }

    /**
     * Handles at most one queued file per call; the next one is picked up only from the success
     * path below or from a later trigger.
     */
    private void checkUploadTask() {
        LogUtils.logInfo(TAG, "checkLogUploadTask");
        CompressLogger.instance().log(3, 3889, TAG, "checkLogUploadTask");
        ParamsBean paramsBean = DiskCache.getObject(KEY_LOG_UPLOAD_TASK, ParamsBean.class,
            BaseUtils.getInstance().getContext());
        if (paramsBean == null) {
            LogUtils.logInfo(TAG, "no log upload task");
            CompressLogger.instance().log(3, 3890, TAG, "no log upload task");
            return;
        }
        Map<String, String> fileList = paramsBean.getParams();
        if (fileList == null || fileList.isEmpty()) {
            LogUtils.logError(TAG, "fileList is empty");
            CompressLogger.instance().log(5, 3891, TAG, "fileList is empty");
            return;
        }
        // Takes the first entry in the map's iteration order. For a HashMap this order is not
        // defined, so files are not always uploaded in the order they were added.
        Map.Entry<String, String> entry = fileList.entrySet().iterator().next();
        String fileStr = entry.getKey();
        String macAddress = entry.getValue();

        // When the switch is off, the entry stays queued and nothing is uploaded; each later
        // trigger repeats this check and reports false again.
        if (!SystemUtils.isUserExperienceInvolved(BaseUtils.getInstance().getContext())) {
            LogUtils.logWarning(TAG, "log upload fail: user experience switch is close");
            CompressLogger.instance().log(4, 3893, TAG, "log upload fail: user experience switch is close");
            OperReporter.reportOperSuccess(macAddress, false);
            return;
        }
        LogUtils.logInfo(TAG, "user experience switch is open");
        CompressLogger.instance().log(3, 3892, TAG, "user experience switch is open");
        OperReporter.reportOperSuccess(macAddress, true);

        // An empty path is only logged and its entry stays queued, so each later check stops here
        // for as long as that entry is the one picked.
        if (StringUtils.isEmpty(fileStr)) {
            LogUtils.logError(TAG, "checkLogUploadTask fileStr is empty");
            CompressLogger.instance().log(5, 3894, TAG, "checkLogUploadTask fileStr is empty");
            return;
        }

        uploadFile(fileStr, new ResultListener() {
            @Override
            public void onSuccess() {
                LogUtils.logInfo(TAG, "%s upload log file success", BluetoothUtils.convertMac(macAddress));
                CompressLogger.instance()
                        .log(3, 3848, TAG, "%s upload log file success", BluetoothUtils.convertMac(macAddress));
                OperReporter.reportOperEnd(macAddress);
                // If the entry is already gone, res is false, and the files are neither deleted
                // nor followed by another check.
                boolean res = removeLogUploadTask(fileStr);
                LogUtils.logInfo(TAG, "removeLogUploadTask: %s", res);
                CompressLogger.instance().log(3, 3849, TAG, "removeLogUploadTask: %s", res);
                if (res) {
                    deleteLogFiles(fileStr);
                    // Moves on to the next queued file; the chain ends when the queue is empty or
                    // an upload fails.
                    checkUploadTask();
                }
            }

            @Override
            public void onFailure(@NonNull ReportException reportException) {
                LogUtils.logError(TAG, "%s upload failed: %s", BluetoothUtils.convertMac(macAddress),
                    reportException);
                CompressLogger.instance()
                        .log(5, 3850, TAG, "%s upload failed: %s", BluetoothUtils.convertMac(macAddress),
                        reportException);
                OperReporter.reportOperResult(macAddress, reportException.toString());
                // Only for this exception code is the entry dropped, and even then its files are
                // not deleted. After any other failure the entry stays queued for the next
                // trigger.
                if (reportException.getExceptionCode() == 4003) {
                    boolean res = removeLogUploadTask(fileStr);
                    LogUtils.logInfo(TAG, "removeLogUploadTask: %s", res);
                    CompressLogger.instance().log(3, 3851, TAG, "removeLogUploadTask: %s", res);
                }
            }
        });
    }

    /**
     * Deletes the log file and a sibling path with .encrypt added, for example /logs/x.zip and
     * /logs/x.zip.encrypt.
     */
    private void deleteLogFiles(@NonNull String filePath) {
        File logFile = new File(filePath);
        FileUtils.deleteRecursively(logFile);

        File encryptFile = new File(filePath + ".encrypt");
        FileUtils.deleteRecursively(encryptFile);
    }
}

/*
 * Downloads one resource file over HTTP and moves through a set of status codes, reporting each
 * change to an optional LoadFailureCallback and to a set of ResourceListeners. run() sets
 * DOWNLOADING, reports 0% progress and issues a GET through HttpClient. The response body stream
 * goes to CommonResourceAdapter: ".json" files are saved through saveResourceFile, all others
 * through saveResource with a progress callback. handleResult then either ends in SUCCEED, calling
 * onFileReady and clearing listeners, or treats a null result like a transport failure by counting
 * a retry and moving to RETRY. Reported progress only rises, so repeated or lower values are
 * dropped.
 */
package com.huawei.libappresource.download;

import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.http.HttpClient;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.libappresource.bean.ResourceFileInfo;
import com.huawei.libappresource.callback.LoadFailureCallback;
import com.huawei.libappresource.callback.ResourceListener;
import com.huawei.libappresource.callback.StatusCallback;

import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The task of a download which is responsible for downloading works.
 *
 */
public class DownloadTask implements Runnable {
    private static final String TAG = "ResourceApi_dlTask";

    /**
     * Status codes kept in status; getStatusName maps each to a label and any other value to
     * UNKNOWN. Within this class only CREATED, DOWNLOADING, SUCCEED, FAILED and RETRY are ever
     * set.
     */
    private static final int STATUS_STANDBY = -1;

    private static final int STATUS_CREATED = 0;

    private static final int STATUS_PRE_DOWNLOAD = 1;

    private static final int STATUS_DOWNLOADING = 2;

    private static final int STATUS_SUCCEED = 4;

    private static final int STATUS_FAILED = 5;

    private static final int STATUS_RETRY = 6;

    private static final int STATUS_TIMEOUT = 7;

    /**
     * Built from the creation time and the file name, used to tag log lines and returned by
     * getTaskId.
     */
    private final String taskId;

    private final String modelId;

    private final String subModelId;

    private final String url;

    /**
     * Starts at -1 so that run's notifyProgress(0) passes the "progress >= result" check (-1 < 0)
     * and listeners get a 0% event.
     */
    private AtomicInteger progress;

    /**
     * Counts every handled failure and is never reset, so it keeps growing across repeated runs of
     * the same task.
     */
    private AtomicInteger retryCount;

    private AtomicInteger fileSize;

    private final AtomicInteger status;

    /**
     * Fixed at construction from the file name and chooses which adapter save method
     * handleResponse uses.
     */
    private final AtomicBoolean jsonFlag;

    /**
     * Only stored and read through setCancelled and isCancelled; run does not read it.
     */
    private final AtomicBoolean cancelled;

    private final String fileName;

    /**
     * A copy-on-write set lets the notify loops iterate while listeners are added or removed, and
     * a set keeps one entry per listener.
     */
    private final CopyOnWriteArraySet<ResourceListener> listeners;

    private final CommonResourceAdapter resourceAdapter;

    /**
     * Called from updateStatus on every status change, not only on failures.
     */
    private LoadFailureCallback listener;

    // 5 MB
    private int maxSize = 5242880;

    /**
     * Create a task.
     * @param url     download url
     * @param modelId modelId
     * @param subModelId sub model id
     * @param fileName fileName
     * @param adapter resource adapter
     */
    DownloadTask(String url, String modelId, String subModelId, String fileName,
        CommonResourceAdapter adapter) {
        progress = new AtomicInteger(-1);
        retryCount = new AtomicInteger(0);
        fileSize = new AtomicInteger(0);
        cancelled = new AtomicBoolean(false);
        // For example, creation time 123 and file "a.json" give "TID:123[ a.json ]".
        taskId = "TID:" + System.currentTimeMillis() + "[ " + fileName + " ]";
        this.url = url;
        this.modelId = modelId;
        this.subModelId = subModelId;
        this.fileName = fileName;
        // This starts at 0, and updateStatus(STATUS_CREATED) sets it again. No LoadFailureCallback
        // can be set yet, so no onFailure(DownloadTask) fires for CREATED.
        status = new AtomicInteger();
        // The check is case-sensitive, so "cfg.json" takes the JSON path and "cfg.JSON" does not.
        jsonFlag = new AtomicBoolean(isJsonFile(fileName));
        resourceAdapter = adapter;
        listeners = new CopyOnWriteArraySet<>();
        LogUtils.d(TAG, "%s onTaskCreated", taskId);
        CompressLogger.instance().log(3, 183, TAG, "%s onTaskCreated", new Object[] {taskId});
        // Runs while no LoadFailureCallback is set and the listener set is empty, so it only
        // stores the status.
        updateStatus(STATUS_CREATED);
    }

    /**
     * Forwards only 0 to 99 from the adapter, leaving the 100% event to handleResult, which sends
     * it only for a valid saved file.
     */
    private final StatusCallback progressListener = new StatusCallback() {
        @Override
        public void onResult(int result) {
            if (result >= 0 && result < 100) {
                notifyProgress(result);
            }
        }
    };

    /**
     * Reached from an HTTP failure, a null response or body, or a null save result.
     */
    private void handleFailure() {
        LogUtils.d(TAG, "%s onTaskDealFailure", taskId);
        CompressLogger.instance().log(3, 186, TAG, "%s onTaskDealFailure", new Object[] {taskId});
        int value = retryCount.incrementAndGet();
        // Only the first failure passes through FAILED, so listeners get onError once; later
        // failures go straight to RETRY. The status always ends at RETRY, never left at FAILED.
        if (value == 1) {
            updateStatus(STATUS_FAILED);
        }
        updateStatus(STATUS_RETRY);
    }

    private void handleResponse(final Response response) {
        // Returns without calling handleFailure, so the status stays as it was and no listener is
        // told anything.
        if (resourceAdapter == null) {
            LogUtils.w(TAG, "dealResponse but resourceAdapter is null");
            CompressLogger.instance().log(4, 187, TAG, "dealResponse but resourceAdapter is null", new Object[0]);
            return;
        }
        if (response == null) {
            LogUtils.e(TAG, "dealResponse but response is null");
            CompressLogger.instance().log(5, 188, TAG, "dealResponse but response is null", new Object[0]);
            handleFailure();
            return;
        }
        ResponseBody body = response.body();
        if (body == null) {
            LogUtils.e(TAG, "dealResponse but response body is null");
            CompressLogger.instance().log(5, 189, TAG, "dealResponse but response body is null", new Object[0]);
            handleFailure();
            return;
        }
        LogUtils.d(TAG, "%s onTaskDealResponse", taskId);
        CompressLogger.instance().log(3, 190, TAG, "%s onTaskDealResponse", new Object[] {taskId});
        InputStream inputStream = body.byteStream();
        ResourceFileInfo resourceFileInfo;
        // JSON files are saved without a progress callback, so they report only 0% and possibly
        // 100%. subModelId is set on the result afterwards, whereas the other path passes the task
        // itself to the adapter.
        if (jsonFlag.get()) {
            resourceFileInfo = resourceAdapter.saveResourceFile(modelId, inputStream);
            if (resourceFileInfo != null) {
                resourceFileInfo.setSubModelId(subModelId);
            }
        } else {
            resourceFileInfo = resourceAdapter.saveResource(this, inputStream, progressListener);
        }
        handleResult(resourceFileInfo);
    }

    /**
     * Turns the adapter's save result into the task's final state for this run.
     */
    private void handleResult(final ResourceFileInfo resourceFileInfo) {
        // A null result is handled as a failure: listeners stay attached and the status moves to
        // RETRY.
        if (resourceFileInfo == null) {
            LogUtils.w(TAG, "dealSaveResult but resourceFileInfo is null");
            CompressLogger.instance().log(4, 191, TAG, "dealSaveResult but resourceFileInfo is null", new Object[0]);
            handleFailure();
            return;
        }
        LogUtils.d(TAG, "%s onTaskDownloadSucceed", taskId);
        CompressLogger.instance().log(3, 192, TAG, "%s onTaskDownloadSucceed", new Object[] {taskId});
        // An invalid file still ends as SUCCEED and calls onFileReady, but without a 100% progress
        // event.
        if (resourceFileInfo.isValid()) {
            notifyProgress(100);
        }
        // SUCCEED is stored before onFileReady, so listeners that read getStatus inside the
        // callback already see it.
        updateStatus(STATUS_SUCCEED);
        for (ResourceListener listener : listeners) {
            if (listener != null) {
                listener.onFileReady(resourceFileInfo);
            }
        }
        // Once cleared, later progress or error events reach no one; callers must add listeners
        // again for a new run.
        clearListeners();
    }

    private boolean isJsonFile(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        return fileName.endsWith(".json");
    }

    /**
     * Example: with progress at 40, a result of 40 or 30 is dropped, while 55 is stored and sent
     * together with the current status.
     */
    private void notifyProgress(final int result) {
        if (progress.get() >= result) {
            return;
        }
        LogUtils.d(TAG, "#### readTotal task receive progress:%s", result);
        CompressLogger.instance().log(3, 193, TAG, "#### readTotal task receive progress:%s", new Object[] {result});
        progress.set(result);
        for (ResourceListener listener : listeners) {
            if (listener != null) {
                listener.onProgress(getStatus(), result);
            }
        }
    }

    /**
     * Puts the task into DOWNLOADING before run sends the 0% event, so that event carries
     * DOWNLOADING as its status.
     */
    private void startDownloading() {
        Object[] args = {taskId, retryCount.get()};
        LogUtils.d(TAG, "%s onTaskStartDownloading | retryTimes:%s", args);
        CompressLogger.instance().log(3, 185, TAG, "%s onTaskStartDownloading | retryTimes:%s", args);
        updateStatus(STATUS_DOWNLOADING);
    }

    /**
     * Remove all the listeners from the list.
     */
    private void clearListeners() {
        listeners.clear();
    }

    /**
     * Only stores the limit; nothing in this class reads it except getMaxSize.
     */
    void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Add one listener to the listener list, more than one listener may wait on a single resource.
     *
     * @param listener the listener to add
     */
    void addListener(final ResourceListener listener) {
        // A null listener is ignored, and adding the same listener twice has no effect because of
        // the set.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    String getFileName() {
        return fileName;
    }

    public String getModelId() {
        return modelId;
    }

    int getFileSize() {
        return fileSize.get();
    }

    int getRetryCount() {
        return retryCount.get();
    }

    public String getSubModelId() {
        return subModelId;
    }

    String getTaskId() {
        return taskId;
    }

    int getStatus() {
        return status.get();
    }

    public String getStatusName() {
        // Turns the stored code into a label; values outside the known codes fall through to
        // "UNKNOWN".
        switch (status.get()) {
            case STATUS_STANDBY:
                return "TASK_STANDBY";
            case STATUS_CREATED:
                return "TASK_CREATED";
            case STATUS_PRE_DOWNLOAD:
                return "PRE_DOWNLOAD";
            case STATUS_DOWNLOADING:
                return "DOWNLOADING";
            case STATUS_TIMEOUT:
                return "TASK_TIMEOUT";
            case STATUS_SUCCEED:
                return "DOWNLOAD_SUCCEED";
            case STATUS_FAILED:
                return "DOWNLOAD_FAILED";
            case STATUS_RETRY:
                return "DOWNLOAD_RETRY";
            default:
                break;
        }
        return "UNKNOWN";
    }

    public int getMaxSize() {
        return maxSize;
    }

    String getUrl() {
        return url;
    }

    /**
     * Can run again after RETRY. On a second run progress is already at least 0, so the 0% event
     * is not sent again.
     */
    @Override
    public void run() {
        startDownloading();
        notifyProgress(0);
        LogUtils.d(TAG, "#### readTotal: start download");
        CompressLogger.instance().log(3, 184, TAG, "#### readTotal: start download", new Object[0]);
        // The two callbacks lead either to handleFailure or to handleResponse, which end the run
        // in RETRY or SUCCEED.
        HttpClient.getInstance(resourceAdapter.getContext()).get(url, new HttpClient.ResultCallback() {
            @Override
            public void onFailure(IOException e) {
                handleFailure();
            }

            @Override
            public void onResult(Response response) {
                LogUtils.d(TAG, "#### readTotal: finish download");
                CompressLogger.instance().log(3, 182, TAG, "#### readTotal: finish download", new Object[0]);
                handleResponse(response);
            }
        });
    }

    boolean isCancelled() {
        return cancelled.get();
    }

    void setListener(LoadFailureCallback listener) {
        this.listener = listener;
    }

    void setFileSize(int size) {
        fileSize.set(size);
    }

    void setCancelled(boolean cancelled) {
        this.cancelled.set(cancelled);
    }

    /**
     * The status is stored before any callback runs, so onFailure(DownloadTask) and onError see the new
     * value through getStatus().
     */
    final void updateStatus(final int status) {
        this.status.set(status);
        LoadFailureCallback callback = listener;
        // The callback sees every status, including CREATED, DOWNLOADING and SUCCEED, before any
        // listener is told.
        if (callback != null) {
            callback.onFailure(this);
        }
        // Of all statuses, only FAILED reaches ResourceListeners through onError, and
        // handleFailure sets it only on the first failure.
        if (status == STATUS_FAILED) {
            for (ResourceListener listener : listeners) {
                if (listener != null) {
                    listener.onError("DOWNLOAD_FAILED");
                }
            }
        }
    }
}

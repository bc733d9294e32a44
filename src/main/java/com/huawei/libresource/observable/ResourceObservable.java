/*
 * Checks and downloads remote resource files (JSON configs and zip bundles) and reports each
 * outcome to registered listeners as a ResourceStatus, all through one shared instance. A caller
 * submits a ResourceRequest to addRequestTask, which tests it against Wi-Fi, a stored preference,
 * required fields, an https URL and a cache-expiry check. Tasks that pass are executed while fewer
 * than five are running, and the rest wait in a map that finished requests draw from. Check
 * requests fetch a JSON list of file versions and compare them with versions recorded on disk,
 * then either report the local copy ready or build a follow-up task; download requests stream the
 * body to a file, then unzip it or cache its text and notify. When the network path is skipped,
 * dispatchCheck answers from files already on disk, and request metadata in DiskCache plus an
 * in-memory map of last request times decide when a new network check is due.
 */
package com.huawei.libresource.observable;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.audio.util.DateTimeUtils;
import app.audio.util.NumberParser;
import app.audio.util.PackageUtils;
import app.cache.DiskCache;
import app.cache.FileUtils;
import app.cache.PreferenceUtils;
import app.executor.TaskExecutorHolder;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.net.NetworkMonitor;
import com.huawei.audiodevicekit.net.http.HttpClient;
import com.huawei.audiodevicekit.storage.ZipUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.libresource.api.bean.CheckResultBean;
import com.huawei.libresource.api.bean.RequestCacheBean;
import com.huawei.libresource.model.RequestType;
import com.huawei.libresource.model.ResourceListener;
import com.huawei.libresource.model.ResourceStatus;
import com.huawei.libresource.observable.task.DefaultResourceRequest;
import com.huawei.libresource.observable.task.ResourceRequest;

import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds its state in instance maps and a listener list; the private constructor and the holder
 * class below mean getInstance is the only way to reach it.
 */
public class ResourceObservable {
    /**
     * Receivers of every notifyUpdate call; the copy-on-write list lets notifyUpdate iterate while
     * other threads add listeners.
     */
    private CopyOnWriteArrayList<ResourceListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Tasks held back because five were already running, keyed by downloadUrl + cacheKey; putting
     * a task whose key is already present replaces the earlier waiting entry.
     */
    private ConcurrentHashMap<String, ResourceRequest> waitingTasks = new ConcurrentHashMap<>();
    /**
     * Tasks with a request in flight, using the same key as waitingTasks; executeTask adds the
     * entry before the HTTP call and each response or failure callback removes it first, and its
     * size is the figure tested against the limit of five.
     */
    private ConcurrentHashMap<String, ResourceRequest> runningTasks = new ConcurrentHashMap<>();
    /**
     * Wall-clock milliseconds of the last network request, keyed by paramId + fileId with no
     * separator; shouldRequest writes it, and isRequestDue reads it only while no RequestCacheBean
     * exists for the key.
     */
    private ConcurrentHashMap<String, Long> lastRequestTimes = new ConcurrentHashMap<>();
    private static final String TAG = "ResourceObservable";
    /**
     * 180 seconds, the throttle interval that isLastCheckOverdue passes when local files are
     * missing, so a resource that never arrives is requested at most once per three minutes.
     */
    private static final int THREE_MIN_SECONDS = 3 * 60;

    /**
     * Returns true when a network check should run now, using DiskCache metadata saved by
     * onCheckResponse, and specificInterval in seconds, where 0 or less means the interval from
     * that metadata applies. With no context it answers false, so no request is made.
     */
    private boolean isRequestDue(String paramId, String fileId, int specificInterval) {
        if (BaseUtils.getInstance().getContext() == null) {
            return false;
        }
        // Key paramId + fileId matches the one onCheckResponse writes after a successful check;
        // null means no successful check has been recorded for this resource.
        RequestCacheBean requestCacheBean = DiskCache
            .getObject(paramId + fileId, RequestCacheBean.class, BaseUtils.getInstance().getContext());

        boolean isDue;
        if (requestCacheBean == null) {
        // Based on the time interval of the last request for a paramId, add a time interval judgment.
            isDue = true;
            // Worked case: specificInterval 180 and a request made 100 seconds ago gives det 100,
            // and 100 > 180 is false, so not due; at 200 seconds it is due. With interval 0 or no
            // recorded time the result stays true.
            if (specificInterval > 0 && lastRequestTimes.containsKey(paramId + fileId)) {
                Long lastRequestTime = lastRequestTimes.get(paramId + fileId);
                if (lastRequestTime != null) {
                    // Integer division truncates, so 180.9 elapsed seconds counts as 180, and the
                    // strict comparison below then still answers not due.
                    long det = (System.currentTimeMillis() - lastRequestTime) / 1000L;
                    LogUtils.logInfo(TAG, "specific interval(seconds) = %s, last request det(seconds) = %s", specificInterval, det);
                    CompressLogger.instance()
                        .log(3, 4434,
                            TAG, "specific interval(seconds) = %s, last request det(seconds) = %s",
                            specificInterval, det);
                    isDue = det > specificInterval;
                }
            }
            return isDue;
        }

        String apkVersionLastRequest = requestCacheBean.getApkVersionAtRequest();
        // The version code is turned into a string so it can be parsed the same way as the stored
        // one before comparing.
        String apkVersionCurrent = "" + PackageUtils.getVersionCode(BaseUtils.getInstance().getContext());
        LogUtils.logInfo(TAG, "apkVersionLastRequest = %s, apkVersionCurrent = %s",
            apkVersionLastRequest, apkVersionCurrent);
        CompressLogger.instance()
            .log(3, 4435,
                TAG, "apkVersionLastRequest = %s, apkVersionCurrent = %s",
                apkVersionLastRequest, apkVersionCurrent);
        // Cached metadata only counts while the app's version code is not higher than at the last
        // request; an app update (for example 120 now against 118 then) or a missing stored
        // version makes the check due at once.
        if (apkVersionLastRequest != null && NumberParser.parseLongOrDefault(apkVersionCurrent) <= NumberParser.parseLongOrDefault(apkVersionLastRequest)) {
            int secondsSinceLastCheck = DateTimeUtils.secondsSince(requestCacheBean.getLastCheckTime());
            int secondInterval = requestCacheBean.getSecondInterval();
            // A positive specificInterval overrides the stored interval. Example: 3600 seconds
            // since the last check with a stored 86400 and specificInterval 0 is not due; the same
            // 3600 with specificInterval 180 is due.
            int intervalTime = specificInterval > 0 ? specificInterval : secondInterval;
            LogUtils.logInfo(TAG, "last resource check diff = %s, this intervalTime = %s",
                secondsSinceLastCheck, intervalTime);
            CompressLogger.instance()
                .log(3, 4436,
                    TAG, "last resource check diff = %s, this intervalTime = %s",
                    secondsSinceLastCheck, intervalTime);
            isDue = secondsSinceLastCheck >= intervalTime;
        } else {
            isDue = true;
        }
        return isDue;
    }

    private boolean isEmptyText(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Applies the expiry rule for tasks not marked forced: returns true when the caller should go
     * to the network, otherwise answers from local files and returns false.
     */
    private boolean shouldRequest(ResourceRequest task) {
        if (task == null) {
            // A null task has no type or ids, so a JSON_CONFIG_FAILED notice with timestamp 0 and
            // empty ids is sent instead.
            notifyFailure(null);
            return false;
        }
        String paramId = task.getParamId();
        String fileId = task.getCacheKey();
        String requestType = task.getRequestType().name();

        if (!isLastCheckOverdue(paramId, fileId, requestType)) {
        // The cache time of the file has not expired
            LogUtils.logDebug(TAG, "last check doesn't overdue,"
                + " no need do net request with paramId = " + paramId + ", fileId = " + fileId + ", type = " + requestType);
            // The answer comes from dispatchCheck on an executor thread, so the caller returns
            // before listeners are told the result.
            dispatchCheck(task);
            return false;
        } else {
            LogUtils.logDebug(TAG, "last check do overdue, will do net request with paramId = "
                + paramId + ", fileId = " + fileId + ", type = " + requestType);
            // Recording the time here is what lets isRequestDue throttle a repeat request before
            // any response has saved metadata.
            lastRequestTimes.put(paramId + fileId, System.currentTimeMillis());
            return true;
        }
    }

    /**
     * Only JSON_CONFIG_CHECK maps to JSON_CONFIG_FAILED; every other type, DOWNLOAD_JSON included,
     * maps to RESOURCE_FAILED. The result object is always null.
     */
    private void notifyFailure(ResourceRequest task) {
        if (task != null) {
            ResourceStatus status;
            switch (task.getRequestType()) {
                case JSON_CONFIG_CHECK:
                    status = ResourceStatus.JSON_CONFIG_FAILED;
                    break;
                default:
                    status = ResourceStatus.RESOURCE_FAILED;
                    break;
            }
            notifyUpdate(task.getTimestamp(), status, task.getParamId(), task.getCacheKey(), null);
        } else {
            notifyUpdate(0, ResourceStatus.JSON_CONFIG_FAILED, "", "", null);
        }
    }

    private static FileOutputStream openOutputStream(File file) throws IOException {
        return DiskCache.newFileOutputStream(file, false);
    }

    /**
     * Joins the file's lines with no separator because Scanner.nextLine drops line terminators, so
     * a file holding "{" , "\"a\":1" and "}" on three lines returns "{\"a\":1}". A missing file
     * gives an empty string after logging. Synchronized on this instance, so callers of this
     * method read one at a time.
     */
    private synchronized String readFileText(File filePath) {
        StringBuilder builder = new StringBuilder();
        try (Scanner scanner = new Scanner(filePath)) {
            while (scanner.hasNextLine()) {
                builder.append(scanner.nextLine());
            }
        } catch (FileNotFoundException e) {
            LogUtils.logError(TAG, "exception");
            CompressLogger.instance()
                .log(5, 4445,
                    TAG, "exception");
        }
        return builder.toString();
    }

    /**
     * Stores the version text as UTF-8 under "versionRecord_<paramId>_<fieldId>", the key
     * getRecordedVersion reads; paramId "A", fieldId "B" and version "7" give key
     * "versionRecord_A_B". A null version, no context or no DiskCache records nothing.
     */
    private void recordVersion(String paramId, String fieldId, String saveVersion) {
        if (saveVersion == null) {
            return;
        }
        byte[] value = saveVersion.getBytes(StandardCharsets.UTF_8);
        if (value == null || BaseUtils.getInstance().getContext() == null) {
            return;
        }
        DiskCache diskCache = DiskCache.getDefault(BaseUtils.getInstance().getContext());
        if (diskCache == null) {
            return;
        }
        LogUtils.logDebug(TAG, "recordVersionOfDownload paramId "
            + paramId + " fileId " + fieldId + " saveVersion: " + saveVersion);
        diskCache.putBytes("versionRecord_" + paramId + "_" + fieldId, value);
    }

    /**
     * Writes a successful download body to disk, records its version and hands the task to
     * handleDownloadComplete; a null body returns without writing or notifying.
     */
    private void saveDownloadResponse(ResourceRequest task, Response response) {
        if (response.body() == null) {
            return;
        }
        String paramId = task.getParamId();
        // "AudioAppRes" resources each get their own directory named paramId + cacheKey; every
        // other paramId shares one directory, matching the lookups in checkZipResource and
        // isLastCheckOverdue.
        String fileDir = FileUtils.getSubDirPath(("AudioAppRes".equals(task.getParamId())
            ? paramId + task.getCacheKey() : paramId));
        String fileName;
        // Names follow paramId_cacheKey with .json or .zip, the same names checkJsonConfig and
        // checkZipResource look for later.
        if (task.getRequestType() == RequestType.DOWNLOAD_JSON) {
            fileName = task.getParamId() + "_" + task.getCacheKey() + ".json";
        } else {
            fileName = task.getParamId() + "_" + task.getCacheKey() + ".zip";
        }

        InputStream is = null;
        FileOutputStream fos = null;
        try {
            String createFilePath = ensureDirectory(fileDir);
            File file = new File(createFilePath, fileName);
            // The old copy is deleted first so a shorter new body never leaves stale trailing
            // bytes.
            if (file.exists()) {
                LogUtils.logDebug(TAG, "last " + fileName + " isDelete:" + file.delete());
            }
            byte[] buf = new byte[2048];
            int len;
            is = response.body().byteStream();
            fos = openOutputStream(file);
            while (true) {
            // -If there is no download address, the download is directly interrupted.
                if (isEmptyText(task.getDownloadUrl())) {
                    break;
                }
                // Copies 2048 bytes per pass until read returns -1 at end of stream.
                len = is.read(buf);
                if (len == -1) {
                    break;
                }
                fos.write(buf, 0, len);
            }
            // -If there is no download address, it to be considered as a failed download.
            if (isEmptyText(task.getDownloadUrl())) {
                LogUtils.logDebug(TAG, "downloadFile onFailed because canceled");
            } else {
                fos.flush();
                // The result key is built from fileDir rather than the canonical path
                // ensureDirectory returned; handleDownloadComplete opens the file through this
                // key.
                task.setResultKey(fileDir + File.separator + fileName);

                // getLocalPath carries the server version here, so the version is recorded before
                // completion handling and later checks compare against it.
                recordVersion(task.getParamId(), task.getCacheKey(), task.getLocalPath());
                LogUtils.logDebug(TAG, "downloadFile successful: " + fileName);
                handleDownloadComplete(task);
            }
        } catch (IOException e) {
            LogUtils.logError(TAG, "downloadFile onFailed because e: ***");
            CompressLogger.instance()
                .log(5, 4443,
                    TAG, "downloadFile onFailed because e: ***");
            notifyFailure(task);
        } finally {
            closeQuietly(is, fos);
        }
    }

    private void closeQuietly(InputStream is, FileOutputStream fos) {
        try {
            if (is != null) {
                is.close();
            }
            if (fos != null) {
                fos.close();
            }
        } catch (IOException ioe) {
            LogUtils.logError(TAG, "exception");
            CompressLogger.instance()
                .log(5, 4444,
                    TAG, "exception");
        }
    }

    /**
     * Takes one waiting task in ConcurrentHashMap key iteration order, which is not insertion
     * order, so waiting tasks are not served first-in first-out. The task goes back through
     * addRequestTask and so passes every gate again, including the expiry check and the limit of
     * five.
     */
    private void startNextWaitingTask() {
        if (waitingTasks.size() > 0) {
            Iterator<String> iterator = waitingTasks.keySet().iterator();
            if (iterator.hasNext()) {
                ResourceRequest firstTask = waitingTasks.remove(iterator.next());
                LogUtils.logDebug(TAG, "+++addOtherCacheRequest");
                addRequestTask(firstTask);
            }
        }
    }

    /**
     * Reports RESOURCE_READY when the zip file paramId_fileId.zip is present, otherwise a failure;
     * it does not look inside the zip. Its ready notice carries a null object, while the network
     * paths pass the request.
     */
    private void checkZipResource(final ResourceRequest requestTask, String paramId, String fileId) {
        String fileDir = FileUtils.getSubDirPath(paramId);
        if ("AudioAppRes".equals(paramId)) {
            fileDir = FileUtils.getSubDirPath(paramId + fileId);
        }
        File file = new File(fileDir + File.separator + paramId + "_" + fileId + ".zip");
        if (file.exists() && file.isFile()) {
            LogUtils.logDebug(TAG, "json config file is already exist and not overdue");
            notifyUpdate(requestTask.getTimestamp(), ResourceStatus.RESOURCE_READY, paramId, fileId, null);
        } else {
            notifyFailure(requestTask);
        }
    }

    /**
     * Answers a task from disk without any network call. Check types are handled on the
     * TaskExecutorHolder executor so file I/O leaves the caller's thread; every other type gets a
     * failure notice straight away on the calling thread.
     */
    private void dispatchCheck(ResourceRequest requestTask) {
        if (requestTask == null) {
            notifyFailure(null);
            return;
        }
        String paramId = requestTask.getParamId();
        String fileId = requestTask.getCacheKey();
        String requestType = requestTask.getRequestType().name();
        if (RequestType.JSON_CONFIG_CHECK.name().equals(requestType)) {
            TaskExecutorHolder.getInstance().execute(() -> checkJsonConfig(requestTask, paramId, fileId));
        } else if (RequestType.NEARBY_RESOURCE_CHECK.name().equals(requestType)
            || RequestType.APP_RESOURCE_CHECK.name().equals(requestType)) {
            TaskExecutorHolder.getInstance().execute(() -> checkZipResource(requestTask, paramId, fileId));
        } else {
            notifyFailure(requestTask);
        }
    }

    /**
     * Looks for paramId_fileId.json in the paramId directory, without the "AudioAppRes" per-file
     * variant, and passes the file's text to listeners as the result object.
     */
    private void checkJsonConfig(final ResourceRequest requestTask, String paramId, String fileId) {
        String fileDir = FileUtils.getSubDirPath(paramId);
        File file = new File(fileDir + File.separator + paramId + "_" + fileId + ".json");
        if (file.exists() && file.isFile()) {
            String jsonRet = readFileText(file);
            notifyUpdate(requestTask.getTimestamp(), ResourceStatus.JSON_CONFIG_READY, paramId, fileId, jsonRet);
        } else {
            notifyFailure(requestTask);
        }
    }

    /**
     * Returns the version recordVersion stored, or 0 when there is no context, no DiskCache, no
     * record, empty text or text that does not parse; stored "12" returns 12.
     */
    private long getRecordedVersion(String paramId, String fieldId) {
        if (BaseUtils.getInstance().getContext() == null) {
            return 0;
        }
        DiskCache diskCache = DiskCache.getDefault(BaseUtils.getInstance().getContext());
        if (diskCache == null) {
            return 0;
        }
        byte[] value = diskCache.getBytes("versionRecord_" + paramId + "_" + fieldId);
        if (value == null) {
            return 0;
        }
        try {
            String version = new String(value, StandardCharsets.UTF_8);
            if (!TextUtils.isEmpty(version)) {
                return Long.parseLong(version);
            }
        } catch (NumberFormatException e) {
            LogUtils.logError(TAG, "exception");
            CompressLogger.instance()
                .log(5, 4446,
                    TAG, "exception");
        }
        return 0;
    }

    /**
     * Finds the server entry whose fileId equals the task's cacheKey; the loop does not stop at a
     * match, so with duplicates the last one wins, and an empty cacheKey never matches. Without a
     * match check types are told of a failure and other types get no notice.
     */
    private void handleCheckResults(ResourceRequest requestTask, List<CheckResultBean> resultBeans) {
        if (resultBeans == null) {
            return;
        }
        CheckResultBean needTaskBean = null;
        for (CheckResultBean tmpBean : resultBeans) {
            if (!TextUtils.isEmpty(requestTask.getCacheKey()) && TextUtils.equals(requestTask.getCacheKey(), tmpBean.getFileId())) {
                needTaskBean = tmpBean;
            }
        }
        if (needTaskBean != null) {
            handleCheckResult(requestTask, needTaskBean);
        } else {
            switch (requestTask.getRequestType()) {
                case JSON_CONFIG_CHECK:
                    notifyUpdate(requestTask.getTimestamp(), ResourceStatus.JSON_CONFIG_FAILED,
                        requestTask.getParamId(), requestTask.getCacheKey(), null);
                    break;
                case APP_RESOURCE_CHECK:
                case NEARBY_RESOURCE_CHECK:
                    notifyUpdate(requestTask.getTimestamp(), ResourceStatus.RESOURCE_FAILED,
                        requestTask.getParamId(), requestTask.getCacheKey(), requestTask);
                    break;
                default:
                    LogUtils.logDebug(TAG, "no need to notifyUpdate");
                    break;
            }
        }
    }

    /**
     * Finishes a saved download: zips are extracted and reported RESOURCE_READY with the request,
     * and any other type is read as text and reported JSON_CONFIG_READY with that text.
     */
    private void handleDownloadComplete(ResourceRequest requestTask) {
        if (requestTask.getRequestType() == RequestType.DOWNLOAD_ZIP) {
            String dirPath = requestTask.getParamId();
            if ("AudioAppRes".equals(requestTask.getParamId())) {
                dirPath = dirPath + requestTask.getCacheKey();
            }
            // Extraction targets the same directory the zip was saved in, which is where
            // isLastCheckOverdue counts files.
            ZipUtils.unzip(new File(requestTask.getResultKey()), FileUtils.getSubDirPath(dirPath));
            LogUtils.logDebug(TAG, "%%% getMenuSaveMenuFilePath(" + dirPath + "):"
                + requestTask.getParamId() + "_" + requestTask.getCacheKey() + ".zip file is downloaded and unzipped！");
            notifyUpdate(requestTask.getTimestamp(), ResourceStatus.RESOURCE_READY,
                requestTask.getParamId(), requestTask.getCacheKey(), requestTask);
        } else {
            DiskCache diskCache = null;
            if (BaseUtils.getInstance().getContext() != null) {
                diskCache = DiskCache.getDefault(BaseUtils.getInstance().getContext());
            }
            if (diskCache == null) {
                return;
            }
            // The text is also cached in DiskCache under cacheKey; with no context or DiskCache
            // the method returns before reading, and no listener is notified.
            String textContent = readFileText(new File(requestTask.getResultKey()));
            diskCache.putString(requestTask.getCacheKey(), textContent);
            notifyUpdate(requestTask.getTimestamp(), ResourceStatus.JSON_CONFIG_READY,
                requestTask.getParamId(), requestTask.getCacheKey(), textContent);
        }
    }

    /**
     * Handles a transport failure of a check request. The running slot is freed and the next
     * waiting task started before listeners run, so a listener that submits a new task finds room.
     */
    private void onCheckFailure(ResourceRequest requestTask) {
        runningTasks.remove(requestTask.getDownloadUrl() + requestTask.getCacheKey());
        LogUtils.logError(TAG, "doRequestOfCheck onFailure with IOException");
        CompressLogger.instance()
            .log(5, 4442,
                TAG, "doRequestOfCheck onFailure with IOException");
        startNextWaitingTask();
        switch (requestTask.getRequestType()) {
            case JSON_CONFIG_CHECK:
                notifyUpdate(requestTask.getTimestamp(), ResourceStatus.JSON_CONFIG_FAILED,
                    requestTask.getParamId(), requestTask.getCacheKey(), null);
                break;
            case APP_RESOURCE_CHECK:
            case NEARBY_RESOURCE_CHECK:
                notifyUpdate(requestTask.getTimestamp(), ResourceStatus.RESOURCE_FAILED,
                    requestTask.getParamId(), requestTask.getCacheKey(), requestTask);
                break;
            default:
                LogUtils.logDebug(TAG, "no need to notifyUpdate");
                break;
        }
    }

    /**
     * Compares the server version of one file with the recorded version and whether the local file
     * exists, then either reports the local copy ready or builds a follow-up request from the
     * server entry.
     */
    private void handleCheckResult(ResourceRequest requestTask, CheckResultBean resultBean) {
        String fileDir = FileUtils.getSubDirPath(requestTask.getParamId());
        String fileName = requestTask.getParamId() + "_" + resultBean.getFileId() + ".zip";
        if (requestTask.getRequestType() == RequestType.JSON_CONFIG_CHECK) {
            fileName = requestTask.getParamId() + "_" + requestTask.getCacheKey() + ".json";
        }
        long currentVersion = getCurrentVersion(requestTask.getParamId(), resultBean.getFileId());
        LogUtils.logDebug(TAG, "getCurrentVersion paramId " + requestTask.getParamId() + " fileId "
            + resultBean.getFileId() + " currentVersion: " + currentVersion
            + " serverVersion: " + resultBean.getVer());
        boolean isFileExist = FileUtils.fileExists(fileDir, fileName);
        // Example: recorded 5, server "5" and the file present means already latest; server "6",
        // or a missing file, moves on to the branch below.
        if (currentVersion >= NumberParser.parseLongOrDefault(resultBean.getVer()) && isFileExist) {
            LogUtils.logDebug(TAG, requestTask.getParamId() + " - " + resultBean.getFileId() + " already the latest");
            RequestType requestType = requestTask.getRequestType();
            if (requestType == null) {
                return;
            }
            switch (requestType) {
                case JSON_CONFIG_CHECK:
                    notifyUpdate(requestTask.getTimestamp(), ResourceStatus.JSON_CONFIG_READY,
                        requestTask.getParamId(), requestTask.getCacheKey(), readFileText(new File(fileDir, fileName)));
                    break;
                case APP_RESOURCE_CHECK:
                case NEARBY_RESOURCE_CHECK:
                    notifyUpdate(requestTask.getTimestamp(), ResourceStatus.RESOURCE_READY,
                        requestTask.getParamId(), requestTask.getCacheKey(), requestTask);
                    break;
                default:
                    LogUtils.logDebug(TAG, "no need to notifyUpdate");
                    break;
            }
        } else if (!TextUtils.isEmpty(resultBean.getDownloadUrl())) {
            // A newer version exists on the server: queue a download task for it.
            DefaultResourceRequest downloadTask = new DefaultResourceRequest(requestTask.getRequestType());
            downloadTask.setTimestamp(requestTask.getTimestamp());
            downloadTask.setParamId(requestTask.getParamId());
            downloadTask.setCacheKey(resultBean.getFileId());
            downloadTask.setDownloadUrl(resultBean.getDownloadUrl());
            // The version travels in localPath: downloadFile records task.getLocalPath() as the version.
            downloadTask.setLocalPath(resultBean.getVer());
            // Notifiable and aborted flags are copied so the new task meets the same Wi-Fi and
            // preference gates in addRequestTask as the request that found it.
            downloadTask.setNotifiable(requestTask.isNotifiable());
            downloadTask.setAborted(requestTask.isAborted());
            HttpClient.getInstance(BaseUtils.getInstance().getContext())
                .addTask(resultBean.getDownloadUrl(), requestTask.getNetworkCall());
            addRequestTask(downloadTask);
        }
    }

    /**
     * Handles the HTTP answer to a check request: the running slot is released first, then the
     * version list is parsed and acted on, and metadata for the next expiry decision is saved.
     */
    private void onCheckResponse(Response response, ResourceRequest requestTask) {
        runningTasks.remove(requestTask.getDownloadUrl() + requestTask.getCacheKey());
        if (response.isSuccessful()) {
            LogUtils.logInfo(TAG, "doRequestOfCheck success with FileId: %s", requestTask.getCacheKey());
            CompressLogger.instance()
                .log(3, 4439,
                    TAG, "doRequestOfCheck success with FileId: %s", requestTask.getCacheKey());
            if (response.body() == null) {
                return;
            }
            String cacheJson = null;
            try {
                // If reading the body fails, cacheJson stays null, parseCheckResults returns an
                // empty list and handleCheckResults then reports a failure for check types.
                cacheJson = response.body().string();
            } catch (IOException e) {
                LogUtils.logError(TAG, "exception");
                CompressLogger.instance()
                    .log(5, 4440,
                        TAG, "exception");
            }

            List<CheckResultBean> resultBeans = parseCheckResults(cacheJson);
            handleCheckResults(requestTask, resultBeans);

            // -Cache request information for precise control over future requests.
            RequestCacheBean cacheBean = new RequestCacheBean();
            cacheBean.setLastCheckTime(DateTimeUtils.currentTimeString());
            // The stored interval is whatever DateTimeUtils derives from this response;
            // isRequestDue uses it later when no specific interval is passed.
            cacheBean.setSecondInterval(DateTimeUtils.getIntervalSeconds(response));
            cacheBean.setETag(response.header("ETag"));
            cacheBean.setApkVersionAtRequest("" + PackageUtils.getVersionCode(BaseUtils.getInstance().getContext()));
            if (BaseUtils.getInstance().getContext() != null) {
                // Same key as the lookup in isRequestDue, so this write restarts the expiry window
                // for paramId + cacheKey.
                DiskCache.putObject(requestTask.getParamId() + requestTask.getCacheKey(), cacheBean, BaseUtils.getInstance().getContext());
            }
        } else {
            LogUtils.logInfo(TAG, "doRequestOfCheck not success with FileId: %s", requestTask.getCacheKey());
            CompressLogger.instance()
                .log(3, 4441,
                    TAG, "doRequestOfCheck not success with FileId: %s", requestTask.getCacheKey());
            RequestType requestType = requestTask.getRequestType();
            if (requestType == null) {
                return;
            }
            switch (requestType) {
                case JSON_CONFIG_CHECK:
                    notifyUpdate(requestTask.getTimestamp(), ResourceStatus.JSON_CONFIG_FAILED,
                        requestTask.getParamId(), requestTask.getCacheKey(), null);
                    break;
                case APP_RESOURCE_CHECK:
                case NEARBY_RESOURCE_CHECK:
                    notifyUpdate(requestTask.getTimestamp(), ResourceStatus.RESOURCE_FAILED,
                        requestTask.getParamId(), requestTask.getCacheKey(), requestTask);
                    break;
                default:
                    LogUtils.logDebug(TAG, "no need to notifyUpdate");
                    break;
            }
        }
        // Reached after both the success and non-success branches, but not after the early return
        // for a null body.
        startNextWaitingTask();
    }

    /**
     * Issues a GET for the task's URL. On success the body is saved in this callback before the
     * next waiting task starts; on a non-success reply only DOWNLOAD_JSON and DOWNLOAD_ZIP types
     * are notified.
     */
    private void doRequestOfDownload(ResourceRequest requestTask) {
        HttpClient.getInstance(BaseUtils.getInstance().getContext()).get(requestTask.getDownloadUrl(), new HttpClient.ResultCallback() {
            @Override
            public void onResult(Response response) {
                runningTasks.remove(requestTask.getDownloadUrl() + requestTask.getCacheKey());
                if (response.isSuccessful()) {
                    saveDownloadResponse(requestTask, response);
                } else {
                    LogUtils.logDebug(TAG, "doRequestOfDownload not success with fileId:"
                        + requestTask.getCacheKey());
                    if (requestTask.getRequestType() == RequestType.DOWNLOAD_JSON) {
                        notifyUpdate(
                            requestTask.getTimestamp(),
                            ResourceStatus.JSON_CONFIG_FAILED,
                            requestTask.getParamId(),
                            requestTask.getCacheKey(),
                            null
                        );
                    }
                    if (requestTask.getRequestType() == RequestType.DOWNLOAD_ZIP) {
                        notifyUpdate(
                            requestTask.getTimestamp(),
                            ResourceStatus.RESOURCE_FAILED,
                            requestTask.getParamId(),
                            requestTask.getCacheKey(),
                            requestTask
                        );
                    }
                }
                startNextWaitingTask();
            }

            @Override
            public void onFailure(IOException e) {
                runningTasks.remove(requestTask.getDownloadUrl() + requestTask.getCacheKey());
                LogUtils.logError(TAG, "doRequestOfDownload onFailure with IOException");
                CompressLogger.instance()
                    .log(5, 4449,
                        TAG, "doRequestOfDownload onFailure with IOException");
                // Here, unlike in onResult, the next waiting task is started before listeners are
                // told of the failure.
                startNextWaitingTask();
                if (requestTask.getRequestType() == RequestType.DOWNLOAD_JSON) {
                    notifyUpdate(
                        requestTask.getTimestamp(),
                        ResourceStatus.JSON_CONFIG_FAILED,
                        requestTask.getParamId(),
                        requestTask.getCacheKey(),
                        null
                    );
                }
                if (requestTask.getRequestType() == RequestType.DOWNLOAD_ZIP) {
                    notifyUpdate(
                        requestTask.getTimestamp(),
                        ResourceStatus.RESOURCE_FAILED,
                        requestTask.getParamId(),
                        requestTask.getCacheKey(),
                        requestTask
                    );
                }
            }
        });
    }

    /**
     * Builds a request from the task URL and headers and hands the response or failure to
     * onCheckResponse or onCheckFailure.
     */
    private void doRequestOfCheck(ResourceRequest requestTask) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(requestTask.getDownloadUrl());
        for (String key : requestTask.getHeaders().keySet()) {
            String value = requestTask.getHeaders().get(key);
            // Header entries with null values are skipped; addRequestTask has already rejected a
            // null header map.
            if (value != null) {
                requestBuilder.addHeader(key, value);
            }
        }
        Request request = requestBuilder.build();
        HttpClient.getInstance(BaseUtils.getInstance().getContext()).execute(request, new HttpClient.ResultCallback() {
            @Override
            public void onResult(Response response) {
                onCheckResponse(response, requestTask);
            }

            @Override
            public void onFailure(IOException e) {
                onCheckFailure(requestTask);
            }
        });
    }

    /**
     * Dispatches a task to the check or download path after putting it in runningTasks, so the
     * limit of five and duplicate detection count it while it is in flight.
     */
    private void executeTask(ResourceRequest task) {
        if (task == null || task.getRequestType() == null) {
            return;
        }
        LogUtils.logDebug(TAG, "%%% executeTask with [ParamId | FieldId]: "
            + task.getParamId() + " | " + task.getCacheKey());
        runningTasks.put(task.getDownloadUrl() + task.getCacheKey(), task);

        switch (task.getRequestType()) {
            case JSON_CONFIG_CHECK:
            case APP_RESOURCE_CHECK:
            case NEARBY_RESOURCE_CHECK:
                doRequestOfCheck(task);
                break;
            case DOWNLOAD_ZIP:
            case DOWNLOAD_JSON:
                doRequestOfDownload(task);
                break;
            default:
        }
    }

    /**
     * Never returns null: empty input, a parse that throws IllegalStateException, or an empty
     * array all give an empty list, which handleCheckResults treats as having no matching file.
     */
    private List<CheckResultBean> parseCheckResults(String resultJson) {
        if (TextUtils.isEmpty(resultJson)) {
            return new ArrayList<>();
        }
        List<CheckResultBean> checkResultBeans = null;
        try {
            checkResultBeans = GsonUtils.arrayToList(resultJson, CheckResultBean.class);
        } catch (IllegalStateException e) {
            LogUtils.logError(TAG, "getFileNodeList IllegalStateException");
            CompressLogger.instance()
                .log(5, 4447,
                    TAG, "getFileNodeList IllegalStateException");
        }
        if (checkResultBeans == null || checkResultBeans.isEmpty()) {
            return new ArrayList<>();
        }
        return checkResultBeans;
    }

    /**
     * Returns the canonical path of the directory, creating it if absent, or an empty string for
     * empty input or when an IOException occurs.
     */
    private String ensureDirectory(String dir) {
        String result = "";
        if (TextUtils.isEmpty(dir)) {
            return result;
        }
        File file = new File(dir);
        try {
            if (!file.exists() && !file.mkdirs()) {
                LogUtils.logDebug(TAG, "createNewFile " + file.createNewFile());
            }
            result = file.getCanonicalPath();
        } catch (IOException e) {
            result = "";
        }
        return result;
    }

    /**
     * The holder class is initialized on the first getInstance call, so the JVM creates the single
     * instance once, at that moment.
     */
    private static class SingletonHolder {
        private static final ResourceObservable INSTANCE = new ResourceObservable();
    }

    public static ResourceObservable getInstance() {
        return ResourceObservable.SingletonHolder.INSTANCE;
    }

    /**
     * Sends a result to every listener on the calling thread, which can be an executor thread from
     * dispatchCheck or a thread the HTTP callbacks run on. A null status is only logged.
     */
    public void notifyUpdate(
        long timestamp, ResourceStatus type, String paramId, String fileId, Object object
    ) {
        LogUtils.logDebug(TAG, "notifyUpdate: " + (type != null ? type.name() : "no type") + ", " + fileId);
        if (type != null) {
            for (ResourceListener listener : listeners) {
                listener.onResult(timestamp, type, paramId, fileId, object);
            }
        }
    }

    /**
     * A listener equal to one already registered is not added again.
     */
    public void addListener(ResourceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Entry point for all work. In order: Wi-Fi, the download preference, required fields, an
     * https URL, cache expiry unless forced, duplicate rejection for cacheable tasks, then running
     * now or waiting when five are already running.
     */
    public void addRequestTask(ResourceRequest task) {
        if (task == null) {
            return;
        }
        // Off Wi-Fi, tasks not marked aborted are answered from local files instead of the
        // network; aborted tasks skip this gate.
        if (!task.isAborted() && !NetworkMonitor.getInstance().isWifi(BaseUtils.getInstance().getContext())) {
            LogUtils.logDebug(TAG, "isWifiAvailable false!");
            dispatchCheck(task);
            return;
        }
        // Notifiable tasks need the stored "RESOURCE_DOWNLOAD_KEY" preference to be true, and it
        // defaults to false when unset.
        if (task.isNotifiable() && !PreferenceUtils.get("RESOURCE_DOWNLOAD_KEY", false)) {
            LogUtils.logDebug(TAG, "isNetSwitchState false!");
            dispatchCheck(task);
            return;
        }
        if (TextUtils.isEmpty(task.getParamId())
            || task.getDownloadUrl() == null
            || task.getHeaders() == null
            || task.getRequestType() == null) {
            // -Timestamp is not a required parameter and will not be checked.
            LogUtils.logWarning(TAG, "task or task's field are empty!");
            CompressLogger.instance()
                .log(4, 4437,
                    TAG, "task or task's field are empty!");
            notifyFailure(task);
            return;
        }
        // Only a literal "https:" prefix is accepted, so an empty URL also takes this branch.
        if (!task.getDownloadUrl().startsWith("https:")) {
            if (task.shouldRetry()) {
                LogUtils.logWarning(TAG,
                    "addRequestTask URL illegal, task getFileId = %s, retryTimes = %s, now retry...",
                    task.getCacheKey(), task.getRetryCount());
                CompressLogger.instance()
                    .log(4, 4438,
                        TAG, "addRequestTask URL illegal, task getFileId = %s, retryTimes = %s, now retry...",
                        task.getCacheKey(), task.getRetryCount());
                // The retry runs on the main looper 400 ms later and goes through every gate
                // again; how many retries happen is decided by shouldRetry.
                new Handler(Looper.getMainLooper()).postDelayed(() -> addRequestTask(task), 400);
            } else {
                notifyFailure(task);
            }
            return;
        }

        if (!task.isForced()) {
        // -Cache check validation period.
            if (!shouldRequest(task)) {
                return;
            }
        }
        // For cacheable tasks a second submission with the same URL + cacheKey is refused with a
        // failure notice, while the first keeps running or waiting.
        if (task.isCacheable()
            && (waitingTasks.containsKey(task.getDownloadUrl() + task.getCacheKey())
            || runningTasks.containsKey(task.getDownloadUrl() + task.getCacheKey()))) {
            notifyFailure(task);
            return;
        }
        // Example: with five requests running, a sixth goes to waitingTasks and is started later
        // by startNextWaitingTask.
        if (runningTasks.size() >= 5) {
            LogUtils.logDebug(TAG, "taskCacheMap cache task of " + task.getRequestType());
            waitingTasks.put(task.getDownloadUrl() + task.getCacheKey(), task);
        } else {
            executeTask(task);
        }
    }

    /**
     * Public access to the recorded version of a file, 0 when none has been recorded.
     */
    public long getCurrentVersion(String paramId, String fileId) {
        return getRecordedVersion(paramId, fileId);
    }

    /**
     * Decides whether the last network check for a resource has expired, first checking the files
     * on disk; missing or incomplete files lead to the 180-second throttle instead of the stored
     * interval.
     */
    public boolean isLastCheckOverdue(String paramId, String fileId, String requestType) {
    // The storage path is based on the `paramId` for determination, except for the "AudioAppRes" function.
    // It is based on the `paramId + resFileId` for determination
        String fileDir = FileUtils.getSubDirPath(paramId);
        if ("AudioAppRes".equals(paramId)) {
            fileDir = FileUtils.getSubDirPath(paramId + fileId);
        }
        LogUtils.logDebug(TAG, "isLastCheckOverdue paramId = " + paramId + ", destDir = " + fileDir);

        if (!TextUtils.isEmpty(fileDir)) {
            if (!new File(fileDir).exists()) {
                LogUtils.logInfo(TAG, "isLastCheckOverdue dir not exist");
                CompressLogger.instance()
                    .log(3, 4430,
                        TAG, "isLastCheckOverdue dir not exist");
                // No directory yet means nothing was downloaded, so only the three-minute throttle
                // limits a new request.
                return isRequestDue(paramId, fileId, THREE_MIN_SECONDS);
            }
            File localDir = new File(fileDir);
            // Get files
            File[] localFiles = localDir.listFiles();
            if (localFiles == null || localFiles.length == 0) {
                LogUtils.logInfo(TAG, "isLastCheckOverdue dir empty");
                CompressLogger.instance()
                    .log(3, 4431,
                        TAG, "isLastCheckOverdue dir empty");
                return isRequestDue(paramId, fileId, THREE_MIN_SECONDS);
            }
            // A single file left in the dir means it was not unzipped:
            // delete it and report the check as overdue so it is requested again.
            if (RequestType.NEARBY_RESOURCE_CHECK.name().equals(requestType) && localFiles.length == 1 && localFiles[0] != null) {
                boolean isDelete = localFiles[0].delete();
                LogUtils.logInfo(TAG, "isLastCheckOverdue not unzip isDelete:%s", isDelete);
                CompressLogger.instance()
                    .log(3, 4432,
                        TAG, "isLastCheckOverdue not unzip isDelete:%s", isDelete);
                return true;
            }

            // For JSON checks the .json file is looked up in the paramId directory even for
            // "AudioAppRes", and a missing file falls back to the three-minute throttle.
            if (RequestType.JSON_CONFIG_CHECK.name().equals(requestType)) {
                String jsonFileName = paramId + "_" + fileId + ".json";
                String jsonFileDir = FileUtils.getSubDirPath(paramId);
                File jsonFile = new File(jsonFileDir + File.separator + jsonFileName);
                if (!jsonFile.exists()) {
                    LogUtils.logInfo(TAG, "isLastCheckOverdue json empty");
                    CompressLogger.instance()
                        .log(3, 4433,
                            TAG, "isLastCheckOverdue json empty");
                    return isRequestDue(paramId, fileId, THREE_MIN_SECONDS);
                }
            }
        }
        // Files look complete, so passing 0 makes isRequestDue use the interval saved from the
        // last response.
        return isRequestDue(paramId, fileId, 0);
    }

    /**
     * Private so the holder class creates the only instance.
     */
    private ResourceObservable() {}
}

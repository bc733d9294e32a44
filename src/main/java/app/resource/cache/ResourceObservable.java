/*
 * Runs cloud resource checks and downloads through one shared instance. addRequestTask checks each
 * request for network state, URL scheme, check interval and duplicates, then either starts it or
 * parks it in a pending map once five are running. A check request fetches a server file list and
 * compares the matching entry's version with the version stored in the cache manager. It then
 * either reports the local file as ready or queues a download request. Downloads are streamed to
 * disk, their version is recorded and zips are unpacked, and results go to registered
 * CheckCallback listeners on whatever thread produced them.
 */
package app.resource.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.resource.CloudResourceManager;
import app.resource.check.CheckCallback;
import app.resource.check.CheckResult;
import app.resource.check.CheckType;
import app.resource.bean.RequestCache;
import app.resource.bean.ResourceInfo;
import app.resource.request.FixedResourceRequest;
import app.resource.request.ResourceRequest;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.net.http.HttpClient;
import com.huawei.audiodevicekit.storage.ability.CacheManager;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.FileIOUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ZipUtils;
import com.huawei.audiodevicekit.utils.FileUtils;

import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds only in-memory task maps; persistent check records and downloaded versions live in the
 * cache manager, keyed by paramId combined with the file or directory id.
 */
public class ResourceObservable {


    /**
     * The JVM initializes this holder class once, on the first getInstance call, so the instance
     * is created lazily and exactly once.
     */
    private static class SingletonHolder {
        private static ResourceObservable instance = new ResourceObservable();
    }

    private static final String TAG = "ResourceObservable";
    /**
     * Fallback check interval in seconds: 604800 = 7 * 24 * 3600, one week, used when the server
     * omits the timing headers.
     */
    private static final int REQUEST_INTERVAL_DEFAULT_SEC = 604800;

    /**
     * Copy-on-write lets notifyListeners iterate while a callback adds or removes listeners,
     * without a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<CheckCallback> listeners = new CopyOnWriteArrayList<>();
    /**
     * Tasks waiting for a free slot, keyed by URL + dirName; startNextPendingTask drains them one
     * at a time.
     */
    private ConcurrentHashMap<String, ResourceRequest> pendingTasks = new ConcurrentHashMap<>();
    /**
     * Tasks with an HTTP call in flight, keyed by URL + dirName; executeTask adds them and each
     * HTTP callback removes its own entry first.
     */
    private ConcurrentHashMap<String, ResourceRequest> runningTasks = new ConcurrentHashMap<>();
    /**
     * Millisecond time at which shouldNetRequest last allowed a network check, keyed by paramId +
     * dirName; checkRequestInterval reads it only when no stored RequestCache exists.
     */
    private ConcurrentHashMap<String, Long> lastRequestTimes = new ConcurrentHashMap<>();
    /**
     * Caps the size of runningTasks rather than a thread pool; when five entries are running, the
     * next task goes to pendingTasks.
     */
    private static final int MAX_THREADS = 5;

    public static ResourceObservable getInstance() {
        return SingletonHolder.instance;
    }

    private ResourceObservable() {
    }

    /**
     * get interval time request time
     *
     * @param response parse response to get times
     * @return time for interval
     */
    public static int parseIntervalTime(Response response) {
        // duration(hours)
        String duration = response.header("duration");
        LogUtils.logDebug(TAG, "duration == " + duration);

        // deviation(seconds)
        String deviation = response.header("deviation");
        LogUtils.logDebug(TAG, "deviation == " + deviation);
        // If either header is missing or empty, the weekly default applies.
        if (TextUtils.isEmpty(duration) || TextUtils.isEmpty(deviation)) {
            return REQUEST_INTERVAL_DEFAULT_SEC;
        }
        long deviationSeconds = StringUtils.toLong(deviation.trim());
        long durationHours = StringUtils.toLong(duration.trim());
        // Duration is in hours and deviation in seconds, so duration "24" and deviation "60" give
        // 60 + 24 * 3600 = 86460 seconds.
        int intervalTime = (int) (deviationSeconds + durationHours * 3600);
        LogUtils.logDebug(TAG, "intervalTime == " + intervalTime);
        return intervalTime;
    }

    /**
     * add request task
     *
     * @param task
     */
    public void addRequestTask(ResourceRequest task) {
        // Offline, the request is answered from local files rather than dropped;
        // checkLocalResource also turns a null task into a failure notification.
        if (!CloudResourceManager.getInstance().getResourceConfig().isNetworkAvailable()) {
            LogUtils.logDebug(TAG, "isNetConditionOk false!");
            checkLocalResource(task);
            return;
        }
        // Same local fallback when the resource manager reports itself unavailable.
        if (!CloudResourceManager.getInstance().isAvailable()) {
            LogUtils.logDebug(TAG, "isNetSwitchState false!");
            checkLocalResource(task);
            return;
        }
        // A null task is reported through notifyFailedTask(null), which sends JSON_CONFIG_FAILED
        // with timestamp 0 and empty ids.
        if (task == null) {
            LogUtils.logWarning(TAG, "task is null!");
            CompressLogger.instance().log(4, 7474, TAG, "task is null!");
            notifyFailedTask(null);
            return;
        }
        // Check type, paramId and URL are needed for the map keys, the dispatch switch and the
        // request itself.
        if (task.getCheckType() == null || task.getParamId() == null || task.getUrl() == null) {
            LogUtils.logWarning(TAG, "task's important fields are empty!");
            CompressLogger.instance().log(4, 7475, TAG, "task's important fields are empty!");
            notifyFailedTask(task);
            return;
        }
        // A URL without the https: scheme is not sent; while retries remain, the whole
        // addRequestTask gate is re-entered 400 ms later on the main looper, otherwise the failure
        // is reported.
        if (!task.getUrl().startsWith("https:")) {
            if (task.hasRetriesLeft()) {
                LogUtils.logWarning(TAG, "addRequestTask URL illegal, task getFileId = %s, retryTimes = %s, now retry...", task.getDirName(), task.getRetryCount());
                CompressLogger.instance().log(4, 7476,
                        TAG, "addRequestTask URL illegal, task getFileId = %s, retryTimes = %s, now retry...", task.getDirName(), task.getRetryCount());

                // retry
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addRequestTask(task);
                    }
                }, 400); // delay retry 400ms
            } else {
                notifyFailedTask(task);
            }
            return;
        }

        // Tasks that are not enabled must pass the interval check; when the last check is still
        // fresh, shouldNetRequest answers from local files and this call stops. Enabled tasks skip
        // the interval check.
        if (!task.isEnabled()) {
            if (!shouldNetRequest(task)) {
                return;
            }
        }
        // A task whose URL + dirName is already pending or running is not queued twice; the caller
        // receives a failure notification for the duplicate while the first copy continues.
        if (pendingTasks.containsKey(task.getUrl() + task.getDirName()) || runningTasks.containsKey(task.getUrl() + task.getDirName())) {
            notifyFailedTask(task);
            return;
        }
        // With five tasks running, a sixth is stored in pendingTasks and later handed back to
        // addRequestTask by startNextPendingTask.
        if (runningTasks.size() >= MAX_THREADS) {
            LogUtils.logDebug(TAG, "taskCacheMap cache task of " + task.getCheckType());
            pendingTasks.put(task.getUrl() + task.getDirName(), task);
        } else {
            executeTask(task);
        }
    }

    /**
     * Each listener is called synchronously on the caller's thread, which may be a background
     * executor or an HTTP callback thread; a null result only logs.
     */
    public void notifyListeners(long timestamp, CheckResult result, String paramId, String fileId, Object data) {
        LogUtils.logDebug(TAG, "notifyUpdate: " + (result == null ? "no type" : result.name()) + ", " + fileId);
        if (result != null) {
            for (CheckCallback listener : listeners) {
                listener.onCheckFinished(timestamp, result, paramId, fileId, data);
            }
        }
    }

    /**
     * Removing a listener that was never added has no effect.
     */
    public void removeListener(CheckCallback callback) {
        listeners.remove(callback);
    }

    /**
     * The contains check keeps a listener from being registered twice, so it receives each result
     * once.
     */
    public void addListener(CheckCallback listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * get current json version
     *
     * @param paramId param id
     * @return cached version
     */
    public long getCurrentVersion(String paramId, String fileId) {
        // Returns 0 when no numeric version has been stored for this paramId and fileId.
        return readLastVersion(paramId, fileId);
    }

    /**
     * Returns true when a network check is due. With a stored RequestCache and an unchanged or
     * older APK version code, it compares the time since the last check with specificInterval, or
     * with the stored server interval when specificInterval is 0. Without a RequestCache, it
     * throttles only by the in-memory time from shouldNetRequest, and only when specificInterval
     * is positive.
     */
    private boolean checkRequestInterval(String paramId, String fileId, int specificInterval) {
        boolean isOverdue = true;
        RequestCache requestCache = CacheManager.getObject(paramId + fileId, RequestCache.class, AppContextHolder.getContext());
        if (requestCache != null) {
            String apkVersionLastRequest = requestCache.getApkVersionAtRequest();
            String apkCurrentVersion = String.valueOf(AppUtils.getVersionCode(AppContextHolder.getContext()));
            LogUtils.logInfo(TAG, "apkVersionLastRequest = %s, apkVersionCurrent = %s", apkVersionLastRequest, apkCurrentVersion);
            CompressLogger.instance().log(3, 7471, TAG, "apkVersionLastRequest = %s, apkVersionCurrent = %s", apkVersionLastRequest, apkCurrentVersion);
            // Example: stored version code "120" and current 120 apply the interval; current 121
            // skips to the final return true, so an app update always forces a new check, as does
            // a blank stored version.
            if (!StringUtils.isEmpty(apkVersionLastRequest) && StringUtils.toLong(apkCurrentVersion) <= StringUtils.toLong(apkVersionLastRequest)) {
                /**
                 * 当前Apk版本未更新，网络接口检查的时间间隔应大于预设时间间隔
                 * When the current Apk version is not updated,
                 * the time interval of network interface check should be greater than the preset time interval
                 */
                String lastCheckTime = requestCache.getLastCheckTime();
                if (TextUtils.isEmpty(lastCheckTime)) {
                    LogUtils.logInfo(TAG, "lastCheckTime = null");
                    CompressLogger.instance().log(3, 7472, TAG, "lastCheckTime = null");
                    return true;
                }
                int checkDiff = DateUtils.calDateDifference(lastCheckTime);
                // Example: specificInterval 180 overrides a stored 86460; specificInterval 0 uses
                // the 86460 saved from the last response headers.
                int actualInterval = (specificInterval > 0 ? specificInterval : requestCache.getSecondInterval());

                LogUtils.logInfo(TAG, "last resource check diff = %s, this intervalTime = %s", checkDiff, actualInterval);
                CompressLogger.instance().log(3, 7473, TAG, "last resource check diff = %s, this intervalTime = %s", checkDiff, actualInterval);
                return checkDiff >= actualInterval;
            }
        } else {
            // Example: specificInterval 180 and a request 200 s ago give det = 200 > 180, so true;
            // 100 s ago gives false. Integer division drops sub-second time.
            if (specificInterval > 0 && lastRequestTimes.containsKey(paramId + fileId)) {
                Long lastTime = lastRequestTimes.get(paramId + fileId);
                if (lastTime != null) {
                    long det = (System.currentTimeMillis() - lastTime) / 1000;
                    LogUtils.logInfo(TAG, "specific interval(seconds) = %s, last request det(seconds) = %s", specificInterval, det);
                    CompressLogger.instance().log(3, 7470, TAG, "specific interval(seconds) = %s, last request det(seconds) = %s", specificInterval, det);
                    return det > specificInterval;
                }
            }
        }
        // Reached when no stored cache and no in-memory time apply, or when the APK version code
        // changed, so the check counts as overdue.
        return isOverdue;
    }

    /**
     * Returns true when the network may be used and records the current time, which later
     * throttles repeat checks while no RequestCache has been saved; a fresh check is answered
     * locally instead.
     */
    private boolean shouldNetRequest(ResourceRequest requestTask) {
        if (requestTask == null) {
            notifyFailedTask(null);
            return false;
        }
        String paramId = requestTask.getParamId();
        String dirName = requestTask.getDirName();
        // The check type is non-null here because addRequestTask validated it before calling.
        String type = requestTask.getCheckType().name();

        if (!isLastCheckOverdue(paramId, dirName, type)) {
            LogUtils.logDebug(TAG, "last check doesn't overdue, no need do net request with paramId = "
                    + paramId + ", fileId = " + dirName + ", type = " + type);
            checkLocalResource(requestTask);
            return false;
        }
        LogUtils.logDebug(TAG, "last check do overdue, will do net request with paramId = "
                + paramId + ", fileId = " + dirName + ", type = " + type);
        // Stored before the request runs, so a second call within the 180 s window (without a
        // RequestCache) is answered locally.
        lastRequestTimes.put(paramId + dirName, System.currentTimeMillis());
        return true;
    }

    /**
     * JSON config checks look for a local .json file; every other type takes the zip path, which
     * accepts only the two resource check types.
     */
    private void checkLocalResource(ResourceRequest task) {
        if (task == null) {
            notifyFailedTask(null);
            return;
        }
        String paramId = task.getParamId();
        String fileId = task.getDirName();
        String type = task.getCheckType().name();

        if (CheckType.JSON_CONFIG_CHECK.name().equals(type)) {
            checkLocalJson(paramId, fileId, task);
        } else {
            checkLocalZip(paramId, fileId, type, task);
        }
    }

    /**
     * Runs on the background executor. It reads paramDir/paramId_fileId.json, for example P_F.json
     * for paramId "P" and fileId "F", and sends its text as JSON_CONFIG_READY, or reports failure
     * when the file is absent.
     */
    private void checkLocalJson(final String paramId, final String fileId, final ResourceRequest task) {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String paramDir = FileUtils.getDirPath(paramId);
                String jsonFile = paramId + "_" + fileId + ".json";
                File configFile = new File(paramDir + File.separator + jsonFile);
                if (configFile.exists() && configFile.isFile()) {
                    // notify ready result to callback
                    String readString = readFileToString(configFile);
                    notifyListeners(task.getTimestamp(), CheckResult.JSON_CONFIG_READY,
                            paramId, fileId, readString);
                } else {
                    notifyFailedTask(task);
                }
            }
        });
    }

    /**
     * DOWNLOAD_ZIP and DOWNLOAD_JSON tasks have no local answer and fail at once; the resource
     * check types look for paramId_fileId.zip on the background executor.
     */
    private void checkLocalZip(final String paramId, final String fileId, String type, final ResourceRequest task) {
        if (CheckType.NEARBY_RESOURCE_CHECK.name().equals(type)
                || CheckType.APP_RESOURCE_CHECK.name().equals(type)) {
            BackgroundExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    String paramDir = FileUtils.getDirPath(paramId);
                    String subDir = "";
                    // 目录名使用paramId+dirName时验证
                    if ("AudioAppRes".equals(paramId)) {
                        subDir = FileUtils.getDirPath(paramId + fileId);
                    } else {
                        subDir = paramDir;
                    }
                    File zipFile = new File(subDir + File.separator + paramId + "_" + fileId + ".zip");
                    // Only existence of the zip is checked, not its version; the ready
                    // notification carries null data, unlike the network path, which passes the
                    // request.
                    if (zipFile.exists() && zipFile.isFile()) {
                        // notify ready result to callback
                        LogUtils.logDebug(TAG, "json config file is already exist and not overdue");
                        notifyListeners(task.getTimestamp(), CheckResult.RESOURCE_READY,
                                paramId, fileId, null);
                    } else {
                        notifyFailedTask(task);
                    }
                }
            });
        } else {
            notifyFailedTask(task);
        }
    }

    private boolean isEmptyString(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Maps JSON_CONFIG_CHECK to JSON_CONFIG_FAILED and every other type, including DOWNLOAD_JSON
     * and a null type, to RESOURCE_FAILED.
     */
    private void notifyFailedTask(ResourceRequest task) {
        CheckResult result = CheckResult.RESOURCE_FAILED;
        if (task != null) {
            CheckType checkType = task.getCheckType();
            if (checkType != null) {
                switch (checkType) {
                    case JSON_CONFIG_CHECK:
                        result = CheckResult.JSON_CONFIG_FAILED;
                        break;
                    case NEARBY_RESOURCE_CHECK:
                    case APP_RESOURCE_CHECK:
                    default:
                        break;
                }
            }
            notifyListeners(task.getTimestamp(), result,
                    task.getParamId(), task.getDirName(), null);
        } else {
            // With no task there is nothing to describe, so a JSON failure with timestamp 0 and
            // empty ids is sent.
            notifyListeners(0, CheckResult.JSON_CONFIG_FAILED, "", "", null);
        }
    }

    /**
     * add other cache request task
     */
    private void startNextPendingTask() {
        // Starts at most one pending task per call because of the break; ConcurrentHashMap
        // iteration order is unspecified, so tasks are not started in arrival order.
        if (pendingTasks.size() > 0) {
            for (Object key : pendingTasks.keySet()) {
                // Removed before re-entering addRequestTask; otherwise the duplicate check there
                // would find the key in pendingTasks and report failure.
                ResourceRequest requestTask = pendingTasks.remove(key);
                LogUtils.logDebug(TAG, "+++" + "addOtherCacheRequest");
                // The promoted task passes through every gate again, including network state and
                // the interval check.
                addRequestTask(requestTask);
                break;
            }
        }
    }

    // notify update callback
    private void notifyUpToDate(final ResourceRequest requestTask, String destDir, String fileName, CheckType checkType) {
        // JSON checks send the file text as data; resource checks send the request itself;
        // download types match no case and notify nothing.
        switch (checkType) {
            case JSON_CONFIG_CHECK:
                String readString = readFileToString(new File(destDir, fileName));
                notifyListeners(requestTask.getTimestamp(), CheckResult.JSON_CONFIG_READY,
                        requestTask.getParamId(), requestTask.getDirName(), readString);
                break;
            case APP_RESOURCE_CHECK:
            case NEARBY_RESOURCE_CHECK:
                notifyListeners(requestTask.getTimestamp(), CheckResult.RESOURCE_READY,
                        requestTask.getParamId(), requestTask.getDirName(), requestTask);
                break;
            default:
                LogUtils.logDebug(TAG, "no need to notifyUpdate");
                break;
        }
    }

    /**
     * The second argument is only the data of resource failures: compareVersionsAndDownload passes
     * null and notifyCheckFailure passes the task itself. Download types notify nothing here.
     */
    private void notifyFailure(ResourceRequest requestTask, ResourceRequest task) {
        CheckType checkType = requestTask.getCheckType();
        switch (checkType) {
            case JSON_CONFIG_CHECK:
                notifyListeners(requestTask.getTimestamp(), CheckResult.JSON_CONFIG_FAILED,
                        requestTask.getParamId(), requestTask.getDirName(), null);
                break;
            case APP_RESOURCE_CHECK:
            case NEARBY_RESOURCE_CHECK:
                notifyListeners(requestTask.getTimestamp(), CheckResult.RESOURCE_FAILED,
                        requestTask.getParamId(), requestTask.getDirName(), task);
                break;
            default:
                LogUtils.logDebug(TAG, "no need to notifyUpdate");
                break;
        }
    }

    private void notifyCheckFailure(ResourceRequest task) {
        notifyFailure(task, task);
    }

    /**
     * read file to string
     *
     * @param configFile file
     * @return string
     */
    private synchronized String readFileToString(File configFile) {
        StringBuilder jsonString = new StringBuilder();
        try (Scanner sc = new Scanner(configFile)) {
            while (sc.hasNextLine()) {
                jsonString.append(sc.nextLine());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return jsonString.toString();
    }


    /**
     * compare the local version with the server version and download when outdated
     *
     * @param requestTask check task
     * @param jsonConfigInfoList resource info list from server
     */
    private void compareVersionsAndDownload(final ResourceRequest requestTask, List<ResourceInfo> jsonConfigInfoList) {
        // A null list returns without any notification; an empty list falls through to the failure
        // below.
        if (jsonConfigInfoList == null) {
            return;
        }
        ResourceInfo currentInfo = null;
        // When several entries share the fileId, the last one wins; an empty dirName matches
        // nothing.
        for (ResourceInfo jsonConfigInfo : jsonConfigInfoList) {
            if (!TextUtils.isEmpty(requestTask.getDirName()) && requestTask.getDirName().equals(jsonConfigInfo.getFileId())) {
                currentInfo = jsonConfigInfo;
            }
        }
        if (currentInfo == null) {
            notifyFailure(requestTask, null);
            return;
        }
        final String paramId = requestTask.getParamId();
        final String version = currentInfo.getVer();
        // Same directory rule as checkLocalZip: "AudioAppRes" uses paramId + dirName.
        String destDir = FileUtils.getDirPath(paramId);
        if ("AudioAppRes".equals(paramId)) {
            destDir = FileUtils.getDirPath(paramId + requestTask.getDirName());
        }
        String fileName = paramId + "_" + currentInfo.getFileId() + ".zip";
        // JSON checks expect paramId_dirName.json; resource checks expect paramId_fileId.zip.
        if (requestTask.getCheckType() == CheckType.JSON_CONFIG_CHECK) {
            fileName = requestTask.getParamId() + "_" + requestTask.getDirName() + ".json";
        }
        long currentVersion = getCurrentVersion(requestTask.getParamId(), currentInfo.getFileId());
        LogUtils.logDebug(TAG, "getCurrentVersion paramId " + requestTask.getParamId()
                + " fileId " + currentInfo.getFileId()
                + " currentVersion: " + currentVersion
                + " serverVersion: " + currentInfo.getVer());
        boolean isFileInDirectory = FileUtils.isFileInDir(destDir, fileName);
        // The server version must be numeric, or Long.parseLong throws. Example: local 3 and
        // server "5" start a download; local 5 and server "5" with the file present report up to
        // date; a missing file starts a download whatever the versions.
        if (!(currentVersion < Long.parseLong(version)) && isFileInDirectory) {
            LogUtils.logDebug(TAG, requestTask.getParamId() + " - " + currentInfo.getFileId() + " already the latest");
            notifyUpToDate(requestTask, destDir, fileName, requestTask.getCheckType());
        } else {
            // An entry without a download URL ends the flow with no notification.
            if (!TextUtils.isEmpty(currentInfo.getDownloadUrl())) {
                // The follow-up request goes back through addRequestTask, so it is subject to the
                // same scheme, duplicate and concurrency rules.
                addRequestTask(new FixedResourceRequest(requestTask.getTimestamp(),
                        requestTask.getParamId(), currentInfo.getFileId(),
                        currentInfo.getDownloadUrl(),
                        currentInfo.getVer(), requestTask.getCheckType()));
            }
        }
    }

    /**
     * on download complete callback
     *
     * @param requestTask
     */
    private void onDownloadComplete(ResourceRequest requestTask) {
        // The ETag field holds the local file path set in writeResponseToFile. A zip is unpacked
        // into the paramId directory, or paramId + dirName for "AudioAppRes", before
        // RESOURCE_READY is sent.
        if (requestTask.getCheckType() == CheckType.DOWNLOAD_ZIP) {
            String subDir = requestTask.getParamId();
            if ("AudioAppRes".equals(requestTask.getParamId())) {
                subDir = requestTask.getParamId() + requestTask.getDirName();
            }
            File zipFile = new File(requestTask.getETag());
            ZipUtils.unzipFile(zipFile, FileUtils.getDirPath(subDir));
            LogUtils.logInfo(TAG, "%%%%%%%%%% getMenuSaveMenuFilePath param(%s)%s%s_%s.zip file is downloaded and unzipped！", subDir, System.getProperty("line.separator"), requestTask.getParamId(), requestTask.getDirName());
            CompressLogger.instance().log(3, 7479, TAG,
                    "%%%%%%%%%% getMenuSaveMenuFilePath param(%s)%s%s_%s.zip file is downloaded and unzipped！", subDir, System.getProperty("line.separator"), requestTask.getParamId(), requestTask.getDirName());
            notifyListeners(requestTask.getTimestamp(), CheckResult.RESOURCE_READY,
                    requestTask.getParamId(), requestTask.getDirName(), requestTask);
        } else {
            // Other types have their file text stored in the cache manager under dirName and sent
            // as JSON_CONFIG_READY; without a cache manager nothing is stored or notified.
            CacheManager cacheManager = CacheManager.getInstance(AppContextHolder.getContext());
            if (cacheManager == null) {
                return;
            }
            File file = new File(requestTask.getETag());
            String fileString = readFileToString(file);
            cacheManager.putString(requestTask.getDirName(), fileString);
            notifyListeners(requestTask.getTimestamp(), CheckResult.JSON_CONFIG_READY,
                    requestTask.getParamId(), requestTask.getDirName(), fileString);
        }
    }

    /**
     * save download version
     */
    private void saveDownloadVersion(String paramId, String fileId, String saveVersion) {
        // An empty version is not written, so readLastVersion keeps returning the previous value,
        // or 0.
        if (TextUtils.isEmpty(saveVersion)) {
            return;
        }
        byte[] versionBytes = saveVersion.getBytes(StandardCharsets.UTF_8);
        CacheManager cacheManager = CacheManager.getInstance(AppContextHolder.getContext());
        if (cacheManager == null) {
            return;
        }
        LogUtils.logDebug(TAG, "recordVersionOfDownload paramId " + paramId + " fileId " + fileId + " saveVersion: " + saveVersion);
        // This key is the one readLastVersion reads, so the next comparison sees this download's
        // version.
        cacheManager.putBytes("versionRecord_" + paramId + "_" + fileId, versionBytes);
    }

    /**
     * Downloads with a GET; failures are reported only for DOWNLOAD_JSON and DOWNLOAD_ZIP, and
     * success is reported inside writeResponseToFile.
     */
    private void requestDownload(final ResourceRequest requestTask) {
        HttpClient httpClient = HttpClient.getInstance(AppContextHolder.getContext());
        httpClient.get(requestTask.getUrl(), new HttpClient.ResultCallback() {
            @Override
            public void onFailure(IOException e) {
                // The running slot is freed before startNextPendingTask so the pending task it
                // promotes has room to run.
                runningTasks.remove(requestTask.getUrl() + requestTask.getDirName());
                LogUtils.logError(TAG, "doRequestOfDownload onFailure with IOException");
                CompressLogger.instance().log(5, 7419, TAG, "doRequestOfDownload onFailure with IOException");
                startNextPendingTask();

                if (requestTask.getCheckType() == CheckType.DOWNLOAD_JSON) {
                    notifyListeners(requestTask.getTimestamp(), CheckResult.JSON_CONFIG_FAILED,
                            requestTask.getParamId(), requestTask.getDirName(), null);
                }
                if (requestTask.getCheckType() == CheckType.DOWNLOAD_ZIP) {
                    notifyListeners(requestTask.getTimestamp(), CheckResult.RESOURCE_FAILED,
                            requestTask.getParamId(), requestTask.getDirName(), requestTask);
                }
            }

            @Override
            public void onResult(Response response) {
                runningTasks.remove(requestTask.getUrl() + requestTask.getDirName());
                if (response.isSuccessful()) {
                    // handleDownloadResult runs synchronously on this callback, so the file is
                    // written and reported before the next pending task starts.
                    handleDownloadResult(requestTask, response);
                } else {
                    LogUtils.logDebug(TAG, "doRequestOfDownload not success with fileId:" + requestTask.getDirName());
                    if (requestTask.getCheckType() == CheckType.DOWNLOAD_JSON) {
                        notifyListeners(requestTask.getTimestamp(), CheckResult.JSON_CONFIG_FAILED,
                                requestTask.getParamId(), requestTask.getDirName(), null);
                    }
                    if (requestTask.getCheckType() == CheckType.DOWNLOAD_ZIP) {
                        notifyListeners(requestTask.getTimestamp(), CheckResult.RESOURCE_FAILED,
                                requestTask.getParamId(), requestTask.getDirName(), requestTask);
                    }
                }
                startNextPendingTask();
            }
        });
    }

    private void handleDownloadResult(ResourceRequest requestTask, Response response) {
        // A response with no body ends here without a notification.
        if (response.body() == null) {
            return;
        }

        final String paramId = requestTask.getParamId();

        String dir = FileUtils.getDirPath("AudioAppRes".equals(requestTask.getParamId()) ? paramId + requestTask.getDirName() : paramId);
        // DOWNLOAD_JSON is saved as paramId_dirName.json and every other type as
        // paramId_dirName.zip.
        String fileName = requestTask.getCheckType() == CheckType.DOWNLOAD_JSON ? requestTask.getParamId() + "_" + requestTask.getDirName() + ".json"
                : requestTask.getParamId() + "_" + requestTask.getDirName() + ".zip";
        writeResponseToFile(requestTask, response, dir, fileName);
    }

    private void writeResponseToFile(ResourceRequest requestTask, Response response, String dir, String fileName) {
        FileOutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            String canonicalDir = getCanonicalDir(dir);
            File file = new File(canonicalDir, fileName);
            // Any earlier copy is deleted so the new download replaces it rather than mixing with
            // it.
            if (file.exists()) {
                boolean isDeleteSuccess = file.delete();
                LogUtils.logDebug(TAG, "last " + fileName + " isDeleteSuccess:" + isDeleteSuccess);
            }
            byte[] buf = new byte[2048];
            int len;
            inputStream = response.body().byteStream();
            outputStream = FileIOUtils.openOutputStreamAppend(file, false);
            // an emptied url marks the task as canceled
            while (!isEmptyString(requestTask.getUrl()) && (len = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, len);
            }
            // A cancelled download returns with no notification and no version record; the partly
            // written file stays on disk.
            if (isEmptyString(requestTask.getUrl())) {
                LogUtils.logDebug(TAG, "downloadFile onFailed because canceled");
                return;
            }
            outputStream.flush();
            // The path uses dir rather than the canonical directory; onDownloadComplete opens the
            // file again from this path.
            requestTask.setETag(dir + File.separator + fileName);
            // The aux key is recorded as the downloaded version before the completion handling
            // runs.
            saveDownloadVersion(requestTask.getParamId(), requestTask.getDirName(), requestTask.getAuxKey());
            LogUtils.logDebug(TAG, "downloadFile successful: " + fileName);
            onDownloadComplete(requestTask);
        } catch (IOException e) {
            LogUtils.logError(TAG, "downloadFile onFailed because e: ***");
            CompressLogger.instance().log(5, 7478, TAG, "downloadFile onFailed because e: ***");
            e.printStackTrace();
            // Read or write errors are reported through notifyFailedTask, which maps both download
            // types to RESOURCE_FAILED.
            notifyFailedTask(requestTask);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the directory when needed and returns its canonical path; an empty input or an
     * IOException gives an empty string.
     */
    private String getCanonicalDir(String dir) {
        if (TextUtils.isEmpty(dir)) {
            return "";
        }
        //make sure directory exist
        File destDir = new File(dir);
        try {
            if (!destDir.exists()) {
                boolean mkdirs = destDir.mkdirs();
                if (!mkdirs) {
                    boolean newFile1 = destDir.createNewFile();
                    LogUtils.logDebug(TAG, "createNewFile " + newFile1);
                }
            }
            return destDir.getCanonicalPath();
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * 网络接口检查是否超时
     * Whether the network interface check timeout
     *
     * @param paramId paramID
     * @param fileId  fileID
     * @param type    CheckType
     * @return
     */
    public boolean isLastCheckOverdue(final String paramId, final String fileId, String type) {
        // Decides from local state whether a network check is needed: a missing directory or
        // invalid JSON file uses a 180 s throttle, and an empty directory is always overdue.
        // Otherwise the stored server interval decides.
        String destDir = FileUtils.getDirPath(paramId);
        if ("AudioAppRes".equals(paramId)) {
            destDir = FileUtils.getDirPath(paramId + fileId);
        }
        LogUtils.logDebug(TAG, "isLastCheckOverdue paramId = " + paramId + ", destDir = " + destDir);
        if (!TextUtils.isEmpty(destDir)) {
            File dirFile = new File(destDir);
            if (!dirFile.exists()) {
                LogUtils.logInfo(TAG, "isLastCheckOverdue dir not exist");
                CompressLogger.instance().log(3, 7466, TAG, "isLastCheckOverdue dir not exist");
                return checkRequestInterval(paramId, fileId, 180);
            }
            File[] files = new File(destDir).listFiles();
            if (files == null || files.length == 0) {
                LogUtils.logInfo(TAG, "isLastCheckOverdue dir empty");
                CompressLogger.instance().log(3, 7467, TAG, "isLastCheckOverdue dir empty");
                return true;
            }
            // A nearby resource directory with fewer than two entries returns false, so the caller
            // answers from local files without a network check.
            if (CheckType.NEARBY_RESOURCE_CHECK.name().equals(type)) {
                if (files.length < 2) {
                    LogUtils.logInfo(TAG, "isLastCheckOverdue not unzip");
                    CompressLogger.instance().log(3, 7468, TAG, "isLastCheckOverdue not unzip");
                    return false;
                }
            }

            if (CheckType.JSON_CONFIG_CHECK.name().equals(type)) {
                String currentJsonFile = paramId + "_" + fileId + ".json";
                // The JSON path is built from the paramId directory even for "AudioAppRes", while
                // the listing above used the paramId + fileId directory.
                String paramDir = FileUtils.getDirPath(paramId);
                String jsonFile = paramDir + File.separator + currentJsonFile;
                if (!FileUtils.isFileValid(jsonFile)) {
                    LogUtils.logInfo(TAG, "isLastCheckOverdue json empty");
                    CompressLogger.instance().log(3, 7469, TAG, "isLastCheckOverdue json empty");
                    return checkRequestInterval(paramId, fileId, 180);
                }
            }
        }
        // Normal case: only the stored interval from the last successful check decides.
        return checkRequestInterval(paramId, fileId, 0);
    }

    /**
     * Stores the record that checkRequestInterval reads: check time, server interval, the ETag
     * header and the APK version code; without a context nothing is stored, so the next check is
     * overdue.
     */
    private void saveCheckRecord(Response response, ResourceRequest requestTask) {
        RequestCache requestCache = new RequestCache();
        requestCache.setLastCheckTime(DateUtils.getCurrentDateDefault());
        requestCache.setSecondInterval(parseIntervalTime(response));
        requestCache.setETag(response.header("ETag"));
        Context context = AppContextHolder.getContext();
        requestCache.setApkVersionAtRequest("" + AppUtils.getVersionCode(context));
        if (context == null) {
            return;
        }
        CacheManager.putObject(requestTask.getParamId() + requestTask.getDirName(), requestCache, context);
    }

    /**
     * do net request with pending task cache map
     */
    private void executeTask(ResourceRequest task) {
        LogUtils.logInfo(TAG, "executeTask with %s, %s", task.getCheckType(), task.getDirName());
        CompressLogger.instance().log(3, 7477, TAG, "executeTask with %s, %s", task.getCheckType(), task.getDirName());
        // Registered before the request starts, so the concurrency cap and duplicate check in
        // addRequestTask count it immediately.
        runningTasks.put(task.getUrl() + task.getDirName(), task);
        CheckType checkType = task.getCheckType();
        // Check types query the file list; download types fetch the file itself.
        switch (checkType) {
            case JSON_CONFIG_CHECK:
            case APP_RESOURCE_CHECK:
            case NEARBY_RESOURCE_CHECK:
                requestResourceCheck(task);
                break;
            case DOWNLOAD_ZIP:
            case DOWNLOAD_JSON:
                requestDownload(task);
                break;
            default:
                break;
        }
    }

    private void requestResourceCheck(final ResourceRequest requestTask) {
        // Headers come from the task, so every request carries whatever the caller supplied in
        // getHeaders.
        Request.Builder builder = new Request.Builder();
        builder.url(requestTask.getUrl());
        addRequestHeaders(requestTask, builder);
        Request request = builder.build();

        HttpClient httpClient = HttpClient.getInstance(AppContextHolder.getContext());
        httpClient.execute(request, new HttpClient.ResultCallback() {
            @Override
            public void onFailure(IOException e) {
                // On transport failure the slot is freed, one pending task is promoted, and the
                // failure is reported by check type.
                runningTasks.remove(requestTask.getUrl() + requestTask.getDirName());
                LogUtils.logError(TAG, "doRequestOfCheck onFailure with IOException");
                CompressLogger.instance().log(5, 7460, TAG, "doRequestOfCheck onFailure with IOException");
                startNextPendingTask();
                notifyCheckFailure(requestTask);
            }

            @Override
            public void onResult(Response response) {
                runningTasks.remove(requestTask.getUrl() + requestTask.getDirName());
                if (response.isSuccessful()) {
                    LogUtils.logInfo(TAG, "doRequestOfCheck success with FileId: %s", requestTask.getDirName());
                    CompressLogger.instance().log(3, 7461, TAG, "doRequestOfCheck success with FileId: %s", requestTask.getDirName());
                    // A successful response with no body returns here, skipping notification and
                    // startNextPendingTask.
                    if (response.body() == null) {
                        return;
                    }
                    String json = null;
                    try {
                        // If reading the body fails, json stays null, parseFileList returns an
                        // empty list and compareVersionsAndDownload reports failure because no
                        // entry matches.
                        json = response.body().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    compareVersionsAndDownload(requestTask, parseFileList(json));
                    // The record is saved after any successful response, whether the result was up
                    // to date, a queued download or a failed match, so the interval clock restarts
                    // each time.
                    saveCheckRecord(response, requestTask);
                } else {
                    LogUtils.logInfo(TAG, "doRequestOfCheck not success with FileId: %s", requestTask.getDirName());
                    CompressLogger.instance().log(3, 7462, TAG, "doRequestOfCheck not success with FileId: %s", requestTask.getDirName());
                    notifyCheckFailure(requestTask);
                }
                // Runs after the comparison, so a download queued by compareVersionsAndDownload is
                // considered first for the freed slot.
                startNextPendingTask();
            }
        });
    }

    private void addRequestHeaders(ResourceRequest requestTask, Request.Builder builder) {
        // A null header map sends the request without custom headers; entries with empty values
        // are skipped.
        if (requestTask.getHeaders() == null) {
            return;
        }
        for (String key : requestTask.getHeaders().keySet()) {
            String value = requestTask.getHeaders().get(key);
            if (!TextUtils.isEmpty(value)) {
                builder.addHeader(key, value);
            }
        }
    }

    /**
     * parse file list string
     */
    private List<ResourceInfo> parseFileList(String jsonString) {
        // Null or empty text gives an empty list, which compareVersionsAndDownload treats as a
        // failed match.
        return TextUtils.isEmpty(jsonString) ? Collections.<ResourceInfo>emptyList() :
                filterInfoFileList(jsonString);
    }

    private List<ResourceInfo> filterInfoFileList(String jsonString) {
        List<ResourceInfo> fileList;
        try {
            // Malformed or non-array JSON is caught and turned into an empty list, so a bad server
            // reply becomes a failure notification instead of an exception.
            fileList = GsonUtils.arrayToList(jsonString, ResourceInfo.class);
        } catch (IllegalStateException | JsonSyntaxException e) {
            LogUtils.logError(TAG, "IllegalStateException | JsonSyntaxException error");
            CompressLogger.instance().log(5, 7480, TAG, "IllegalStateException | JsonSyntaxException error");
            return Collections.emptyList();
        }
        return (fileList == null || fileList.isEmpty()) ? Collections.<ResourceInfo>emptyList() : fileList;
    }

    /**
     * Reads the UTF-8 version saved by saveDownloadVersion; for example bytes of "12" give 12. A
     * missing cache manager, missing or blank record, or non-numeric text gives 0, so any positive
     * server version counts as newer.
     */
    private long readLastVersion(String paramId, String fileId) {
        CacheManager cacheManager = CacheManager.getInstance(AppContextHolder.getContext());
        if (cacheManager == null) {
            return 0;
        }
        Long version = null;
        byte[] versionBytes = cacheManager.getBytes("versionRecord_" + paramId + "_" + fileId);
        if (null != versionBytes) {
            try {
                String versionStr = new String(versionBytes, StandardCharsets.UTF_8);
                if (!TextUtils.isEmpty(versionStr)) {
                    version = Long.valueOf(versionStr);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (version == null) {
            return 0;
        }
        return version.longValue();
    }
}

/*
 * Collects log directory appenders and turns their contents into upload tasks that a single
 * background loop sends to the log server. A fixed-delay timer, or a forced pass on stop, visits
 * each registered appender, asks the current UploadPolicy and the loaded UploadFilter chain
 * whether to proceed, and, if so, truncates the appender into a file that is queued as an
 * UploadTask. The handler loop takes tasks from the shared deque, runs the FileUpload steps,
 * deletes the sent files and broadcasts each result or exception to subscribed listeners. onCreate
 * must run before the other lifecycle and listener methods, because it creates the notifier, the
 * uploader and the filter list they use.
 */
package com.huawei.audiodevicekit.logreport;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.base.DataRouterExecutor;
import com.huawei.audiodevicekit.framework.bigdata.api.BigData;
import com.huawei.audiodevicekit.kitutils.bus.Bus;
import com.huawei.audiodevicekit.kitutils.bus.Event;
import com.huawei.audiodevicekit.kitutils.bus.ReadWriteBus;
import com.huawei.audiodevicekit.kitutils.cache.Cache;
import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.kitutils.file.DirAppender;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.plugin.SpiLoader;
import com.huawei.audiodevicekit.kitutils.process.IProcessManager;
import com.huawei.audiodevicekit.kitutils.security.Sha256Utils;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.logreport.appender.LogDir;
import com.huawei.audiodevicekit.logreport.appender.LogUploadDir;
import com.huawei.audiodevicekit.logreport.policy.UploadPolicy;
import com.huawei.audiodevicekit.logreport.policy.UploadPolicySelector;
import com.huawei.audiodevicekit.logreport.upload.FileUpload;
import com.huawei.audiodevicekit.logreport.upload.UploadRequest;
import com.huawei.audiodevicekit.logreport.upload.UploadTask;
import com.huawei.audiodevicekit.logreport.upload.exception.FileTruncateFail;
import com.huawei.audiodevicekit.logreport.upload.exception.UnsupportedModelException;
import com.huawei.audiodevicekit.logreport.upload.exception.UploadException;
import com.huawei.audiodevicekit.logreport.upload.filter.FilterResult;
import com.huawei.audiodevicekit.logreport.upload.filter.IntervalFilter;
import com.huawei.audiodevicekit.logreport.upload.filter.UploadFilter;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.ProductConfig2;

import retrofit2.HttpException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Loaded as a Plugin through AutoSpi and provided to the data router as its own component; the
 * Conditions annotation limits where it is enabled.
 */
@Conditions(followUEIorPS = true, oversea = false)
@AutoSpi(value = Plugin.class)
public class UploadManager implements DataRouterComponent, Plugin<DataRouterComponent> {

    private static final String TAG = "DataReport_UploadManager";
    /**
     * Cache key for the retry limit on HTTP failures; the handler uses 3 when the key is absent.
     */
    private static final String UPLOAD_MAX_RETRY_KEY = "datareport.log_upload.max_retry_time";
    /**
     * Keyed by LogDir, so each directory has at most one appender; ConcurrentHashMap lets the
     * timer thread iterate while registerAppender adds entries.
     */
    private final Map<LogDir, DirAppender> uploadFileWaitList;  //待上传的文件集合
    /**
     * Shared between producers (timer, forced upload, registration) and the single handler loop; a
     * deque so retried tasks can be pushed back to the front.
     */
    private final BlockingDeque<UploadTask> uploadQueue;
    private Bus<String> uploadNotifier;
    private FileUpload fileUpload;
    private List<UploadFilter> uploadFilters;
    /**
     * Timer futures, cancelled in onStop; each onStart adds one.
     */
    private final List<Future<?>> futures = new ArrayList<>();
    /**
     * Futures for the handler loop, cancelled only in onDestroy, so uploading continues between
     * stop and start.
     */
    private final List<Future<?>> futuresGlobal = new ArrayList<>();
    /**
     * Static, with one thread, so every instance shares it and runs of tryUploadAll never overlap.
     */
    private static final ScheduledExecutorService TRUNCATE_TIMER = Executors.newScheduledThreadPool(1);

    public UploadManager() {
        uploadFileWaitList = new ConcurrentHashMap<>();
        uploadQueue = new LinkedBlockingDeque<>();
    }

    /**
     * Queues the truncated file for upload, then records the same timestamp used to name the
     * upload dir with the IntervalFilter instance.
     */
    private void addUploadTask(String productId, String shaSn, DirAppender appender, long current, File file) {
        UploadTask uploadTask = new UploadTask();
        uploadTask.setFile(file);
        uploadTask.setProductId(productId);
        // The serial value passed in is hashed again with Sha256Utils before it goes into the
        // task.
        uploadTask.setShaSn(Sha256Utils.getSha256(shaSn));
        uploadQueue.add(uploadTask);

        SpiLoader.load(UploadFilter.class, IntervalFilter.class).saveUploadTime(appender, current);
    }

    /**
     * Moves the appender's current content into a file under an upload dir derived from the
     * appender's directory name and the given time. Returns null when either directory cannot be
     * parsed or the truncate fails, and the caller then stops without queuing.
     */
    private File doTruncate(DirAppender appender, long current) {
        LogDir logDir = LogDir.parseDir(appender.path().getName());
        LogUploadDir logUploadDir = LogUploadDir.from(appender.path(), current);
        if (logDir != null && logUploadDir != null) {
            File appenderFile = new File(AppenderManager.getPath((Context) context(), logDir, logUploadDir));
            try {
                appender.truncateTo(appenderFile);
                return appenderFile;
            } catch (IOException e) {
                Plugin.get(Logger.class).e(TAG, e, "truncate file failed: %s", log(appender.toString()));
                CompressLogger.instance().log(5, 7304, TAG, e, "truncate file failed: %s", log(appender.toString()));
                // Listeners receive the failure through their onError callback; nothing is retried
                // here.
                uploadNotifier.broadcastException(new FileTruncateFail(e, appender.toString()));
                return null;
            }
        }
        return null;
    }

    /**
     * Returns ALLOW, DENY or NEXT; the caller only stops on DENY, so NEXT from a chain where no
     * filter decides, or from an empty filter list, still leads to an upload.
     */
    private FilterResult getFilterResult(DirAppender appender, UploadPolicy policy, long logSize, boolean force) {
        //当前状况满足上传的条件返回ALLOW 否则返回DENY
        FilterResult result = FilterResult.NEXT;

        if (force) {
            Plugin.get(Logger.class).d(TAG, "force upload, logSize:" + logSize);
            // A forced run skips every filter; only an empty log (size 0 KB) is refused, so a 1 KB
            // log is sent even if an interval filter would reject it.
            return logSize == 0 ? FilterResult.DENY : FilterResult.ALLOW;
        }

        // Filters run in loader order; the first ALLOW or DENY ends the chain, while NEXT passes
        // to the following filter.
        for (UploadFilter filter : uploadFilters) {
            try {
                result = filter.filter((Context) context(), policy, appender);
                if (result == FilterResult.ALLOW || result == FilterResult.DENY) {
                    break;
                }
            } catch (UploadException e) {
                uploadNotifier.broadcastException(e);
                result = FilterResult.DENY;
                break;
            } catch (Exception e) {
                Plugin.get(Logger.class).e(TAG, e, "filter upload failed");
                CompressLogger.instance().log(5, 7303, TAG, e, "filter upload failed");
                result = FilterResult.DENY;
                break;
            }
        }

        return result;
    }

    /**
     * Chooses the policy anew on each call, so per-appender checks can see a different policy than
     * the one that set the timer interval in onStart.
     */
    private UploadPolicy getPolicy() {
        UploadPolicySelector selector = SpiLoader.load(UploadPolicySelector.class);
        // Throws NullPointerException when no UploadPolicySelector is available, which aborts the
        // caller.
        UploadPolicy select = Objects.requireNonNull(selector).select();

        Plugin.get(Logger.class).i(TAG, "Upload Policy selector: %s, select: %s",
                selector.getClass().getSimpleName(), select.name());
        CompressLogger.instance().log(3, 7305, TAG, "Upload Policy selector: %s, select: %s",
                selector.getClass().getSimpleName(), select.name());
        return select;
    }

    /**
     * Every path or appender string written to the logs passes through AppenderManager.log first.
     */
    private String log(String source) {
        return AppenderManager.log((Context) context(), source);
    }

    /**
     * Starts the periodic non-forced pass using the policy's initial delay and interval, both in
     * seconds.
     */
    private void startTruncateTimer(UploadPolicy policy) {
        Plugin.get(Logger.class).i(TAG, "start timer to upload log, policy:%s", policy.name());
        CompressLogger.instance().log(3, 7301, TAG, "start timer to upload log, policy:%s", policy.name());

        // With a fixed delay, the next run begins one full interval after the previous pass
        // finishes, however long that pass took.
        ScheduledFuture<?> future = TRUNCATE_TIMER.scheduleWithFixedDelay(
                () -> tryUploadAll(false),
                policy.getInitDelayInSecond(),
                policy.getTimerIntervalInSeconds(),
                TimeUnit.SECONDS);

        futures.add(future);
    }

    /**
     * Runs one endless consumer on the DataRouterExecutor; take() blocks while the queue is empty,
     * and interrupting the future in onDestroy ends the loop through the InterruptedException
     * branch.
     */
    private void startUploadFileHandler() {
        Future<?> future = Plugin.get(DataRouterExecutor.class)
                .submit(() -> {
                    while (true) {
                        UploadTask task;
                        try {
                            //只有有任务才会继续往下执行,否则阻塞
                            task = uploadQueue.take();
                        } catch (InterruptedException e) {
                            Plugin.get(Logger.class).w(TAG, "upload file task is interrupted");
                            CompressLogger.instance().log(4, 7310, TAG, "upload file task is interrupted");
                            break;
                        }

                        try {
                            Plugin.get(Logger.class).i(TAG, "try upload file: %s, attempt: %d",
                                    log(task.getFile().toString()), task.getRetryTime() + 1);
                            CompressLogger.instance().log(3, 7311, TAG, "try upload file: %s, attempt: %d",
                                    log(task.getFile().toString()), task.getRetryTime() + 1);
                            tryUpload(task);
                            // Every outcome except a re-queued retry clears the report status set
                            // in tryTruncateAndAddTask.
                            Plugin.get(IProcessManager.class).logReportNotifyStatus(false);
                        } catch (UnsupportedModelException e) {
                            // UnsupportedModelException is treated as final and the task is
                            // dropped.
                            Plugin.get(Logger.class).e(TAG, e, "upload file failed:%s", log(task.getFile().toString()));
                            CompressLogger.instance().log(5, 7312, TAG, e, "upload file failed:%s", log(task.getFile().toString()));
                            Plugin.get(Logger.class).e(TAG, "will not retry: %s", log(task.getFile().toString()));
                            CompressLogger.instance().log(5, 7313, TAG, "will not retry: %s", log(task.getFile().toString()));
                            Plugin.get(IProcessManager.class).logReportNotifyStatus(false);
                        } catch (HttpException e) {
                            Plugin.get(Logger.class).e(TAG, e, "upload file failed:%s", log(task.getFile().toString()));
                            CompressLogger.instance().log(5, 7314, TAG, e, "upload file failed:%s", log(task.getFile().toString()));
                            // A HttpException failure with code 500 or above is dropped without retry.
                            if (e.code() >= 500) {
                                Plugin.get(Logger.class).e(TAG, "will not retry: %s", log(task.getFile().toString()));
                                CompressLogger.instance().log(5, 7315, TAG, "will not retry: %s", log(task.getFile().toString()));
                                Plugin.get(IProcessManager.class).logReportNotifyStatus(false);
                                continue;
                            }

                            // Only HTTP failures below 500 reach the retry count.
                            task.setRetry();

                            Cache cache = Plugin.get(Cache.class);
                            int maxRetry = cache.getInteger(UPLOAD_MAX_RETRY_KEY, 3);
                            // With the default limit of 3, the task is dropped once getRetryTime()
                            // is above 3 after setRetry; otherwise it is put back.
                            if (task.getRetryTime() > maxRetry) {
                                Plugin.get(Logger.class).e(TAG, "upload file failed and exceed max retry time:%s", log(task.getFile().toString()));
                                CompressLogger.instance().log(5, 7316, TAG, "upload file failed and exceed max retry time:%s", log(task.getFile().toString()));
                                Plugin.get(Logger.class).e(TAG, "will not retry: %s", log(task.getFile().toString()));
                                CompressLogger.instance().log(5, 7317, TAG, "will not retry: %s", log(task.getFile().toString()));
                                Plugin.get(IProcessManager.class).logReportNotifyStatus(false);
                            } else {
                                // addFirst makes the failed task the next one taken, ahead of
                                // tasks queued earlier, and the status is left unchanged while it
                                // waits.
                                uploadQueue.addFirst(task);
                            }
                        } catch (Exception e) {
                            // Any other failure, including one from the file cleanup path outside
                            // its own try, drops the task without retry.
                            Plugin.get(Logger.class).e(TAG, e, "upload file failed:%s", log(task.getFile().toString()));
                            CompressLogger.instance().log(5, 7318, TAG, e, "upload file failed:%s", log(task.getFile().toString()));
                            Plugin.get(Logger.class).e(TAG, "will not retry: %s", log(task.getFile().toString()));
                            CompressLogger.instance().log(5, 7319, TAG, "will not retry: %s", log(task.getFile().toString()));
                            Plugin.get(IProcessManager.class).logReportNotifyStatus(false);
                        }
                    }
                });

        futuresGlobal.add(future);
    }

    /**
     * Cancels with interruption; the list keeps the cancelled entries.
     */
    private void stopFutures() {
        Streams.forEach(futures, future -> future.cancel(true));
    }

    private void stopGlobalFutures() {
        Streams.forEach(futuresGlobal, future -> future.cancel(true));
    }

    /**
     * Sets the report status to true first, and each early return clears it again; on success the
     * status stays set until the handler finishes the task.
     */
    private void tryTruncateAndAddTask(String productId, String shaSn, DirAppender appender, boolean force) {
        Plugin.get(IProcessManager.class).logReportNotifyStatus(true);
        UploadPolicy policy = getPolicy();

        // The size is read before filtering because the forced path decides on it alone.
        long logSize = AppenderManager.sizeInKb(appender);
        FilterResult result = getFilterResult(appender, policy, logSize, force);
        if (result == FilterResult.DENY) {
            Plugin.get(IProcessManager.class).logReportNotifyStatus(false);
            return;
        }

        long current = System.currentTimeMillis();
        Plugin.get(Logger.class).i(TAG, "start upload file %s, size=%d KB", log(appender.toString()), logSize);
        CompressLogger.instance().log(3, 7302, TAG, "start upload file %s, size=%d KB", log(appender.toString()), logSize);
        // The current time is taken once and shared by the truncate target and the saved upload
        // time.
        File file = doTruncate(appender, current);
        if (file == null) {
            Plugin.get(IProcessManager.class).logReportNotifyStatus(false);
            return;
        }

        addUploadTask(productId, shaSn, appender, current, file);
    }

    /**
     * The four FileUpload calls run in order on one request; if any throws, later steps, file
     * deletion and the broadcast are all skipped and the exception reaches the handler's retry
     * logic.
     */
    private void tryUpload(UploadTask task) {
        UploadRequest reqi = UploadRequest.create(task.getProductId(), task.getShaSn(), task.getFile());

        fileUpload.getLogServer(reqi);
        fileUpload.getUploadInfo(reqi);
        fileUpload.uploadFile(reqi);
        fileUpload.notifyUploadSuccess(reqi);
        Plugin.get(Logger.class).i(TAG, "upload file success: %s, size=%d KB", log(task.getFile().toString()), task.getSizeInKb());
        CompressLogger.instance().log(3, 7306, TAG, "upload file success: %s, size=%d KB", log(task.getFile().toString()), task.getSizeInKb());

        // Deletes the encrypted and compressed copies made during upload and the truncated source
        // file; a delete failure is logged but the success broadcast still happens.
        try {
            ObjectUtils.doIfNotNull(reqi.getEncryptFile(), AppenderManager::deleteFile);
            ObjectUtils.doIfNotNull(reqi.getCompressFile(), AppenderManager::deleteFile);
            ObjectUtils.doIfNotNull(task.getFile(), AppenderManager::deleteFile);
        } catch (Exception e) {
            Plugin.get(Logger.class).e(TAG, e, "try delete uploaded file failed");
            CompressLogger.instance().log(5, 7307, TAG, e, "try delete uploaded file failed");
        }

        uploadNotifier.broadcast(task);
    }

    /**
     * Each appender is handled in its own try, so a failure on one directory does not stop the
     * others in the same pass.
     */
    private void tryUploadAll(boolean force) {
        Streams.forEach(uploadFileWaitList, (k, v) -> {
            try {
                tryTruncateAndAddTask(k.getProductId(), k.getShaSn(), v, force);
            } catch (HttpException e) {
                Plugin.get(Logger.class).w(TAG, "upload file failed, HttpException: %s", e.getMessage());
                CompressLogger.instance().log(4, 7308, TAG, "upload file failed, HttpException: %s", e.getMessage());
                Plugin.get(IProcessManager.class).logReportNotifyStatus(false);
            } catch (Exception e) {
                Plugin.get(Logger.class).e(TAG, e, "upload file failed: %s", log(v.toString()));
                CompressLogger.instance().log(5, 7309, TAG, e, "upload file failed: %s", log(v.toString()));
                Plugin.get(IProcessManager.class).logReportNotifyStatus(false);
            }
        });
    }

    /**
     * Returns a copy, so callers cannot change the registration map through it.
     */
    List<DirAppender> allAppenders() {
        return new ArrayList<>(uploadFileWaitList.values());
    }

    /**
     * A fixed-size snapshot of queued tasks; the task being uploaded has already been taken and is
     * not included.
     */
    List<UploadTask> allTask() {
        return Arrays.asList(uploadQueue.toArray(new UploadTask[0]));
    }

    /**
     * Empties registrations and pending tasks but leaves the timer and handler running.
     */
    void clear() {
        uploadFileWaitList.clear();
        uploadQueue.clear();
    }


    /**
     * Sets up the notifier, uploader and filters before starting the handler, since the handler's
     * uploads broadcast through uploadNotifier.
     */
    @Override
    public void onCreate(Object source, Object... args) {
        uploadNotifier = ReadWriteBus.<String>builder()
                .name("LogFileUploadNotifier")
                .notifierExecutor(Plugin.get(DataRouterExecutor.class))
                .build();

        fileUpload = Plugin.get(FileUpload.class);
        uploadFilters = SpiLoader.loads(UploadFilter.class);

        Plugin.get(Logger.class)
                .i(TAG, "Load Upload Filters: %s", Streams.join(",",
                        Streams.map(uploadFilters, i -> i.getClass().getName())));
        CompressLogger.instance()
                .log(3, 7298, TAG, "Load Upload Filters: %s", Streams.join(",",
                        Streams.map(uploadFilters, i -> i.getClass().getName())));

        startUploadFileHandler();
    }

    /**
     * Stops only the handler loop; the timer future is cancelled by onStop.
     */
    @Override
    public void onDestroy(Object source, Object... args) {
        stopGlobalFutures();
    }

    @Override
    public void onStart(Object source, Object... args) {
        startTruncateTimer(getPolicy());
    }

    /**
     * After stopping the timer and flushing BigData, accessory-manager builds run one forced pass
     * on a background thread, so any non-empty log is queued regardless of filters.
     */
    @Override
    public void onStop(Object source, Object... args) {
        stopFutures();
        BigData.api().flush();

        if (ProductConfig2.getInstance().isAccessoryManager()) {
            BackgroundExecutor.getInstance().execute(() -> {
                Plugin.get(Logger.class).i(TAG, "onStop | try upload all log");
                CompressLogger.instance().log(3, 7320, TAG, "onStop | try upload all log");
                tryUploadAll(true);
            });
        }
    }


    /**
     * The synchronized block makes the check and the insert atomic; a second registration for the
     * same LogDir keeps the first appender and only logs a warning.
     */
    public void registerAppender(LogDir logDir, DirAppender appender) {
        synchronized (this) {
            if (!uploadFileWaitList.containsKey(logDir)) {
                Plugin.get(Logger.class).i(TAG, "register dir appender:%s", log(appender.toString()));
                CompressLogger.instance().log(3, 7300, TAG, "register dir appender:%s", log(appender.toString()));
                uploadFileWaitList.put(logDir, appender);

                // Tasks returned for this appender are queued directly, without a new truncate or
                // filter check.
                List<UploadTask> list = AppenderManager.loadAllUploadTasks(appender);
                uploadQueue.addAll(list);
            } else {
                Plugin.get(Logger.class).w(TAG, "appender is already register:%s", log(appender.toString()));
                CompressLogger.instance().log(4, 7299, TAG, "appender is already register:%s", log(appender.toString()));
            }
        }
    }

    /**
     * Subscribes under one key used as both arguments; onNext receives each successfully uploaded
     * task and onError receives broadcast exceptions such as FileTruncateFail, delivered on the
     * DataRouterExecutor.
     */
    public void registerUploadListener(String key,
                                       Consumer<UploadTask> onNext,
                                       Consumer<Exception> onError) {
        uploadNotifier.subscribe(key, key, new Event<UploadTask>() {
            @Override
            public void onEvent(UploadTask message) {
                onNext.accept(message);
            }

            @Override
            public void onError(Exception e, Object... args) {
                onError.accept(e);
            }
        });
    }

    /**
     * Uses the same key pair as registerUploadListener.
     */
    public void unregisterUploadListener(String key) {
        uploadNotifier.unsubscribe(key, key);
    }

    /**
     * Returns this instance whatever source is passed.
     */
    @NonNull
    @Override
    public DataRouterComponent provide(@Nullable DataRouterComponent source) {
        return this;
    }
}

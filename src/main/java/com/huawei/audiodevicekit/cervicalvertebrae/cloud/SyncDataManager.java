/*
 * Coordinates syncing health angle data among the glasses, the audio accessory manager, the cloud
 * and UI listeners. startSync drops calls within a 5-second window and registers a one-time
 * history listener. On Huawei devices it then runs a cloud sync whose callbacks start an audio
 * accessory manager sync; on other devices it asks the glasses for data since the last stored
 * record. Either way the glasses are queried for history, and the flow waits for a history
 * callback or a 2-second timeout. finishSyncFlow then generates third-party data, or merges,
 * uploads and notifies. Futures in scheduledTasks, keyed by name, double as running flags.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassAngleDataInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassHealthBean;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.cervicalvertebrae.listener.DataResultCallback;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthOriginalInfo;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;
import com.huawei.audiodevicekit.utils.callback.BaseCallback;
import com.huawei.audiodevicekit.utils.callback.CardContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 云端同步健康数据管理
 *
 */
public class SyncDataManager {
    /**
     * Shared log tag, also used by HeartBeatCallback.
     */
    static final String TAG = "SyncDataManager";

    // 心跳
    private static final String HEART_BEAT = "heartBeat";

    // 用于保持超时
    private static final String TIME_OUT = "timeOut";

    // 包含云端与玻璃端数据同步
    private static final String SYNC_DATA = "syncData";

    /**
     * Key for the full audio accessory manager sync future. SYNC_PERIOD_DATA_AAM keys the
     * time-window variant, so each key guards only against a duplicate of its own kind.
     */
    private static final String SYNC_DATA_AAM = "syncDataAAM";

    private static final String SYNC_PERIOD_DATA_AAM = "syncPeriodDataAAM";

    // 快速同步时间间隔
    private static final String FREQUENT_SYNC = "frequentSync";

    // 快速同步间隔（秒）
    private static final long FREQUENT_SYNC_DELAY = 5;

    // 重复同步时间间隔
    private static final String PAUSE_SYNC = "pauseSync";

    // 重复同步间隔
    private static final long PAUSE_SYNC_DELAY = 10 * 60 * 1000;

    /**
     * Volatile for the double-checked creation in getInstance.
     */
    private static volatile SyncDataManager instance;

    /**
     * UI listeners keyed by owner. An owner that registers again replaces its earlier listener,
     * and a listener is called only while its owner reports isActive().
     */
    private final ConcurrentHashMap<CardContract, DataResultCallback<GlassAngleDataInfo>> listeners;

    private final ExecutorService executor;

    // 定时任务执行器
    private final ScheduledExecutorService scheduler;

    /**
     * Set after the first registration so the cached history listener is registered only once per
     * instance.
     */
    private boolean healthListenerRegistered;

    // 按名称记录的任务
    private final ConcurrentHashMap<String, Future<?>> scheduledTasks;

    /**
     * When true, lets non-Huawei devices pass the gate in startSync; it does not override the
     * overseas check.
     */
    private boolean forceSync;

    private SyncDataManager() {
        listeners = new ConcurrentHashMap<>();
        // A ThreadPoolExecutor with an unbounded LinkedBlockingQueue does not grow past its core
        // size. Submitted tasks therefore run one at a time, in order, on a single worker, and
        // work submitted from inside a task waits until that task ends.
        executor = new ThreadPoolExecutor(1, 4, 3L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // One scheduler thread is shared by the heartbeat, the timeout and the placeholder timers.
        scheduler = new ScheduledThreadPoolExecutor(1);
        scheduledTasks = new ConcurrentHashMap<>();
    }

    public static SyncDataManager getInstance() {
        if (instance == null) {
            synchronized (SyncDataManager.class) {
                if (instance == null) {
                    instance = new SyncDataManager();
                }
            }
        }

        return instance;
    }

    /**
     * 通知监听数据
     *
     */
    private void submitDataToListeners(GlassAngleDataInfo temp) {
        // Dispatch goes through the executor, so listeners receive angle data on the worker
        // thread, queued after any sync task already waiting there.
        executor.execute(createDataDispatchTask(temp));
    }

    private void notifyAllListeners(String tag) {
        DataResultCallback<GlassAngleDataInfo> listener;
        for (Map.Entry<CardContract, DataResultCallback<GlassAngleDataInfo>> entry : listeners.entrySet()) {
            listener = entry.getValue();
            // Signals a sync stage to each active listener by calling onError with the stage tag
            // and the fixed code 666; the tag, not the code, tells the stages apart.
            if (entry.getKey().isActive() && listener != null) {
                listener.onError(tag, 666);
            }
        }

    }

    /**
     * 将预处理数据解析回调注册到缓存中
     *
     */
    private void registerHealthListener() {
        // Guards against replacing the cached entry on repeated startSync calls; the listener is
        // stored under health_key in CervicalHealthManager's cache.
        if (healthListenerRegistered) {
            return;
        }

        CervicalHealthManager.getInstance().putCachedEntry("health_key",
                new GlassHistoryFetcher.GlassHistoryListener() {
                    @Override
                    public void onAngleData(GlassAngleDataInfo temp) {
                        // Individual angle samples are forwarded to listeners and do not end the
                        // flow.
                        submitDataToListeners(temp);
                    }

                    @Override
                    public void onNoHistoryData() {
                        // Each terminal history callback cancels the 2-second timeout first, so a
                        // pending timer cannot run finishSyncFlow a second time.
                        cancelTimeout();
                        Object[] os = new Object[0];
                        LogUtils.info("data_healthy_log", "glass not have data", os);
                        CompressLogger.instance().log(3, 1295, "data_healthy_log", "glass not have data", os);
                        finishSyncFlow();
                    }

                    @Override
                    public void onHistoryData(HashMap<Integer, List<GlassHealthBean>> map) {
                        Object[] os = new Object[0];
                        LogUtils.info("data_healthy_log", "get data from glass success", os);
                        CompressLogger.instance().log(3, 1297, "data_healthy_log", "get data from glass success", os);
                        cancelTimeout();
                        finishSyncFlow();
                    }

                    @Override
                    public void onError(String msg) {
                        Object[] os = new Object[0];
                        LogUtils.info("data_healthy_log", msg, os);
                        CompressLogger.instance().log(3, 1296, "data_healthy_log", msg, os);
                        cancelTimeout();
                        finishSyncFlow();
                    }
                });
        healthListenerRegistered = true;
    }

    /**
     * 启动快速同步定时器
     */
    private void startFrequentSyncTimer() {
        // The task scheduled below only logs. Its Future still being unfinished is what marks the
        // 5-second window checked by isFrequentSyncRunning. A restart cancels an unfinished
        // earlier window first.
        Future<?> task = scheduledTasks.get(FREQUENT_SYNC);
        if (task != null && !task.isDone()) {
            LogUtils.debug(TAG, "Refresh pause sync timer");
            task.cancel(true);
        }
        task = scheduler.schedule(() -> {
            LogUtils.debug(TAG, "task end!");
        }, FREQUENT_SYNC_DELAY, TimeUnit.SECONDS);

        scheduledTasks.put(FREQUENT_SYNC, task);

        LogUtils.debug(TAG, "Pause sync timer scheduled");
    }

    /**
     * 启动重复同步定时器
     */
    private void startPauseSyncTimer() {
        Future<?> task = scheduledTasks.get(PAUSE_SYNC);
        if (task != null && !task.isDone()) {
            LogUtils.debug(TAG, "Refresh pause sync timer");
            task.cancel(true);
        }
        // PAUSE_SYNC_DELAY is 10 * 60 * 1000 = 600,000 ms, a 10-minute window. While it is open,
        // createSyncDataTask skips the cloud fetch and createCloudSyncTask skips the upload.
        task = scheduler.schedule(() -> {
            LogUtils.debug(TAG, "task end!");
        }, PAUSE_SYNC_DELAY, TimeUnit.MILLISECONDS);

        scheduledTasks.put(PAUSE_SYNC, task);

        LogUtils.debug(TAG, "Pause sync timer scheduled");
    }

    /**
     * 同步数据超时任务，2秒后继续同步流程
     */
    private void startTimeoutTimer() {
        Future<?> task;
        // If no history callback arrives within 2000 ms of a successful query, finishSyncFlow runs
        // anyway on the scheduler thread. cancelTimeout removes this entry when a callback arrives
        // first.
        task = scheduler.schedule(this::finishSyncFlow, 2000, TimeUnit.MILLISECONDS);
        scheduledTasks.put(TIME_OUT, task);

        LogUtils.debug(TAG, "timeout task scheduled");
    }

    /**
     * 设置玻璃端上报开关
     */
    private void setGlassReportSwitch(long firstDataTime, long lastDataTime) {
        // Passes true with the requested range. Success notifies listeners with setReportSwitch
        // and arms the timeout; an error skips the wait and finishes the flow at once.
        GlassHistoryFetcher.getInstance().queryHistory(
                firstDataTime, lastDataTime, true, new GlassHistoryFetcher.OperationCallback() {
                    @Override
                    public void onSuccess3() {
                        Object[] os = new Object[0];
                        LogUtils.info("data_healthy_log", "open glass success", os);
                        CompressLogger.instance().log(3, 1318, "data_healthy_log", "open glass success", os);
                        notifyAllListeners("setReportSwitch");
                        startTimeoutTimer();
                    }

                    @Override
                    public void onError(String msg) {
                        Object[] os = new Object[0];
                        LogUtils.info("data_healthy_log", msg, os);
                        CompressLogger.instance().log(3, 1319, "data_healthy_log", msg, os);
                        finishSyncFlow();
                    }
                });
    }

    /**
     * 启动心跳维持数据同步
     */
    private void startHeartBeat() {
        LogUtils.debug(TAG, "Heartbeat started");
        Future<?> dataSyncTask = scheduledTasks.get(HEART_BEAT);
        // Once a heartbeat is scheduled, later calls return here until stopHeartBeat or release
        // removes the entry.
        if (dataSyncTask != null) {
            LogUtils.debug(TAG, "Heartbeat has already been scheduled");
            return;
        }

        // Fires immediately, then every 20,000 ms (20 seconds), sending a heartbeat to the current
        // device's MAC.
        dataSyncTask = scheduler.scheduleAtFixedRate(createHeartBeatTask(), 0,
                20000L, TimeUnit.MILLISECONDS);
        scheduledTasks.put(HEART_BEAT, dataSyncTask);
    }

    /**
     * 同步数据
     */
    private void syncData() {
        Future<?> syncDataTask = scheduledTasks.get(SYNC_DATA);
        // Skips while a previous sync-data task is unfinished. A finished or cancelled Future lets
        // a new task be submitted and replace the entry.
        if (syncDataTask != null && !syncDataTask.isDone()) {
            LogUtils.debug(TAG, "Sync data task is running");
            return;
        }

        syncDataTask = executor.submit(createSyncDataTask());
        scheduledTasks.put(SYNC_DATA, syncDataTask);
    }

    /**
     * 从音频配件管家同步数据
     */
    final void syncAudioAccessoryData() {
        Future<?> syncDataTask = scheduledTasks.get(SYNC_DATA_AAM);
        if (syncDataTask != null && !syncDataTask.isDone()) {
            LogUtils.debug(TAG, "Sync AAM data task is running");
            return;
        }
        // The completion callback notifies listeners and queries the glasses from time 0 to now,
        // which leads into the history callbacks and the timeout.
        syncDataTask = executor.submit(
                HousekeeperSyncHelper.createInitialSyncTask(() -> {
                    Object[] os = {System.currentTimeMillis()};
                    LogUtils.info("data_healthy_log", "", os);
                    CompressLogger.instance().log(3, 1285, "data_healthy_log", "", os);
                    notifyAllListeners("syncDataFromAudioAccessoryManager");
                    setGlassReportSwitch(0, System.currentTimeMillis());
                }));
        scheduledTasks.put(SYNC_DATA_AAM, syncDataTask);
    }

    /**
     * 从音频配件管家同步指定时间段的数据
     *
     */
    final void syncPeriodAudioAccessoryData(long startTime, long endTime) {
        Future<?> syncDataTask = scheduledTasks.get(SYNC_PERIOD_DATA_AAM);
        if (syncDataTask != null && !syncDataTask.isDone()) {
            LogUtils.debug(TAG, "Sync AAM period data task is running");
            return;
        }
        syncDataTask = executor.submit(
                HousekeeperSyncHelper.createSyncTask(startTime, endTime, () -> {
                    Object[] os = {System.currentTimeMillis()};
                    LogUtils.info("data_healthy_log", "", os);
                    CompressLogger.instance().log(3, 1284, "data_healthy_log", "", os);
                    notifyAllListeners("syncPeriodDataFromAudioAccessoryManager");
                    // Unlike the full sync, the range ends at endTime from the cloud progress
                    // report rather than at the current time; it still starts at 0.
                    setGlassReportSwitch(0, endTime);
                }));
        scheduledTasks.put(SYNC_PERIOD_DATA_AAM, syncDataTask);
    }

    private void syncThirdPartyData() {
        // Generation runs on the executor, and its completion callback only logs.
        executor.execute(() ->
                NeckWeightDataSync.getInstance().startGenerateData2(() -> {
                    Object[] os = new Object[0];
                    LogUtils.info(TAG, "success", os);
                    CompressLogger.instance().log(3, 1283, TAG, "success", os);
                })
        );
    }

    /**
     * 完成同步流程
     */
    private void finishSyncFlow() {
        // On non-Huawei devices the flow ends with a ThirdParty notice and third-party data
        // generation; on Huawei devices the cloud merge task is queued instead.
        if (!SystemUtils.isHuaweiDevice()) {
            Object[] os = {System.currentTimeMillis()};
            LogUtils.info("data_healthy_log", "", os);
            CompressLogger.instance().log(3, 1275, "data_healthy_log", "", os);
            notifyAllListeners("ThirdParty");
            syncThirdPartyData();
        } else {
            executor.execute(createCloudSyncTask());
        }
    }

    public void removeListener(CardContract owner) {
        listeners.remove(owner);
    }

    /**
     * 设置强制同步
     */
    public void setForceSync(boolean forceSync) {
        this.forceSync = forceSync;
    }

    /**
     * 停止所有定时任务（心跳、超时、周期同步、暂停计时）
     */
    public void release() {
        // Cancels every named task with interruption and empties the map, so each guard finds no
        // entry and a later startSync can schedule the heartbeat and timers again. Both executors
        // keep running.
        for (Future<?> task : scheduledTasks.values()) {
            task.cancel(true);
        }
        scheduledTasks.clear();
        LogUtils.debug(TAG, "All scheduled tasks have been released");
    }

    public void stopHeartBeat() {
        // Cancels and removes the heartbeat entry so a later startHeartBeat can schedule a new
        // one; with no entry it does nothing.
        Future<?> task = scheduledTasks.get(HEART_BEAT);
        if (task != null) {
            task.cancel(true);
            LogUtils.debug(TAG, "Heartbeat stopped");
            scheduledTasks.remove(HEART_BEAT);
        }
    }

    public void cancelPauseSync() {
        // Closing the pause window early lets the next sync-data task take the cloud path, and
        // lets the next merge upload again.
        Future<?> task = scheduledTasks.get(PAUSE_SYNC);
        if (task != null && !task.isDone()) {
            task.cancel(true);
            LogUtils.debug(TAG, "Pause sync timer has been canceled");
            scheduledTasks.remove(PAUSE_SYNC);

        }
        LogUtils.debug(TAG, "Pause sync timer has not been scheduled");
    }

    /**
     * 添加数据回参变更时界面的更新
     */
    public void addListener(CardContract owner, BaseCallback<GlassAngleDataInfo> listener) {
        // Only DataResultCallback instances are stored; any other BaseCallback is dropped without
        // notice.
        if (listener instanceof DataResultCallback)
            listeners.put(owner, (DataResultCallback<GlassAngleDataInfo>) listener);
    }

    /**
     * 取消超时任务
     */
    public void cancelTimeout() {
        // With no entry it only logs, so callers may call it whether or not a timeout was armed.
        Future<?> task = scheduledTasks.get(TIME_OUT);
        if (task != null) {
            task.cancel(true);
            scheduledTasks.remove(TIME_OUT);
            LogUtils.debug(TAG, "Timeout task has been removed");
        } else {
            LogUtils.debug(TAG, "Timeout task has not been scheduled");
        }
    }

    public void checkConnectionStatus() {
        // The result is only logged: 100000 as info, and any other result or a failure code as an
        // error.
        MbbCommandSender.getInstance().queryConnectionState(
                Plugin.get(CurrentDeviceApi.class).getCurrentMac(), new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        if (result == 100000) {
                            Object[] os = new Object[0];
                            LogUtils.info("data_healthy_log", "", os);
                            CompressLogger.instance().log(3, 1361, "data_healthy_log", "", os);
                        } else {
                            Object[] os = {String.valueOf(result)};
                            LogUtils.error("data_healthy_log", "", os);
                            CompressLogger.instance().log(5, 1362, "data_healthy_log", "", os);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        Object[] os = {String.valueOf(code)};
                        LogUtils.error("data_healthy_log", "", os);
                        CompressLogger.instance().log(5, 1363, "data_healthy_log", "", os);
                    }
                });

    }

    /**
     * 同步距上次记录以来的数据
     */
    public void syncSinceLastRecord() {
        // Looks up the newest stored original record for the current account. Its row id is passed
        // as the first-data bound, and with no record the range starts at 0.
        HealthOriginalInfo temp = DaoRegistry.getHealthOriginalDao()
                .queryLatest(DaoManager.getUserInfoDao().getAccountId());
        if (null != temp) {
            setGlassReportSwitch(temp.getRowId(), System.currentTimeMillis());
        } else {
            setGlassReportSwitch(0, System.currentTimeMillis());
        }
    }

    /**
     * 启动同步
     */
    public void startSync() {
        // Calls within 5 seconds of the previous accepted call are dropped here.
        if (isFrequentSyncRunning()) {
            Object[] os = new Object[0];
            LogUtils.info("data_healthy_log", "!timerFuture.isDone()", os);
            CompressLogger.instance().log(3, 1274, "data_healthy_log", "!timerFuture.isDone()", os);
            return;
        }
        // The window starts before the device check, so a call stopped by the next check still
        // blocks further calls for 5 seconds.
        startFrequentSyncTimer();
        // && binds tighter than ||. A Huawei device that is not overseas gives false || false and
        // continues. A non-Huawei device with forceSync also continues. An overseas locale gives
        // true, reports an event and stops.
        if (!SystemUtils.isHuaweiDevice() && !forceSync || LocaleUtils.isOverseaFromContext()) {
            BigDataReporter2.dotEvent("oper_key", "");
            return;
        }

        registerHealthListener();
        if (SystemUtils.isHuaweiDevice()) {
            syncData();
        } else {
            syncSinceLastRecord();
        }
        // The heartbeat starts on both device paths and runs until stopHeartBeat or release.
        startHeartBeat();
    }

    private boolean isFrequentSyncRunning() {
        Future<?> task = scheduledTasks.get(FREQUENT_SYNC);
        return task != null && !task.isDone();
    }

    private boolean isPauseSyncRunning() {
        Future<?> task = scheduledTasks.get(PAUSE_SYNC);
        return task != null && !task.isDone();
    }

    private Runnable createCloudSyncTask() {
        return () -> {
            Object[] os = {System.currentTimeMillis()};
            LogUtils.info("data_healthy_log", "开始汇聚计算 :%s", os);
            CompressLogger.instance().log(3, 1276, "data_healthy_log", "开始汇聚计算 :%s", os);
            // runMerge is called right after startRequestDataFromCloud2 returns; this task does
            // not wait for the request's success callback, which only logs.
            NeckWeightDataSync.getInstance().startRequestDataFromCloud2(() -> {
                Object[] os1 = new Object[0];
                LogUtils.info(TAG, "success", os1);
                CompressLogger.instance().log(3, 1280, TAG, "success", os1);
            });
            OriConvergeManager.getInstance().runMerge(() -> {
                Object[] os1 = {System.currentTimeMillis()};
                LogUtils.info("data_healthy_log", "", os1);
                CompressLogger.instance().log(3, 1277, "data_healthy_log", "", os1);
                // Records older than six months are pruned on every merge, before the upload
                // decision.
                DaoRegistry.getHealthOriginalDao().deleteBeforeSixMonths();
                // Uploads happen at most once per 10-minute pause window. A merge inside the
                // window still prunes and notifies but does not upload.
                if (!isPauseSyncRunning()) {
                    Object[] os2 = {System.currentTimeMillis()};
                    LogUtils.info("data_healthy_log", "", os2);
                    CompressLogger.instance().log(3, 1278, "data_healthy_log", "", os2);
                    HealthDataUploader.getInstance().uploadPressureData();
                    startPauseSyncTimer();
                }
                // The final notice is posted to the main thread. The other stage notices are sent
                // from whichever thread reaches them.
                MainThreadExecutor.runOnUiThread(() -> {
                    Object[] os3 = {System.currentTimeMillis()};
                    LogUtils.info("data_healthy_log", "", os3);
                    CompressLogger.instance().log(3, 1279, "data_healthy_log", "", os3);
                    notifyAllListeners("finalOperation");
                });
            });
        };
    }

    private Runnable createDataDispatchTask(GlassAngleDataInfo temp) {
        return () -> {
            DataResultCallback<GlassAngleDataInfo> listener;
            for (Map.Entry<CardContract, DataResultCallback<GlassAngleDataInfo>> entry : listeners.entrySet()) {
                listener = entry.getValue();
                // Uses the same activity filter as notifyAllListeners, but sends the sample to
                // onResult.
                if (entry.getKey().isActive() && listener != null) {
                    listener.onResult(temp, 666);
                }
            }
        };
    }

    private Runnable createHeartBeatTask() {
        // HeartBeatCallback does not keep the manager reference passed here.
        return () -> MbbCommandSender.getInstance().sendHeartBeat(
                Plugin.get(CurrentDeviceApi.class).getCurrentMac(), new HeartBeatCallback(this));
    }

    private Runnable createSyncDataTask() {
        return () -> {
            // Inside the pause window the cloud fetch is skipped, and the flow goes straight to
            // the full audio accessory manager sync, queued on this executor behind the current
            // task.
            if (isPauseSyncRunning()) {
                Object[] os = new Object[0];
                LogUtils.info(TAG, "Synchronizing and will not be synchronized again!", os);
                CompressLogger.instance().log(3, 1281, TAG, "Synchronizing and will not be synchronized again!", os);
                BigDataReporter2.dotEvent("oper_key", "");
                syncAudioAccessoryData();
                return;
            }
            Object[] os = {System.currentTimeMillis()};
            LogUtils.info("data_healthy_log", "开始同步时间:%s", os);
            CompressLogger.instance().log(3, 1282, "data_healthy_log", "开始同步时间:%s", os);
            // CloudSyncCallback drives the next step: a progress report triggers a period sync of
            // the reported window, and finish triggers a full sync.
            CloudHealthSyncManager.getInstance().syncCloudData(AppContextHolder.getContext(), new CloudSyncCallback(this));
        };
    }
}

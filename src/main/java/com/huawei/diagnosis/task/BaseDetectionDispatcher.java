/*
 * Loads detection tasks for a DetectionRequest, wraps each in a PluginFutureTask and hands them to
 * a TaskDispatcher, tracking the futures of each pid in taskMap under lock. startTask stores the
 * request, callback, scheduler and task list in fields and registers the pid. It then takes the
 * installed-plugin route through DiagnosisPluginManager or the built-in route through
 * PluginTaskLoader; both send a scene result first and dispatch last. awaitTaskSlot blocks until a
 * pid leaves taskMap. cancelTask and finishTask remove entries and wake that waiter, and
 * subclasses decide completion and react to load failures.
 */
package com.huawei.diagnosis.task;

import android.content.Context;
import android.content.pm.PackageManager;

import diagnosis.plugin.Plugin2;
import app.permission.PermissionManager;
import com.huawei.diagnosis.oal.log.DeviceInfo2;
import com.huawei.diagnosis.oal.log.DeviceType;
import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.pipeline.context.PluginFutureTask;
import com.huawei.diagnosis.repair.DetectionTaskExecutor;
import com.huawei.diagnosis.repair.PluginInfoBuilder;
import com.huawei.diagnosis.callback2.DiagnosisPluginManager;
import com.huawei.diagnosis.pluginsdk.BaseTask;
import com.huawei.diagnosis.pluginsdk.PluginEnvironment;
import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.PluginTaskFactory;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.diagnosis.pluginsdk.ResultHead;
import com.huawei.diagnosis.pluginsdk.TaskFactory;
import com.huawei.diagnosis.pluginsdk.privilege.PrivilegeApiConnector;
import com.huawei.diagnosis.util2.ObjectChecks;
import com.huawei.pluginmanager.PluginInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

public abstract class BaseDetectionDispatcher {
    private static final String TAG = "j";
    protected Context context;
    protected DetectionTaskExecutor detectionManager;
    /**
     * Keyed by pid, in insertion order, with an initial capacity of 50; every read and write
     * happens while holding lock.
     */
    protected Map<Integer, List<FutureTask<Integer>>> taskMap;
    /**
     * Holds only one pid at a time, and a later awaitTaskSlot call replaces an earlier one. -1
     * means no waiter.
     */
    protected int waitingPid = -1;
    /**
     * The pid that most recently got past awaitTaskSlot.
     */
    protected int lastPid = -1;
    private final Object lock = new Object();
    /**
     * The same list object stored in taskMap for the current pid, so futures appended while
     * loading are seen by cancelTask.
     */
    private List<FutureTask<Integer>> tasks;

    private TaskDispatcher scheduler;

    private ResultCallback callback;

    private DetectionRequest request;

    private DiagnosisPluginManager pluginEnv;

    public BaseDetectionDispatcher(Context context) {
        this.context = context;
        detectionManager = DetectionTaskExecutor.getInstance();
        taskMap = new LinkedHashMap<Integer, List<FutureTask<Integer>>>(50);
    }

    protected void cancelAllTasks() {
        Logger2.info(TAG, "cancelAllTask");
        synchronized (lock) {
            // cancelTask removes entries from taskMap, so iterate over a copy of the keys
            for (Integer pid : new ArrayList<>(taskMap.keySet())) {
                cancelTask(pid);
            }
        }
    }
    /**
     * Cancels the pid's futures if it has an entry, then always removes the key and wakes a waiter
     * on that pid. An unknown pid therefore still releases its waiter.
     */
    protected void cancelTask(int pid) {
        synchronized (lock) {
            Logger2.info(TAG, "cancelTask pid:" + pid);
            if (taskMap.containsKey(pid)) {
                List<FutureTask<Integer>> futureTasks = taskMap.get(pid);
                cancelFutureTasks(futureTasks);
            }
            taskMap.remove(pid);
            wakeWaiter(pid);
        }
    }

    /**
     * With no entry the waiter is simply woken. Otherwise the entry is removed only when the
     * subclass reports completion, and until then awaitTaskSlot callers for this pid keep
     * blocking.
     */
    protected void finishTask(int pid) {
        synchronized (lock) {
            List<FutureTask<Integer>> futureTasks = taskMap.get(pid);
            if (futureTasks == null) {
                wakeWaiter(pid);
                return;
            }
            // 所有task全部结束后移除task
            if (isComplete()) {
                taskMap.remove(pid);
                wakeWaiter(pid);
            } else {
                Logger2.info(TAG, "not complte");
            }
        }
    }

    protected abstract boolean isComplete();

    /**
     * The fields must be set before loading because the loaders and loadPlugin read callback,
     * scheduler, tasks and request. The pid is registered before loading, so an empty load can
     * remove it again through cancelTask.
     */
    protected void startTask(DetectionRequest request, ResultCallback callback, TaskDispatcher scheduler, List<FutureTask<Integer>> tasks) {
        this.callback = callback;
        this.scheduler = scheduler;
        this.tasks = tasks;
        synchronized (lock) {
            taskMap.put(request.getPid(), tasks);
        }
        this.request = request;
        // The privilege connector is initialised only when this app holds the privilege
        // permission; otherwise the step is skipped.
        int permissionResult =
                context.checkSelfPermission("com.huawei.hwdetectrepair.permission.PRIVILEGE_API");
        if (permissionResult == PackageManager.PERMISSION_GRANTED) {
            PrivilegeApiConnector.getInstance().initPrivilegeApi(context);
        }
        if (canUsePluginEntrance()) {
            Logger2.debug(TAG,"loadTask: plugin entrance");
            pluginEnv = DiagnosisPluginManager.getInstance(context);
            List<String> installPluginNames = pluginEnv.getInstalledPluginNames();
            Logger2.debug(TAG,"loadTask: installPluginNames : " + installPluginNames.toString());
            startDetection(installPluginNames);

        } else {
            Logger2.debug(TAG,"loadTask: aar entrance");
            new PluginTaskLoader().load();
        }
    }

    /**
     * Waits in a loop because a notify may arrive while the pid is still registered. An interrupt
     * is logged and the loop keeps waiting while the pid remains in taskMap. wait releases lock,
     * so cancelTask and finishTask can run meanwhile.
     */
    protected void awaitTaskSlot(int pid) {
        synchronized (lock) {
            while (taskMap.containsKey(pid)) {
                try {
                    waitingPid = pid;
                    lock.wait();
                } catch (InterruptedException e) {
                    Logger2.error(TAG, "interrupt exception in start detection");
                }
            }
            lastPid = pid;
        }
    }

    /**
     * With at least one future the scheduler is handed to the executor. With none, cancelTask
     * removes the pid so that a caller blocked in awaitTaskSlot is released.
     */
    private void dispatchTasks(List<FutureTask<Integer>> futureTasks,
                                 DetectionRequest request, TaskDispatcher scheduler) {
        if (!futureTasks.isEmpty()) {
            detectionManager.executeNoDetection(scheduler);
        } else {
            cancelTask(request.getPid());
            Logger2.warn(TAG, "there is no task to dispatch");
        }
    }

    /**
     * Each record whose plugin is not installed, or whose task cannot be created, is reported with
     * code 6, and the remaining records are still loaded before dispatch.
     */
    private void startDetection(List<String> installPlugins) {
        sendSceneResult(request.getScene(), callback);
        for (Plugin2 record : (request.getDiagnosisRecords()).values()) {
            if (!loadTask(installPlugins, record)) {
                onLoadFailed(callback, record.getName(), 6);
            }
        }
        dispatchTasks(tasks, request, scheduler);
    }

    /**
     * A missing key means checks are on. Otherwise Boolean.parseBoolean decides, so only a
     * case-insensitive "true" enables them, and a value such as "yes" disables them.
     */
    private boolean isPermissionCheckEnabled(DetectionRequest request) {
        Map<String, String> extraInfo = request.getItemExtraInfo();
        if (!extraInfo.containsKey("isCheckPermission")) {
            return true;
        }
        boolean isCheckPermission =
                Boolean.parseBoolean(extraInfo.get("isCheckPermission"));
        return isCheckPermission;
    }

    /**
     * All three must hold: the device supports plugins, at least one plugin exists, and the system
     * version is at least 10.1. A device on 10.0, for example, takes the built-in route.
     */
    private boolean canUsePluginEntrance() {
        DeviceInfo2 deviceInfo = DeviceInfo2.getInstance(context);
        if (!deviceInfo.checkPluginSupport()) {
            return false;
        }
        DiagnosisPluginManager pluginEnv = DiagnosisPluginManager.getInstance(context);
        if (!pluginEnv.hasPlugin()) {
            return false;
        }
        return DeviceType.getSystemVersion() >= 10.1;
    }

    private boolean loadTask(List<String> installPlugins, Plugin2 diagnosisRecord) {
        boolean isLoadSuccess = false;
        if (installPlugins.contains(diagnosisRecord.getPluginName())) {
            isLoadSuccess =
                    loadPlugin(diagnosisRecord.getName(),
                            diagnosisRecord.getPluginName(),
                            diagnosisRecord.getTaskName(),
                            diagnosisRecord.getDescription());
        } else {
            Logger2.error(TAG, "[no plugin error] not found plugin in device nor cloud");
        }
        Logger2.debug(TAG, "loadTask: isLoadSuccess =" + isLoadSuccess);
        return isLoadSuccess;
    }

    /**
     * Needs both a factory and plugin info. The environment uses the plugin's own context, and the
     * provider gets the extra-info entry keyed by taskName, which may be null. A created task is
     * registered with the scheduler under taskName and appended to tasks.
     */
    private boolean loadPlugin(String taskName, String pluginName, String taskItemName, String taskItemDescription) {
        TaskFactory pluginFactory = pluginEnv.loadPlugin(pluginName)
                .orElse(null);
        PluginInfo pluginInfo = pluginEnv.getPluginInfo(pluginName);
        if (pluginFactory != null && pluginInfo != null) {
            PluginEnvironment pluginEnvironment = new PluginEnvironment(context,
                    pluginInfo.getPluginContext(), callback,
                    new PluginProvider(taskName, pluginName, request.getScene(),
                            request.getItemExtraInfo().get(taskName), taskItemDescription));
            BaseTask baseTask = pluginFactory.createTask(taskItemName, pluginEnvironment);
            if (baseTask == null) {
                Logger2.error(TAG, "loaded plugin:" + pluginName + " baseTask null error");
                return false;
            }
            if (isPermissionCheckEnabled(request)) {
                baseTask.setPermissionsChecker(taskPluginName -> requestPermissions(taskPluginName));
            }
            PluginFutureTask<Integer> futureTask =
                    new PluginFutureTask<Integer>(baseTask, baseTask.getTaskParam());
            scheduler.addTask(taskName, futureTask);
            tasks.add(futureTask);
            return true;
        }
        Logger2.error(TAG, "loaded plugin: detectionTask null error");
        return false;
    }

    /**
     * Synchronized on this, so permission requests from several tasks run one after another. The
     * first query lists permissions to request, and a null or empty list succeeds at once.
     * Otherwise the thread blocks on the latch until the result callback fires, with "taskId" from
     * the extra info as the request tag. It then checks again with the second query, and a denial
     * is reported with code 7. If the wait is interrupted, the check still runs.
     */
    private synchronized boolean requestPermissions(String pluginName) {
        List<String> needRequestPermissions = getPluginPermissions(pluginName,true);
        if (needRequestPermissions == null || needRequestPermissions.size() == 0) {
            Logger2.debug(TAG, pluginName + ", no need to request permissions");
            return true;
        }
        String[] permissions = new String[needRequestPermissions.size()];
        needRequestPermissions.toArray(permissions);
        CountDownLatch countDownLatch = new CountDownLatch(1);
        PermissionManager.getInstance().requestPermissions(context, permissions,
                request.getItemExtraInfo().get("taskId"),
                result -> {
                    countDownLatch.countDown();
                    Logger2.debug(TAG, "requestPermissions finished: " + pluginName);
                });
        try {
            Logger2.debug(TAG, "waiting for grant permissions: " + pluginName);
            countDownLatch.await();
        } catch (InterruptedException ex) {
            Logger2.error(TAG, "countDown await has been interrupted");
        }
        boolean isGranted = arePermissionsGranted(pluginName);
        Logger2.debug(TAG, pluginName + ", permissions granted: " + isGranted);
        if (!isGranted) {
            onLoadFailed(callback, pluginName, 7);
        }
        return isGranted;
    }

    /**
     * lock.notify requires the monitor; every caller holds lock when it calls this. Resetting to
     * -1 stops a second wake for the same waiter.
     */
    private void wakeWaiter(int pid) {
        if (waitingPid == pid) {
            lock.notify();
            waitingPid = -1;
        }
    }

    /**
     * Hook that does nothing by default; subclasses override it to report load and permission
     * failures.
     */
    protected void onLoadFailed(ResultCallback callback, String pluginName, int nErrorCode) { }

    /**
     * A null list counts as not granted, and an empty list as granted.
     */
    protected boolean arePermissionsGranted(String pluginName) {
        List<String> deniedPermissions = getPluginPermissions(pluginName, false);
        if (deniedPermissions == null) {
            return false;
        }
        return deniedPermissions.size() == 0;
    }

    protected List<String> getPluginPermissions(String pluginName,boolean isReqPermission) {
        Plugin2 diagnosisRecord = request.getDiagnosisRecord(pluginName);
        PermissionManager permissionManager = PermissionManager.getInstance();
        return permissionManager.getUngrantedPermissions(context, diagnosisRecord,isReqPermission);
    }

    /**
     * The result head is built even when callback is null, but it is delivered only to a non-null
     * callback.
     */
    public void sendSceneResult(final int sendCode, ResultCallback callback) {
        ResultHead resultHead = PluginInfoBuilder.buildPluginInfo(context, sendCode);
        if (callback != null) {
            callback.onResult(resultHead);
        }
    }

    /**
     * Walks the list from the end and skips null entries. cancel(true) is sent only to futures
     * still pending, while cancelPlugin reaches every PluginFutureTask, including ones already
     * done or cancelled.
     */
    private void cancelFutureTasks(List<FutureTask<Integer>> futureTasks) {
        if (ObjectChecks.isEmptyList(futureTasks)) {
            return;
        }
        for (int i = futureTasks.size() - 1; i >= 0; i--) {
            FutureTask<Integer> futureTask = futureTasks.get(i);
            if (ObjectChecks.isNull(futureTask)) {
                continue;
            }
            if (!futureTask.isDone() && !futureTask.isCancelled()) {
                // in waiting
                boolean isSend = futureTask.cancel(true);
                Logger2.info(TAG, "cancel:"+isSend);
            }
            if (futureTask instanceof PluginFutureTask) {
                PluginFutureTask<Integer> task = (PluginFutureTask<Integer>) futureTask;
                task.cancelPlugin();
            }
        }
    }

    /**
     * Built-in route: same flow as startDetection, but tasks come from PluginTaskFactory with the
     * app context used for both contexts. The permission checker is always attached, without
     * consulting isPermissionCheckEnabled.
     */
    protected class PluginTaskLoader {
        public void load() {
            if (request == null) {
                Logger2.error(TAG, "task item list is null");
                return;
            }
            sendSceneResult(request.getScene(), callback);
            for (Plugin2 record : (request.getDiagnosisRecords()).values()) {
                if (!loadPluginTask(record.getName(), record.getPluginName(),
                        record.getTaskName(), record.getDescription())) {
                    onLoadFailed(callback, record.getName(), 6);
                }
            }
            dispatchTasks(tasks, request, scheduler);
        }

        private boolean loadPluginTask(String taskName, String pluginName,
                                       String taskItemName, String taskItemDescription) {
            PluginTaskFactory pluginFactory = new PluginTaskFactory();
            PluginEnvironment pluginEnvironment = new PluginEnvironment(context, context, callback,
                    new PluginProvider(taskName, pluginName, request.getScene(),
                            request.getItemExtraInfo().get(taskName), taskItemDescription));
            // A null task makes the caller report code 6 for this record; nothing is added to the
            // scheduler or tasks.
            BaseTask baseTask = pluginFactory.createPluginTask(pluginName, taskItemName, pluginEnvironment);
            if (baseTask != null) {
                baseTask.setPermissionsChecker(taskPluginName -> requestPermissions(taskPluginName));
                PluginFutureTask<Integer> futureTask =
                        new PluginFutureTask<Integer>(baseTask, baseTask.getTaskParam());
                scheduler.addTask(taskName, futureTask);
                tasks.add(futureTask);
                return true;
            }
            return false;
        }
    }
}

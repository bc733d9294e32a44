/*
 * Singleton entry point that turns detection, repair, cancel, task, log-collection and capability
 * requests into DeviceOperation objects. It queues them on one HandlerThread, where
 * MainServiceHandler runs perform() in arrival order. Each callback-taking request first registers
 * the caller's API callback in RemoteCallbackHelper under the hashCode of an internal callback,
 * then hands that internal callback to the request or operation. Detection and task requests are
 * split by the shared PriorityTaskManager into several item sets, with one message each, and a
 * DeviceTaskCallback merges their progress. Return values report only whether a request was
 * queued.
 */
package com.huawei.diagnosis.service2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.huawei.diagnosis.api.ILogCollectionCallback;
import com.huawei.diagnosis.api.IDetectRepairCallback;
import com.huawei.diagnosis.api.TaskCallback;
import com.huawei.diagnosis.callback.ProcessCallback;
import com.huawei.diagnosis.beta.BetaDistributeMarker;
import com.huawei.diagnosis.network.VersionUtils;
import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.operation.CancelDetectOperation;
import com.huawei.diagnosis.operation.CancelRepairOperation;
import com.huawei.diagnosis.operation.DetectOperation;
import com.huawei.diagnosis.operation.DeviceOperation;
import com.huawei.diagnosis.operation.LogCollectOperation;
import com.huawei.diagnosis.operation.QueryCapabilityOperation;
import com.huawei.diagnosis.operation.RemoteTaskCallback;
import com.huawei.diagnosis.operation.RepairInfoOperation;
import com.huawei.diagnosis.operation.RepairOperation;
import com.huawei.diagnosis.operation.TaskOperation;
import com.huawei.diagnosis.params.ItemResultSet;
import com.huawei.diagnosis.params.OperateDeviceInfo;
import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.task.DiagnosisManager;
import com.huawei.diagnosis.task.SilentTaskManager;
import com.huawei.diagnosis.task.UiTaskManager;

import device.manager.CommonDeviceManager;

import diagnosis.plugin.DeviceInfo2;
import diagnosis.plugin.PluginManager2;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedDeque;

public class MainService {
    /**
     * Log tag used by this class and its handler, also read through getTag.
     */
    private static final String TAG = "d";
    /**
     * Set once, under the class lock, in getInstance.
     */
    private static volatile MainService instance = null;
    /**
     * Holds the context from the first getInstance call. initComponents reads it, so it must be
     * set before the constructor runs.
     */
    private static volatile Context appContext = null;
    private RemoteCallbackHelper registry = null;
    /**
     * Store passed to the detect, repair, repair-info and cancel operations.
     */
    private DiagnosisManager diagnosisStore = null;
    /**
     * Store passed only to log collection.
     */
    private SilentTaskManager logStore;
    /**
     * Store passed only to TaskOperation.
     */
    private UiTaskManager taskStore;
    /**
     * Plugin lookup used for diagnosis records, plugin name lists, priority task generation and
     * capability queries.
     */
    private PluginManager2 detectionData;
    /**
     * Device connection shared by every operation that takes one.
     */
    private CommonDeviceManager connection;
    /**
     * Process-wide scheduler. Its feature names and task count are read right after each
     * generatePriorityTasks call.
     */
    private PriorityTaskManager scheduler;
    /**
     * Handler on handlerThread. It stays null if that thread's looper was unavailable, and every
     * dispatch method uses it without a check.
     */
    private Handler handler = null;
    private HandlerThread handlerThread = null;

    /**
     * The thread comes first so handler exists, then the components, which read appContext.
     */
    private MainService() {
        initThread();
        initComponents();
        registry = RemoteCallbackHelper.getInstance();
    }

    static String getTag() {
        return TAG;
    }

    /**
     * get instance of MainService
     *
     * @param context application context
     * @return instance of {@link MainService}
     */
    public static MainService getInstance(Context context) {
        // Double-checked locking: the volatile field lets later calls skip the lock. Contexts
        // passed after the first successful call are ignored.
        if (instance == null) {
            synchronized (MainService.class) {
                if (instance == null) {
                    // Assigned before construction because initComponents reads appContext.
                    appContext = context;
                    instance = new MainService();
                }
            }
        }
        return instance;
    }

    private void initComponents() {
        diagnosisStore = new DiagnosisManager(appContext);
        logStore = new SilentTaskManager(appContext);
        taskStore = new UiTaskManager(appContext);
        detectionData = new PluginManager2(appContext);
        connection = new CommonDeviceManager(appContext);
        scheduler = PriorityTaskManager.getInstance();
    }

    private void initThread() {
        if (handlerThread == null) {
            handlerThread = new HandlerThread(MainService.class.getSimpleName());
            handlerThread.start();
            Looper looper = handlerThread.getLooper();
            // getLooper returns null when the thread is not alive, and handler then stays null.
            if (looper == null) {
                return;
            }
            handler = new MainServiceHandler(looper);
        }
    }

    /**
     * Messages reach here through sendMessage, so operations run one after another on
     * handlerThread, not on the caller's thread. A missing bundle or "op_class" entry is logged
     * and skipped, and a value that is not a DeviceOperation is ignored.
     */
    private static class MainServiceHandler extends Handler {
        MainServiceHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Logger2.info(TAG, "dispatch message in main service");
            Bundle bundle = msg.getData();
            if (bundle == null) {
                Logger2.error(TAG, "bundle data null error");
                return;
            }
            Serializable tempOp = bundle.getSerializable("op_class");
            if (tempOp == null) {
                Logger2.error(TAG, "tempOp null error");
                return;
            }
            if (tempOp instanceof DeviceOperation) {
                DeviceOperation operation = (DeviceOperation) tempOp;
                operation.perform();
            }
        }
    }

    /**
     * start detection
     *
     * @param detectionRequest detection context to execute the process
     * @param operateDeviceInfo remote device
     * @param callback response callback
     * @return 0 on success, -1 on failure
     */
    public int startDetection(DetectionRequest detectionRequest, OperateDeviceInfo operateDeviceInfo,
                              IDetectRepairCallback callback) {
        // The operate type must also be valid. Any failure returns -1 before a callback is
        // registered.
        if (detectionRequest == null || operateDeviceInfo == null || !operateDeviceInfo.isValidOperateType()) {
            Logger2.error(TAG, "remote device info null error");
            return -1;
        }

        RemoteTaskCallback taskCallback = new RemoteTaskCallback();
        if (!registry.registerCallback(taskCallback.hashCode(), callback)) {
            Logger2.error(TAG, "startDetection register callback error");
            return -1;
        }
        return dispatchDetection(detectionRequest, operateDeviceInfo, taskCallback);
    }

    private int dispatchDetection(DetectionRequest detectionRequest, OperateDeviceInfo operateDeviceInfo,
                                  ProcessCallback callback) {
        if (detectionRequest == null || operateDeviceInfo == null || callback == null) {
            Logger2.error(TAG, "remote device info null error");
            return -1;
        }
        DeviceInfo2 deviceInfo = new DeviceInfo2(
            operateDeviceInfo.getDeviceType(), operateDeviceInfo.getDeviceId(), operateDeviceInfo.getOperateType(),
            "detect");
        // Asks the shared scheduler for a deque of ItemResultSets covering the requested items for
        // a device tagged "detect"; each set becomes one DetectOperation below.
        ConcurrentLinkedDeque<ItemResultSet> priorityTask = scheduler.generatePriorityTasks(
            detectionData, deviceInfo, detectionRequest.getItems());
        // Wraps the caller's callback so results are renamed through the scheduler's feature-name
        // map and completion is forwarded as DeviceTaskCallback decides.
        DeviceTaskCallback deviceCallback = new DeviceTaskCallback
            (scheduler.getFeatureNames(), scheduler.getTaskCount(), callback);

        // An empty deque would send no message, so the callback completes with "-1" and -1 is
        // returned instead.
        if (priorityTask.isEmpty()) {
            Logger2.error(TAG, "no detection task generated");
            callback.onComplete(String.valueOf(-1), "");
            return -1;
        }
        // Every operation shares the same detectionRequest, deviceCallback, store and connection;
        // only itemResultSet differs. Messages are queued in deque iteration order.
        for (ItemResultSet itemResultSet : priorityTask) {
            // Sets the same callback on each pass.
            detectionRequest.setProcessCallback(deviceCallback);
            DetectOperation detectOperation = new DetectOperation(
                detectionRequest, operateDeviceInfo, diagnosisStore, connection, itemResultSet);
            Bundle bundle = new Bundle();
            bundle.putSerializable("op_class", detectOperation);
            Message message = handler.obtainMessage();
            message.setData(bundle);
            handler.sendMessage(message);
        }
        return 0;
    }

    /**
     * cancel detection
     *
     * @param detectHandleSn detectHandleSn
     * @param operateDeviceInfo operateDeviceInfo
     * @return int
     */
    public int startDeviceQuery(int detectHandleSn, OperateDeviceInfo operateDeviceInfo) {
        // Queues a CancelDetectOperation for the given handle serial. No callback is registered,
        // and 0 means only that it was queued.
        if (operateDeviceInfo == null || !operateDeviceInfo.isValidOperateType()) {
            Logger2.error(TAG, "remote device info null error");
            return -1;
        }

        CancelDetectOperation detectOperation = new CancelDetectOperation(
            detectHandleSn, operateDeviceInfo, diagnosisStore, connection);
        Bundle bundle = new Bundle();
        bundle.putSerializable("op_class", detectOperation);
        Message message = handler.obtainMessage();
        message.setData(bundle);
        handler.sendMessage(message);

        return 0;
    }

    /**
     * cancel repair
     *
     * @param detectHandleSn detectHandleSn
     * @param operateDeviceInfo operateDeviceInfo
     * @return int
     */
    public int startDeviceStatus(int detectHandleSn, OperateDeviceInfo operateDeviceInfo) {
        // Same pattern as startDeviceQuery, but it queues a CancelRepairOperation.
        if (operateDeviceInfo == null || !operateDeviceInfo.isValidOperateType()) {
            Logger2.error(TAG, "remote device info null error");
            return -1;
        }

        CancelRepairOperation repairOp = new CancelRepairOperation(
            detectHandleSn, operateDeviceInfo, diagnosisStore, connection);
        Bundle bundle = new Bundle();
        bundle.putSerializable("op_class", repairOp);
        Message message = handler.obtainMessage();
        message.setData(bundle);
        handler.sendMessage(message);

        return 0;
    }

    /**
     * start repair
     *
     * @param detectionRequest repair context to execute the process
     * @param operateDeviceInfo remote device
     * @param callback callback value
     * @return 0 on success, -1 on failure
     */
    public int startRepair(DetectionRequest detectionRequest, OperateDeviceInfo operateDeviceInfo,
                           IDetectRepairCallback callback) {
        // detectionRequest is not checked here, unlike in startDetection.
        if (operateDeviceInfo == null || !operateDeviceInfo.isValidOperateType()) {
            Logger2.error(TAG, "remote device info null error");
            return -1;
        }

        RemoteTaskCallback taskCallback = new RemoteTaskCallback();
        if (!registry.registerCallback(taskCallback.hashCode(), callback)) {
            Logger2.error(TAG, "startRepair register callback error");
            return -1;
        }
        detectionRequest.setProcessCallback(taskCallback);

        // Diagnosis records are the "repair" plugins named by the request items, looked up by
        // device type, id and operate type. The whole request goes out as a single
        // RepairOperation.
        detectionRequest.setDiagnosisRecords(detectionData.getPluginsByNames(new DeviceInfo2(
            operateDeviceInfo.getDeviceType(), operateDeviceInfo.getDeviceId(), operateDeviceInfo.getOperateType(),
            "repair"),
            detectionRequest.getItems()));
        RepairOperation repairOperation = new RepairOperation(
            detectionRequest, operateDeviceInfo, diagnosisStore, connection);
        Bundle bundle = new Bundle();
        bundle.putSerializable("op_class", repairOperation);
        Message message = handler.obtainMessage();
        message.setData(bundle);
        handler.sendMessage(message);
        return 0;
    }

    /**
     * Queues one RepairInfoOperation for the request. As in startRepair, the API callback is
     * registered before the plugin lookup, and a failed registration returns -1.
     */
    public int getRepairInfo(DetectionRequest detectionRequest, OperateDeviceInfo operateDeviceInfo,
        IDetectRepairCallback callback) {
        if (operateDeviceInfo == null || !operateDeviceInfo.isValidOperateType()) {
            Logger2.error(TAG, "remote device info null error");
            return -1;
        }
        RemoteTaskCallback taskCallback = new RemoteTaskCallback();
        if (!registry.registerCallback(taskCallback.hashCode(), callback)) {
            Logger2.error(TAG, "getRepairInfo register callback error");
            return -1;
        }
        detectionRequest.setProcessCallback(taskCallback);
        // This lookup uses the three-argument DeviceInfo2, with no device id, and
        // RepairInfoOperation gets no device connection.
        detectionRequest.setDiagnosisRecords(detectionData.getPluginsByNames(
            new DeviceInfo2(operateDeviceInfo.getDeviceType(), operateDeviceInfo.getOperateType(), "repair"),
            detectionRequest.getItems()));
        RepairInfoOperation infoOperation = new RepairInfoOperation(
            detectionRequest, operateDeviceInfo, diagnosisStore);
        Bundle bundle = new Bundle();
        bundle.putSerializable("op_class", infoOperation);
        Message message = handler.obtainMessage();
        message.setData(bundle);
        handler.sendMessage(message);
        return 0;
    }

    /**
     * start trigger task
     *
     * @param taskName name of task
     * @param detectionRequest request to execute the task
     * @param operateDeviceInfo remote device
     * @param callback callback value
     * @return 0 on success, -1 on failure
     */
    public int startTask(String taskName, DetectionRequest detectionRequest, OperateDeviceInfo operateDeviceInfo,
            TaskCallback callback) {
        if (operateDeviceInfo == null || !operateDeviceInfo.isValidOperateType()) {
            Logger2.error(TAG, "remote device info null error");
            return -1;
        }
        RemoteTaskCallback taskCallback = new RemoteTaskCallback();
        if (!registry.registerCallback(taskCallback.hashCode(), callback)) {
            Logger2.error(TAG, "startTask register callback error");
            return -1;
        }

        // Same split as dispatchDetection, except the device info carries taskName instead of
        // "detect" and the internal callback is what DeviceTaskCallback wraps.
        DeviceInfo2 deviceInfo = new DeviceInfo2(operateDeviceInfo.getDeviceType(), operateDeviceInfo.getDeviceId(),
                operateDeviceInfo.getOperateType(), taskName);
        ConcurrentLinkedDeque<ItemResultSet> priorityTask = scheduler.generatePriorityTasks(detectionData,
                deviceInfo, detectionRequest.getItems());
        DeviceTaskCallback deviceCallback = new DeviceTaskCallback(
                scheduler.getFeatureNames(), scheduler.getTaskCount(), taskCallback);

        // As in dispatchDetection, an empty deque completes the callback with "-1".
        if (priorityTask.isEmpty()) {
            Logger2.error(TAG, "no task generated");
            taskCallback.onComplete(String.valueOf(-1), "");
            return -1;
        }
        for (ItemResultSet itemResultSet : priorityTask) {
            detectionRequest.setProcessCallback(deviceCallback);
            // Each pass overwrites the records and operate type on the same detectionRequest and
            // operateDeviceInfo, using the set's version. The records are the getResultsByCategory
            // entry under that version, taken through an unchecked raw Map cast.
            detectionRequest.setDiagnosisRecords(
                    (Map) itemResultSet.getResultsByCategory().get(itemResultSet.getVersion()));
            operateDeviceInfo.setOperateType(itemResultSet.getVersion());
            // Each TaskOperation receives taskStore and the task name.
            TaskOperation taskOperation = new TaskOperation(detectionRequest, operateDeviceInfo, taskStore,
                    taskName, connection);
            Bundle bundle = new Bundle();
            bundle.putSerializable("op_class", taskOperation);
            Message message = handler.obtainMessage();
            message.setData(bundle);
            handler.sendMessage(message);
        }
        return 0;
    }

    /**
     * start collect plugin logs
     *
     * @param detectionRequest request to execute the task
     * @param callback callback value
     * @return int
     */
    public int collectLogs(DetectionRequest detectionRequest, ILogCollectionCallback callback) {
        // Its hashCode, which is not overridden here, is the registry key for the log-collection
        // callback.
        LogCollectionCallback logCollectionCallback = new LogCollectionCallback();
        if (!registry.registerCallback(logCollectionCallback.hashCode(), callback)) {
            Logger2.error(TAG, "register ILogCollectionCallback error");
            return -1;
        }

        Message message = handler.obtainMessage();
        Bundle bundle = new Bundle();
        // Plugins come from a DeviceInfo2 tagged "logcollect"; no device id or operate type from
        // the caller is used.
        detectionRequest.setDiagnosisRecords(detectionData.getPluginsByNames(
            new DeviceInfo2(1, "logcollect"), detectionRequest.getItems()));
        LogCollectOperation collectOperation = new LogCollectOperation(
            detectionRequest, logCollectionCallback, logStore);

        bundle.putSerializable("op_class", collectOperation);
        message.setData(bundle);
        handler.sendMessage(message);
        return 0;
    }

    /**
     * get checker list
     *
     * @param operateDeviceInfo operateDeviceInfo
     * @return checker list
     */
    public List<String> getDetectList(OperateDeviceInfo operateDeviceInfo) {
        // A null argument yields an immutable empty list rather than null.
        if (operateDeviceInfo == null) {
            Logger2.error(TAG, "base command is null");
            return Collections.emptyList();
        }

        // Returns the names of "detect" plugins for this device type and operate type;
        // getRepairList does the same for "repair".
        return detectionData.getPluginNames(new DeviceInfo2(operateDeviceInfo.getDeviceType(),
            operateDeviceInfo.getOperateType(), "detect"));
    }

    /**
     * get repair list
     *
     * @param operateDeviceInfo operateDeviceInfo
     * @return repair list
     */
    public List<String> getRepairList(OperateDeviceInfo operateDeviceInfo) {
        if (operateDeviceInfo == null) {
            Logger2.error(TAG, "base command is null");
            return Collections.emptyList();
        }

        return detectionData.getPluginNames(new DeviceInfo2(operateDeviceInfo.getDeviceType(),
            operateDeviceInfo.getOperateType(), "repair"));
    }

    /**
     * Queues a QueryCapabilityOperation for taskName. Only device is null-checked; request is not.
     */
    public int getCapability(String taskName, DetectionRequest request, OperateDeviceInfo device,
            IDetectRepairCallback callback) {
        if (device == null) {
            Logger2.error(TAG, "operation device is null");
            return -1;
        }

        RemoteTaskCallback taskCallback = new RemoteTaskCallback();
        // Registration comes first. Only when it succeeds is the callback set on the request and
        // the query queued.
        if (registry.registerCallback(taskCallback.hashCode(), callback)) {
            request.setProcessCallback(taskCallback);
            QueryCapabilityOperation operation = new QueryCapabilityOperation(taskName, device,
                    request, detectionData, connection);
            Bundle bundle = new Bundle();
            bundle.putSerializable("op_class", operation);
            Message message = handler.obtainMessage();
            message.setData(bundle);
            handler.sendMessage(message);
        } else {
            Logger2.error(TAG, "getCapability register callback error");
            return -1;
        }
        return 0;
    }

    /**
     * get versionCode
     *
     * @param context The Context for this
     * @return versionCode
     */
    public String getSystemId(Context context) {
        // Reads the version code for the given context; no instance state is used.
        return String.valueOf(VersionUtils.getVersionCode(context));
    }

    /**
     * logCollectionCallback
     */
    private class LogCollectionCallback implements BetaDistributeMarker {
    }
}

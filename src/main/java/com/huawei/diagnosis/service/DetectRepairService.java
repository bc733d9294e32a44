/*
 * Exposes the diagnosis engine to bound clients through an AIDL stub, and every incoming call
 * first passes through onTransact. There, a caller lacking the detect-repair permission triggers
 * an authorization pipeline, and the call blocks until the device reports authorized or a
 * RemoteException is thrown. Detection, repair and general task calls become PipeLineParams; a
 * PipelineFactory chains preparatory tasks such as privacy, config update, plugin query or entry
 * check in front of the requested task, then the first task is run. Plugin install, query and
 * uninstall go to the plugin update manager with progress wrapped by RemoteCallbackAdapter, and
 * beta-log calls go to BetaDistributeLogger. The engine and plugin manager are fetched in
 * onCreate, and most binder methods that use them return -1, false or an empty list while they are
 * null.
 */
package com.huawei.diagnosis.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.api.BetaDistributeLogCallback;
import com.huawei.diagnosis.api.HttpConnectorImpl;
import com.huawei.diagnosis.api.IDetectRepairCallback;
import com.huawei.diagnosis.api.IDetectRepairService;
import com.huawei.diagnosis.api.ILogCollectionCallback;
import com.huawei.diagnosis.api.TaskCallback;
import com.huawei.diagnosis.api.WebConnector;
import com.huawei.diagnosis.api.WebConnectorImpl;
import com.huawei.diagnosis.beta.BetaDistributeLogger;
import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.repair.DetectionTaskExecutor;
import com.huawei.diagnosis.oal.device.JsonMapUtils;
import com.huawei.diagnosis.oal.log.DeviceInfo2;
import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.params.OperateDeviceInfo;
import com.huawei.diagnosis.params.PipeLineParams;
import com.huawei.diagnosis.pipeline.PipeLineTask;
import com.huawei.diagnosis.pluginsdk.lifecycle.VariableUtil;
import com.huawei.diagnosis.service2.MainService;
import com.huawei.diagnosis.service2.PipelineFactory;
import com.huawei.diagnosis.util2.ValidCodeUtils;
import lib.diag.plugin.base.auth.AuthChecker;
import plugin.update.PluginUpdateManager2;
import app.progress.ProcessListener;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class DetectRepairService extends Service {
    private static final String TAG = DetectRepairService.class.getSimpleName();

    /**
     * Set to this service in initManagers, so it stays null until onCreate has run;
     * PipelineFactory instances and getTopActivityTaskId read it.
     */
    private Context context;

    /**
     * Engine singleton fetched in onCreate; detection, repair, task and log calls check it and
     * fail with -1 or an empty list while it is null.
     */
    private MainService detectionEngine = null;

    /**
     * Must be initialized before taskManager, because field initializers run in textual order and
     * taskManager receives this instance.
     */
    private DetectRepairService.DetectRepairBinder binder = new DetectRepairService.DetectRepairBinder();

    /**
     * Plugin manager singleton from onCreate; while it is null, plugin calls return 0, -1 or false
     * without acting.
     */
    private PluginUpdateManager2 pluginManager = null;

    /**
     * Receives the beta-log calls queryPluginInfo, queryPluginList and queryPluginTasks by direct
     * delegation and returns their codes unchanged.
     */
    private BetaDistributeLogger taskManager = new BetaDistributeLogger(binder);

    // detectrepair功能请求参数
    private static class DetectRequest {
        /**
         * Scene code checked by ValidCodeUtils.isValidCode in validateDetectParams; separate from
         * the mode value passed to startDetectionOrRepair.
         */
        int scene;

        /**
         * Set to "detect" or "repair" by the binder methods and becomes the pipeline's operation
         * info.
         */
        String action;

        String extraInfo;

        /**
         * Validation rejects null or empty lists, and the first entry names the key that
         * saveActivityTaskId reads.
         */
        List<String> items;

        DetectRequest(String tag, int scene, String action, String info, List<String> items) {
            this.scene = scene;
            this.action = action;
            this.extraInfo = info;
            this.items = items;
        }
    }

    // 插件回调的包装类
    private static class RemoteCallbackAdapter implements ProcessListener {
        /**
         * May be null; both callbacks then skip forwarding, so uninstallPlugins can pass a null
         * callback.
         */
        private final TaskCallback remoteCallback;

        RemoteCallbackAdapter(TaskCallback callback) {
            this.remoteCallback = callback;
        }

        /**
         * Forwards completion unchanged; a RemoteException, such as when the client process has
         * died, is only logged and never rethrown to the plugin manager.
         */
        @Override
        public void onComplete(String caseId, String params) {
            try {
                if (this.remoteCallback != null) {
                    remoteCallback.onComplete(caseId, params);
                }
            } catch (RemoteException e) {
                Logger2.error(TAG, "onComplete Exception");
            }
        }

        /**
         * Reports progress as JSON with download_percent and taskId under case id "0"; for
         * progress 40 of task 7 the client receives an object with download_percent 40 and taskId
         * 7.
         */
        @Override
        public void onProcess(int taskId, int progress) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("download_percent", progress);
                jsonObject.put("taskId", taskId);
                if (remoteCallback != null) {
                    remoteCallback.onProcess("0", jsonObject.toString());
                }
            } catch (RemoteException | JSONException e) {
                Logger2.error(TAG, "onProcess Exception");
            }
        }
    }

    /**
     * Checks the permission of the current binder caller, or of this process when no binder call
     * is in progress, as checkCallingOrSelfPermission does.
     */
    private boolean hasDetectRepairPermission() {
        return checkCallingOrSelfPermission ("com.huawei.diagnosis.DETECT_REPAIR") == PackageManager.PERMISSION_GRANTED;
    }

    // 检测是否当前模式生效
    private boolean isCurrentModeEnabled() {
        // Plugin support decides whether startTask may build the main-page pipeline and whether
        // startDetectionOrRepair adds any preparatory tasks.
        boolean isSupport = DeviceInfo2.getInstance(this).checkPluginSupport();
        Logger2.debug(TAG, "current mode is " + isSupport);
        return isSupport;
    }

    /**
     * AIDL stub whose methods run on binder threads; onTransact gates each call behind the
     * permission or authorization check before the stub's dispatch reaches these methods.
     */
    private class DetectRepairBinder extends IDetectRepairService.DetectRepairServiceStub {
        /**
         * 获取系统识别号
         *
         * @return 系统识别ID
         */
        @Override
        public String getRepairInfo() {
            return detectionEngine.getSystemId(getApplicationContext());
        }

        /**
         * 获取可维修项
         *
         * @param operationInfo
         *            操作设备信息
         * @return 可维修项列表
         */
        @Override
        public List<String> getRepairItems(String operationInfo) {
            if (detectionEngine != null) {
                return detectionEngine.getRepairList(new OperateDeviceInfo(operationInfo));
            } else {
                return Collections.emptyList();
            }
        }

        @Override
        public int getRepairInfoList(List<String> items, IDetectRepairCallback processListener,
            String extraInfo, String devType) {
            // Mode 3 marks a repair-info request with fixed action "repair" and scene 0, so scene
            // 0 must pass ValidCodeUtils for this call to succeed.
            int pid = getCallingPid();

            Logger2.info(TAG, " get repair info ");

            DetectRequest request = new DetectRequest("", 0, "repair", extraInfo,
                items);
            // 函数内部已经做了非空检查
            if (startDetectionOrRepair(pid, 3, request, processListener, devType)) {
                return 0;
            } else {
                return -1;
            }
        }

        /**
         * 触发检测
         *
         * @param items
         *            检测项
         * @param scene
         *            场景
         * @param processListener
         *            检测进度回调
         * @param extraInfo
         *            设备信息
         * @param devType
         *            附加参数
         * @return 成功返回0，失败返回-1
         */
        @Override
        public int startDetection(List<String> items, int scene, IDetectRepairCallback processListener, String extraInfo,
            String devType) {

            Logger2.debug(TAG, "startDetection:enter");
            // Read here on the binder thread, because the calling pid is only meaningful while the
            // incoming transaction is being handled.
            int pid = getCallingPid();

            DetectRequest params = new DetectRequest("", scene, "detect", extraInfo, items);
            // 内部会检测合法性，这里不需要再检查
            if (startDetectionOrRepair(pid, 1, params, processListener, devType)) {
                return 0;
            } else {
                return -1;
            }
        }

        /**
         * 启动修复任务
         *
         * @param items
         *            修复项
         * @param scene
         *            场景
         * @param processListener
         *            修复进度回调
         * @param extraInfo
         *            设备信息
         * @param devType
         *            附加参数
         * @return 成功返回0，失败返回-1
         */
        @Override
        public int startRepair(List<String> items, int scene, IDetectRepairCallback processListener, String extraInfo,
            String devType) {

            Logger2.info(TAG, "startRepair");
            int pid = getCallingPid();

            DetectRequest params = new DetectRequest("", scene, "repair", extraInfo, items);
            // Mode 2 marks repair; otherwise this matches startDetection.
            if (startDetectionOrRepair(pid, 2, params, processListener, devType)) {
                return 0;
            } else {
                return -1;
            }
        }

        /**
         * 启动指定任务
         *
         * @param scene
         *            任务场景，如 startMainPage、betalogcollect、ordertask
         * @param taskName
         *            任务名
         * @param callback
         *            任务回调
         * @param operationInfo
         *            操作设备信息
         * @param extraInfo
         *            附加参数
         * @return 成功返回0，失败返回-1
         */
        @Override
        public int startTask(String scene, String taskName, TaskCallback callback, String operationInfo,
            String extraInfo) {
            Logger2.info(TAG, "startTask:" + taskName);
            // Only a missing engine or an empty task name is rejected; past this check the method
            // returns 0 whatever the pipeline later does.
            if (detectionEngine == null || TextUtils.isEmpty(taskName)) {
                return -1;
            }
            PipeLineParams params = new PipeLineParams(taskName, scene, operationInfo, callback, extraInfo);
            // Operation info and scene are forced to start_main_page and 1 for every scene string.
            params.setOperationInfo("start_main_page");
            params.setScene(1);

            PipelineFactory factory = new PipelineFactory(context, detectionEngine);
            // Fallback that runs when no scene branch yields a first task or buildPipeline comes
            // back empty.
            PipeLineTask defaultTask = factory.createTaskFor("startNormalTask", params);
            Map<String, String> config = params.getParamMap();
            PipeLineTask firstTask = null;
            // isUpdateUX and initCheck count as enabled when absent, so startMainPage with an
            // empty config takes this branch on supported devices; setting either to false sends
            // the call to the final else.
            if ("startMainPage".equals(scene) && isTaskEnabled(config, "isUpdateUX") && isTaskEnabled(config, "initCheck")
                && isCurrentModeEnabled()) {
                firstTask = startMainPage(factory, params, defaultTask);
            } else if ("betalogcollect".equals(scene)) {
                firstTask = startBetaLog(factory, params, defaultTask);
            } else if ("ordertask".equals(scene)) {
                firstTask = startOrderTask(factory, params, defaultTask);
            } else {
                // Car devices that skip initCheck still run entryCheck before the default task,
                // after cancelling detections whose manual and auto runs are unfinished.
                if (DeviceInfo2.isCarDevice() && !isTaskEnabled(config, "initCheck")) {
                    if (!DetectionTaskExecutor.getInstance().isManualAndAutoFinished()) {
                        cancelAllDetection(operationInfo);
                    }
                    firstTask = factory.createTaskFor("entryCheck", params);
                    firstTask.chain(defaultTask, null);
                }
            }

            (firstTask != null ? firstTask : defaultTask).run();
            return 0;
        }

        /**
         * 取消检测，extra 中 is_kill_process 为 true 时直接结束当前进程
         *
         * @param operationInfo
         *            操作设备信息
         * @return 操作状态码
         */
        @Override
        public int cancelDetection(String operationInfo) {
            // An empty string is rejected before it reaches OperateDeviceInfo.
            if (TextUtils.isEmpty(operationInfo)) {
                return -1;
            }

            OperateDeviceInfo deviceInfo = new OperateDeviceInfo(operationInfo);
            // When the extra asks for it, the process is ended here and the engine is not asked to
            // cancel anything.
            if (killProcessIfRequested(deviceInfo)) {
                return 0;
            }

            int pid = getCallingPid();
            // The caller's pid limits the cancel to its own detections, whereas cancelAllDetection
            // passes -1 to the same engine call.
            if (pid > 0 && detectionEngine != null) {
                Logger2.info(TAG, "cancelDetection:" + pid);
                return detectionEngine.startDeviceQuery(pid, deviceInfo);
            } else {
                return -1;
            }
        }

        /**
         * 获取指定设备需要的能力
         *
         * @param scene
         *            触发场景
         * @param captype
         *            能力类型
         * @param operationInfo
         *            操作设备信息
         * @param listener
         *            进度回调
         * @return 操作状态码
         */
        @Override
        public int repairDevice(int scene, String captype, String operationInfo, IDetectRepairCallback listener) {
            int pid = getCallingPid();
            // The request carries only the caller pid and scene, with empty items and extras;
            // captype selects the capability.
            if (pid > 0 && detectionEngine != null) {
                DetectionRequest request = new DetectionRequest(pid, Collections.emptyList(), Collections.emptyMap(),
                    scene);
                return detectionEngine.getCapability(captype, request, new OperateDeviceInfo(operationInfo),
                    listener);
            } else {
                return -1;
            }
        }

        /**
         * 获取检测项目列表
         *
         * @param operationInfo
         *            操作设备信息
         * @return 检测项目列表
         */
        @Override
        public List<String> getDetectResultList(String operationInfo) {
            if (detectionEngine != null) {
                return detectionEngine.getDetectList(new OperateDeviceInfo(operationInfo));
            } else {
                return Collections.emptyList();
            }
        }

        /**
         * 更新插件
         *
         * @param pluginNames
         *            插件名
         * @param deviceType
         *            设备类型
         * @param processListener
         *            进度回调
         * @param extraInfo
         *            附加信息
         * @return 固定返回0
         */
        @Override
        public int installPlugins(List<String> pluginNames, String deviceType, TaskCallback processListener,
            String extraInfo) {
            // Nothing happens when the manager or callback is missing, and 0 is returned in that
            // case too.
            if (pluginManager != null && processListener != null) {
                pluginManager.updatePlugins(pluginNames, new RemoteCallbackAdapter(processListener), extraInfo);
            }
            return 0;
        }

        /**
         * 查询插件状态
         *
         * @param callId
         *            调用者id
         * @param pluginName
         *            插件名
         * @return 插件管理器未初始化时返回false
         */
        @Override
        public boolean cancelPluginTask(int callId, String pluginName) {
            // Returns the manager's enabled state for this plugin and caller id, or false before
            // the manager exists.
            if (pluginManager != null) {
                return pluginManager.isPluginEnabled(callId, pluginName);
            }
            return false;
        }

        /**
         * 取消修复
         *
         * @param id
         *            操作设备信息
         * @return 操作状态码
         */
        @Override
        public int cancelRepair(String id) {
            int pid = getCallingPid();
            // Passes the calling pid and parsed device info to the engine's startDeviceStatus and
            // returns its status code.
            if (pid > 0 && detectionEngine != null) {
                Logger2.info(TAG, "cancelRepair");
                OperateDeviceInfo deviceInfo = new OperateDeviceInfo(id);
                return detectionEngine.startDeviceStatus(pid, deviceInfo);
            } else {
                return -1;
            }
        }

        /**
         * 查询远程设备插件
         *
         * @param pluginNames
         *            插件信息
         * @param deviceType
         *            操作设备信息
         * @param processListener
         *            进度回调
         * @param extraInfo
         *            附加信息
         * @return 操作状态码
         */
        @Override
        public int queryRemotePlugins(List<String> pluginNames, String deviceType, TaskCallback processListener,
            String extraInfo) {
            if (pluginManager != null && processListener != null) {
                // The deviceType string is parsed as operation device info;
                // queryRemoteDevicePlugins rejects an invalid operate type and otherwise starts an
                // install.
                return queryRemoteDevicePlugins(pluginNames, new OperateDeviceInfo(deviceType), processListener,
                    extraInfo);
            }
            return -1;
        }

        /**
         * 启动插件自动更新任务
         *
         * @param remoteDeviceInfo
         *            设备信息
         * @param isAutoUpdate
         *            是否自动更新
         * @return 更新状态
         */
        @Override
        public int startAutoUpdate(String remoteDeviceInfo, boolean isAutoUpdate) {
            if (pluginManager != null) {
                OperateDeviceInfo operateDeviceInfo = new OperateDeviceInfo(remoteDeviceInfo);
                // Checked before the engine, so malformed device info fails with -1 even when the
                // engine is ready.
                if (!operateDeviceInfo.isValidOperateType()) {
                    Logger2.error(TAG, "remote device info null error");
                    return -1;
                }
                if (detectionEngine != null) {
                    // Single item pluginautoupdate with scene 0; the extra map holds key
                    // pluginautoupdate, whose value is the JSON string built by
                    // buildAutoUpdateExtra.
                    DetectionRequest request = new DetectionRequest(Binder.getCallingPid(),
                        Collections.singletonList("pluginautoupdate"),
                        JsonMapUtils.jsonObjectToMap(buildAutoUpdateExtra(remoteDeviceInfo, isAutoUpdate)),
                        0);
                    return detectionEngine.startTask("update", request, new OperateDeviceInfo(remoteDeviceInfo), null);
                }
            }
            return -1;
        }

        /**
         * 获取远程设备连接
         *
         * @param operateDeviceInfo
         *            设备信息
         * @param useCache
         *            为true时返回 WebConnectorImpl，否则返回 HttpConnectorImpl
         * @return connector
         */
        @Override
        public WebConnector createRemoteDevice(String operateDeviceInfo, boolean useCache) {
            // useCache picks the connector class; both receive the application context and the raw
            // device info string.
            if (useCache) {
                return new WebConnectorImpl(getApplicationContext(), operateDeviceInfo);
            }
            return new HttpConnectorImpl(getApplicationContext(), operateDeviceInfo);
        }

        /**
         * Delegates issue creation to the beta logger.
         */
        @Override
        public int queryPluginInfo(String productClasses, String subClass, int severity,
            BetaDistributeLogCallback callback) {
            return taskManager.createIssue(productClasses, subClass, severity, callback);
        }

        /**
         * Delegates closing the task to the beta logger.
         */
        @Override
        public int queryPluginList(String taskId, BetaDistributeLogCallback callback) {
            return taskManager.closeTask(taskId, callback);
        }

        /**
         * 启动日志收集
         *
         * @param taskId
         *            任务名
         * @param callback
         *            日志收集回调
         * @return 操作状态码
         */
        @Override
        public int queryDetectResult(String taskId, ILogCollectionCallback callback) {
            // Rejects a missing engine or an empty task id; the task id becomes the single request
            // item for log collection.
            if (detectionEngine == null || TextUtils.isEmpty(taskId)) {
                return -1;
            }
            DetectionRequest request = new DetectionRequest(getCallingPid(), Collections.singletonList(taskId),
                Collections.emptyMap(), 0);
            return detectionEngine.collectLogs(request, callback);
        }

        /**
         * Delegates log capture to the beta logger with all arguments unchanged.
         */
        @Override
        public int queryPluginTasks(String taskId, List<String> plugins, int code, String extra,
            BetaDistributeLogCallback callback) {
            return taskManager.captureLog(taskId, plugins, code, extra, callback);
        }

        /**
         * 卸载插件
         *
         * @param plugins
         *            插件信息
         * @param deviceType
         *            设备类型
         * @param callback
         *            进度回调
         * @param extraInfo
         *            附加信息
         * @return 操作状态码
         */
        @Override
        public int uninstallPlugins(List<String> plugins, int deviceType, TaskCallback callback, String extraInfo) {
            Log.d(TAG, "uninstallPlugins");
            if (pluginManager != null) {
                // The callback may be null here; RemoteCallbackAdapter then skips forwarding.
                return pluginManager.uninstallPlugins(plugins, deviceType, new RemoteCallbackAdapter(callback),
                    extraInfo);
            }
            return -1;
        }

        // 调用方无权限时，先等待授权完成再处理请求
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Runs on the binder thread before dispatch, so an unpermitted caller's thread can be
            // held for the whole authorization wait, and a RemoteException thrown there aborts the
            // transaction.
            if (!hasDetectRepairPermission()) {
                waitForAuthorization();
            }
            return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * Reads is_kill_process from the session's extra JSON; optBoolean yields false when the key is
     * missing or not a boolean or boolean string, and malformed JSON is logged and treated as
     * false.
     */
    private boolean killProcessIfRequested(OperateDeviceInfo deviceInfo) {
        String extra = deviceInfo.getSession().getExtraInfo();
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject jsonObject = new JSONObject(extra);
                if (jsonObject.optBoolean("is_kill_process")) {
                    int pid = android.os.Process.myPid();
                    Logger2.info(TAG, "kill process, pid = " + pid);
                    // Kills this service's own process, which ends every binder call it is
                    // serving.
                    android.os.Process.killProcess(pid);
                    return true;
                }
            } catch (JSONException e) {
                Logger2.error(TAG, "analysis extra error");
            }
        }
        return false;
    }

    private void releaseResources() {
        // Asks the shared DetectionTaskExecutor to purge its tasks when the service is destroyed.
        DetectionTaskExecutor.getInstance().purgeAll();
    }

    /**
     * Looks up activityTaskId inside the extra info stored under preName; for example, for jsonStr
     * {"quickdetect":"..."} with preName quickdetect, the inner string is parsed. With no id found
     * it falls back to the top running task id, and it stores a value only when one is non-empty,
     * leaving the variable untouched otherwise.
     */
    private void saveActivityTaskId(String jsonStr, String preName) {
        String taskId = "";
        // 获取activity id
        if (!TextUtils.isEmpty(jsonStr)) {
            JSONObject object = null;
            try {
                object = new JSONObject(jsonStr);
                // The value under preName is read as a string and handed to parseExtraInfo, not
                // read as a nested JSON object.
                taskId = JsonMapUtils.parseExtraInfo(object.optString(preName)).get("activityTaskId");
            } catch (JSONException e) {
                Logger2.error(TAG, "get activity taskId failed");
            }
        }
        if (TextUtils.isEmpty(taskId)) {
            int tmpId = getTopActivityTaskId();
            // Zero or a negative value counts as no id, including on platform versions where
            // getTopActivityTaskId returns 0.
            if (tmpId > 0) {
                taskId = String.valueOf(tmpId);
            }
        }
        Logger2.info(TAG, "activityTaskId = " + taskId);

        if (!TextUtils.isEmpty(taskId)) {
            VariableUtil.setVariable("activityTaskId", taskId);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.info(TAG, "on create service");
        // Managers are fetched before any client can bind, because onBind is only called after
        // onCreate.
        initManagers();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every client receives this same stub instance.
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
        Logger2.info(TAG, "DetectRepairService destroyed");
    }

    /**
     * Called before entryCheck on car devices whose manual and auto detections are unfinished;
     * does nothing while the engine is missing.
     */
    private void cancelAllDetection(String operationInfo) {
        if (detectionEngine != null) {
            Logger2.info(TAG, "cancelAllDetection");
            OperateDeviceInfo deviceinfo = new OperateDeviceInfo(operationInfo);
            // -1 表示所有调用方
            detectionEngine.startDeviceQuery(-1, deviceinfo);
        }
    }

    /**
     * Runs configupdate and pluginquery before the default task only when the executor reports all
     * tasks finished; otherwise the error task is returned and run instead.
     */
    private PipeLineTask startBetaLog(PipelineFactory factory, PipeLineParams params, PipeLineTask defaultTask) {
        Logger2.info(TAG, "startBetaLog");
        saveActivityTaskId(params.getExtraInfo(), params.getTaskName());
        PipeLineTask defaultErrorTask = factory.createTaskFor("defaultErrorTask", params);
        if (DetectionTaskExecutor.getInstance().isAllFinished()) {
            factory.addTaskName("configupdate");
            factory.addTaskName("pluginquery");
            // An empty Optional becomes null, which startTask replaces with the default task.
            return factory.buildPipeline(params, defaultTask, defaultErrorTask).orElse(null);
        } else {
            Logger2.error(TAG, "execute task not finish");
            return defaultErrorTask;
        }
    }

    /**
     * Picks preparatory tasks by device class. Car devices cancel unfinished detection and queue
     * entryCheck, privacyTask and pluginquery, with errorTask as the error task. Phones and
     * tablets queue privacyTask, configupdate, detectionLoaderTask and pluginquery only once the
     * executor is all finished, and otherwise return the error task alone. Other devices queue
     * privacyTask and pluginquery.
     */
    private PipeLineTask startMainPage(PipelineFactory factory, PipeLineParams params, PipeLineTask defaultTask) {
        Logger2.info(TAG, "start main page");
        saveActivityTaskId(params.getExtraInfo(), params.getTaskName());
        PipeLineTask defaultErrorTask = factory.createTaskFor("defaultErrorTask", params);
        if (DeviceInfo2.isCarDevice()) {
            if (!DetectionTaskExecutor.getInstance().isManualAndAutoFinished()) {
                cancelAllDetection(params.getOperationDevice());
            }
            factory.addTaskName("entryCheck");

            factory.addTaskName("privacyTask");
            factory.addTaskName("pluginquery");
            defaultErrorTask = factory.createTaskFor("errorTask", params);
        } else if (DeviceInfo2.isPhoneDevice() || DeviceInfo2.isTabletDevice()) {
            if (DetectionTaskExecutor.getInstance().isAllFinished()) {
                factory.addTaskName("privacyTask");
                factory.addTaskName("configupdate");
                factory.addTaskName("detectionLoaderTask");
                factory.addTaskName("pluginquery");
            } else {
                Logger2.error(TAG, "execute task not finish");
                return defaultErrorTask;
            }
        } else {
            factory.addTaskName("privacyTask");
            factory.addTaskName("pluginquery");
        }

        // Builds the chain from the names queued above plus the default and error tasks; an empty
        // result becomes null.
        return factory.buildPipeline(params, defaultTask, defaultErrorTask).orElse(null);
    }

    private PipeLineTask startOrderTask(PipelineFactory factory, PipeLineParams params, PipeLineTask defaultTask) {
        saveActivityTaskId(params.getExtraInfo(), params.getTaskName());
        // Task names come from parseTaskOrder reading the params, not from fixed names as in the
        // other scenes.
        factory.parseTaskOrder(params);
        PipeLineTask defaultErrorTask = factory.createTaskFor("defaultErrorTask", params);
        return factory.buildPipeline(params, defaultTask, defaultErrorTask).orElse(null);
    }

    /**
     * 未授权时启动授权流程并阻塞等待结果
     *
     * @throws RemoteException
     *             调用方未授权
     */
    private void waitForAuthorization() throws RemoteException {
        // An already authorized device skips the pipeline and returns at once.
        boolean isAuthPhone = AuthChecker.isAuthorized(this);
        if (!isAuthPhone) {
            CountDownLatch downLatch = new CountDownLatch(1);
            // Fixed main-page quickdetect parameters, with an empty device and startDetect false,
            // drive a privacy and config-update pipeline ending in a countdown task.
            PipeLineParams inputParams = new PipeLineParams("quickdetect", "startMainPage",
                "{'device_type':'default','device_id':'','device_name':'','device_model':'',"
                    + "'operate_type':1,'package_name':'','session_name':'','conn_type':1,'extra_info':''}",
                null,
                "{'quickdetect':'[{\\'name\\':\\'startDetect\\',"
                    + "\\'value\\':false,\\'type\\':\\'boolean\\'},"
                    + "{\\'name\\':\\'activityTaskId\\',\\'value\\':293,"
                    + "\\'type\\':\\'integer\\'}]'}");
            inputParams.setOperationInfo("start_main_page");
            inputParams.setScene(1);
            // The latch travels with the params, so the pipeline can release the wait below.
            inputParams.setCompletionLatch(downLatch);

            PipelineFactory factory = new PipelineFactory(context, detectionEngine);
            factory.addTaskName("privacyTask");
            factory.addTaskName("configupdate");

            PipeLineTask defaultTask = factory.createTaskFor("countdown", inputParams);
            PipeLineTask emptyNext = factory.createTaskFor("emptyTask", inputParams);
            PipeLineTask firstTask = factory.buildPipeline(inputParams, defaultTask, emptyNext).orElse(null);
            // If no pipeline can be built, no authorization can be attempted, so the caller is
            // rejected at once.
            if (firstTask != null) {
                firstTask.run();
            } else {
                Logger2.error(TAG, "firstTask is null");
                throw new RemoteException("the invoker is not authorized!");
            }

            try {
                // Waits at most 5000 ms and ignores the result, because authorization is read
                // again afterwards; an interrupt is logged and falls through to that check as
                // well.
                downLatch.await(5000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Logger2.error(TAG, "InterruptedException");
            }
            isAuthPhone = AuthChecker.isAuthorized(this);
        }
        if (!isAuthPhone) {
            Logger2.error(TAG, "remote-invocation exception");
            throw new RemoteException("the invoker is not authorized!");
        }
    }

    /**
     * Absent keys count as enabled; present values go through Boolean.parseBoolean, so "true" in
     * any letter case enables, while "false", "1" or "yes" disable. For example, {} gives true and
     * {initCheck=false} gives false.
     */
    private boolean isTaskEnabled(Map<String, String> config, String key) {
        return !config.containsKey(key) || Boolean.parseBoolean(config.get(key));
    }

    /**
     * Mode is 1 for detect, 2 for repair and 3 for repair info. extraInfo here is the flag JSON,
     * while params.extraInfo is the device info.
     */
    private boolean startDetectionOrRepair(int pid, int scene, DetectRequest params, IDetectRepairCallback callback,
        String extraInfo) {
        if (detectionEngine == null || !validateDetectParams(pid, params.items, params.scene, callback)) {
            return false;
        }
        Map<String, String> jsonMap = JsonMapUtils.jsonToMap(extraInfo);
        PipeLineTask firstTask;
        // get(0) cannot fail here because validation rejected empty item lists; the first item is
        // the key for the activityTaskId lookup.
        saveActivityTaskId(extraInfo, params.items.get(0));
        PipeLineParams inputParams = new PipeLineParams(params.items, "", params.extraInfo, callback,
            extraInfo);
        // Scene goes to both the params and their pipe context, while the mode is recorded
        // separately with setMode.
        inputParams.setScene(params.scene);
        inputParams.getPipeContext().setScene(params.scene);
        inputParams.setOperationInfo(params.action);
        inputParams.setMode(scene);
        PipelineFactory factory = new PipelineFactory(context, detectionEngine);
        PipeLineTask startDetectTask = factory.createTaskFor("detectrepair", inputParams);
        firstTask = startDetectTask;
        // Without plugin support, the detect task runs alone with no privacy or config steps.
        if (!isCurrentModeEnabled()) {
            // 启动检测任务
            firstTask.run();
            return true;
        }

        // With initCheck enabled, privacyTask, configupdate and pluginquery precede detection; if
        // buildPipeline is empty, the detect task runs directly.
        if (isTaskEnabled(jsonMap, "initCheck")) {
            PipeLineTask defaultErrorTask = factory.createTaskFor("defaultErrorTask", inputParams);
            factory.addTaskName("privacyTask");
            factory.addTaskName("configupdate");
            factory.addTaskName("pluginquery");
            firstTask = factory.buildPipeline(inputParams, startDetectTask, defaultErrorTask).orElse(null);
        } else if (Boolean.parseBoolean(jsonMap.getOrDefault("updateConfigWithoutPrivacy", "false"))) {
            // Without initCheck, only configupdate precedes detection, with the detect task in
            // both chain slots; this branch also marks the params cancelled when
            // updateConfigWithoutPrivacy is "true", which the next branch does not.
            inputParams.setCancelled(true);
            firstTask = factory.createTaskFor("configupdate", inputParams);
            firstTask.chain(startDetectTask, startDetectTask);
        } else {
            PipeLineTask firstUpdateTask = factory.createTaskFor("configupdate", inputParams);
            firstUpdateTask.chain(startDetectTask, startDetectTask);
            firstTask = firstUpdateTask;
        }

        // 执行首个任务
        (firstTask != null ? firstTask : startDetectTask).run();
        return true;
    }

    /**
     * Checks run in order, and the first failure is logged and returns false: negative pid, null
     * or empty items, a scene that ValidCodeUtils rejects, then a null listener. A pid of 0
     * passes.
     */
    private boolean validateDetectParams(int pid, List<String> items, int scene, IDetectRepairCallback processListener) {
        if (pid < 0) {
            Logger2.error(TAG, "invalid param: pid <= 0");
            return false;
        } else if (items == null || items.size() == 0) {
            Logger2.error(TAG, "invalid param: items invalid");
            return false;
        } else if (!ValidCodeUtils.isValidCode(scene)) {
            Logger2.error(TAG, "invalid param: scene invalid");
            return false;
        } else if (processListener == null) {
            Logger2.error(TAG, "invalid param: processListener invalid");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns an object whose pluginautoupdate value is a JSON string holding device_info and
     * is_auto_update; on a JSON error, the partly filled object is still returned.
     */
    private JSONObject buildAutoUpdateExtra(String operateDeviceInfo, boolean isAutoUpdate) {
        JSONObject extra = new JSONObject();
        try {
            JSONObject plugin = new JSONObject();
            plugin.put("device_info", operateDeviceInfo);
            plugin.put("is_auto_update", isAutoUpdate);
            extra.put("pluginautoupdate", plugin.toString());
        } catch (JSONException e) {
            Logger2.error(TAG, "generate auto update extra error");
        }
        return extra;
    }

    /**
     * Reached only after queryRemotePlugins has checked pluginManager and the listener; returns 0
     * once the install has been handed to the manager.
     */
    private int queryRemoteDevicePlugins(List<String> pluginNames, OperateDeviceInfo deviceInfo,
        TaskCallback processListener, String extraInfo) {
        if (!deviceInfo.isValidOperateType()) {
            Logger2.error(TAG, "remote device info null error");
            return -1;
        }
        pluginManager.installPlugins(pluginNames, deviceInfo.getDeviceType(), new RemoteCallbackAdapter(processListener),
            extraInfo);
        return 0;

    }

    private int getTopActivityTaskId() {
        // The task list is queried only on API levels above P, Android 10 and later; earlier
        // versions return 0, which saveActivityTaskId treats as no id.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            int pid = 0;
            Object object = context.getSystemService(Context.ACTIVITY_SERVICE);
            if (object instanceof ActivityManager) {
                ActivityManager manager = (ActivityManager) object;

                // Asks for at most the top task; a null or empty result leaves the returned id at
                // 0.
                List<ActivityManager.RunningTaskInfo> infos = manager.getRunningTasks(1);
                if (infos != null && !infos.isEmpty()) {
                    ActivityManager.RunningTaskInfo topInfo = infos.get(0);
                    if (topInfo != null) {
                        pid = topInfo.taskId;
                        Logger2.info(TAG, "top activity taskId = " + pid);
                    } else {
                        Logger2.error(TAG, "runningTaskInfo is null");
                    }
                } else {
                    Logger2.error(TAG, "runningTaskInfo is null or empty");
                }
            }
            return pid;
        } else {
            return 0;
        }
    }

    /**
     * The null guards keep existing references if this is called again; context is set to this
     * service every time.
     */
    private void initManagers() {
        context = this;
        if (detectionEngine == null) {
            detectionEngine = MainService.getInstance(this);
        }
        if (pluginManager == null) {
            pluginManager = PluginUpdateManager2.getInstance(this);
        }
    }
}

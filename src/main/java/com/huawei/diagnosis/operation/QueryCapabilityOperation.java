/*
 * Answers a capability query with a JSON description of plugins, built from the local
 * PluginManager2 or by forwarding a task to a remote device. perform checks the request and device
 * info, then branches on the operate type. Type 1 builds a flat task array, type 2 sends the
 * request through RemoteDeviceOperation, and type 3 builds per-plugin arrays of associate
 * subtasks. Local results go to the request's ProcessCallback through onComplete with code "0".
 * The remote path calls no callback in this class.
 */
package com.huawei.diagnosis.operation;

import android.text.TextUtils;

import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.params.OperateDeviceInfo;
import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.callback.ProcessCallback;

import device.manager.CommonDeviceManager;

import diagnosis.plugin.BasicPlugin;
import diagnosis.plugin.DetectPlugin;
import diagnosis.plugin.DeviceInfo2;
import diagnosis.plugin.Plugin2;
import diagnosis.plugin.PluginManager2;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Query capability operation.
 */
public class QueryCapabilityOperation extends DetectRepairOperation {
    private static final long serialVersionUID = -1354156469763012384L;
    private static final String logTag = QueryCapabilityOperation.class.getSimpleName();
    private String mDiagnosisType;
    private DetectionRequest mBaseCommand;
    private PluginManager2 mConfigManagerHelper;

    /**
     * Instantiates a new Query capability operation.
     *
     * @param diagnosisType the diagnosis type
     * @param operateDeviceInfo the operate device info
     * @param diagnosisBaseCommand the base command
     * @param configManagerHelper the config manager helper
     * @param commonDeviceManager the device manager
     */
    public QueryCapabilityOperation(String diagnosisType, OperateDeviceInfo operateDeviceInfo,
            DetectionRequest diagnosisBaseCommand, PluginManager2 configManagerHelper,
            CommonDeviceManager commonDeviceManager) {
        mBaseCommand = diagnosisBaseCommand;
        mConfigManagerHelper = configManagerHelper;
        mDiagnosisType = diagnosisType;
        mOperateDeviceInfo = operateDeviceInfo;
        mCommonDeviceManager = commonDeviceManager;
    }

    /**
     * Produces a JSON array with one object per map entry, using the map key as taskname. An empty
     * map gives "" rather than "[]". A JSONException on one entry is logged and skips only that
     * entry.
     */
    private String buildCapabilityJson(Map<String, Plugin2> tasks) {
        JSONArray taskList = new JSONArray();

        if (tasks.isEmpty()) {
            return "";
        }
        BiConsumer<String, Plugin2> businessTasks = (taskName, task) -> {
            try {
                this.putTaskJson(taskList, taskName, task);
            } catch (JSONException e) {
                Logger2.error(logTag, "generateCapabilityData JSONException");
            }
        };

        tasks.forEach(businessTasks);
        return taskList.toString();
    }

    /**
     * Keeps only DetectPlugin values, and each one adds an object that maps the plugin name to an
     * array of its subtasks. For example, plugin P with two tasks gives [{"P":[{...},{...}]}].
     * Other plugin types are skipped, so an empty map or one with no detect plugins gives "[]". A
     * JSONException ends the whole loop: plugins already added stay, and the one being built is
     * dropped.
     */
    private String buildAssociateCapabilityJson(Map<String, Plugin2> tasks) {
        List tasklist = null;
        JSONArray associateTaskList = new JSONArray();
        try {
            for (Map.Entry<String, Plugin2> associateTask : tasks.entrySet()) {
                Plugin2 plugin = associateTask.getValue();
                if (plugin instanceof DetectPlugin) {
                    DetectPlugin detectPlugin = (DetectPlugin) plugin;
                    tasklist = detectPlugin.getTasks();

                    JSONObject businessTasklist = new JSONObject();
                    JSONArray taskList = new JSONArray();
                    for (int i = 0; i < tasklist.size(); i++) {
                        // Each element of getTasks is cast to BasicPlugin, and that subtask's own
                        // task name becomes its taskname.
                        BasicPlugin basicPlugin = (BasicPlugin) tasklist.get(i);
                        this.putTaskJson(taskList, basicPlugin.getTaskName(), basicPlugin);
                    }
                    businessTasklist.put(detectPlugin.getName(), taskList);
                    associateTaskList.put(businessTasklist);
                }
            }
        } catch (JSONException e) {
            Logger2.error(logTag, "handleAssociateCapability json error");
        }

        return associateTaskList.toString();
    }

    private void putTaskJson(JSONArray taskList, String name, Plugin2 task) throws JSONException {
        JSONObject taskInfoObj = new JSONObject();
        taskInfoObj.put("taskname", name);
        taskInfoObj.put("pluginname", task.getPluginName());
        taskInfoObj.put("featurename", task.getDescription());
        // Dependencies are wrapped in a JSONArray, so this field is an array even for a single
        // dependency. Readers of the output must match these key strings exactly as written.
        taskInfoObj.put("dependentplguin", new JSONArray(task.getDependencies()));
        taskInfoObj.put("operationtype", task.getInstallDeviceType());
        taskList.put(taskInfoObj);
    }

    private void queryAssociateCapability() {
        Logger2.info(logTag, "startQueryAssociateCapability");
        ProcessCallback processCallback = mBaseCommand.getProcessCallback();
        // The second constructor argument is 3 here, whereas queryCapability passes 1. Otherwise
        // the lookup uses the same device type, diagnosis type and requested items.
        DeviceInfo2 deviceInfo = new DeviceInfo2(mOperateDeviceInfo.getDeviceType(), 3, mDiagnosisType);
        Map<String, Plugin2> plugins = mConfigManagerHelper.getPlugins(deviceInfo, mBaseCommand.getItems());
        String result = buildAssociateCapabilityJson(plugins);
        processCallback.onComplete(String.valueOf(0), result);
    }

    private void queryCapability() {
        ProcessCallback processCallback = mBaseCommand.getProcessCallback();
        DeviceInfo2 deviceInfo = new DeviceInfo2(mOperateDeviceInfo.getDeviceType(), 1, mDiagnosisType);
        Map<String, Plugin2> plugins = mConfigManagerHelper.getPlugins(deviceInfo, mBaseCommand.getItems());
        String result = buildCapabilityJson(plugins);
        processCallback.onComplete(String.valueOf(0), result);
    }

    private void queryRemoteCapability() {
        Logger2.info(logTag, "startQueryRemoteCapability");
        RemoteDeviceOperation remoteOperator = new RemoteDeviceOperation(mCommonDeviceManager);
        // cmdType is "00" when the diagnosis type is null, empty, or "detect" in any letter case,
        // such as "DETECT". Any other value, such as "repair", gives "01".
        String cmdType = (TextUtils.isEmpty(mDiagnosisType)
                || mDiagnosisType.equalsIgnoreCase("detect"))
                ? "00" : "01";
        remoteOperator.startRemoteTask(mOperateDeviceInfo.getConnection(), mOperateDeviceInfo.getSession(),
                mBaseCommand, cmdType);
    }

    @Override
    public void perform() {
        // Every branch dereferences both the request and the device info, so if either is null the
        // call ends with only a log entry.
        if (mBaseCommand == null || mOperateDeviceInfo == null) {
            Logger2.error(logTag, "params null error");
            return;
        }

        int operateType = mOperateDeviceInfo.getOperateType();
        switch (operateType) {
            case 1:
                this.queryCapability();
                break;
            case 2:
                this.queryRemoteCapability();
                break;
            case 3:
                this.queryAssociateCapability();
                break;
            default:
                Logger2.debug(logTag, "unknown operation type");
                break;
        }
    }
}

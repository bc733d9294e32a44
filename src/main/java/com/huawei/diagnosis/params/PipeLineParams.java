/*
 * Gathers what one detection or repair pipeline run needs: the requested items or task name, the
 * caller package, the target device, a callback, a parsed parameter map, the scene and run-time
 * flags, plus a DetectionRequest built from them. Both constructors go through init, which stores
 * the inputs, sorts the callback by type, rebuilds paramMap from the extraInfo JSON with a task
 * entry added, and parses the scene from that map. Only after init is the DetectionRequest
 * created, so it is given the parsed map and scene. Later setters and updateTaskName change only
 * this object's fields; the DetectionRequest is not rebuilt.
 */
package com.huawei.diagnosis.params;

import android.os.Binder;
import android.text.TextUtils;

import com.huawei.diagnosis.api.IDetectRepairCallback;
import com.huawei.diagnosis.api.TaskCallback;
import com.huawei.diagnosis.oal.device.JsonMapUtils;
import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.pipeline.context.DetectionRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PipeLineParams
 */

public class PipeLineParams implements Cloneable {
    private DetectionRequest pipeContext;
    private Object callbackTarget;
    private IDetectRepairCallback detectRepairCallback;
    private TaskCallback reportCallback;
    private CountDownLatch completionLatch;
    private String operationInfo;
    private String packageName;
    private String extraInfo;
    private String operationDevice;
    private Map<String, String> paramMap = new HashMap<>();
    private List<String> itemList = new ArrayList<>();
    private int scene;
    private int mode;
    private String taskName = "";
    private boolean cancelled = false;

    /**
     * 构造函数
     *
     * @param itemList        检测项
     * @param packageName     packageName
     * @param operationDevice operationDeviceList
     * @param callback        consumer
     * @param extraInfo      extraInfo
     */
    public PipeLineParams(List<String> itemList, String packageName, String operationDevice,
        Object callback, String extraInfo) {
        // This constructor passes an empty task name to init, so both the task entry in paramMap
        // and task_name use the empty string.
        this.itemList = itemList;
        operationInfo = "";
        init("", packageName, operationDevice, callback, extraInfo);
        // Binder.getCallingPid returns the pid of the process whose binder call is being handled,
        // or this process's own pid outside one. Where the object is constructed therefore decides
        // which pid the request records.
        this.pipeContext = new DetectionRequest(Binder.getCallingPid(), itemList, paramMap, this.scene);
    }

    /**
     * 构造函数
     *
     * @param taskName        taskName
     * @param packageName     packageName
     * @param operationDevice operationDeviceList
     * @param callback        consumer
     * @param extraInfo      extraInfo
     */
    public PipeLineParams(String taskName, String packageName, String operationDevice,
        Object callback, String extraInfo) {
        this.taskName = taskName;
        operationInfo = "";
        init(taskName, packageName, operationDevice, callback, extraInfo);
        // A task-based request lists the single task name as its only item.
        this.pipeContext = new DetectionRequest(Binder.getCallingPid(),
            Collections.singletonList(taskName), paramMap, this.scene);
    }

    /**
     * putOpt does nothing for a null value, so a null operationDevice yields "{}". Otherwise the
     * result looks like {"operation_device":"dev1"}.
     */
    private String buildOperationJson(String operationDevice) {
        JSONObject packageInfo = new JSONObject();
        try {
            packageInfo.putOpt("operation_device", operationDevice);
        } catch (JSONException e) {
            Logger2.error("PipeLineParams", "generate err");
        }
        return packageInfo.toString();
    }

    /**
     * The raw object is always kept in callbackTarget. TaskCallback is checked first, so an object
     * implementing both interfaces is stored only as reportCallback. Anything else, including
     * null, leaves both typed callbacks null.
     */
    private void setCallback(Object callback) {
        this.callbackTarget = callback;
        if (callback instanceof TaskCallback) {
            this.reportCallback = (TaskCallback) callback;
        } else if (callback instanceof IDetectRepairCallback) {
            this.detectRepairCallback = (IDetectRepairCallback) callback;
        } else {
            Logger2.error("PipeLineParams", "unknown callback");
        }
    }

    /**
     * Reads the scene from paramMap, so it must run after putTaskInfo. A missing key gives 0. A
     * non-integer value such as "abc" makes parseInt throw, so this.scene keeps its previous
     * value, which is 0 on a new object.
     */
    private void parseScene() {
        try {
            int scene = 0;
            if (paramMap.containsKey("scene")) {
                scene = Integer.parseInt(paramMap.get("scene"));
            }
            this.scene = scene;
        } catch (NumberFormatException e) {
            Logger2.error("PipeLineParams", "NumberFormatException");
        }
    }

    /**
     * Replaces paramMap with the map parsed from extraInfo, discarding earlier entries. A
     * non-empty value already stored under the task name is kept; otherwise the operation JSON is
     * put there. task_name is overwritten every time.
     */
    private void putTaskInfo(String queryTaskName) {
        paramMap = JsonMapUtils.jsonToMap(extraInfo);
        if (TextUtils.isEmpty(paramMap.get(queryTaskName))) {
            paramMap.put(queryTaskName, buildOperationJson(this.operationDevice));
        }
        paramMap.put("task_name", queryTaskName);
    }

    private void init(String queryTaskName, String packageName, String operationDevice,
        Object callback, String extraInfo) {
        this.packageName = packageName;
        this.operationDevice = operationDevice;
        this.extraInfo = extraInfo;
        setCallback(callback);
        putTaskInfo(queryTaskName);
        parseScene();
    }

    public void setOperationInfo(String operationInfo) {
        this.operationInfo = operationInfo;
    }

    public void setCompletionLatch(CountDownLatch completionLatch) {
        this.completionLatch = completionLatch;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Rebuilds paramMap from the original extraInfo, so entries added to the map since
     * construction are lost. The taskName field and the scene are left as they are.
     */
    public void updateTaskName(String taskName) {
        this.putTaskInfo(taskName);
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Object.clone copies fields shallowly, so the copy shares paramMap, itemList, the latch, the
     * callbacks and pipeContext with the original.
     */
    @Override
    public PipeLineParams clone() {
        Object object = null;
        try {
            object = super.clone();
        } catch (CloneNotSupportedException e) {
            Logger2.error("PipeLineParams", "clone failed");
        }
        return object instanceof PipeLineParams ? (PipeLineParams) object : null;
    }

    public DetectionRequest getPipeContext() {
        return pipeContext;
    }

    public Object getCallbackTarget() {
        return callbackTarget;
    }

    public String getOperationInfo() {
        return operationInfo;
    }

    public CountDownLatch getCompletionLatch() {
        return completionLatch;
    }

    public IDetectRepairCallback getDetectRepairCallback() {
        return detectRepairCallback;
    }

    public int getScene() {
        return scene;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public Map<String, String> getParamMap() {
        // When paramMap is null, a new empty map is returned, and writes to it are not kept by
        // this object.
        return paramMap != null ? paramMap : new HashMap<>();
    }

    public String getOperationDevice() {
        return operationDevice;
    }

    public TaskCallback getReportCallback() {
        return reportCallback;
    }

    public List<String> getItemList() {
        return itemList;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getMode() {
        return mode;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}

/*
 * Carries one detection job: a pid, the item names to run, per-item extra strings, a scene code,
 * an optional progress callback, and diagnosis records keyed by task name. The constructors never
 * set the records, so setDiagnosisRecords must run before any record lookup or getTaskPlugins. The
 * shorter constructors default the scene to 0 and the callback to null.
 */
package com.huawei.diagnosis.pipeline.context;

import diagnosis.plugin.Plugin2;
import com.huawei.diagnosis.callback.ProcessCallback;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetectionRequest implements Serializable {

    private static final long serialVersionUID = -1004736541699689654L;

    private int mPid;

    private List<String> mItems;

    private Map<String, String> mItemExtraInfo;

    /**
     * Null until setDiagnosisRecords is called; getDiagnosisRecord and getTaskPlugins read it
     * directly.
     */
    private Map<String, Plugin2> mDiagnosisRecords;

    private int mScene;

    private ProcessCallback mProcessCallback;

    public DetectionRequest(int pid, List<String> items, Map<String, String> itemExtraInfo,
                            int scene, ProcessCallback callback) {
        mPid = pid;
        mItems = items;
        mItemExtraInfo = itemExtraInfo;
        mScene = scene;
        mProcessCallback = callback;
    }

    public DetectionRequest(int pid, List<String> items,
                            Map<String, String> itemExtraInfo, int scene) {
        this(pid, items, itemExtraInfo, scene, null);
    }

    public DetectionRequest(int pid, List<String> items,
                            Map<String, String> itemExtraInfo) {
        this(pid, items, itemExtraInfo, 0, null);
    }

    /**
     * Plain map lookup by key, so an unknown task name gives null.
     */
    public Plugin2 getDiagnosisRecord(String taskName) {
        return mDiagnosisRecords.get(taskName);
    }

    public Map<String, Plugin2> getDiagnosisRecords() {
        return mDiagnosisRecords;
    }

    public Map<String, String> getItemExtraInfo() {
        return mItemExtraInfo;
    }

    public List<String> getItems() {
        return mItems;
    }

    public int getPid() {
        return mPid;
    }

    public ProcessCallback getProcessCallback() {
        return mProcessCallback;
    }

    public int getScene() {
        return mScene;
    }

    /**
     * Builds a new map from each record's own getName to its getPluginName, ignoring the outer map
     * keys. For example, one record named "cpu" with plugin "p1" gives {"cpu": "p1"}. When two
     * records share a name, the one iterated last wins.
     */
    public Map<String, String> getTaskPlugins() {
        Map<String, String> taskPlugins = new HashMap<>();
        for (Plugin2 diagnosisRecord : mDiagnosisRecords.values()) {
            taskPlugins.put(diagnosisRecord.getName(), diagnosisRecord.getPluginName());
        }
        return taskPlugins;
    }

    /**
     * Returns this so the records can be attached in the same expression that builds the request.
     */
    public DetectionRequest setDiagnosisRecords(
            Map<String, Plugin2> diagnosisRecords) {
        mDiagnosisRecords = diagnosisRecords;
        return this;
    }

    public void setItemExtraInfo(Map<String, String> extraItemInfo) {
        mItemExtraInfo = extraItemInfo;
    }

    public void setItems(List<String> items) {
        mItems = items;
    }

    public void setPid(int pid) {
        mPid = pid;
    }

    public void setProcessCallback(ProcessCallback callback) {
        mProcessCallback = callback;
    }

    public void setScene(int scene) {
        mScene = scene;
    }
}

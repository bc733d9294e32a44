/*
 * Runs a detection request over the item names keyed in its diagnosis records, collects one
 * DetectionResult per item through the inner DetectCallback, and reports progress and the final
 * outcome to the request's ProcessCallback. startDetection builds a fresh callback and a
 * TaskDispatcher for each request and hands them to the inherited startTask. Each finished item
 * arrives at onDetectionComplete, which enriches and records it, sends its JSON to onProcess and,
 * once every item is recorded, sends a status and a result XML to onComplete. Items whose plugin
 * fails to load are turned into a result and fed through the same path, so they still count toward
 * completion. The currentCallback field is written by startDetection, read by isComplete and
 * replaced by each new request.
 */
package com.huawei.diagnosis.task;

import android.content.Context;
import android.util.Log;

import com.huawei.diagnosis.oal.device.DirUtils;
import com.huawei.diagnosis.oal.device.SplitVersionUtils;
import com.huawei.diagnosis.oal.log.DeviceInfo2;
import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.callback.ProcessCallback;
import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.pluginsdk.DetectionCallback;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.diagnosis.pluginsdk.ResultHead;
import com.huawei.diagnosis.pluginsdk.ResultXmlWriter;
import com.huawei.diagnosis.util2.ObjectChecks;
import com.huawei.pluginmanager.PluginManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * detect task manager
 * <p>
 */
public class DetectTaskManager extends BaseDetectionDispatcher {
    private static final String TAG = "e";
    private DetectCallback currentCallback;

    public DetectTaskManager(Context appCtx) {
        super(appCtx);
    }

    /**
     * Removes JankEventDb.db from the app database directory if it exists; the boolean returned by
     * delete is not checked, so a failed delete goes unnoticed. It runs on every onTaskDone of the
     * detection callback.
     */
    private void deleteDb() {
        String appDatabaseDir = DirUtils.getAppDatabaseDir(context);
        String name = appDatabaseDir + File.separator + "JankEventDb.db";
        File dbFile = new File(name);
        if (dbFile.exists()) {
            dbFile.delete();
        }
    }

    /**
     * Wraps the code as {"detect_status": code}; if the put fails, the error is logged and an
     * empty JSON object is returned.
     */
    private String buildStatusJson(int code) {
        JSONObject result = new JSONObject();
        try {
            result.put("detect_status", code);
        } catch (JSONException e) {
            Logger2.error(TAG, "put detect status error.");
        }
        return result.toString();
    }

    /**
     * Delivers a synthetic result through onDetectionComplete so the failed item is marked done
     * like any other: its description holds the code as text, its result type is -1 and its
     * message is the status JSON. Callbacks that are not a DetectionCallback only get a log line.
     */
    @Override
    protected void onLoadFailed(ResultCallback callback, String itemId, int code) {
        if (callback instanceof DetectionCallback) {
            DetectionResult dr = new DetectionResult();
            dr.setName(itemId);
            dr.setDescription(String.valueOf(code));
            dr.setResultType(-1);
            dr.setResultMessage(buildStatusJson(code));
            ((DetectionCallback) callback).onDetectionComplete(itemId, dr);
        } else {
            Logger2.error(TAG, "callback is not detection task callback");
        }
    }

    public void stopAll() {
        cancelAllTasks();
    }

    public void cancelDetection(int hashCode) {
        cancelTask(hashCode);
    }

    /**
     * A null request is logged and ignored. The item list is the key set of getDiagnosisRecords,
     * so its size sets both the callback's item count and the dispatcher's capacity.
     */
    public void startDetection(DetectionRequest request) {
        if (request == null) {
            Logger2.error(TAG, "detection input parameter is null");
            return;
        }

        List<String> items = new ArrayList<>(request.getDiagnosisRecords().keySet());
        // Called with the request pid before the new callback replaces currentCallback.
        awaitTaskSlot(request.getPid());

        currentCallback = new DetectCallback(items.size(), items, request.getProcessCallback(),
                request.getTaskPlugins());
        TaskDispatcher dispatcher = new TaskDispatcher(items.size(), request, context,
                currentCallback);
        ArrayList<FutureTask<Integer>> futureTasks = new ArrayList<>(items.size());

        startTask(request, currentCallback, dispatcher, futureTasks);
    }

    /**
     * Returns false until a detection has been started; afterwards it reports whether the latest
     * callback has recorded all of its items.
     */
    @Override
    protected boolean isComplete() {
        if (currentCallback != null) {
            return currentCallback.isAllDone();
        } else {
            return false;
        }
    }

    /**
     * detection callback
     * <p>
     */
    private class DetectCallback implements DetectionCallback {
        /**
         * Serialises onDetectionStatus and onDetectionComplete, so recording, progress and the
         * final report of one item do not interleave with another item's.
         */
        private final Object lock = new Object();
        /**
         * Number of requested items, compared against the success count in computeStatus.
         */
        private int itemCount;
        /**
         * Recorded results in arrival order, later passed to buildDetectXml.
         */
        private List<DetectionResult> results = new CopyOnWriteArrayList<>(new ArrayList<>(50));
        private ProcessCallback callback;
        /**
         * Maps each requested item to whether its result has been recorded; iteration follows the
         * request's item order.
         */
        private Map<String, Boolean> itemStatus;
        /**
         * Maps an item name to the fault id stamped on its result.
         */
        private Map<String, String> pluginNames;
        /**
         * Set by onResult, updated for the RootStatus item in onDetectionComplete, and written
         * into the final XML.
         */
        private ResultHead head;

        DetectCallback(int size, List<String> items, ProcessCallback callback,
                       Map<String, String> plugnNames) {
            this.callback = callback;
            itemCount = size;
            itemStatus = new LinkedHashMap<>(size);
            pluginNames = plugnNames;

            initItems(items);
        }

        /**
         * Builds {"result":[{faultId, faultRes, adviceId, adviceRes}, ...], "status": description,
         * "extra": {...}} from the result's repair advice and extras. A JSONException on one
         * advice entry drops only that entry.
         */
        private String buildResultJson(DetectionResult result) {
            JSONObject jsonResult = new JSONObject();
            JSONArray jsonItem = new JSONArray();
            List<RepairAdvice> errors = result.getErrors();

            for (int i = 0; i < errors.size(); i++) {
                try {
                    RepairAdvice item = errors.get(i);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("faultId", item.getFaultId());
                    jsonObject.put("faultRes", item.getFault());
                    jsonObject.put("adviceId", item.getAdviceId());
                    jsonObject.put("adviceRes", item.getAdvice());
                    jsonItem.put(jsonObject);
                } catch (JSONException e) {
                    Log.e(TAG, "getJsonResult JSONException, put item");
                }
            }

            try {
                jsonResult.put("result", jsonItem);
                jsonResult.put("status", result.getDescription());
                // When supportsSystemPropertiesEx is true and the plugin SDK version code is below
                // 12003, the JSON is returned without the "extra" key.
                if (DeviceInfo2.supportsSystemPropertiesEx() && PluginManager
                        .getPluginSdkVersionCode() < 12003) {
                    return jsonResult.toString();
                }
                HashMap<String, Object> extras = result.getExtras();
                JSONObject resultJo = new JSONObject();
                // An empty extras map still yields "extra": {}.
                if (!extras.isEmpty()) {
                    Set<Map.Entry<String, Object>> extraEntries = extras.entrySet();
                    for (Map.Entry<String, Object> entry : extraEntries) {
                        resultJo.put(entry.getKey(), entry.getValue());
                    }
                }
                jsonResult.put("extra", resultJo);
            } catch (JSONException e) {
                Log.e(TAG, "getJsonResult JSONException, put result");
            }

            return jsonResult.toString();
        }

        /**
         * Counts results whose description is "2". With 3 items, 3 such results give "0", none
         * give "-1", and 1 or 2 give "1". With 0 items the first branch matches and the status is
         * "0".
         */
        private String computeStatus() {
            int complete = 0;
            for (DetectionResult result : results) {
                if (result.getDescription().equals(String.valueOf(2))) {
                    complete++;
                }
            }

            if (complete == itemCount) {
                return String.valueOf(0);
            } else if (complete == 0) {
                return String.valueOf(-1);
            } else {
                return String.valueOf(1);
            }
        }

        private void initItems(List<String> items) {
            for (String item : items) {
                itemStatus.put(item, false);
            }
        }

        /**
         * Only when every item is recorded does it build the XML from results and head and call
         * finish; earlier calls do nothing but log.
         */
        private void reportIfComplete() {
            Log.i(TAG, "reportIfComplete:" + isAllDone());
            if (isAllDone()) {
                String xml = ResultXmlWriter.buildDetectXml(results, head);
                finish(xml);
            }
        }

        /**
         * Order matters: onComplete goes out first, then onTaskDone reads lastPid, and only after
         * that is lastPid reset to -1. A null XML is sent as an empty string.
         */
        private void finish(String result) {
            if (result == null) {
                result = "";
            }

            callback.onComplete(computeStatus(), result);
            onTaskDone(lastPid);
            lastPid = -1;
        }

        /**
         * Accepts a result only for a requested item not yet recorded; an unknown item or a second
         * result for the same item returns false and is dropped, so onProcess and the final report
         * fire at most once per item.
         */
        private boolean recordItem(String item, DetectionResult result) {
            if (itemStatus.containsKey(item) && !itemStatus.get(item)) {
                results.add(result);
                itemStatus.put(item, true);
                return true;
            }

            return false;
        }

        /**
         * Plugin messages are forwarded as cancellations to the ProcessCallback.
         */
        @Override
        public void onMessage(String msg) {
            callback.onCancel(msg);
        }

        @Override
        public void onDetectionStatus(String operation, String des) {
            synchronized (lock) {
                Log.i(TAG, operation + ": [item] detection start");
                callback.onItemStart(operation, des);
            }
        }

        @Override
        public void onResult(ResultHead head) {
            this.head = head;
        }

        /**
         * Reached both from TaskDispatcher after dispatching and from finish after the last item;
         * each call runs finishTask for the pid and then deletes the database file.
         */
        @Override
        public void onTaskDone(int pid) {
            Log.i(TAG, pid + ": task done");
            finishTask(pid);
            deleteDb();
        }

        /**
         * Stamps the result with the item name, the fault id from pluginNames (null for an
         * unmapped item) and the split version code of that id before recording it.
         */
        @Override
        public void onDetectionComplete(String operation, DetectionResult result) {
            synchronized (lock) {
                Log.i(TAG, operation + ": [item] detection complete");
                String faultId;
                result.setName(operation);
                faultId = pluginNames.get(operation);
                result.setFaultId(faultId);
                int versionCode = SplitVersionUtils.getSplitVersionCode(faultId);
                result.setStatus(versionCode);

                // For the RootStatus item, the head's root status becomes "true" when the result
                // carries repair advice and "false" otherwise.
                if ("RootStatus".equals(result.getName())) {
                    List<RepairAdvice> errors = result.getErrors();
                    if (!ObjectChecks.isEmptyList(errors) && errors.size() > 0) {
                        head.setRootStatus(String.valueOf(true));
                    } else {
                        head.setRootStatus(String.valueOf(false));
                    }
                }

                // Progress and the completion check run only for a newly recorded result.
                if (recordItem(operation, result)) {
                    callback.onProcess(operation, buildResultJson(result));
                    reportIfComplete();
                }
            }
        }

        /**
         * isAllDone
         *
         * @return is all done
         */
        protected boolean isAllDone() {
            // An empty status map counts as all done.
            for (Map.Entry<String, Boolean> item : itemStatus.entrySet()) {
                if (!item.getValue()) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Hashes as the wrapped ProcessCallback while equals stays identity, so two callbacks over
         * the same ProcessCallback share a hash code but are never equal.
         */
        @Override
        public int hashCode() {
            return callback.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj;
        }
    }
}

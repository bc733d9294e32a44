/*
 * Runs repair requests in two modes that share one flow: each start method checks the request and
 * its item list, builds a callback for those items and a TaskDispatcher, and passes them to the
 * inherited startTask. startRepairItems collects plain string results per item into a JSON object,
 * while startRepairWithPlugins collects RepairResult objects, saves successful step names and
 * reports a repair XML. Both callbacks record each requested item once, forward it to the
 * ProcessCallback's onProcess, and call onComplete with an overall status when all items are in.
 * currentCallback is replaced by each start call and read by isComplete.
 */
package com.huawei.diagnosis.task;

import android.content.Context;

import com.huawei.diagnosis.oal.device.SplitVersionUtils;
import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.callback.ProcessCallback;
import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.repair.RepairResultUtils;
import com.huawei.diagnosis.pluginsdk.RepairCallback;
import com.huawei.diagnosis.pluginsdk.RepairInfoCallback;
import com.huawei.diagnosis.pluginsdk.RepairResult;
import com.huawei.diagnosis.pluginsdk.RepairStep;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.diagnosis.pluginsdk.ResultHead;
import com.huawei.diagnosis.pluginsdk.ResultXmlWriter;
import com.huawei.diagnosis.util2.ObjectChecks;

import c.d.h.repair.RepairDbUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修复任务管理器
 * <p>
 */
public class RepairTaskManager extends BaseDetectionDispatcher {
    private static final String TAG = "h";
    private ResultCallback currentCallback;

    public RepairTaskManager(Context appCtx) {
        super(appCtx);
    }

    /**
     * A plugin load failure becomes a completion for the item, so the callback can still reach its
     * final report: a RepairCallback gets a RepairResult whose message is built from "2" with
     * progress -1, and a RepairInfoCallback gets an empty result string. Other callback types are
     * only logged.
     */
    @Override
    protected void onLoadFailed(ResultCallback callback, String engIndex, int code) {
        if (callback instanceof RepairCallback) {
            RepairResult result = new RepairResult();
            result.setMessage(RepairResultUtils.buildRepairResult(String.valueOf(2)));
            result.setOperation(engIndex);
            result.setProgress(-1);
            ((RepairCallback) callback).onRepairComplete(engIndex, result);
        } else if (callback instanceof RepairInfoCallback) {
            ((RepairInfoCallback) callback).onComplete(engIndex, "");
        } else {
            Logger2.error(TAG, "callback is not repair task callback");
        }
    }

    public void cancelRepair(int hashCode) {
        cancelTask(hashCode);
    }

    /**
     * A null request or a null item list is logged and nothing starts; otherwise the item count
     * sizes both the callback and the dispatcher.
     */
    public void startRepairItems(DetectionRequest request) {
        if (request == null) {
            Logger2.error(TAG, "detection input parameter is null");
            return;
        }

        List<String> items = request.getItems();
        if (items == null) {
            Logger2.error(TAG, "repair items is null");
            return;
        }

        awaitTaskSlot(request.getPid());

        currentCallback = new RepairItemsCallback(items.size(), items, request.getProcessCallback(), request.getTaskPlugins());
        TaskDispatcher dispatcher = new TaskDispatcher(items.size(), request, context, currentCallback);
        ArrayList<FutureTask<Integer>> futureTasks = new ArrayList<>(items.size());

        startTask(request, currentCallback, dispatcher, futureTasks);
    }

    /**
     * Same steps as startRepairItems but with RepairPluginsCallback, so results are RepairResult
     * objects and the final output is XML.
     */
    public void startRepairWithPlugins(DetectionRequest request) {
        if (request == null) {
            Logger2.error(TAG, "detection input parameter is null");
            return;
        }

        List<String> items = request.getItems();
        if (items == null) {
            Logger2.error(TAG, "repair items is null");
            return;
        }

        awaitTaskSlot(request.getPid());

        currentCallback = new RepairPluginsCallback(items.size(), items, request.getProcessCallback(), request.getTaskPlugins());
        TaskDispatcher dispatcher = new TaskDispatcher(items.size(), request, context, currentCallback);
        ArrayList<FutureTask<Integer>> futureTasks = new ArrayList<>(items.size());

        startTask(request, currentCallback, dispatcher, futureTasks);
    }

    /**
     * Of the two inner callbacks only RepairPluginsCallback implements RepairCallback, so the
     * first branch matches it; false is returned before any repair has started.
     */
    @Override
    protected boolean isComplete() {
        if (currentCallback instanceof RepairCallback) {
            return ((RepairPluginsCallback) currentCallback).isAllDone();
        } else if (currentCallback instanceof RepairItemsCallback) {
            return ((RepairItemsCallback) currentCallback).isAllDone();
        }
        return false;
    }

    /**
     * callback for repair info
     * <p>
     */
    private class RepairItemsCallback implements RepairInfoCallback {
        /**
         * Keeps record, progress and completion for one item from interleaving with another item's
         * onComplete.
         */
        private final Object lock = new Object();
        private int itemCount;
        /**
         * Raw result strings in arrival order, counted by computeStatus.
         */
        private List<String> results = new CopyOnWriteArrayList<>(new ArrayList<>(50));
        private ProcessCallback callback;
        private Map<String, Boolean> itemStatus;
        /**
         * Accumulates item to result string and is sent whole as the onComplete message.
         */
        private JSONObject resultJson;

        RepairItemsCallback(int size, List<String> items, ProcessCallback callback, Map<String, String> pluginNames) {
            this.callback = callback;
            itemCount = size;
            itemStatus = new LinkedHashMap<>(size);
            resultJson = new JSONObject();

            initItems(items);
        }

        /**
         * Counts non-empty result strings. With 4 items and results "a", "", "b", "c" the count is
         * 3, giving "1"; a count of 4 gives "0" and none gives "-1".
         */
        private String computeStatus() {
            int complete = 0;
            for (String result : results) {
                if (!ObjectChecks.isEmptyString(result)) {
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
         * After reporting, itemStatus is cleared: later results then fail recordResult's
         * containsKey check and are dropped, while isAllDone on the empty map stays true.
         */
        private void reportIfComplete() {
            if (isAllDone()) {
                Logger2.info(TAG, "complete report");
                callback.onComplete(computeStatus(), resultJson.toString());
                onTaskDone(lastPid);
                lastPid = -1;
                itemStatus.clear();
            }
        }

        /**
         * A result is accepted once per requested item; if the JSON put fails, the item is still
         * marked done and counted but is missing from resultJson.
         */
        private boolean recordResult(String item, String result) {
            if (itemStatus.containsKey(item) && !itemStatus.get(item)) {
                results.add(result);
                try {
                    resultJson.put(item, result);
                } catch (JSONException e) {
                    Logger2.error(TAG, "json exception");
                }
                itemStatus.put(item, true);
                return true;
            }
            return false;
        }

        @Override
        public void onMessage(String msg) {
            callback.onCancel(msg);
        }

        /**
         * onProcess and the completion check run only for a newly accepted result.
         */
        @Override
        public void onComplete(String itemId, String result) {
            synchronized (lock) {
                if (recordResult(itemId, result)) {
                    callback.onProcess(itemId, result);
                    reportIfComplete();
                }
            }
        }

        @Override
        public void onResult(ResultHead head) {
        }

        /**
         * Reached from TaskDispatcher and from reportIfComplete; it only calls finishTask and,
         * unlike the detection callback, deletes nothing.
         */
        @Override
        public void onTaskDone(int pid) {
            finishTask(pid);
        }

        /**
         * isAllDone
         *
         * @return is all done
         */
        protected boolean isAllDone() {
            for (Map.Entry<String, Boolean> item : itemStatus.entrySet()) {
                if (!item.getValue()) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * callback for repair results
     * <p>
     */
    private class RepairPluginsCallback implements RepairCallback {
        private final Object lock = new Object();
        private int itemCount;
        /**
         * Result head from onResult, used as the header of the repair XML; it stays null if
         * onResult never ran.
         */
        private transient ResultHead controller;
        private List<RepairResult> results = new CopyOnWriteArrayList<>(new ArrayList<>(50));
        private ProcessCallback callback;
        private Map<String, Boolean> itemStatus;
        /**
         * Maps an item to the repair id stamped on its result.
         */
        private Map<String, String> pluginNames;

        RepairPluginsCallback(int size, List<String> items, ProcessCallback callback, Map<String, String> pluginNames) {
            this.callback = callback;
            itemCount = size;
            itemStatus = new LinkedHashMap<>(size);
            this.pluginNames = pluginNames;

            initItems(items);
        }

        /**
         * Counts results whose parsed message equals "0" and wraps the status with
         * buildRepairResult, so the onComplete status is in the same message format as each
         * result. With 2 items, one parsing to "0" and one to "2" gives the wrapped "1".
         */
        private String computeStatus() {
            int complete = 0;
            for (RepairResult result : results) {
                if (RepairResultUtils.parseRepairResult(result.getMessage()).equals(String.valueOf(0))) {
                    complete++;
                }
            }

            if (complete == itemCount) {
                return RepairResultUtils.buildRepairResult(String.valueOf(0));
            } else if (complete == 0) {
                return RepairResultUtils.buildRepairResult(String.valueOf(-1));
            } else {
                return RepairResultUtils.buildRepairResult(String.valueOf(1));
            }
        }

        private void initItems(List<String> items) {
            for (String item : items) {
                itemStatus.put(item, false);
            }
        }

        /**
         * The status is computed before onTaskDone; itemStatus is then cleared so late or repeated
         * results are dropped.
         */
        private void reportIfComplete() {
            if (isAllDone()) {
                Logger2.info(TAG, "complete report");
                String status = computeStatus();
                callback.onComplete(status, ResultXmlWriter.buildRepairXml(results, controller));
                onTaskDone(lastPid);
                lastPid = -1;
                itemStatus.clear();
            }
        }

        private boolean recordResult(String item, RepairResult result) {
            if (itemStatus.containsKey(item) && !itemStatus.get(item)) {
                results.add(result);
                itemStatus.put(item, true);
                return true;
            }

            return false;
        }

        /**
         * Saves the name of every step whose type is "succ" to RepairDbUtil; a null or empty step
         * list saves nothing.
         */
        private void handleResultList(List<RepairStep> resultList) {
            if (ObjectChecks.isEmptyList(resultList)) {
                return;
            }
            for (RepairStep step : resultList) {
                if (step.getType() != null && "succ".equals(step.getType())) {
                    RepairDbUtil.getInstance().saveRepair(step.getName());
                }
            }
        }

        @Override
        public void onMessage(String msg) {
            callback.onCancel(msg);
        }

        /**
         * Stamps operation, repair id and split version code, and saves successful steps before
         * the duplicate check, so a repeated result for an item still saves its steps though it is
         * not recorded or reported again.
         */
        @Override
        public void onRepairComplete(String operation, RepairResult result) {
            synchronized (lock) {
                result.setOperation(operation);
                String faultId = pluginNames.get(operation);
                result.setRepairId(faultId);
                int versionCode = SplitVersionUtils.getSplitVersionCode(faultId);
                result.setCode(versionCode);
                handleResultList(result.getSteps());
                if (recordResult(operation, result)) {
                    callback.onProcess(operation, result.getMessage());
                    reportIfComplete();
                }
            }
        }

        @Override
        public void onTaskDone(int pid) {
            finishTask(pid);
        }

        @Override
        public void onResult(ResultHead head) {
            controller = head;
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
    }
}

/*
 * Builds a chain of pipeline tasks from an ordered map of task names to type strings, filled from
 * the "task_order" JSON entry of the params or through addTaskName. buildPipeline turns each entry
 * into a task in insertion order and links each to the next with the shared error task. The chain
 * ends at the given body task. A name matching a known task kind selects that task class; any
 * other name becomes an OrderTask running a single-item detection request. Because taskOrder is
 * only ever added to, later builds on the same factory include every earlier entry.
 */
package com.huawei.diagnosis.service2;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.diagnosis.params.PipeLineParams;
import com.huawei.diagnosis.pipeline.ConfigUpdateTask;
import com.huawei.diagnosis.pipeline.CountDownTask;
import com.huawei.diagnosis.pipeline.DefaultErrorTask;
import com.huawei.diagnosis.pipeline.DetectRepairTask;
import com.huawei.diagnosis.pipeline.DetectionLoaderTask;
import com.huawei.diagnosis.pipeline.EmptyTask;
import com.huawei.diagnosis.pipeline.EntryCheckTask;
import com.huawei.diagnosis.pipeline.ErrorTask;
import com.huawei.diagnosis.pipeline.OrderTask;
import com.huawei.diagnosis.pipeline.PipeLineTask;
import com.huawei.diagnosis.pipeline.PrivacyTask;
import com.huawei.diagnosis.pipeline.StartTask;
import com.huawei.diagnosis.pipeline.UpdatePluginTask;
import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.util2.ObjectChecks;
import com.huawei.diagnosis.oal.log.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

public class PipelineFactory {
    private final Context context;

    private final MainService mainService;

    /**
     * Insertion-ordered. Putting an existing name again replaces its type but keeps its position.
     */
    private LinkedHashMap<String, String> taskOrder = new LinkedHashMap<>();

    public PipelineFactory(Context context, MainService mainService) {
        this.context = context;
        this.mainService = mainService;
    }

    private void putTaskOrder(String taskName, String type) {
        // Empty or null names are skipped; an empty type is still stored.
        if (!TextUtils.isEmpty(taskName)) {
            taskOrder.put(taskName, type);
        }
    }

    private PipeLineParams resolveTask(String taskName, String type, PipeLineParams pipeParams) {
        // Works on a clone so pipeParams stays unchanged for the tasks that follow.
        PipeLineParams params = pipeParams.clone();
        if (TextUtils.isEmpty(taskName)) {
            return params;
        }
        // When the name differs from the pipeline's own task name, it becomes the clone's task
        // name and, if the type is non-empty, its package name. An equal name leaves the clone as
        // cloned.
        if (!taskName.equals(pipeParams.getTaskName())) {
            params.setTaskName(taskName);
            if (!TextUtils.isEmpty(type)) {
                params.setPackageName(type);
            }
            params.updateTaskName(taskName);
        }
        return params;
    }

    private PipeLineTask createSingleTask(PipeLineParams pipeParams, String taskName, String order) {
        Map<String, String> map = new HashMap<>();
        // Re-keys the parameter stored under the pipeline's own task name to this entry's name.
        // Example: pipeline task "A" and entry "B" give items ["B"] and map {"B": value of "A"}.
        map.put(order, pipeParams.getParamMap().get(taskName));
        DetectionRequest detectionRequest =
            new DetectionRequest(
                pipeParams.getPipeContext().getPid(),
                Collections.singletonList(order),
                map,
                pipeParams.getPipeContext().getScene());
        return new OrderTask(
            mainService,
            pipeParams.getPackageName(),
            detectionRequest,
            pipeParams.getOperationDevice(),
            pipeParams.getReportCallback());
    }

    private Optional<PipeLineTask> chainTasks(List<PipeLineTask> list,
        PipeLineTask header, PipeLineTask errorTask) {
        // With no entries, the body task alone is the pipeline.
        if (ObjectChecks.isEmptyList(list)) {
            return Optional.of(header);
        }
        PipeLineTask first = list.get(0);
        PipeLineTask current = first;
        // Example: [t1, t2] with body b gives t1 then t2 then b, with every link sharing
        // errorTask, and t1 is returned.
        for (int i = 1; i < list.size(); i++) {
            PipeLineTask cur = list.get(i);
            current.chain(cur, errorTask);
            current = cur;
        }
        current.chain(header, errorTask);
        return Optional.of(first);
    }

    private PipeLineTask createTask(String order, String taskName, PipeLineParams pipeParams) {
        // Read before resolveTask, so it holds the pipeline's own task name, not the entry name.
        String defaultOrder = pipeParams.getTaskName();
        PipeLineParams params = resolveTask(order, taskName, pipeParams);
        // Taken from the original params, not from the resolved clone.
        Map<String, String> infoMap = pipeParams.getParamMap();
        String type = params.getOperationDevice();
        String extraInfo = params.getExtraInfo();
        String paramTemp = params.getTaskName();
        PipeLineTask task;
        // Switches on the resolved name, which is the entry name when that is non-empty and the
        // pipeline's own name otherwise.
        switch (paramTemp) {
            case "defaultErrorTask":
                task = new DefaultErrorTask(mainService, params.getCallbackTarget());
                break;
            case "errorTask":
                task = new ErrorTask(mainService, infoMap, type);
                break;
            case "emptyTask":
                task = new EmptyTask(mainService);
                break;
            case "entryCheck":
                task = new EntryCheckTask(mainService, infoMap, type);
                break;
            case "configupdate":
                task = new ConfigUpdateTask(
                    mainService,
                    params.getOperationInfo(),
                    params.getScene(),
                    type,
                    pipeParams.isCancelled());
                break;
            case "startNormalTask":
                task = new StartTask(
                    mainService,
                    params.getPackageName(),
                    pipeParams.getPipeContext(),
                    type,
                    pipeParams.getReportCallback());
                break;
            case "pluginquery":
                // The request items plus the pipeline's own name.
                List<String> checkerNames = collectTaskNames(params, defaultOrder);
                task = new UpdatePluginTask(mainService, infoMap, type, checkerNames, context);
                break;
            case "detectionLoaderTask":
                task = new DetectionLoaderTask(mainService, defaultOrder, type, extraInfo);
                break;
            case "privacyTask":
                task = new PrivacyTask(mainService, defaultOrder, type, extraInfo);
                break;
            case "countdown":
                task = new CountDownTask(mainService, params.getCompletionLatch());
                break;
            case "detectrepair":
                task = new DetectRepairTask(mainService, params.getMode(), params.getPipeContext(),
                    type, params.getDetectRepairCallback());
                break;
            default:
                // Any unrecognised name is run as a single detection item.
                task = createSingleTask(params, defaultOrder, order);
                break;
        }
        return task;
    }

    private List<String> collectTaskNames(PipeLineParams params, String defaultOrder) {
        List<String> checkerList = params.getItemList();
        List<String> list = new ArrayList<>();
        if (!ObjectChecks.isEmptyList(checkerList)) {
            list.addAll(checkerList);
        }
        // The pipeline name is appended last, and null entries, including a null pipeline name,
        // are then removed. Example: items [a, b] and name "A" give [a, b, A].
        list.add(defaultOrder);
        list.removeIf(Objects::isNull);
        return list;
    }

    /**
     * parse task order
     * @param pipeParams pipeParams
     */
    public void parseTaskOrder(PipeLineParams pipeParams) {
        // Missing, empty or unparsable JSON leaves taskOrder unchanged and only logs.
        String infoString = pipeParams.getParamMap().get("task_order");
        if (TextUtils.isEmpty(infoString)) {
            Logger2.error("PipeLineFactory", "taskOrder is null");
            return;
        }
        JSONObject object;
        try {
            object = new JSONObject(infoString);
        } catch (JSONException exception) {
            Logger2.error("PipeLineFactory", "analysis taskOrder error");
            return;
        }
        Iterator<String> iterator = object.keys();
        while (iterator.hasNext()) {
            String taskName = iterator.next();
            // Values are read with optString, so a non-string value is stored as its string form.
            putTaskOrder(taskName, object.optString(taskName));
        }
    }

    /**
     * add task name
     * @param taskName task name
     */
    public void addTaskName(String taskName) {
        // Appends with an empty type, so resolveTask leaves the package name alone.
        putTaskOrder(taskName, "");
    }

    /**
     * build pipeline
     * @param pipeParams params
     * @param bodyTask bodyTask
     * @param errorTask errorTask
     * @return Optional<PipeLineTask>
     */
    public Optional<PipeLineTask> buildPipeline(PipeLineParams pipeParams,
                                                PipeLineTask bodyTask, PipeLineTask errorTask) {
        List<PipeLineTask> taskList = new ArrayList<>();
        // Builds from the whole taskOrder, including entries from earlier parse and add calls.
        for (String order : taskOrder.keySet()) {
            PipeLineTask task = createTask(order, taskOrder.get(order), pipeParams);
            taskList.add(task);
        }
        return chainTasks(taskList, bodyTask, errorTask);
    }

    /**
     * create pipeline task
     * @param taskName taskName
     * @param params params
     * @return PipeLineTask
     */
    public PipeLineTask createTaskFor(String taskName, PipeLineParams params) {
        // The empty type keeps the package name from params.
        return createTask(taskName, "", params);
    }
}

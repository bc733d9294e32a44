/*
 * Builds a process-wide queue of ItemResultSet batches from named plugins and groups them by kind,
 * so associate batches come first, then detect, then repair. generatePriorityTasks clears the
 * shared state, looks plugins up in PluginManager2 and pushes each batch with addFirst.
 * getTaskCount and getFeatureNames then read that same queue. The single instance comes from
 * getInstance, and every call reuses the queue and the feature map and replaces their contents.
 */
package com.huawei.diagnosis.service2;

import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.params.ItemResultSet;

import diagnosis.plugin.BasicPlugin;
import diagnosis.plugin.DetectPlugin;
import diagnosis.plugin.DeviceInfo2;
import diagnosis.plugin.Plugin2;
import diagnosis.plugin.PluginManager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;

public class PriorityTaskManager {
    private static volatile PriorityTaskManager instance = null;
    /**
     * Only getFeatureNames fills this map and clear empties it, so names from an earlier queue
     * disappear on the next generatePriorityTasks.
     */
    private Map<String, String> featureNames = new ConcurrentHashMap<String, String>(1);
    /**
     * Callers receive this same deque object, so a later generatePriorityTasks clears what they
     * are holding.
     */
    private ConcurrentLinkedDeque<ItemResultSet> taskQueue = new ConcurrentLinkedDeque<ItemResultSet>();

    private PriorityTaskManager() {
    }

    private void generateAssociateTasks(Map<String, Plugin2> associateRecords) {
        Logger2.info("PriorityTaskManager",
                "generateAssociatePriorityTask associateRecords size:" + associateRecords.size());
        for (Map.Entry<String, Plugin2> entry : associateRecords.entrySet()) {
            if (entry.getValue() instanceof DetectPlugin) {
                DetectPlugin plugin = (DetectPlugin) entry.getValue();
                Map<Integer, Map<String, Plugin2>> tasksByOpType = groupAssociateTasks(entry.getKey(), plugin);
                ItemResultSet associateItemResultSet = new ItemResultSet(3, tasksByOpType);
                // Each associate plugin gets its own batch with operation type 3, and addFirst
                // puts the last one processed at the head.
                taskQueue.addFirst(associateItemResultSet);
            }
        }
    }

    private Map<Integer, Map<String, Plugin2>> groupAssociateTasks(String plugin, DetectPlugin detectPlugin) {
        Map<Integer, Map<String, Plugin2>> tasksByOpType = new ConcurrentHashMap<>(1);
        if (detectPlugin == null) {
            Logger2.error("PriorityTaskManager", "invalid input");
            return tasksByOpType;
        }
        for (BasicPlugin task : detectPlugin.getTasks()) {
            // Overwrites the subtask's description with the owning plugin's map key, which
            // getFeatureNames later reports as that task's feature name.
            task.setDescription(plugin);
            // Tasks are bucketed by install device type. For example, types 1, 2, 1 give two inner
            // maps holding two tasks and one task. A repeated task name replaces the earlier
            // entry.
            if (tasksByOpType.containsKey(task.getInstallDeviceType())) {
                Map<String, Plugin2> tasks = tasksByOpType.get(task.getInstallDeviceType());
                if (tasks != null) {
                    tasks.put(task.getName(), task);
                }
            } else {
                Map<String, Plugin2> tasks = new ConcurrentHashMap<>(1);
                tasks.put(task.getName(), task);
                tasksByOpType.put(task.getInstallDeviceType(), tasks);
            }
        }
        return tasksByOpType;
    }

    private void generateSingleDeviceTask(Map<String, Plugin2> tasks, int operationType) {
        Logger2.info("PriorityTaskManager", "generateSingleDeviceTask: operationType = " + operationType);
        Map<Integer, Map<String, Plugin2>> tasksByOpType = new ConcurrentHashMap<>(1);
        tasksByOpType.put(operationType, tasks);
        ItemResultSet repairItemResultSet = new ItemResultSet(operationType, tasksByOpType);
        // The caller's map is stored without copying, under the single operation-type key.
        taskQueue.addFirst(repairItemResultSet);
    }

    static PriorityTaskManager getInstance() {
        // Double-checked locking on the volatile field creates the instance only once, even with
        // concurrent callers.
        if (null == instance) {
            synchronized (PriorityTaskManager.class) {
                if (null == instance) {
                    instance = new PriorityTaskManager();
                }
            }
        }
        return instance;
    }

    private void clear() {
        featureNames.clear();
        taskQueue.clear();
    }

    ConcurrentLinkedDeque<ItemResultSet> generatePriorityTasks(PluginManager2 manager, DeviceInfo2 deviceInfo,
        List<String> items) {
        // The queue is cleared before the input is checked, so invalid input returns an empty
        // queue rather than the previous one.
        clear();
        if (manager == null || deviceInfo == null || items == null || items.isEmpty()) {
            Logger2.error("PriorityTaskManager", "invalid input");
            return taskQueue;
        }
        Map<String, Plugin2> plugins = manager.getPluginsByNames(deviceInfo, items);
        // With version 3, every plugin found is treated as associate; with any other version,
        // plugins are sorted into three groups.
        if (deviceInfo.getVersion() != 3) {
            // associate plugins are queued by name; the rest are split by install device type
            List<String> associateTasks = new ArrayList<>(1);
            Map<String, Plugin2> repairTasks = Collections.synchronizedMap(new LinkedHashMap<String, Plugin2>(1));
            Map<String, Plugin2> detectTasks = Collections.synchronizedMap(new LinkedHashMap<String, Plugin2>(1));
            for (Map.Entry<String, Plugin2> entry : plugins.entrySet()) {
                Plugin2 plugin = entry.getValue();
                if (plugin == null) {
                    Logger2.info("PriorityTaskManager", "diagnosisBaseEntity item is null");
                    continue;
                }
                // Plugin type 2 marks associate plugins, which are looked up again below with a
                // version-3 device info. Other plugins go to repair when their install device type
                // is 1 and to detect otherwise.
                if (plugin.getPluginType() == 2) {
                    Logger2.info("PriorityTaskManager", "associateTask item = " + plugin.getName());
                    associateTasks.add(plugin.getName());
                } else {
                    if (plugin.getInstallDeviceType() == 1) {
                        repairTasks.put(plugin.getName(), plugin);
                    } else {
                        detectTasks.put(plugin.getName(), plugin);
                    }
                }
            }
            // The insertion order matters: adding repair, then detect, then associate with
            // addFirst leaves associate batches at the head, then detect, then repair.
            if (!repairTasks.isEmpty()) {
                this.generateSingleDeviceTask(repairTasks, 1);
            }
            if (!detectTasks.isEmpty()) {
                this.generateSingleDeviceTask(detectTasks, 2);
            }
            if (!associateTasks.isEmpty()) {
                DeviceInfo2 associateDeviceInfo = new DeviceInfo2(deviceInfo.getDeviceType(), 3, "detect");
                Map<String, Plugin2> associateRecords = manager.getPluginsByNames(associateDeviceInfo,
                        associateTasks);
                this.generateAssociateTasks(associateRecords);
            }
        } else {
            this.generateAssociateTasks(plugins);
        }
        Logger2.info("PriorityTaskManager", "generatePriorityTask: size = " + taskQueue.size());
        return taskQueue;
    }

    int getTaskCount() {
        int totalCount = 0;
        for (ItemResultSet itemResult : taskQueue) {
            // Adds up the size of each batch's category map, so a batch whose map has two keys
            // counts as 2 however many tasks those keys hold.
            totalCount = totalCount +  itemResult.getResultsByCategory().size();
        }
        return totalCount;
    }

    Map<String, String> getFeatureNames() {
        for (ItemResultSet itemResult : taskQueue) {
            Map<Integer, Map<String, Plugin2>> resultsByCategory = itemResult.getResultsByCategory();
            for (Map<String, Plugin2> plugins : resultsByCategory.values()) {
                // Maps task names to descriptions, and a name that appears in several batches
                // keeps the description from the last batch visited.
                plugins.forEach((k, v) -> featureNames.put(k, v.getDescription()));
            }
        }
        return featureNames;
    }
}

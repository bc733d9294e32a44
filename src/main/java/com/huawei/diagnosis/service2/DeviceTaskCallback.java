/*
 * Wraps a ProcessCallback for a group of device tasks. It renames mapped task keys to their mapped
 * names before forwarding, and it counts completions. Every callback runs under one lock, so the
 * map and the counter change on one thread at a time.
 */
package com.huawei.diagnosis.service2;

import com.huawei.diagnosis.callback.ProcessCallback;
import com.huawei.diagnosis.oal.log.Logger2;

import java.util.HashMap;
import java.util.Map;

/**
 * Process callback shared by several device tasks.
 *
 * Completion is reported once no mapped task is left or all tasks have completed.
 */
public class DeviceTaskCallback implements ProcessCallback {
    private final Object lock = new Object();
    private ProcessCallback delegate;
    /**
     * Maps each task key to the name that is reported. A key is removed on its first onProcess, so
     * the map shrinks as results arrive.
     */
    private Map<String, String> pendingTasks = new HashMap<>(16);
    /**
     * Decremented on every onComplete and can go below zero.
     */
    private int taskSize;

    DeviceTaskCallback(Map<String, String> map, int taskSize, ProcessCallback delegate) {
        pendingTasks.putAll(map);
        this.delegate = delegate;
        this.taskSize = taskSize;
        Logger2.debug("DeviceTaskCallback", "origin map size =" + pendingTasks.size() + " ,mTaskSize = " + taskSize);
    }

    private boolean isMapped(String key) {
        // True only for a present key with a non-empty name; an absent key reads as "".
        return !pendingTasks.getOrDefault(key, "").isEmpty();
    }

    private void processMapped(String key, String result) {
        String name = key;
        if (isMapped(key)) {
            name = pendingTasks.get(key);
        }
        // The key is removed even when its name was empty and the raw key was forwarded.
        pendingTasks.remove(key);
        delegate.onProcess(name, result);
    }

    @Override
    public void onItemStart(String task, String extraInfo) {
        synchronized (lock) {
            Logger2.info("DeviceTaskCallback", task + ":detection start");
            if (isMapped(task)) {
                delegate.onItemStart(pendingTasks.get(task), extraInfo);
            } else {
                delegate.onItemStart(task, extraInfo);
            }
        }
    }

    @Override
    public void onCancel(String task) {
        synchronized (lock) {
            Logger2.info("DeviceTaskCallback", task + ": cancel detection task");
            // Forwarded with the raw key; no mapping is applied.
            delegate.onCancel(task);
        }
    }

    @Override
    public void onComplete(String task, String result) {
        synchronized (lock) {
            // Example: with taskSize 2 and a non-empty map, the first call leaves 1 and forwards
            // nothing, and the second leaves 0 and forwards. Once the map is empty, every later
            // call forwards.
            taskSize--;
            if (pendingTasks.isEmpty() || taskSize == 0) {
                Logger2.info("DeviceTaskCallback", "onComplete:" + task);
                delegate.onComplete(task, result);
            }
        }
    }

    @Override
    public void onProcess(String task, String result) {
        synchronized (lock) {
            if (pendingTasks.containsKey(task)) {
                processMapped(task, result);
            } else {
                delegate.onProcess(task, result);
            }
            Logger2.info("DeviceTaskCallback", task + ":detection done");
            Logger2.debug("DeviceTaskCallback", "current map size = " + pendingTasks.size());
        }
    }
}

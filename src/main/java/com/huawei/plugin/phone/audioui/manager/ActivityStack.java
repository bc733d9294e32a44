/*
 * Keeps a process-wide list of weak references to open activities so they can be tracked and
 * finished together. addActivity appends a reference unless that activity is already held,
 * removeActivity drops the matching reference, and finishAll finishes every activity still
 * reachable and then empties the list. Because the references are weak, an activity can be garbage
 * collected even if it was never removed, and every lookup skips such cleared entries.
 */
package com.huawei.plugin.phone.audioui.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 管理当前App的activity.
 */
public class ActivityStack {
    private static volatile ActivityStack instance;

    /**
     * Each activity is held at most once, because addActivity checks containsActivity first;
     * cleared references can stay in the list until finishAll clears it.
     */
    private List<WeakReference<Activity>> activities = new ArrayList<>();

    private ActivityStack() {
    }

    /**
     * Returns the list's own reference object for the activity, since List.remove compares these
     * references by identity and a new wrapper would not match; when there is not exactly one
     * match, it returns a fresh empty reference instead.
     */
    private WeakReference<Activity> findActivityReference(Activity activity) {
        List<WeakReference<Activity>> list = activities.stream()
                .filter(activityReference -> {
                    Activity activityInner = activityReference.get();
                    if (activityInner == null) {
                        return false;
                    }
                    return activityInner.equals(activity);
                })
                .collect(Collectors.toList());
        // No match yields the empty reference, which removeActivity treats as nothing to remove.
        if (list.size() != 1) {
            return new WeakReference<>(null);
        }
        return list.get(0);
    }

    /**
     * 获取ActivityStack单例对象.
     *
     * @return ActivityStack对象.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    private boolean containsActivity(Activity activity) {
        return activities.stream()
                .anyMatch(activityReference -> {
                    Activity activityInner = activityReference.get();
                    if (activityInner == null) {
                        return false;
                    }
                    return activity.equals(activityInner);
                });
    }

    /**
     * 添加activity.
     *
     * @param activity activity对象.
     */
    public void addActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        if (containsActivity(activity)) {
            return;
        }
        activities.add(new WeakReference<>(activity));
    }

    /**
     * finish所有activity.
     */
    public void finishAll() {
        activities.forEach(activityReference -> {
            Activity activity = activityReference.get();
            if (activity == null) {
                return;
            }
            activity.finish();
        });
        // Clearing after the loop also drops references whose activities were already collected.
        activities.clear();
    }

    /**
     * 删除activity.
     *
     * @param activity activity对象.
     */
    public void removeActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        WeakReference<Activity> reference = findActivityReference(activity);
        if (reference.get() == null) {
            return;
        }
        activities.remove(reference);
    }
}

/*
 * Keeps a process-wide record of live activities and finishes them on request or after a long idle
 * period. addActivity and the finish and remove methods maintain activityStack. Registered
 * SystemEventListeners get onAccept when the stack goes from empty to non-empty, and onReject when
 * it becomes empty. A separate idle path tracks resumed and working activities: each pause
 * schedules a check one second later, and if nothing is resumed and nothing is working, one task
 * is queued to finish every activity, whitelisted ones included, after 200 seconds. A resume
 * cancels that task.
 */
package com.huawei.audiodevicekit.system;

import android.app.Activity;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.callback.SystemEventListener;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 管理Activity栈
 */
public class ActivityStackManager {

    private static final String TAG = "ActivityStackManager";

    /**
     * Shared monitor for getInstance, for the finishAllFuture check-and-set in
     * scheduleFinishAllIfIdle and onActivityResume, and for removeActivity.
     */
    private static final Object lock = new Object();

    /**
     * Declared volatile so that the unlocked read in getInstance sees a fully constructed
     * instance.
     */
    private static volatile ActivityStackManager instance;

    /**
     * All tracked activities, oldest at the bottom; the top one is treated as the current
     * activity.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    /**
     * Activities between onActivityResume and onActivityPause. When this is empty, nothing is in
     * the foreground, and that starts the idle countdown.
     */
    private final Stack<Activity> resumedStack = new Stack<>();

    /**
     * Activities spared by finishAllActivities(false); finishAllActivities(true) drops them from
     * this set as it finishes them.
     */
    private final CopyOnWriteArraySet<Activity> whitelist = new CopyOnWriteArraySet<>();

    /**
     * Activities marked as busy. While any remain, scheduleFinishAllIfIdle does not schedule the
     * finish-all task.
     */
    private final Stack<Activity> workingStack = new Stack<>();

    private final ConcurrentHashMap<String, SystemEventListener> activityStackListeners = new ConcurrentHashMap<>();

    /**
     * Runs on a single thread, so the one-second idle checks and the delayed finish-all task run
     * one after another, never in parallel.
     */
    private final ScheduledExecutorService scheduler = new ScheduledThreadPoolExecutor(1);

    /**
     * The pending finish-all task; null or done means none is pending. It is read and written only
     * while holding lock.
     */
    private ScheduledFuture<?> finishAllFuture;

    private ActivityStackManager() {
    }

    /**
     * Runs on the scheduler one second after a pause, or directly when the last working activity
     * is removed.
     */
    private void scheduleFinishAllIfIdle() {
        if (resumedStack.isEmpty()) {
            LogUtils.logInfo(TAG, "all activities on pause");
            CompressLogger.instance().log(3, 380, TAG, "all activities on pause");

            if (!workingStack.isEmpty()) {
                LogUtils.logWarning(TAG, "has working activity: %s", workingStack.peek().getClass().getSimpleName());
                CompressLogger.instance().log(4, 381, TAG, "has working activity: %s",
                        workingStack.peek().getClass().getSimpleName());
                return;
            }
            synchronized (lock) {
                // 安排200秒之后关闭所有Activities
                if (resumedStack.isEmpty() && (finishAllFuture == null || finishAllFuture.isDone())) {
                    LogUtils.logInfo(TAG, "start finish all activities scheduled");
                    CompressLogger.instance().log(3, 382, TAG, "start finish all activities scheduled");
                    finishAllFuture = scheduler.schedule(() -> {
                        finishAllActivities(true);
                    }, 10 * 20, TimeUnit.SECONDS);
                }
            }
        }
    }

    /**
     * 单例
     *
     * @return 返回实例
     */
    public static ActivityStackManager getInstance() {
        // The outer test skips the lock once the instance exists; the inner test stops two threads
        // that both saw null from each creating one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ActivityStackManager();
                }
            }
        }
        return instance;
    }

    /**
     * 通知栈监听者
     *
     * @param stackIsExistActivity 栈是否存在Activity
     */
    private void notifyStackListeners(boolean stackIsExistActivity) {
        if (activityStackListeners.isEmpty()) {
            LogUtils.logInfo(TAG, "notifyAllActivityStackListener activityStackListeners is null");
            CompressLogger.instance()
                    .log(3, 387, TAG, "notifyAllActivityStackListener activityStackListeners is null");
            return;
        }
        // Each listener gets onAccept when stackIsExistActivity is true and onReject otherwise.
        // Null entries and values are skipped rather than ending the loop.
        for (Map.Entry<String, SystemEventListener> entry : activityStackListeners.entrySet()) {
            if (entry == null) {
                LogUtils.logInfo(TAG, "notifyAllActivityStackListener entry is null");
                CompressLogger.instance().log(3, 388, TAG, "notifyAllActivityStackListener entry is null");
                continue;
            }

            SystemEventListener activityStackListener = entry.getValue();

            if (activityStackListener == null) {
                LogUtils.logInfo(TAG, "notifyAllActivityStackListener activityStackListener is null");
                CompressLogger.instance()
                        .log(3, 389, TAG, "notifyAllActivityStackListener activityStackListener is null");
                continue;
            }

            LogUtils.logInfo(TAG, "notifyAllActivityStackListener stackIsExistActivity = %s", stackIsExistActivity);
            CompressLogger.instance().log(3, 390, TAG, "notifyAllActivityStackListener stackIsExistActivity = %s",
                    stackIsExistActivity);

            if (stackIsExistActivity) {
                activityStackListener.onAccept();
            } else {
                activityStackListener.onReject();
            }
        }
    }

    /**
     * The activity is removed before it is finished, so the stack no longer holds it when callers
     * then test activityStack.isEmpty().
     */
    private void removeAndFinish(Activity activity) {
        activityStack.remove(activity);
        activity.finish();
    }

    /**
     * 添加Activity
     *
     * @param activity Activity
     */
    public void addActivity(Activity activity) {
        // The size is read before the add so that listeners are notified only on the move from an
        // empty stack. For example, with two activities already present, adding a third sends
        // nothing.
        int stackLen = activityStack.size();
        // Duplicates are ignored, so an activity is never in the stack twice.
        if (!activityStack.contains(activity)) {
            if (activity != null) {
                LogUtils.logInfo(TAG, "addActivity === %s--%s", activity.getClass().getSimpleName(), activity.hashCode());
                CompressLogger.instance()
                        .log(3, 366, TAG, "addActivity === %s--%s", activity.getClass().getSimpleName(),
                                activity.hashCode());
            }
            activityStack.add(activity);
            if (stackLen == 0) {
                notifyStackListeners(true);
            }
        }
    }

    /**
     * 添加进白名单
     *
     * @param activity input
     */
    public void addWhitelist(Activity activity) {
        // The activity must be non-null, because its class name is read for logging.
        if (!whitelist.contains(activity)) {
            LogUtils.logDebug(TAG, "addWhitelist ===  " + activity.getClass().getSimpleName());
            whitelist.add(activity);
        }
    }

    /**
     * 添加进正在工作的Activities
     *
     * @param activity activity
     */
    public void addWorkingActivity(final Activity activity) {
        if (activity == null) {
            return;
        }
        // Duplicates are ignored; the null check above keeps null out of the working set.
        if (!workingStack.contains(activity)) {
            workingStack.add(activity);
            LogUtils.logInfo(TAG, "addWorkingActivity: %s", activity.getClass().getSimpleName());
            CompressLogger.instance()
                    .log(3, 370, TAG, "addWorkingActivity: %s", activity.getClass().getSimpleName());
        }
    }

    /**
     * 获取当前Activity
     *
     * @return 当前的Activity
     */
    public Activity currentActivity() {
        // 防止堆栈为空的时候,lastElement抛NoSuchElementException异常
        return !activityStack.isEmpty() ? activityStack.lastElement() : null;
    }

    /**
     * 结束当前的Activity
     */
    public void finishTopActivity() {
        // lastElement throws NoSuchElementException on an empty stack, so callers must ensure at
        // least one activity is tracked.
        Activity activity = activityStack.lastElement();
        finishGivenActivity(activity);
    }

    /**
     * 结束指定的Activity
     *
     * @param activity activity
     */
    public void finishGivenActivity(Activity activity) {
        // A null activity is ignored. Otherwise it is removed and finished even if it was not in
        // the stack, and listeners get onReject whenever the stack is empty afterwards.
        if (activity != null) {
            removeAndFinish(activity);
            LogUtils.logInfo(TAG, "finish: %s", activity.getClass().getSimpleName());
            CompressLogger.instance().log(3, 372, TAG, "finish: %s", activity.getClass().getSimpleName());
            if (activityStack.isEmpty()) {
                LogUtils.logInfo(TAG, "Activity stack size == 0");
                CompressLogger.instance().log(3, 373, TAG, "Activity stack size == 0");
                notifyStackListeners(false);
            }
        }
    }

    /**
     * 结束指定类名的Activity的所有实例
     *
     * @param cls 结束指定类名的Activity的所有实例
     */
    public void finishActivitiesOfClass(Class<?> cls) {
        // 遍历副本, 结束时会从activityStack中移除
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Matches the exact runtime class, so instances of subclasses of cls are left alone.
            if (activity.getClass().equals(cls)) {
                finishGivenActivity(activity);
            }
        }
        // Also reached when no instance matched, so calling this on an empty stack still sends
        // onReject.
        if (activityStack.isEmpty()) {
            LogUtils.logInfo(TAG, "Activity stack size == 0");
            CompressLogger.instance().log(3, 374, TAG, "Activity stack size == 0");
            notifyStackListeners(false);
        }
    }

    /**
     * 结束所有Activity
     *
     * @param isIncludeWhiteList isIncludeWhiteList
     */
    public void finishAllActivities(boolean isIncludeWhiteList) {
        // An empty stack returns at once, so no listener is notified.
        if (activityStack.isEmpty()) {
            return;
        }
        LogUtils.logInfo(TAG, " finish All Activity size === %d isIncludeWhiteList: %s", activityStack.size(),
                isIncludeWhiteList);
        CompressLogger.instance().log(3, 383, TAG, " finish All Activity size === %d isIncludeWhiteList: %s",
                activityStack.size(), isIncludeWhiteList);
        Stack<Activity> tempStack = new Stack<>();
        tempStack.addAll(activityStack);
        LogUtils.logInfo(TAG, " finish All Activity size temp === %s", tempStack.size());
        CompressLogger.instance().log(3, 384, TAG, " finish All Activity size temp === %s", tempStack.size());
        // Popping the copy finishes activities from the top of the stack down to the oldest. For
        // example, stack [Main (whitelisted), List, Detail] with isIncludeWhiteList false finishes
        // Detail, then List, and leaves Main tracked.
        while (!tempStack.isEmpty()) {
            Activity activity = tempStack.pop();

            LogUtils.logInfo(TAG, "Popping === %s", activity.getClass().getSimpleName());
            CompressLogger.instance().log(3, 385, TAG, "Popping === %s", activity.getClass().getSimpleName());

            if (isIncludeWhiteList) {
                removeAndFinish(activity);
                // Whitelist entries are dropped only on the full finish, so a whitelisted activity
                // is still whitelisted after finishAllActivities(false).
                whitelist.remove(activity);
            } else {
                if (!whitelist.contains(activity)) {
                    removeAndFinish(activity);
                }
            }
        }
        // Notification depends on the stack being empty, not on isIncludeWhiteList. While
        // whitelisted activities remain in the stack, no onReject is sent.
        if (activityStack.isEmpty()) {
            activityStack.clear();
            LogUtils.logInfo(TAG, "Activity stack size == 0");
            CompressLogger.instance().log(3, 386, TAG, "Activity stack size == 0");
            notifyStackListeners(false);
        }
    }

    /**
     * 获取上个页面名字
     *
     * @return activityName or ""
     */
    public String getPreviousActivityName() {
        Activity activity;
        String activityName = "";
        // The entry just below the top is the previous page: for [Main, Settings, About] the
        // result is "Settings". With fewer than two activities, the result stays empty.
        if (activityStack.size() >= 2) {
            activity = activityStack.get(activityStack.size() - 2);
            if (activity != null) {
                activityName = activity.getClass().getSimpleName();
            }
        }

        return activityName;
    }

    /**
     * 获取栈
     *
     * @return Stack<Activity>
     */
    public Stack<Activity> getStackActivity() {
        // Returns the internal stack itself, so changes made by the caller act on the tracked
        // activities.
        return activityStack;
    }

    /**
     * 维护resumedStack
     *
     * @param activity activity
     */
    public void onActivityPause(Activity activity) {
        if (activity == null) {
            return;
        }
        LogUtils.logInfo(TAG, "onActivityPause: %s", activity.getClass().getSimpleName());
        CompressLogger.instance().log(3, 369, TAG, "onActivityPause: %s", activity.getClass().getSimpleName());
        // The idle check is delayed one second. If a resume arrives in that window, as when one
        // activity replaces another, resumedStack is no longer empty and no finish-all task is
        // scheduled.
        resumedStack.remove(activity);

        scheduler.schedule(() -> {
            scheduleFinishAllIfIdle();
        }, 1, TimeUnit.SECONDS);
    }

    /**
     * 维护resumedStack
     *
     * @param activity activity
     */
    public void onActivityResume(Activity activity) {
        if (activity == null) {
            return;
        }
        LogUtils.logInfo(TAG, "onActivityResume: %s", activity.getClass().getSimpleName());
        CompressLogger.instance().log(3, 367, TAG, "onActivityResume: %s", activity.getClass().getSimpleName());
        // Entries are not deduplicated. An activity resumed twice without a pause in between
        // appears twice, and one pause removes only one occurrence.
        resumedStack.add(activity);

        synchronized (lock) {
            // Cancels with interruption and clears the field, so the next idle period can schedule
            // a fresh 200-second task.
            if (finishAllFuture != null && !finishAllFuture.isDone()) {
                LogUtils.logInfo(TAG, "cancel finish all activities scheduled");
                CompressLogger.instance().log(3, 368, TAG, "cancel finish all activities scheduled");
                finishAllFuture.cancel(true);
                finishAllFuture = null;
            }
        }
    }

    /**
     * 将Activity从ActivityStack中移除，不finish
     *
     * @param activity activity
     */
    public void removeActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Unlike finishGivenActivity, this does not finish the activity; listeners still get
        // onReject if the removal empties the stack.
        synchronized (lock) {
            if (activityStack.contains(activity)) {
                String str = "removeActivity ===  " + activity.getClass().getSimpleName() + "--" + activity.hashCode();
                LogUtils.logInfo(TAG, "%s", str);
                CompressLogger.instance().log(3, 375, TAG, "%s", str);
                activityStack.remove(activity);
                if (activityStack.isEmpty()) {
                    LogUtils.logInfo(TAG, "Activity stack size == 0");
                    CompressLogger.instance().log(3, 376, TAG, "Activity stack size == 0");
                    notifyStackListeners(false);
                }
            }
        }
    }

    /**
     * 从白名单移除
     *
     * @param activity input
     */
    public void removeFromWhitelist(Activity activity) {
        if (activity == null) {
            return;
        }
        // 取出白名单,并且移除目标Activity
        if (!whitelist.contains(activity)) {
            return;
        }
        LogUtils.logDebug(TAG, "removeActivityFromWhitelist ===  " + activity.getClass().getSimpleName());
        whitelist.remove(activity);
        if (whitelist.isEmpty()) {
            LogUtils.logDebug(TAG, "Activity whitelist size == 0");
        }
    }

    /**
     * 移出正在工作的Activity
     *
     * @param activity activity
     */
    public void removeWorkingActivity(final Activity activity) {
        if (activity == null) {
            return;
        }
        if (workingStack.contains(activity)) {
            workingStack.remove(activity);
            LogUtils.logInfo(TAG, "removeWorkingActivity: %s", activity.getClass().getSimpleName());
            CompressLogger.instance()
                    .log(3, 371, TAG, "removeWorkingActivity: %s", activity.getClass().getSimpleName());
            // When the last working activity goes, the idle check runs at once on the caller's
            // thread rather than through the scheduler. If nothing is resumed, the 200-second task
            // is scheduled from this point.
            if (workingStack.isEmpty()) {
                scheduleFinishAllIfIdle();
            }
        }
    }
}

package com.huawei.audiodevicekit.system;

import android.app.Activity;

import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;
import com.huawei.audiodevicekit.system.callback.SystemEventListener;

import java.util.Stack;

/**
 * Activity栈相关操作
 */
@Pluggable
public interface ActivityStackFacade {

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     *
     * @return 当前的Activity对象
     */
    default Activity currentActivity() {
        // Only the finish, current, entry and stack methods pass through to ActivityStackManager.
        // The register, pause, resume, add, remove, working and whitelist defaults are empty and
        // do nothing unless an implementation overrides them.
        return ActivityStackManager.getInstance().currentActivity();
    }

    /**
     * finish当前Activity（堆栈中最后一个压入的）
     */
    default void finishActivity() {
        // Throws NoSuchElementException when no activity is stacked.
        ActivityStackManager.getInstance().finishTopActivity();
    }

    /**
     * finish所有Activity
     */
    default void finishAllActivity() {
        // true means whitelisted activities are finished as well.
        ActivityStackManager.getInstance().finishAllActivities(true);
    }

    /**
     * finish所有的非白名单Activity
     */
    default void finishAllNormalActivity() {
        // false means whitelisted activities stay open and remain in the stack.
        ActivityStackManager.getInstance().finishAllActivities(false);
    }

    /**
     * 获取上一个Activity的名字
     *
     * @return previous activity name or ""
     */
    default String getEntryActivity() {
        return ActivityStackManager.getInstance().getPreviousActivityName();
    }

    /**
     * 获取当前所有的Activity的集合
     *
     * @return 当前所有的Activity的集合
     */
    default Stack<Activity> getStackActivity() {
        // This is the manager's live stack, not a copy.
        return ActivityStackManager.getInstance().getStackActivity();
    }

    /**
     * 注册全局ActivityStack监听器
     *
     * @param stackListenerKey Key
     * @param listener         Listener
     */
    default void registerActivityStackListener(String stackListenerKey, SystemEventListener listener) {
    }

    /**
     * onActivityPause
     *
     * @param activity Activity
     */
    default void onActivityPause(Activity activity) {
    }

    /**
     * onActivityResume
     *
     * @param activity Activity
     */
    default void onActivityResume(Activity activity) {
    }

    /**
     * 添加Activity到栈
     *
     * @param activity input
     */
    default void addActivity(Activity activity) {
    }

    /**
     * 移除白名单页面
     *
     * @param activity input
     */
    default void removeFromWhitelist(Activity activity) {
    }

    /**
     * 删除Activity
     *
     * @param activity input
     */
    default void popActivityFromLocalStacks(Activity activity) {
    }

    /**
     * 结束指定的Activity
     *
     * @param activity input
     */
    default void finishActivity(Activity activity) {
        ActivityStackManager.getInstance().finishGivenActivity(activity);
    }

    /**
     * finish指定类名的Activity实例
     *
     * @param cls input
     */
    default void finishActivity(Class<?> cls) {
        // Only exact class matches are finished; subclasses of cls are kept.
        ActivityStackManager.getInstance().finishActivitiesOfClass(cls);
    }

    /**
     * addWorkingActivity
     *
     * @param activity 添加进正在工作的Activity列表中
     */
    default void addWorkingActivity(final Activity activity) {
    }

    /**
     * removeWorkingActivity
     *
     * @param activity 移出正在工作的Activity列表中
     */
    default void removeWorkingActivity(final Activity activity) {
    }

    /**
     * addWhitelist
     *
     * @param activity 添加进白名单中
     */
    default void addWhitelist(final Activity activity) {
    }

    /**
     * unRegisterActivityStackListener
     *
     * @param stackListenerKey Key
     */
    default void unRegisterActivityStackListener(String stackListenerKey) {
    }
}

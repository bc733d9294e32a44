/*
 * Tracks whether the app is in the foreground by counting started activities through application
 * lifecycle callbacks. Keyed listeners hear about each change. onForeground fires when the count
 * goes from 0 to 1, and onBackground fires when it goes back to 0. For example, A starts (0→1,
 * onForeground), B starts (1→2, nothing), A stops (2→1, nothing) and B stops (1→0, onBackground).
 * Counting begins only after register is called with a context whose application context is an
 * Application. The count is a plain int shared by all callers, while the listeners live in a
 * concurrent map.
 */
package com.huawei.audiodevicekit.mvp.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 前后台监听
 */
public class ActivityTracker {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile ActivityTracker instance;
    private static final String TAG = "a";
    /**
     * Number of activities started and not yet stopped; changed only by notifyForeground and
     * notifyBackground.
     */
    private int activityCount = 0;
    /**
     * Listeners keyed by name; adding under an existing key replaces the older listener.
     */
    private final ConcurrentHashMap<String, ForegroundListener> listeners = new ConcurrentHashMap<>();

    private ActivityTracker() {
    }

    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }

    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }
        return instance;
    }

    /**
     * 不可直接外部调用
     */
    public void notifyForeground() {
        // Listeners are called before the increment, so isForeground() still returns false inside
        // onForeground.
        if (this.activityCount == 0 && !this.listeners.isEmpty()) {
            for (Map.Entry<String, ForegroundListener> entry : this.listeners.entrySet()) {
                if (entry != null && entry.getValue() != null) {
                    entry.getValue().onForeground();
                }
            }
        }
        activityCount++;
    }

    /**
     * 不可直接外部调用
     */
    public void notifyBackground() {
        // The decrement comes first, so isForeground() already returns false inside onBackground.
        activityCount--;
        if (activityCount == 0 && !this.listeners.isEmpty()) {
            for (Map.Entry<String, ForegroundListener> entry : this.listeners.entrySet()) {
                if (entry != null && entry.getValue() != null) {
                    entry.getValue().onBackground();
                }
            }
        }
    }

    /**
     * register activity lifecycle tracker
     *
     * @param context context
     */
    public void register(Context context) {
        // A null context is ignored, so nothing gets registered.
        if (context == null) {
            return;
        }
        final Context applicationContext = context.getApplicationContext();
        // If the application context is not an Application, no callbacks are registered and the
        // count stays at 0.
        if (applicationContext instanceof Application) {
            final Application application = (Application) applicationContext;
            // Each call registers another callback, so calling register twice counts every start
            // and stop twice.
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {

                @Override
                public void onActivityStarted(@NonNull Activity activity) {
                    LogUtils.logInfo(TAG, "onActivityStarted: %s", activity.getLocalClassName());
                    CompressLogger.instance()
                            .log(Log.DEBUG, 7246,
                                    TAG, "onActivityStarted: %s", activity.getLocalClassName());
                    ActivityTracker.this.notifyForeground();
                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                    LogUtils.logInfo(TAG, "onActivityStopped: %s", activity.getLocalClassName());
                    CompressLogger.instance()
                            .log(Log.DEBUG, 7247,
                                    TAG, "onActivityStopped: %s", activity.getLocalClassName());
                    ActivityTracker.this.notifyBackground();
                }

            });
        }
    }

    /**
     * 判断是否在前台
     *
     * @return 判断结果
     */
    public boolean isForeground() {
        return activityCount > 0;
    }

    /**
     * 添加监听
     *
     * @param key key
     * @param listener listener
     */
    public void addListener(String key, ForegroundListener listener) {
        // ConcurrentHashMap throws NullPointerException if the key or the listener is null.
        listeners.put(key, listener);
    }

    /**
     * 移除监听
     *
     * @param key key
     */
    public void removeListener(String key) {
        // A null key throws NullPointerException; removing an absent key does nothing.
        listeners.remove(key);
    }

    /**
     * 用于Activity生命周期监听的适配器
     */
    public interface ActivityLifecycleAdapter extends Application.ActivityLifecycleCallbacks {

        /**
         * The remaining callbacks default to no-ops, so the callback in register only overrides
         * start and stop.
         */
        @Override
        default void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) { }

        @Override
        default void onActivityResumed(@NonNull Activity activity) { }

        @Override
        default void onActivityPaused(@NonNull Activity activity) { }

        @Override
        default void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) { }

        @Override
        default void onActivityDestroyed(@NonNull Activity activity) { }
    }
}

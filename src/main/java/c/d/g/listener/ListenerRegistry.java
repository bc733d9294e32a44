/*
 * Keeps one process-wide map from string keys to change listeners and fans a single change signal
 * out to them. A later register with the same key replaces the earlier listener, and
 * notifyAllListeners calls onChanged on each entry present while it iterates.
 */
package c.d.g.listener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Listener管理类
 */
public class ListenerRegistry {
    private static final ListenerRegistry INSTANCE = new ListenerRegistry();
    /**
     * ConcurrentHashMap lets listeners register or unregister from other threads, or from inside
     * onChanged, while notifyAllListeners iterates; its put rejects a null key or listener with
     * NullPointerException.
     */
    private ConcurrentHashMap<String, Listener> callbacks = new ConcurrentHashMap<>();

    private ListenerRegistry() {
    }

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * 通知所有的注册者有事件
     */
    public void notifyAllListeners() {
        if (callbacks == null) {
            return;
        }
        for (Map.Entry<String, Listener> entry : callbacks.entrySet()) {
            if (entry != null && entry.getValue() != null) {
                entry.getValue().onChanged();
            }
        }
    }

    /**
     * 注册监听器
     *
     * @param key unique identifier
     * @param listener listener
     */
    public void register(String key, Listener listener) {
        if (callbacks == null) {
            return;
        }
        callbacks.put(key, listener);
    }

    /**
     * 注销监听器
     *
     * @param key the key in register
     */
    public void unregister(String key) {
        if (callbacks == null || key == null) {
            return;
        }
        callbacks.remove(key);
    }

    /**
     * 监听器接口，监听是否有更新
     */
    public interface Listener {
        /**
         * 数据更新的时候调用该接口
         */
        void onChanged();
    }
}

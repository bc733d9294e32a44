/*
 * Holds the current user id in a process-wide instance and pushes each non-empty value to the
 * registered listeners, keyed by tag. A listener that registers late receives the current id at
 * once, so it never has to poll getUserId. setUserId stores every value, including empty ones, but
 * notifies only for non-empty ids.
 */
package com.huawei.audiodevicekit.utils;

import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Manage all the listeners to set or get user id.
 *
 */
public class UserIdManager {
    private static final String TAG = "UserIdManager";
    /**
     * A concurrent map allows registration and removal while setUserId is iterating. One tag maps
     * to one listener, so registering the same tag again replaces the earlier listener.
     */
    private final ConcurrentHashMap<String, UserIdListener> listeners = new ConcurrentHashMap<>();
    private String userId = "";

    private UserIdManager() {

    }

    public static UserIdManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void registerUserIdListener(String tag, UserIdListener listener) {
        LogUtils.i(TAG, "registerGetUserIdListener tag: %s", tag);
        CompressLogger.instance().log(3, 7826, TAG, "registerGetUserIdListener tag: %s", tag);
        if (StringUtils.isEmpty(tag) || listener == null) {
            return;
        }
        listeners.put(tag, listener);
        // Replays the already-known id to the new listener on the calling thread. If no id has
        // been set yet, the listener waits for the next setUserId call.
        if (!TextUtils.isEmpty(userId)) {
            listener.onUserIdChanged(userId);
        }
    }

    public void unregisterUserIdListener(String tag) {
        LogUtils.i(TAG, "unregisterGetUserIdListener tag: %s", tag);
        CompressLogger.instance().log(3, 7827, TAG, "unregisterGetUserIdListener tag: %s", tag);
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        if (listeners.containsKey(tag)) {
            listeners.remove(tag);
        }
    }

    public void setUserId(String userId) {
        LogUtils.i(TAG, "setUserId");
        CompressLogger.instance().log(3, 7825, TAG, "setUserId");
        // The id is stored before the empty check, so clearing it still updates getUserId, even
        // though listeners are not told.
        this.userId = userId;
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // Listeners are called one after another on the caller's thread. If one throws, the ones
        // after it in iteration order are not notified.
        for (Map.Entry<String, UserIdListener> listenerEntry : listeners.entrySet()) {
            UserIdListener listener = listenerEntry.getValue();
            listener.onUserIdChanged(userId);
        }
    }

    public String getUserId() {
        return userId;
    }

    public interface UserIdListener {
        void onUserIdChanged(String userId);
    }

    private static class InstanceHolder {
        private static final UserIdManager INSTANCE = new UserIdManager();
    }
}

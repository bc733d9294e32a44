/*
 * Singleton that listens for the system close-dialogs broadcast and tells one listener whether the
 * Home key or the recent-apps key caused it. The receiver is registered when getInstance() first
 * runs, and startWatch replaces the listener. Broadcasts with no listener, no reason or an
 * unreadable reason are ignored.
 */
package com.huawei.uilib.widget.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BadParcelableException;
import android.text.TextUtils;

import app.audio.util.BaseUtils;

/**
 * 监听系统关闭对话框广播（Home键、最近任务）
 *
 */
public class DialogWatcher {
    private Context context = BaseUtils.getInstance().getContext();
    private WatchListener listener;
    private IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    private CloseReceiver receiver = new CloseReceiver();

    /**
     * Holder idiom: the JVM initializes Holder once, on the first call, which creates the instance
     * and registers the receiver.
     */
    public static DialogWatcher getInstance() {
        return DialogWatcher.Holder.instance;
    }

    public void startWatch(WatchListener listener) {
        // Only one listener is kept; a new call replaces the old one.
        this.listener = listener;
    }

    private DialogWatcher() {
        context.registerReceiver(receiver, filter);
    }

    public interface WatchListener {
        void onRecentApps();

        void onHomeKey();
    }

    private static class Holder {
        private static DialogWatcher instance = new DialogWatcher();
    }

    class CloseReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                return;
            }

            String reason;
            try {
                // Malformed extras make this read throw BadParcelableException, and the broadcast
                // is then dropped.
                reason = intent.getStringExtra("reason");
            } catch (BadParcelableException e) {
                return;
            }
            if (TextUtils.isEmpty(reason)) {
                return;
            }
            if (listener == null) {
                return;
            }
            if ("homekey".equals(reason)) {
                listener.onHomeKey();
            } else if ("recentapps".equals(reason)) {
                listener.onRecentApps();
            }
        }
    }
}

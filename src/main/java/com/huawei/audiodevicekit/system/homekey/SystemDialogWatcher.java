/*
 * Process-wide singleton that listens for ACTION_CLOSE_SYSTEM_DIALOGS on the application context
 * and turns the broadcast's "reason" extra into Home-key or recent-apps callbacks. startWatch
 * registers the receiver only the first time and after that just swaps the callback, so one
 * callback is active at a time. unregister drops the receiver but keeps the callback, and the next
 * startWatch registers again.
 */
package com.huawei.audiodevicekit.system.homekey;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BadParcelableException;
import android.text.TextUtils;

import com.huawei.audiodevicekit.utils.AppContextHolder;

/**
 * 监听系统Home键、多任务键的广播事件
 *
 */
public class SystemDialogWatcher {
    /**
     * This is read once, when the singleton is created. AppContextHolder must therefore hold a
     * context before getInstance is first called, because startWatch uses this field without a
     * null check.
     */
    private final Context context = AppContextHolder.getContext();
    private final IntentFilter closeDialogFilter = new
        IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    private DialogReceiver receiver;
    private DialogCallback callback;

    private SystemDialogWatcher() {
    }

    /**
     * 获取home键监听实例
     *
     * @return SystemDialogWatcher
     */
    public static SystemDialogWatcher getInstance() {
        return DialogWatcherHolder.instance;
    }

    /**
     * 取消注册广播
     */
    public void unregister() {
        if (context != null && receiver != null) {
            context.unregisterReceiver(receiver);
            // Clearing the field lets a later startWatch register a fresh receiver.
            receiver = null;
        }
    }

    /**
     * 启动监听
     *
     * @param callback 回调接口
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    public void startWatch(DialogCallback callback) {
        // Repeated startWatch calls don't register a second receiver.
        if (receiver == null) {
            receiver = new DialogReceiver();
            context.registerReceiver(receiver, closeDialogFilter);
        }
        this.callback = callback;
    }

    /**
     * 监听系统对话框广播事件
     */
    class DialogReceiver extends BroadcastReceiver {
        /**
         * 构造方法
         */
        DialogReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                return;
            }
            String reason;
            try {
                reason = intent.getStringExtra("reason");
            } catch (BadParcelableException e) {
                // 读取 extra 时可能抛出 BadParcelableException，忽略该广播
                return;
            }
            // Broadcasts without a reason are ignored.
            if (TextUtils.isEmpty(reason)) {
                return;
            }
            if (callback == null) {
                return;
            }
            // Any other reason value passes through with no callback.
            if ("homekey".equals(reason)) {
                // 点击Home键
                callback.onHomeKey();
            } else if ("recentapps".equals(reason)) {
                // 点击多任务键
                callback.onRecentApps();
            }
        }
    }

    /**
     * 对话框的回调
     */
    public interface DialogCallback {
        /**
         * 多任务键
         */
        void onRecentApps();

        /**
         * Home 键
         */
        void onHomeKey();
    }

    /**
     * The holder creates the instance on the first getInstance call. JVM class initialisation
     * makes that creation happen once, even across threads.
     */
    private static class DialogWatcherHolder {
        private static SystemDialogWatcher instance = new SystemDialogWatcher();
    }
}

/*
 * Forwards screen-on, screen-off and user-present broadcasts to a ScreenStateListener, and answers
 * on-demand PowerManager and KeyguardManager queries through the given context. start registers
 * the receiver and then reports the current screen state once, so the listener gets an initial on
 * or off callback before any broadcast arrives. unregisterReceiver runs without a check, so it
 * should follow start.
 */
package com.huawei.audiodevicekit.system.screen;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

/**
 * 监听亮屏、灭屏与用户解锁广播，并提供锁屏和屏幕状态查询
 *
 */
class ScreenStateMonitor {
    /**
     * The receiver is created once in the constructor, so registration and unregistration use the
     * same instance.
     */
    private final ScreenReceiver receiver;
    private final ScreenStateListener listener;
    private final Context context;

    /**
     * 构造方法
     *
     * @param context context
     * @param listener listener
     */
    ScreenStateMonitor(Context context, ScreenStateListener listener) {
        this.context = context;
        this.listener = listener;
        this.receiver = new ScreenReceiver();
    }

    /**
     * 按当前屏幕状态主动回调一次
     */
    private void notifyScreenState() {
        Object object = context.getSystemService(Context.POWER_SERVICE);
        // The instanceof test also covers a null service; in that case no initial callback is
        // made.
        if (!(object instanceof PowerManager)) {
            return;
        }
        PowerManager pm = (PowerManager) object;
        if (pm.isScreenOn()) {
            if (listener != null) {
                listener.onScreenOn();
            }
        } else {
            if (listener != null) {
                listener.onScreenOff();
            }
        }
    }

    private void registerReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        if (context != null) {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * 注册广播并同步一次当前屏幕状态
     */
    public void start() {
        // Registering before the first report means a change in between still arrives as a
        // broadcast, though the same state may then be reported twice.
        registerReceiver();
        notifyScreenState();
    }

    /**
     * 是否设置了安全锁（密码、图案等）
     *
     * @return true 已设置安全锁 false 未设置
     */
    public boolean isKeyguardSecure2() {
        Object object = context.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing KeyguardManager is reported as "no secure lock".
        if (object instanceof KeyguardManager) {
            return ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE))
                .isKeyguardSecure();
        } else {
            return false;
        }
    }

    /**
     * 锁屏界面是否处于受限输入模式
     *
     * @return true 锁定状态 false 解锁状态
     */
    public boolean isKeyguardRestricted() {
        // inKeyguardRestrictedInputMode is true while the lock screen is showing, whether or not a
        // secure lock is set.
        Object object = context.getSystemService(Context.KEYGUARD_SERVICE);
        if (object instanceof KeyguardManager) {
            return ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE))
                .inKeyguardRestrictedInputMode();
        }
        return false;
    }

    /**
     * 屏幕是否开启
     *
     * @return true 开启 false 熄灭
     */
    public boolean isScreenOn2() {
        Object object = context.getSystemService(Context.POWER_SERVICE);
        if (object instanceof PowerManager) {
            return ((PowerManager) object).isScreenOn();
        }
        // Without a PowerManager the screen is reported as off.
        return false;
    }

    /**
     * 取消注册广播
     */
    public void unregisterReceiver() {
        // Android throws IllegalArgumentException when unregistering a receiver that isn't
        // registered, for example before start or on a second call.
        context.unregisterReceiver(receiver);
    }

    private class ScreenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            final String action = intent.getAction();
            if (action == null) {
                return;
            }
            // Actions other than the three registered ones are ignored.
            switch (action) {
                case Intent.ACTION_SCREEN_OFF:
                    listener.onScreenOff();
                    break;
                case Intent.ACTION_SCREEN_ON:
                    listener.onScreenOn();
                    break;
                case Intent.ACTION_USER_PRESENT: // 用户解锁屏幕（无论安全与否）
                    listener.onUserPresent();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 屏幕状态变更监听
     *
     */
    public interface ScreenStateListener {
        /**
         * 屏幕打开
         */
        void onScreenOn();

        /**
         * 屏幕关闭
         */
        void onScreenOff();

        /**
         * 用户解锁屏幕
         */
        void onUserPresent();
    }
}

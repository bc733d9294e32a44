package com.huawei.audiodevicekit.system.screen;

import android.content.Context;

import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Screen ON/OFF， and Screen UNLOCK
 *
 */
public class ScreenStatusObservable {
    private static final String TAG = "ScreenStatusObservable";

    /**
     * Iteration works on a snapshot, so observers may add or remove themselves during dispatch.
     * Adding the same observer twice has no effect.
     */
    private final CopyOnWriteArraySet<ScreenObserver> observers;
    private ScreenStateMonitor monitor;
    /**
     * null means init has not run. init and the screen-state checks test this field; init also
     * tests monitor, which destroy clears.
     */
    private AtomicBoolean screenOn = null;

    private ScreenStatusObservable() {
        this.observers = new CopyOnWriteArraySet<>();
    }

    /**
     * getInstance
     *
     * @return getInstance
     */
    public static ScreenStatusObservable getInstance() {
        return ScreenStatusHolder.instance;
    }

    /**
     * notifyScreenEvent
     *
     * @param event event
     */
    private void dispatchScreenEvent(ScreenEvent event) {
        LogUtils.d(TAG, "notifyScreenEvent:" + event.name());
        for (ScreenObserver observer : observers) {
            // Read per observer, so a concurrent screen change can give later observers a
            // different value.
            boolean currentState = screenOn.get();
            observer.onScreenEvent(event, currentState);
        }
    }

    private void initMonitor(Context context) {
        // screenOn must be assigned before monitor.start(). start() calls the listener
        // synchronously, and the listener dereferences screenOn.
        monitor = new ScreenStateMonitor(context, new ScreenStateMonitor.ScreenStateListener() {
            @Override
            public void onScreenOn() {
                screenOn.set(true);
                dispatchScreenEvent(ScreenEvent.SCREEN_ON);
            }

            @Override
            public void onScreenOff() {
                screenOn.set(false);
                dispatchScreenEvent(ScreenEvent.SCREEN_OFF);
            }

            @Override
            public void onUserPresent() {
                // 用户解锁
                screenOn.set(true);
                // Unlocking implies the screen is on, so the cached state is set to true as well.
                dispatchScreenEvent(ScreenEvent.SCREEN_UNLOCK);
            }
        });
        // 主动获取一次
        screenOn = new AtomicBoolean(monitor.isScreenOn2());
        // 开始监听屏幕状态
        monitor.start();
    }

    /**
     * addObserver
     *
     * @param observer observer
     * @return 当前屏幕是否打开
     */
    public boolean addObserver(ScreenObserver observer) {
        // The observer is added even when init has not run, just before the exception is thrown. A
        // null observer only returns the current state.
        if (observer != null) {
            LogUtils.d(TAG, "addObserver:" + observer);
            observers.add(observer);
        }
        if (screenOn == null) {
            throw new IllegalStateException("init ScreenStatusObservable in onCreate method");
        }
        return screenOn.get();
    }

    /**
     * destroy
     */
    public void destroy() {
        if (monitor != null) {
            LogUtils.d(TAG, "destroy");
            // screenOn stays non-null here, and a later init() creates a new monitor.
            // Until then, methods that need the monitor throw.
            monitor.unregisterReceiver();
            monitor = null;
        }
    }

    /**
     * init
     *
     * @param context context
     */
    public void init(Context context) {
        // Only the first call after creation or destroy takes effect, and its context is the one
        // kept by the monitor.
        if (screenOn == null || monitor == null) {
            LogUtils.d(TAG, "init");
            initMonitor(context);
        }
    }

    /**
     * isKeyguardRestricted
     *
     * @return true if Keyguard is restricted
     */
    public boolean isKeyguardRestricted() {
        if (monitor == null) {
            throw new IllegalStateException("init ScreenStatusObservable in onCreate method");
        }
        return monitor.isKeyguardRestricted();
    }

    /**
     * isKeyguardSecure
     *
     * @return Whether the Keyguard is secure
     */
    public boolean isKeyguardSecure() {
        if (monitor == null) {
            throw new IllegalStateException("init ScreenStatusObservable in onCreate method");
        }
        return monitor.isKeyguardSecure2();
    }

    /**
     * isScreenOn
     *
     * @return 屏幕是否打开
     */
    public boolean isScreenOn() {
        if (screenOn == null) {
            throw new IllegalStateException("init ScreenStatusObservable in onCreate method");
        }
        LogUtils.d(TAG, "isScreenOn:" + screenOn.get());
        return screenOn.get();
    }

    /**
     * isScreenOnLocked
     *
     * @return true if the screen is on and the keyguard is in restricted input mode
     */
    public boolean isScreenOnLocked() {
        if (monitor == null) {
            throw new IllegalStateException("init ScreenStatusObservable in onCreate method");
        }
        // This queries the power service live, whereas isScreenLockedSecure uses the cached
        // screenOn.
        return monitor.isScreenOn2() && monitor.isKeyguardRestricted();
    }

    /**
     * isScreenLocked
     *
     * @return true if the screen is on and the phone is locked with a secure keyguard
     */
    public boolean isScreenLockedSecure() {
        if (screenOn == null) {
            throw new IllegalStateException("init ScreenStatusObservable in onCreate method");
        }
        // 锁屏
        return screenOn.get() && isKeyguardSecure() && isKeyguardRestricted();
    }

    /**
     * isScreenOnUnlocked
     *
     * @return true if the screen is on and the keyguard is not in restricted input mode
     */
    public boolean isScreenOnUnlocked() {
        if (monitor == null) {
            throw new IllegalStateException("init ScreenStatusObservable in onCreate method");
        }
        return monitor.isScreenOn2() && !monitor.isKeyguardRestricted();
    }

    /**
     * removeObserver
     *
     * @param observer observer
     */
    public void removeObserver(ScreenObserver observer) {
        // The contains check only decides whether to log. Removing an absent observer changes
        // nothing.
        if (observer != null && observers.contains(observer)) {
            LogUtils.d(TAG, "removeObserver:" + observer);
            observers.remove(observer);
        }
    }

    /**
     * ScreenEvent
     *
     */
    public enum ScreenEvent {
        /**
         * ScreenOn
         */
        SCREEN_ON,
        /**
         * ScreenUnlock
         */
        SCREEN_UNLOCK,
        /**
         * ScreenOff
         */
        SCREEN_OFF
    }

    /**
     * ScreenObserver
     *
     */
    public interface ScreenObserver {
        /**
         * onScreenEvent
         *
         * @param event event
         * @param screenOn screenOn
         */
        void onScreenEvent(ScreenEvent event, boolean screenOn);
    }

    private static class ScreenStatusHolder {
        private static ScreenStatusObservable instance = new ScreenStatusObservable();
    }
}

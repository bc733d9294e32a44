/*
 * Watches the global "zen_mode" setting and forwards its value to one listener. init reads the
 * current value and dispatches it once, then registers a ContentObserver so every later change
 * re-reads the setting and dispatches again. The initialized flag keeps a second init from
 * registering the observer twice. setListener replaces the listener and removeListener clears it,
 * and a dispatch with no listener only logs.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.helper;

import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import app.audio.util.BaseUtils;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Locale;

/**
 * 手机勿扰模式
 */
public class ZenModeHelper {
    private static final String TAG = "g";
    /**
     * new Handler() binds to the looper of the thread that first creates the singleton, so
     * onChange runs on that thread.
     */
    private final ContentObserver zenModeObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            LogUtils.logDebug(TAG, "onChange, selfChange:" + selfChange);
            dispatchZenMode();
        }
    };
    /**
     * Set once by init and not reset anywhere in this class, so the observer is registered at most
     * once per instance.
     */
    private boolean initialized = false;
    private ZenModeListener listener;

    /**
     * 获取单实例对象
     *
     * @return 勿扰模式帮助类
     */
    public static ZenModeHelper getInstance() {
        return ZenModeHelperHolder.SINGLETON.getSingleTon();
    }

    private void dispatchZenMode() {
        int zenMode = getZenMode();
        // The switch only logs. The listener receives the raw value, including -1 when the setting
        // is missing and any value not listed here.
        switch (zenMode) {
            case 2:
                LogUtils.logDebug(TAG, "ZenMode: ON - Total Silence");
                break;
            case 3:
                LogUtils.logDebug(TAG, "ZenMode: ON - Alarms Only");
                break;
            case 1:
                LogUtils.logDebug(TAG, "ZenMode: ON - Priority Only");
                break;
            case 0:
                LogUtils.logDebug(TAG, "ZenMode: OFF");
                break;
            default:
                LogUtils.logDebug(TAG, String.format(Locale.getDefault(),
                        "ZenMode: Some other value in the future? Or obscure mfctr implementation? [%d]", zenMode));
                break;
        }

        // A change while no listener is set is logged and then lost.
        if (listener != null) {
            listener.onZenModeChanged(zenMode);
        }
    }

    /**
     * 获取勿扰模式开关
     * <p>
     * 0 -> OFF
     * 1 -> ON (Priority only)
     * 2 -> ON (Total silence)
     * 3 -> ON (Alarms only)
     * -1 -> 未找到设置项
     *
     * @return 转换后值
     */
    public int getZenMode() {
        int zenMode = -1;
        try {
            // getInt without a default throws SettingNotFoundException when the key is absent,
            // which leaves zenMode at -1.
            zenMode = Settings.Global.getInt(BaseUtils.getInstance().getContext().getContentResolver(), "zen_mode");
        } catch (Settings.SettingNotFoundException e) {
            Object[] args = new Object[0];
            LogUtils.logWarning(TAG, "Settings not found!", args);
            CompressLogger.instance().log(4, 3445, TAG, "Settings not found!", args);
        }
        return zenMode;
    }

    /**
     * 初始化
     */
    public void init() {
        if (!initialized) {
            LogUtils.logDebug(TAG, "Init ZenModeHelper");
            // 反映真实的勿扰模式状态
            dispatchZenMode();
            // 注册内容观察者
            BaseUtils.getInstance().getContext().getContentResolver()
                    .registerContentObserver(Settings.Global.getUriFor("zen_mode"), true, zenModeObserver);
            initialized = true;
        }
    }

    /**
     * 设置勿扰模式监听器
     *
     * @param listener ZenModeListener
     */
    public void setListener(ZenModeListener listener) {
        // Only one listener is kept; a second call replaces the first.
        this.listener = listener;
    }

    /**
     * 移除勿扰模式监听器
     */
    public void removeListener() {
        listener = null;
    }

    /**
     * 勿扰模式监听回调
     */
    public interface ZenModeListener {
        /**
         * 勿扰模式回调
         *
         * @param zenMode 勿扰模式值
         */
        void onZenModeChanged(int zenMode);
    }

    /**
     * 单例持有者
     */
    public enum ZenModeHelperHolder {
        SINGLETON;
        private final ZenModeHelper singleton = new ZenModeHelper();

        /**
         * 获取singleton实例
         *
         * @return 实例
         */
        public ZenModeHelper getSingleTon() {
            return singleton;
        }
    }
}

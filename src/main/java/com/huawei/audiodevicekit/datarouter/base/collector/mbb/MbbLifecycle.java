package com.huawei.audiodevicekit.datarouter.base.collector.mbb;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;

/**
 * Mbb lifecycle.
 */
public interface MbbLifecycle {

    /**
     * 开始
     *
     * @param sourceInstId mbb 实例ID
     */
    void start(@NonNull String sourceInstId);

    /**
     * 暂停
     *
     * @param sourceInstId mbb 实例ID
     */
    void pause(@NonNull String sourceInstId);

    /**
     * 恢复
     *
     * @param sourceInstId mbb 实例ID
     */
    void resume(@NonNull String sourceInstId);

    /**
     * 停止
     *
     * @param sourceInstId mbb 实例ID
     */
    void stop(@NonNull String sourceInstId);

    /**
     * call
     *
     * @param runnable     runnable
     * @param tag          日志参数
     * @param mbbInstId    mbbInstId
     * @param mbbType      mbbType
     * @param event        event
     */
    static void call(Runnable runnable, String tag, String mbbInstId, String mbbType, String event) {
        // The instance id is converted once, so all three log lines show the same form of it.
        String shortMacAddress = BluetoothUtils.convertMac(mbbInstId);
        // Any Exception thrown by runnable is caught and only logged, never rethrown, so the
        // caller cannot tell that the step failed. Errors are not caught.
        try {
            Plugin.get(Logger.class).i(tag, "[%s][%s] try %s", shortMacAddress, mbbType, event);
            CompressLogger.instance().log(3, 904, tag, "[%s][%s] try %s", shortMacAddress, mbbType, event);
            runnable.run();
            // Logged only when run() returns normally.
            Plugin.get(Logger.class).i(tag, "[%s][%s] %s success", shortMacAddress, mbbType, event);
            CompressLogger.instance().log(3, 905, tag, "[%s][%s] %s success", shortMacAddress, mbbType, event);
        } catch (Exception e) {
            Plugin.get(Logger.class).e(tag, e, "[%s][%s] %s failed: %s", shortMacAddress, mbbType, event,
                    e.getMessage());
            CompressLogger.instance().log(5, 906, tag, e, "[%s][%s] %s failed: %s", shortMacAddress, mbbType,
                    event, e.getMessage());
        }
    }
}

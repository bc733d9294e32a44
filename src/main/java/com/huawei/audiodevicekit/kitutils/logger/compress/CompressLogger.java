package com.huawei.audiodevicekit.kitutils.logger.compress;

import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

/**
 * 压缩日志打印接口
 *
 */
@SkipCompressLogScanning
@Pluggable
public interface CompressLogger {
    /**
     * 打印日志
     *
     * @param level 日志级别
     * @param location 唯一标识
     * @param args 日志参数
     */
    void log(int level, long location, Object... args);

    /**
     * 获取Logger实例
     *
     * @return CompressLogger 实例
     */
    static CompressLogger instance() {
        // This resolves the same way as Logger.logger(): it takes the first plugin by priority,
        // caches on the first call, and throws when none is loaded.
        return Plugin.get(CompressLogger.class);
    }
}

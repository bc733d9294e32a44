/*
 * Extends a log directory name with a millisecond timestamp, giving
 * "productId_version_shaSn_yyyyMMddHHmmssSSS" for an upload directory. from reuses LogDir.parseDir
 * on an existing directory name and takes the time from its argument, not from any fourth part of
 * the name.
 */
package com.huawei.audiodevicekit.logreport.appender;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;

import java.io.File;

/**
 * 上传日志目录
 *
 */
public class LogUploadDir extends LogDir {

    private static final String TAG = "DataReport_LogUploadDir";

    // 时间戳
    private final long time;

    public LogUploadDir(String productId, String version, String shaSn, long time) {
        super(productId, version, shaSn);
        this.time = time;
    }

    /**
     * 构造器
     *
     * @param logDir 日志目录
     * @param time 时间
     */
    public LogUploadDir(LogDir logDir, long time) {
        this(logDir.getProductId(), logDir.getVersion(), logDir.getShaSn(), time);
    }

    /**
     * 通过文件创建日志目录
     *
     * @param dirFile 日志目录
     * @param time 时间戳
     * @return 上传日志目录
     */
    @Nullable
    public static LogUploadDir from(File dirFile, long time) {
        // parseDir ignores a fourth part, so a name that already carries a time suffix parses here
        // too; that suffix is dropped and replaced by time.
        LogDir dir = LogDir.parseDir(dirFile.getName());
        if (dir == null) {
            Object[] args = {String.valueOf(dirFile.getName())};
            Plugin.get(Logger.class).e(TAG, "%s is not valid", args);
            CompressLogger.instance().log(5, 7321, TAG, "%s is not valid", args);
            return null;
        }
        return new LogUploadDir(dir, time);
    }

    @Override
    public String dirname() {
        // The seventeen-digit stamp contains no underscore, so the full name always splits into
        // exactly four parts.
        String timeString = DateUtils.timestampToString(time, "yyyyMMddHHmmssSSS");
        return super.dirname() + "_" + timeString;
    }

    public long getTime() {
        return time;
    }
}

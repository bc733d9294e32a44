/*
 * Upload filter that allows a log directory to be uploaded once it has not been modified for the
 * policy's modified interval. It returns DENY for a directory that measures zero KB. While the
 * directory was modified recently it returns NEXT, so other filters decide. Its priority is -1.
 */
package com.huawei.audiodevicekit.logreport.upload.filter;

import android.content.Context;

import com.huawei.audiodevicekit.kitutils.file.DirAppender;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.logreport.AppenderManager;
import com.huawei.audiodevicekit.logreport.policy.UploadPolicy;

import java.util.concurrent.TimeUnit;

/**
 * 日志最新修改时间，如果最长时间还没有被修改，在到了允许日志上传的时间点会进行一次日志上传。
 *
 */
@AutoSpi(value = UploadFilter.class)
public class LatestModifiedFilter implements UploadFilter {

    private static final String TAG = "DataReport_LatestModifiedFilter";

    @Override
    public FilterResult filter(Context context, UploadPolicy policy, DirAppender dirAppender) {
        long logSize = AppenderManager.sizeInKb(dirAppender);
        // The zero check comes first, so an empty directory is denied even when it is old enough
        // to be allowed.
        if (logSize == 0) {
            // Latest modified filter判空，中止上传。
            return FilterResult.DENY;
        }
        long lastModifiedUtc = dirAppender.latestModified();
        long modifiedIntervalTime = TimeUnit.SECONDS.toMillis(policy.getModifiedIntervalInSeconds());
        // Example: a last modification at 10,000,000 ms and a 600 s interval give 10,600,000; at
        // 10,500,000 the filter defers, and at 10,700,000 it allows.
        if (lastModifiedUtc + modifiedIntervalTime > System.currentTimeMillis()) {
            return FilterResult.NEXT;
        }

        Object[] args = {AppenderManager.log(context, dirAppender), logSize};
        Plugin.get(Logger.class).w(TAG, "file %s, upload for last modified out date, size=%d KB", args);
        CompressLogger.instance().log(4, 7297, TAG,
                "file %s, upload for last modified out date, size=%d KB", args);

        // Reached only for a non-empty log that has not been modified for at least the whole
        // interval.
        return FilterResult.ALLOW;
    }

    @Override
    public int priority() {
        return -1;
    }
}

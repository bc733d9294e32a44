/*
 * Upload filter that stops uploads of logs that are empty or below the policy's size limit by
 * throwing, and otherwise returns NEXT. It first checks the raw size for zero, then compares the
 * KB size with policy.getLogSizeInKb. It logs each outcome to both the plugin Logger and
 * CompressLogger before it returns or throws. It never returns ALLOW, so it can block an upload
 * but cannot approve one. Its priority is 2.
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
import com.huawei.audiodevicekit.logreport.upload.exception.LogFileEmpty;
import com.huawei.audiodevicekit.logreport.upload.exception.LogSizeTooSmall;

/**
 * 日志大小filter，在日志大小太小的时候不能上传
 *
 */
@AutoSpi(value = UploadFilter.class)
public class LogSizeFilter implements UploadFilter {

    private static final String TAG = "DataReport_LogSizeFilter";

    @Override
    public FilterResult filter(Context context, UploadPolicy policy, DirAppender dirAppender) {
        int logSizeLimitKb = policy.getLogSizeInKb();
        // The raw size, not the KB value, decides between the empty case and the too-small case.
        if (dirAppender.size() != 0) {
            long logSize = AppenderManager.sizeInKb(dirAppender);
            // Example: with a 100 KB limit, 150 KB returns NEXT and 40 KB throws; a size equal to
            // the limit also passes.
            if (logSize >= logSizeLimitKb) {
                Object[] args = {AppenderManager.log(context, dirAppender), logSize};
                Plugin.get(Logger.class).w(TAG, "file %s, size=%d KB ", args);
                CompressLogger.instance().log(4, 7276, TAG,
                        "file %s, size=%d KB ", args);
                return FilterResult.NEXT;
            }
            Object[] args = {AppenderManager.log(context, dirAppender), logSize};
            Plugin.get(Logger.class).w(TAG, "file %s, size=%d KB, do not upload for size ", args);
            CompressLogger.instance().log(4, 7275, TAG,
                    "file %s, size=%d KB, do not upload for size ", args);
            // The exception tag here is the directory's toString, while IntervalFilter passes
            // tag().
            throw new LogSizeTooSmall(dirAppender.toString(), logSize);
        }
        Object[] args = {AppenderManager.log(context, dirAppender)};
        Plugin.get(Logger.class).w(TAG, "log file is empty:%s", args);
        CompressLogger.instance().log(4, 7274, TAG,
                "log file is empty:%s", args);
        // Only a directory whose raw size is zero reaches this line, so LogFileEmpty and
        // LogSizeTooSmall never overlap.
        throw new LogFileEmpty(dirAppender.toString());
    }

    @Override
    public int priority() {
        return 2;
    }
}

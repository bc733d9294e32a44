/*
 * Upload filter that enforces a minimum time between uploads of the same log directory. It reads
 * the last upload time from the plugin Cache under a key built from the directory and compares it
 * with the policy interval. When the upload is too soon it throws IntervalTooShort instead of
 * returning DENY. saveUploadTime writes the same key, so the check only has a reference time after
 * that method has been called.
 */
package com.huawei.audiodevicekit.logreport.upload.filter;

import android.content.Context;

import com.huawei.audiodevicekit.kitutils.cache.Cache;
import com.huawei.audiodevicekit.kitutils.file.DirAppender;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.logreport.AppenderManager;
import com.huawei.audiodevicekit.logreport.policy.UploadPolicy;
import com.huawei.audiodevicekit.logreport.upload.exception.IntervalTooShort;

import java.util.concurrent.TimeUnit;

/**
 * 日志上传间隔
 *
 */
@AutoSpi(value = UploadFilter.class)
public class IntervalFilter implements UploadFilter {

    private static final String TAG = "DataReport_IntervalFilter";
    /**
     * The directory's toString fills the placeholder, so getLastUploadTime and saveUploadTime
     * reach the same entry only while that string stays the same.
     */
    private static final String UPLOAD_TIME_KEY_TMPL = "datareport.log_upload.%s.time";

    @Override
    public FilterResult filter(Context context, UploadPolicy policy, DirAppender dirAppender) {
        // Returns -1 when no time was saved, which puts the sum in the past and lets the check
        // pass.
        final long lastUploadTime = getLastUploadTime(dirAppender);
        final long uploadIntervalTime = TimeUnit.SECONDS.toMillis(policy.getUploadIntervalInSeconds());
        // Example: a last upload at 1,000,000 ms and a 3600 s policy give 4,600,000; at a current
        // time of 4,000,000 this is greater, so the exception is thrown.
        if (lastUploadTime + uploadIntervalTime > System.currentTimeMillis()) {
            final long logSize = AppenderManager.sizeInKb(dirAppender);
            Object[] args = {AppenderManager.log(context, dirAppender), logSize};
            Plugin.get(Logger.class).w(TAG, "file %s, do not upload for time, size=%d KB", args);
            CompressLogger.instance().log(4, 7277, TAG,
                    "file %s, do not upload for time, size=%d KB", args);
            // 上传间隔时间太短，异常抛出，不可上传
            throw new IntervalTooShort(dirAppender.tag(), lastUploadTime);
        }
        // NEXT rather than ALLOW: passing the interval only clears this check and leaves the
        // decision to other filters.
        return FilterResult.NEXT;
    }

    public long getLastUploadTime(DirAppender dirAppender) {
        return Plugin.get(Cache.class).getLong(ObjectUtils.format(UPLOAD_TIME_KEY_TMPL, dirAppender.toString()), -1L);
    }

    public void saveUploadTime(DirAppender dirAppender, long uploadTime) {
        Plugin.get(Cache.class).save(ObjectUtils.format(UPLOAD_TIME_KEY_TMPL, dirAppender.toString()), uploadTime);
    }

    @Override
    public int priority() {
        return 1;
    }
}

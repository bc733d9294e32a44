/*
 * Upload exception thrown when an upload comes before the minimum interval has passed; it keeps
 * the last upload time so the message can show it.
 */
package com.huawei.audiodevicekit.logreport.upload.exception;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.Date;

/**
 * 日志上传太过频繁，不能满足上传间隔
 *
 */
public class IntervalTooShort extends UploadException {
    /**
     * Milliseconds since the epoch, as read from the cache by IntervalFilter, and shown in the
     * message through Date.
     */
    private final long lastUploadTime;

    public IntervalTooShort(String tag, long lastUploadTime) {
        super(tag);
        this.lastUploadTime = lastUploadTime;
    }

    @Nullable
    @Override
    public String getMessage() {
        return ObjectUtils.format("Upload interval is too short, file:%s, last time: %s",
                this.file, new Date(this.lastUploadTime));
    }
}

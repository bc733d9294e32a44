/*
 * Upload exception for a log below the policy's minimum upload size, carrying the measured size
 * for its message.
 */
package com.huawei.audiodevicekit.logreport.upload.exception;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

/**
 * 日志大小太小，不够上传大小
 *
 */
public class LogSizeTooSmall extends UploadException {
    /**
     * Size in kilobytes, as LogSizeFilter passes it from AppenderManager.sizeInKb.
     */
    private final long size;

    public LogSizeTooSmall(String tag, long size) {
        super(tag);
        this.size = size;
    }

    @Nullable
    @Override
    public String getMessage() {
        return ObjectUtils.format("Log Size is too small to upload, file:%s, size:%dKB", this.file, this.size);
    }
}

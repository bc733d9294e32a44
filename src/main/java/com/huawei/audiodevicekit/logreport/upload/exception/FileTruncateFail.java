/*
 * Reports that truncating a log file failed, and builds its message from the file tag and the
 * wrapped cause.
 */
package com.huawei.audiodevicekit.logreport.upload.exception;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.Objects;

/**
 * 日志文件裁剪失败
 *
 */
public class FileTruncateFail extends UploadException {
    public FileTruncateFail(Throwable throwable, String tag) {
        super(throwable, tag);
    }

    @Nullable
    @Override
    public String getMessage() {
        // A null cause makes this line throw NullPointerException instead of returning a message.
        return ObjectUtils.format("file %s truncate failed for: %s",
                this.file, Objects.requireNonNull(getCause()).getMessage());
    }
}

/*
 * Upload exception for a log directory whose raw size is zero; the message names only the file
 * tag.
 */
package com.huawei.audiodevicekit.logreport.upload.exception;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

/**
 * log file为空
 */
public class LogFileEmpty extends UploadException {
    public LogFileEmpty(String tag) {
        super(tag);
    }

    @Nullable
    @Override
    public String getMessage() {
        // The tag is joined into the text directly rather than passed as a format argument.
        return ObjectUtils.format("log file is empty, file:" + this.file);
    }
}

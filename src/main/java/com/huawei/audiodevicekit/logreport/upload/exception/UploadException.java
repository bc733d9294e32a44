/*
 * Unchecked base for log upload failures; the subclasses shown read the file tag kept here when
 * they build their messages.
 */
package com.huawei.audiodevicekit.logreport.upload.exception;

/**
 * 日志上传的异常
 *
 */
public class UploadException extends RuntimeException {
    /**
     * Identifies the log being uploaded; callers pass either the directory's tag or its toString.
     */
    protected final String file;

    public UploadException(String file) {
        this.file = file;
    }

    public UploadException(Throwable throwable, String file) {
        super(throwable);
        this.file = file;
    }
}

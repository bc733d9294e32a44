package com.huawei.audiodevicekit.cloudbase.exception;

import java.util.Locale;

/**
 * Unchecked error of the cloud framework: a bad annotation, a missing server, a wrong matcher
 * argument. The message may be a format with arguments.
 */
public class CloudBaseException extends RuntimeException {
    public CloudBaseException(String message) {
        super(message);
    }

    public CloudBaseException(String format, Object... args) {
        super(format == null ? null : String.format(Locale.ROOT, format, args));
    }
}

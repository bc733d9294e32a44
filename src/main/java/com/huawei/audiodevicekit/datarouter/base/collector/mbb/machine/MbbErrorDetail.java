/*
 * Immutable wrapper around an exception reported by an MBB state machine, created only through of.
 * It exposes that exception's numeric error code.
 */
package com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;

/**
 * MBB状态机报告的错误
 */
public final class MbbErrorDetail {
    private final Exception exception;

    private MbbErrorDetail(Exception exception) {
        this.exception = exception;
    }

    public static MbbErrorDetail of(Exception exception) {
        return new MbbErrorDetail(exception);
    }

    public Exception getException() {
        return exception;
    }

    /**
     * @return 传输错误的错误码，其他错误为MbbTransportException.UNKNOWN_ERROR
     */
    public int getErrorCode() {
        // Non-transport exceptions and a null exception both give -1, because instanceof is false
        // for null.
        return exception instanceof MbbTransportException
            ? ((MbbTransportException) exception).getErrorCode() : MbbTransportException.UNKNOWN_ERROR;
    }
}

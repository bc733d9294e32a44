/*
 * Big-data exception for unexpected failures, built either from a text message or from a caught
 * exception whose stack trace is flattened into a one-line message.
 */
package com.huawei.audiodevicekit.framework.bigdata.dft.exception;

/**
 * BigDataException
 */
public class UnexpectException extends BigDataException {
    public UnexpectException(String traceId, String mac, String message) {
        super(traceId, mac, BigDataException.getMessageWithTraceId(traceId, message));
    }

    public UnexpectException(String traceId, String mac, Exception e) {
        super(traceId, mac, BigDataException.getMessageWithTraceId(traceId, e));
    }
}

/*
 * Runtime exception for big-data processing errors that carries the trace id and device MAC it was
 * raised for, plus a timestamp a caller may set later. Subclasses build their messages through the
 * static helpers: one prefixes a text with the trace id in square brackets, the other flattens an
 * exception's stack trace into one line.
 */
package com.huawei.audiodevicekit.framework.bigdata.dft.exception;

import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * bigdata library exception
 */
public class BigDataException extends RuntimeException {
    private final String mac;
    /**
     * Stays 0 until setTimestamp is called; no constructor sets it.
     */
    private long timestamp;
    private final String traceId;

    public BigDataException(String traceId, String mac) {
        this.traceId = traceId;
        this.mac = mac;
    }

    public BigDataException(String traceId, String mac, String message) {
        super(BigDataException.getMessageWithTraceId(traceId, message));
        this.traceId = traceId;
        this.mac = mac;
    }

    protected static String getMessageWithTraceId(String traceId, String message) {
        return ObjectUtils.format("[%s]%s", traceId, message);
    }

    protected static String getMessageWithTraceId(String traceId, Exception e) {
        StringWriter out = new StringWriter();
        PrintWriter writer = new PrintWriter(out);
        e.printStackTrace(writer);
        // Line separators become '|' so the whole stack trace fits in a single-line message.
        return out.toString().replace(System.lineSeparator(), "|");
    }

    public String getMac() {
        return mac;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

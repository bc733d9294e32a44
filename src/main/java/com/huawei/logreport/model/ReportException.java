/*
 * Checked exception carrying a numeric code with its message; toString prints them as
 * code|message.
 */
package com.huawei.logreport.model;

import androidx.annotation.NonNull;

/**
 * ReportException
 */

public class ReportException extends Exception {
    /**
     * Stays -1 when only a message is given, so new ReportException("x") prints "-1|x".
     */
    private int exceptionCode = -1;
    private String message;

    public ReportException(String detailMessage) {
        super(detailMessage);
        message = detailMessage;
    }

    public ReportException(int code, String message) {
        super(message);
        exceptionCode = code;
        this.message = message;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }

    @NonNull
    @Override
    public String toString() {
        return exceptionCode + "|" + message;
    }
}

/*
 * Carries an error code and message for a failed upload. The code reaches clients through
 * HttpErrorUtil, and the message appears only in toString.
 */
package com.huawei.diagnosis.commonutil.connection;

/**
 * net error info
 *
 */
public class NetError {

    /**
     * Set to 1 for a cust/site mismatch found before upload, and to 2 for a failed HTTP request.
     */
    private int errorCode;

    private String msg;

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return new StringBuilder(16)
                .append("NetError")
                .append("{")
                .append("errorCode").append('=').append(errorCode).append(',')
                .append("msg").append('=').append(msg)
                .append("}")
                .toString();
    }
}

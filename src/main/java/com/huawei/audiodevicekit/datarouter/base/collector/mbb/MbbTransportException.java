/*
 * Checked exception for failed MBB transfers or conversions that always carries an integer error
 * code. Constructors given no code store UNKNOWN_ERROR (-1). The code-only form builds its message
 * from the code, and MbbErrorDetail reads the code back.
 */
package com.huawei.audiodevicekit.datarouter.base.collector.mbb;

/**
 * MBB收发或转换失败，携带错误码（通道返回的错误码，或转换失败的-1001等）
 */
public class MbbTransportException extends Exception {
    /**
     * 未指明错误码时使用
     */
    public static final int UNKNOWN_ERROR = -1;

    private static final long serialVersionUID = 4263415876329584391L;

    private final int errorCode;

    public MbbTransportException(int errorCode) {
        super("mbb transport failed, errorCode: " + errorCode);
        this.errorCode = errorCode;
    }

    public MbbTransportException(String message) {
        this(message, UNKNOWN_ERROR);
    }

    public MbbTransportException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * Message comes from the cause as in Throwable(Throwable); the code is UNKNOWN_ERROR.
     */
    public MbbTransportException(Throwable cause) {
        super(cause);
        this.errorCode = UNKNOWN_ERROR;
    }

    public MbbTransportException(String message, Throwable cause) {
        this(message, cause, UNKNOWN_ERROR);
    }

    public MbbTransportException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

/*
 * Base unchecked exception for MBB state machines, offering the four standard RuntimeException
 * constructor forms; MbbMultipleMachineOutputTypeException extends it.
 */
package com.huawei.audiodevicekit.datarouter.base.collector.mbb;

/**
 * MBB状态机运行中的非受检异常
 */
public class MbbRuntimeException extends RuntimeException {
    private static final long serialVersionUID = -2393146577870216418L;

    public MbbRuntimeException() {
        super();
    }

    public MbbRuntimeException(String message) {
        super(message);
    }

    public MbbRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public MbbRuntimeException(Throwable cause) {
        super(cause);
    }
}

/*
 * MbbRuntimeException subtype whose four constructors pass no message, a message, a message with a
 * cause, or only a cause straight to the superclass.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.exception;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbRuntimeException;

public class MbbMachineNotImplementException extends MbbRuntimeException {
    private static final long serialVersionUID = -2417281727278238459L;

    public MbbMachineNotImplementException() {
        super();
    }

    public MbbMachineNotImplementException(String message) {
        super(message);
    }

    public MbbMachineNotImplementException(String message, Throwable cause) {
        super(message, cause);
    }

    public MbbMachineNotImplementException(Throwable cause) {
        super(cause);
    }
}

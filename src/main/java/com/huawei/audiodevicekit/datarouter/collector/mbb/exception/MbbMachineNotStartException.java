/*
 * MbbRuntimeException subtype. AbstractMbbMachine throws it, with the device id as the message,
 * when pause, resume or stop find no machine for that device.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.exception;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbRuntimeException;

public class MbbMachineNotStartException extends MbbRuntimeException {
    private static final long serialVersionUID = -2874986626021693297L;

    public MbbMachineNotStartException() {
        super();
    }

    public MbbMachineNotStartException(String message) {
        super(message);
    }

    public MbbMachineNotStartException(String message, Throwable cause) {
        super(message, cause);
    }

    public MbbMachineNotStartException(Throwable cause) {
        super(cause);
    }
}

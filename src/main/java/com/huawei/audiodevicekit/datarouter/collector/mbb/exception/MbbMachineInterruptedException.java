/*
 * Transport exception built from a caller's message with the fixed code -2000.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.exception;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;

public class MbbMachineInterruptedException extends MbbTransportException {
    private static final long serialVersionUID = 6236226985047522767L;

    public MbbMachineInterruptedException(String message) {
        super(message, -2000);
    }
}

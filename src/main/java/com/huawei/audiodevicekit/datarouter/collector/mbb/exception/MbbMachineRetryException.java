/*
 * MbbRuntimeException subtype that declares nothing but its serialVersionUID.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.exception;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbRuntimeException;

public class MbbMachineRetryException extends MbbRuntimeException {
    private static final long serialVersionUID = -6205110288555641638L;
}

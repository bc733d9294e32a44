/*
 * Transport exception with the fixed code 1002 that keeps the Mbb and a type byte, and builds its
 * message from them.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.exception;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbTransportException;
import com.huawei.audiodevicekit.kitutils.utils.ByteUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

public class MbbMachineTimeoutException extends MbbTransportException {
    private static final long serialVersionUID = -7412460203964065729L;

    private final Mbb mbb;
    private final byte type;

    public MbbMachineTimeoutException(@NonNull Mbb mbb, byte type) {
        // Only the code goes to the superclass; the getMessage override below supplies the text.
        super(1002);
        this.mbb = mbb;
        this.type = type;
    }

    @Override
    @Nullable
    public String getMessage() {
        // The type byte is shown in hex through ByteUtils, next to the Mbb's own string form.
        return ObjectUtils.format("wait for mbb timeout: %s[%s]", mbb, ByteUtils.toHexString(type));
    }
}

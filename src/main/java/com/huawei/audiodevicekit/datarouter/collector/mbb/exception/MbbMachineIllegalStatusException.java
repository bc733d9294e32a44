/*
 * Exception that records one or more expected MbbMachineStatus values and the actual status, and
 * describes the mismatch in its message. The constructors and factories fill the same two fields,
 * and getMessage builds the text from them each time it is called.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.exception;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbRuntimeException;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineStatus;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

public class MbbMachineIllegalStatusException extends MbbRuntimeException {
    private static final long serialVersionUID = -2417281727278238459L;

    /**
     * Holds the expected statuses as a list; built from an EnumSet, the list follows the enum's
     * declaration order.
     */
    private final List<MbbMachineStatus> expect;
    private final MbbMachineStatus actual;

    public MbbMachineIllegalStatusException(EnumSet<MbbMachineStatus> expect, MbbMachineStatus actual) {
        this.expect = new ArrayList<>(expect);
        this.actual = actual;
    }

    public static MbbMachineIllegalStatusException of(MbbMachineStatus actual, MbbMachineStatus... expect) {
        // At least one status must be passed, since expect[0] is read directly; passing it again
        // inside the array is harmless because the EnumSet drops duplicates.
        return new MbbMachineIllegalStatusException(EnumSet.of(expect[0], expect), actual);
    }

    public static MbbMachineIllegalStatusException of(MbbMachineStatus actual, EnumSet<MbbMachineStatus> expect) {
        return new MbbMachineIllegalStatusException(expect, actual);
    }

    public MbbMachineIllegalStatusException(MbbMachineStatus expect, MbbMachineStatus actual) {
        this.expect = Collections.singletonList(expect);
        this.actual = actual;
    }

    @Override
    @Nullable
    public String getMessage() {
        // Expected status names are joined with commas, so two expected statuses read as "[A,B]"
        // before the actual one.
        return ObjectUtils.format("MbbMachine expect status[%s], but now is [%s]",
            StringUtils.join(",", Streams.map(expect, Enum::name)), actual);
    }
}

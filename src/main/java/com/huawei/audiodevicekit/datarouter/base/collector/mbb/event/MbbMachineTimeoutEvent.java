/*
 * Marks machine timeout events; TIMEOUT is one shared instance whose body is the default empty
 * array.
 */
package com.huawei.audiodevicekit.datarouter.base.collector.mbb.event;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineEvent;

/**
 * Timeout event.<br>
 */
public interface MbbMachineTimeoutEvent extends MbbMachineEvent {

    MbbMachineTimeoutEvent TIMEOUT = new MbbMachineTimeoutEvent() {
    };
}

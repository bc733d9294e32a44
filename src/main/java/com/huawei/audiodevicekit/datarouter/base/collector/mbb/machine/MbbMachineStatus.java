/*
 * States of an MBB state machine, with one set per transition listing the states it may start
 * from.
 */
package com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine;

import java.util.EnumSet;

/**
 * MBB状态机的状态
 */
public enum MbbMachineStatus {
    CREATED,
    RUNNING,
    WAITED,
    PAUSED,
    STOP;

    /**
     * @return 处理设备数据的状态
     */
    public static EnumSet<MbbMachineStatus> isActive() {
        // Builds a new EnumSet on each call, so callers can modify the result freely.
        return EnumSet.of(RUNNING, WAITED);
    }

    public static EnumSet<MbbMachineStatus> canStart() {
        // A stopped machine may start again just like a newly created one.
        return EnumSet.of(CREATED, STOP);
    }

    public static EnumSet<MbbMachineStatus> canPause() {
        return EnumSet.of(RUNNING, WAITED);
    }

    public static EnumSet<MbbMachineStatus> canResume() {
        return EnumSet.of(PAUSED);
    }

    public static EnumSet<MbbMachineStatus> canStop() {
        // PAUSED is stoppable although it is not active.
        return EnumSet.of(RUNNING, WAITED, PAUSED);
    }
}

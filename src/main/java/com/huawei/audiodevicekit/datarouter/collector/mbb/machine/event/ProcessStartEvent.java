package com.huawei.audiodevicekit.datarouter.collector.mbb.machine.event;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineEvent;

/**
 * 状态机开始标记事件
 *
 */
public interface ProcessStartEvent extends MbbMachineEvent {
}

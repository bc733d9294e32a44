package com.huawei.audiodevicekit.datarouter.collector.mbb.machine.event;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineEvent;

/**
 * 状态机执行步骤结束标记事件
 *
 */
public interface ProcessEndEvent extends MbbMachineEvent {
}

package com.huawei.audiodevicekit.datarouter.collector.mbb.machine.event;

import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineEvent;

/**
 * 状态机执行重复步骤结束标记事件
 *
 */
public interface RepeatEndEvent extends MbbMachineEvent {
}

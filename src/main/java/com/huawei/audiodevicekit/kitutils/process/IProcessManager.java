package com.huawei.audiodevicekit.kitutils.process;

import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;

/**
 * Plugin to provider process management capability.
 *
 */
@Pluggable
public interface IProcessManager {
    /**
     * Inform the process manager that there is a program operation that performs a log report
     *
     * @param isStart whether the log report mode starts
     */
    public void logReportNotifyStatus(boolean isStart);
}

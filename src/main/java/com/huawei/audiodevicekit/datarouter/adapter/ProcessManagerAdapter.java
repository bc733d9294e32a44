/*
 * Supplies the process manager plugin with fixed behaviour: log report notifications are ignored,
 * priority is always 0, and provide returns this adapter.
 */
package com.huawei.audiodevicekit.datarouter.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.process.IProcessManager;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

/**
 * process manager adapter
 */
@AutoSpi(Plugin.class)
public class ProcessManagerAdapter implements IProcessManager, Plugin<IProcessManager> {

    /**
     * Empty body, so the enable flag has no effect.
     */
    @Override
    public void logReportNotifyStatus(boolean enable) {
    }

    @Override
    public int priority() {
        return 0;
    }

    @NonNull
    @Override
    public IProcessManager provide(@Nullable IProcessManager iProcessManager) {
        // Discards any manager passed in and returns this adapter.
        return this;
    }
}

/*
 * Plugs the process-manager interface into ProcessManager. Notification status from log reporting
 * is forwarded as kill condition 13, and provide hands back this object after an unchecked cast of
 * its argument.
 */
package com.huawei.audioaccessorymanager.plugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.process.ProcessManager;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.process.IProcessManager;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

@AutoSpi(Plugin.class)
public class ProcessManagerImpl implements IProcessManager, Plugin {
    @Override
    public int priority() {
        return -10;
    }

    @Override
    public void logReportNotifyStatus(boolean status) {
        // The boolean is passed through unchanged, and no other condition is touched here.
        ProcessManager.getInstance().setKillCondition(13, status);
    }

    @Override
    @NonNull
    public Object provide(@Nullable Object processManager) {
        bindManager((IProcessManager) processManager);
        return this;
    }

    @NonNull
    public IProcessManager bindManager(@Nullable IProcessManager object) {
        return this;
    }
}

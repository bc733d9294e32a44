/*
 * Vetoes the kill while its flag is set, which the constructor does, or while a process with the
 * nearby name is running. Clearing key 4 alone therefore does not permit the kill.
 */
package app.process.killrule;

import app.process.ProcessUtils;
import app.process.exception.ProcessKillException;

class ProcessAliveKillCondition extends KillCondition {
    public ProcessAliveKillCondition() {
        super.setActive(true);
    }

    @Override
    public void checkKill() throws ProcessKillException {
        if (super.isActive() || ProcessUtils.isProcessRunning("com.huawei.audioaccessorymanager.nearby")) {
            throw new ProcessKillException("Process alive, No need to kill process...");
        }
    }
}

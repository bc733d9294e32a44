/*
 * Vetoes the process kill while its flag is active; KillConditions registers it under key 13, and
 * it is public.
 */
package app.process.killrule;

import app.process.exception.ProcessKillException;

public class LogReportingKillCondition extends KillCondition {

    @Override
    public void checkKill() throws ProcessKillException {
        if (super.isActive()) {
            throw new ProcessKillException("Reporting log, No need to kill process...");
        }
    }
}

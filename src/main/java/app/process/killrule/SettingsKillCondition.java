/*
 * Stops the process kill while its active flag is true; KillConditions holds it under key 2.
 */
package app.process.killrule;

import app.process.exception.ProcessKillException;

class SettingsKillCondition extends KillCondition {
    @Override
    public void checkKill() throws ProcessKillException {
        if (super.isActive()) {
            throw new ProcessKillException("Settings alive , No need to kill process...");
        }
    }
}

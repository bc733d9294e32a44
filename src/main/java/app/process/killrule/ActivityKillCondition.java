/*
 * Blocks the self-kill while its active flag is true; it is package-private and registered as key
 * 3.
 */
package app.process.killrule;

import app.process.exception.ProcessKillException;

class ActivityKillCondition extends KillCondition {
    @Override
    public void checkKill() throws ProcessKillException {
        if (super.isActive()) {
            throw new ProcessKillException("Activity is foreground, No need to kill process...");
        }
    }
}

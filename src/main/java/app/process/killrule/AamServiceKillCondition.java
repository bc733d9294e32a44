/*
 * Vetoes the process kill while its flag is set, throwing ProcessKillException; KillConditions
 * registers it under key 11.
 */
package app.process.killrule;

import app.process.exception.ProcessKillException;

public class AamServiceKillCondition extends KillCondition {

    @Override
    public void checkKill() throws ProcessKillException {
        if (super.isActive()) {
            throw new ProcessKillException("AAMService Alive, No need to kill process...");
        }
    }
}

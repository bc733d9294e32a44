/*
 * Stops the process kill while its flag is active, throwing ProcessKillException; KillConditions
 * registers it as key 10.
 */
package app.process.killrule;

import app.process.exception.ProcessKillException;

class FaConnectingKillCondition extends KillCondition {
    @Override
    public void checkKill() throws ProcessKillException {
        if (super.isActive()) {
            throw new ProcessKillException("FA devices connecting, No need to kill process...");
        }
    }
}

/*
 * Vetoes the self-kill while its flag is set, throwing ProcessKillException; it is registered as
 * key 9.
 */
package app.process.killrule;

import app.process.exception.ProcessKillException;

class VirtualStateKillCondition extends KillCondition {
    @Override
    public void checkKill() throws ProcessKillException {
        if (super.isActive()) {
            throw new ProcessKillException("Has state Virtual, No need to kill process...");
        }
    }
}

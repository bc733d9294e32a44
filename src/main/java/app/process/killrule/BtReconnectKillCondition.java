/*
 * Throws ProcessKillException to stop the kill while its flag is active; KillConditions holds it
 * under key 8.
 */
package app.process.killrule;

import app.process.exception.ProcessKillException;

class BtReconnectKillCondition extends KillCondition {
    @Override
    public void checkKill() throws ProcessKillException {
        if (super.isActive()) {
            throw new ProcessKillException("BT devices reconnecting, No need to kill process...");
        }
    }
}

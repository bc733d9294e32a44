/*
 * Throws ProcessKillException while its flag is set, which stops the kill; it is registered as key
 * 12.
 */
package app.process.killrule;

import app.process.exception.ProcessKillException;

public class MenuServiceKillCondition extends KillCondition {

    @Override
    public void checkKill() throws ProcessKillException {
        if (super.isActive()) {
            throw new ProcessKillException("MenuService Alive, No need to kill process...");
        }
    }
}

package app.process.killrule;

import app.process.exception.ProcessKillException;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A flag-based veto on killing the process. Flags start false, so a condition blocks nothing until
 * set active. AtomicBoolean lets any thread set the flag.
 */
public abstract class KillCondition {

    private AtomicBoolean activeFlag = new AtomicBoolean(false);

    /**
     * is active
     *
     * @return boolean
     */
    public boolean isActive() {
        return activeFlag.get();
    }

    /**
     * set active
     *
     * @param isActive isActive
     */
    public void setActive(boolean isActive) {
        activeFlag.set(isActive);
    }

    /**
     * checkKill
     *
     * @throws ProcessKillException ProcessKillException
     */
    public abstract void checkKill() throws ProcessKillException;
}

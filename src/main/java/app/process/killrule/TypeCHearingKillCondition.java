/*
 * Vetoes the kill only when its flag is active and the stored hearing_switch_open preference
 * equals 1; an unset preference reads as 0 and does not veto.
 */
package app.process.killrule;

import app.cache.PreferenceUtils;
import app.process.exception.ProcessKillException;

class TypeCHearingKillCondition extends KillCondition {
    @Override
    public void checkKill() throws ProcessKillException {
        if (super.isActive()) {
            if (PreferenceUtils.get("hearing_switch_open", 0) == 1) {
                throw new ProcessKillException("Type-c is in or hearing is on, No need to kill process...");
            }
        }
    }
}

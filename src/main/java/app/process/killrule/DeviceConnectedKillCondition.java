/*
 * Vetoes the kill while its flag is set; it is key 5, which hasDevicesConnected also reads.
 */
package app.process.killrule;

import app.process.exception.ProcessKillException;

class DeviceConnectedKillCondition extends KillCondition {
    @Override
    public void checkKill() throws ProcessKillException {
        if (super.isActive()) {
            throw new ProcessKillException("Has devices connected, No need to kill process...");
        }
    }
}

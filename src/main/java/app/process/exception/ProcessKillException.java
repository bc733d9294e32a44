/*
 * Checked exception that a KillCondition throws to veto the process kill; ProcessManager only logs
 * its message and stops that pass.
 */
package app.process.exception;

public class ProcessKillException extends Exception {
    public ProcessKillException(String message) {
        super(message);
    }
}

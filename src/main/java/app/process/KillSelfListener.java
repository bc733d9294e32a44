/*
 * Receives the warning ProcessManager sends 600 ms before its final check, which may end the
 * process.
 */
package app.process;

public interface KillSelfListener {

    void onKillSelfSoon();
}

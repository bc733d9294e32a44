/*
 * Holds one KillCondition for each integer type in a concurrent map that is built once, when the
 * class loads; ProcessManager reads and updates it by the same numbers. Keys 6 and 7 have no
 * entry. Iteration follows the map's own order, not the order of the put calls.
 */
package app.process.killrule;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class KillConditions {

    /**
     * Kill conditions keyed by condition type
     */
    public static final ConcurrentMap<Integer, KillCondition> conditions = new ConcurrentHashMap<Integer, KillCondition>() {
        {
            put(3, new ActivityKillCondition());
            put(5, new DeviceConnectedKillCondition());
            // The only entry created active, so it vetoes until condition 4 is cleared.
            put(4, new ProcessAliveKillCondition());
            put(2, new SettingsKillCondition());
            put(9, new VirtualStateKillCondition());
            put(1, new TypeCHearingKillCondition());
            put(10, new FaConnectingKillCondition());
            put(8, new BtReconnectKillCondition());
            put(11, new AamServiceKillCondition());
            put(12, new MenuServiceKillCondition());
            put(13, new LogReportingKillCondition());
        }
    };

}

/*
 * Decides when the app process may end itself, in two stages run on the main-thread Handler.
 * setKillCondition updates an entry of KillConditions.conditions, and clearing one restarts an
 * 8-second timer. When the timer runs, every condition may veto by throwing ProcessKillException.
 * If none vetoes, registered KillSelfListeners are warned, and 600 ms later the same check runs
 * again; if it still passes, the release callbacks run and the process kills its own pid. Type 7
 * instead ends the nearby process, found by name.
 */
package app.process;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import app.audio.util.BaseUtils;
import app.audio.util.Callback;
import app.process.exception.ProcessKillException;
import app.process.killrule.KillCondition;
import app.process.killrule.KillConditions;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.base.BaseService;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class ProcessManager {
    private static final String TAG = "ProcessManager";

    /**
     * Delay in ms from the last cleared condition to the first check; each new clearing restarts
     * it.
     */
    private static final int BROADCAST_INTERVAL = 8000;

    /**
     * Gap in ms between warning the listeners and the final check, which gives them time to react
     * before the process may be killed.
     */
    private static final int FORCE_KILL_INTERVAL = 600;

    /**
     * volatile, so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile ProcessManager instance;

    private final CopyOnWriteArraySet<KillSelfListener> killListeners = new CopyOnWriteArraySet<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private List<ReleaseCallback> listeners = new CopyOnWriteArrayList<>();

    private Callback nearbyService;

    /**
     * Kept as fields so removeCallbacks can cancel the exact instances posted earlier; a new
     * lambda on each call could not be removed.
     */
    private Runnable broadcastKillRunnable = () -> checkAndKill(true);

    private Runnable forceKillRunnable = () -> checkAndKill(false);

    private ProcessManager() {
    }

    public static ProcessManager getInstance() {
        if (instance == null) {
            synchronized (ProcessManager.class) {
                if (instance == null) {
                    instance = new ProcessManager();
                }
            }
        }
        return instance;
    }

    private void onKillSelfSoon() {
        LogUtils.logDebug(TAG, "broadcast onKillSelfSoon start");
        for (KillSelfListener listener : killListeners) {
            if (listener == null) {
                continue;
            }
            listener.onKillSelfSoon();
        }
        handler.postDelayed(forceKillRunnable, FORCE_KILL_INTERVAL);
    }

    /**
     * isBroadcast is true for the first stage and false for the final one. The first condition
     * that throws ends the pass with only a log entry, so nothing is scheduled again until
     * setKillCondition clears a condition.
     */
    private void checkAndKill(boolean isBroadcast) {
        try {
            Collection<KillCondition> killConditions
                    = KillConditions.conditions.values();
            for (KillCondition killCondition : killConditions) {
                killCondition.checkKill();
            }
        } catch (ProcessKillException e) {
            String exception = e.getMessage();
            LogUtils.logInfo(TAG, exception);
            CompressLogger.instance().log(3, 4645, TAG, exception);
            return;
        }
        // Runs in both passes, so onDone on the nearby callback can be called twice for one kill.
        if (BaseService.isNearbyInefficiencyBind() && getNearbyService() != null) {
            LogUtils.logInfo(TAG, "isNearbyInefficiencyBind killProcess unBindNearby");
            CompressLogger.instance().log(3, 4646, TAG, "isNearbyInefficiencyBind killProcess unBindNearby");
            getNearbyService().onDone();
        }
        if (isBroadcast) {
            onKillSelfSoon();
        } else {
            killSelf();
        }
    }

    /**
     * The report event and the release callbacks must run before killProcess, since nothing after
     * that call executes.
     */
    private void killSelf() {
        BigDataReporter2.dotEventKeyed("", "oper_key", "01401004");
        runReleaseCallbacks();

        LogUtils.logInfo(TAG, "Memory_concerned KILLING AudioAccessoryManager");
        CompressLogger.instance().log(3, 4648, TAG, "Memory_concerned KILLING AudioAccessoryManager");

        Process.killProcess(Process.myPid());
    }

    private void scheduleAudioManagerKill(int type) {
        // With this flag cleared, condition 4 vetoes only while the nearby process is running.
        KillConditions.conditions.get(4).setActive(false); // process-alive condition
        LogUtils.logDebug(TAG, "KillAudioManagerProcess in 8s from type: " + type);
        // Cancelling both stages means a repeated call pushes the first check back to 8 seconds
        // from now and drops any pending final check.
        handler.removeCallbacks(broadcastKillRunnable);
        handler.removeCallbacks(forceKillRunnable);
        handler.postDelayed(broadcastKillRunnable, BROADCAST_INTERVAL);
    }

    private void killNearbyProcess() {
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            return;
        }
        String nearbyProcess = "com.huawei.audioaccessorymanager.nearby";
        int pid = ProcessUtils.getPidByProcessName(context, nearbyProcess);
        if (pid == -1) { // not exist the process
            return;
        }
        // The nearby callback is told it is done before its process is killed.
        if (getNearbyService() != null) {
            getNearbyService().onDone();
        }
        LogUtils.logInfo(TAG, "NEARBY_PROCESS killProcess");
        CompressLogger.instance().log(3, 4647, TAG, "NEARBY_PROCESS killProcess");
        Process.killProcess(pid);
    }

    private void runReleaseCallbacks() {
        if (listeners != null && !listeners.isEmpty()) {
            Iterator<ReleaseCallback> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().release();
            }
        }
    }

    public void addKillListener(KillSelfListener listener) {
        if (listener != null) {
            killListeners.add(listener);
        }
    }

    public Callback getNearbyService() {
        return nearbyService;
    }

    /**
     * Reads condition 5, which KillConditions maps to DeviceConnectedKillCondition.
     */
    public boolean hasDevicesConnected() {
        return KillConditions.conditions.get(5).isActive();
    }

    /**
     * Setting a condition alive only records it; a stage that is already pending still runs and is
     * then vetoed by that flag. A type that is not in the map changes nothing, but with isAlive
     * false it still schedules a check. For example, setKillCondition(3, false) clears condition 3
     * and starts the 8-second timer.
     */
    public void setKillCondition(int type, boolean isAlive) {
        KillCondition condition = KillConditions.conditions.get(type);
        if (condition != null) {
            condition.setActive(isAlive);
        }
        // Type 7 has no entry in KillConditions, so it only kills the nearby process and never
        // schedules a self-kill.
        if (type == 7) {
            killNearbyProcess();
            return;
        }
        if (isAlive) {
            return;
        }
        scheduleAudioManagerKill(type);
    }

    public synchronized void addReleaseCallback(ReleaseCallback callback) {
        if (callback != null && listeners != null) {
            listeners.add(callback);
        }
    }

    public void removeKillListener(KillSelfListener listener) {
        if (listener != null) {
            killListeners.remove(listener);
        }
    }

    public void setNearbyService(Callback result) {
        nearbyService = result;
    }

    /**
     * Called in the order of registration from killSelf, just before the process is killed.
     */
    public interface ReleaseCallback {
        void release();
    }
}

/*
 * Answers process questions from the ActivityManager list of running app processes. It finds a pid
 * by name, finds the current process's name from its own pid, and tests whether a name is running.
 * Each method scans the list in order and returns on the first match. When the activity service is
 * not an ActivityManager, or the list is null, the methods fall back to -1, to an empty string or
 * null, or to false.
 */
package app.process;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import app.audio.util.BaseUtils;

import java.util.List;

public class ProcessUtils {
    /**
     * 通过进程名称获取进程号
     *
     * @param context context
     * @param processName processName 要获取进程号的进程名称
     * @return int pid
     */
    public static int getPidByProcessName(Context context, String processName) {
        // context must be non-null, because this method does not check it; -1 marks every
        // not-found case.
        Object activityService = context.getSystemService(Context.ACTIVITY_SERVICE);
        if (!(activityService instanceof ActivityManager)) {
            return -1;
        }
        ActivityManager activityManager = (ActivityManager) activityService;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses
                = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return -1;
        }
        for (ActivityManager.RunningAppProcessInfo activityManagerRunningAppProcess
                : runningAppProcesses) {
            if (activityManagerRunningAppProcess.processName.equals(processName)) {
                return activityManagerRunningAppProcess.pid;
            }
        }

        return -1;
    }

    public static String getCurrentProcessName(Context context) {
        if (context == null) {
            return "";
        }
        String processName = null;

        Object activityService = context.getSystemService(Context.ACTIVITY_SERVICE);
        if (!(activityService instanceof ActivityManager)) {
            return "";
        }
        ActivityManager activityManager = (ActivityManager) activityService;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses
                = activityManager.getRunningAppProcesses();
        // Returns null here, and also when no entry matches our pid, whereas a null context or a
        // missing ActivityManager returns an empty string; callers must handle both.
        if (runningAppProcesses == null) {
            return processName;
        }

        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess.pid != pid) {
                continue;
            }
            processName = appProcess.processName;
            break;
        }

        return processName;
    }

    public static boolean isAudioManagerProcess() {
        String processName = getCurrentProcessName(BaseUtils.getInstance().getContext());
        // Calling equals on the literal means a null process name gives false instead of throwing.
        return "com.huawei.audioaccessorymanager".equals(processName);
    }

    public static boolean isProcessRunning(String processName) {
        // Uses the shared context from BaseUtils, which must be set before this is called.
        Object activityService = BaseUtils.getInstance().getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (!(activityService instanceof ActivityManager)) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) activityService;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos
                = activityManager.getRunningAppProcesses();
        if (runningAppProcessInfos == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcessInfos) {
            if (runningAppProcessInfo.processName.equals(processName)) {
                return true;
            }
        }
        return false;
    }
}

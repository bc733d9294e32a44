/*
 * Runs a repeating java.util.Timer job whose work subclasses supply in doRun. start schedules it
 * once, converting delay and period from seconds to milliseconds. stop calls beforeCancel, cancels
 * the task and clears it, so start can schedule again on the same Timer. run, start and stop all
 * lock on the instance, so runs never overlap and stop waits for a running doRun to finish.
 */
package com.huawei.audiodevicekit.kitutils.thread;

import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import java.util.Timer;
import java.util.TimerTask;

public abstract class AbstractTimerTask implements Runnable {
    protected final String tag;
    protected final String name;
    protected final long delay;
    protected final long period;
    /**
     * One Timer per instance is reused across start and stop cycles; only the TimerTask is
     * replaced.
     */
    private final Timer timer = new Timer();
    /**
     * Non-null exactly while a schedule is active, and read and written only under the instance
     * lock.
     */
    private TimerTask task;

    protected AbstractTimerTask(String tag, String name, long delay, long period) {
        this.tag = tag;
        this.name = name;
        this.delay = delay;
        this.period = period;
    }

    @Override
    public void run() {
        synchronized (this) {
            try {
                Plugin.get(Logger.class).i(tag, "run task:%s", name);
                CompressLogger.instance().log(3, 966, tag, "run task:%s", name);
                doRun();
            } catch (Exception e) {
                Plugin.get(Logger.class).e(tag, e, "schedule task failed:%s", String.valueOf(name));
                CompressLogger.instance().log(5, 967, tag, e, "schedule task failed:%s", String.valueOf(name));
            }
        }
    }

    /**
     * 执行任务
     */
    public abstract void doRun();

    /**
     * 启动
     */
    public void start() {
        synchronized (this) {
            // A second start while scheduled is logged as an error and leaves the existing
            // schedule untouched.
            if (task == null) {
                task = new TimerTask() {
                    @Override
                    public void run() {
                        AbstractTimerTask.this.run();
                    }
                };
                Plugin.get(Logger.class).i(tag, "start task:%s", name);
                CompressLogger.instance().log(3, 963, tag, "start task:%s", name);
                // With delay 2 and period 5, the first run comes after 2000 ms and then one every
                // 5000 ms. A period of 0 or less makes Timer.schedule throw
                // IllegalArgumentException.
                timer.schedule(task, delay * 1000, period * 1000);
            } else {
                Plugin.get(Logger.class).e(tag, "task is already running:%s", String.valueOf(name));
                CompressLogger.instance().log(5, 962, tag, "task is already running:%s", String.valueOf(name));
            }
        }
    }

    /**
     * 停止
     *
     * @return 定时任务取消的结果; 没有任务时返回true
     */
    public boolean stop() {
        boolean isCancel = true;
        synchronized (this) {
            if (task != null) {
                Plugin.get(Logger.class).i(tag, "stop task:%s", name);
                CompressLogger.instance().log(3, 965, tag, "stop task:%s", name);
                // beforeCancel runs under the lock, before the task is cancelled.
                beforeCancel();
                // The result is TimerTask.cancel's: true when this call prevented further
                // scheduled runs.
                isCancel = task.cancel();
                task = null;
            } else {
                Plugin.get(Logger.class).e(tag, "stop null task:%s", String.valueOf(name));
                CompressLogger.instance().log(5, 964, tag, "stop null task:%s", String.valueOf(name));
            }
        }
        return isCancel;
    }

    /**
     * cancel执行前的回调
     */
    public abstract void beforeCancel();
}

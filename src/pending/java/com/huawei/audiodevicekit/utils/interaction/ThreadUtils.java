package com.huawei.audiodevicekit.utils.interaction;

import android.util.Log;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import d.a.a.a.b.b_2;
import d.a.a.b.k;
import d.a.a.c.c_2;
import d.a.a.j.a;

import java.util.concurrent.TimeUnit;

public class ThreadUtils {

    /**
     * 短延迟执行
     *
     * @param runnable 执行任务
     * @return Disposable
     */
    public static c_2 runAfterDefaultDelay(Runnable runnable) {
        // Fixed delay of 2 seconds.
        return runAfterDelayWithUnit(runnable, 2, TimeUnit.SECONDS);
    }

    /**
     * 短延迟执行
     *
     * @param runnable 执行任务
     * @return Disposable
     */
    public static c_2 runAfterDelay(Runnable runnable, long delaySecond) {
        // delaySecond is always read as seconds. For other units such as 500 milliseconds, use
        // runAfterDelayWithUnit.
        return runAfterDelayWithUnit(runnable, delaySecond, TimeUnit.SECONDS);
    }

    /**
     * 短延迟执行.
     *
     * @param runnable 执行任务
     * @return Disposable
     */
    public static c_2 runAfterDelayWithUnit(Runnable runnable, long delayTime, TimeUnit timeUnit) {
        // The placeholder value is never used: the success lambda ignores s and only runs
        // runnable, once, after delayTime in timeUnit.
        return k.v("这里仅仅是一个占位符")
                .d(delayTime, timeUnit) // 延时
                .F(a.d()) // 指定在哪一个事件线程处理
                .w(b_2.d()) // 指定回调给哪个事件线程
                .C(
                        (s) -> {
                            // success
                            runnable.run();
                        }, (throwable) -> {
                            // error
                            Object[] logObjects = {throwable};
                            // The error is logged at info level, sent to the compressed log at
                            // DEBUG, then printed. It is not rethrown, so the caller never sees
                            // it.
                            LogUtils.logInfo("RxjavaHelper", "throwable = %s", logObjects);
                            CompressLogger.instance().log(Log.DEBUG, 7822, "RxjavaHelper",
                                    "throwable = %s", logObjects);
                            throwable.printStackTrace();
                        });
    }

    /**
     * 立即在主线程执行函数.
     *
     * @param runnable 执行任务
     * @return Disposable
     */
    public static c_2 runOnMainThread(Runnable runnable) {
        // The empty-string value only starts the chain. runnable runs once with no delay.
        return k.v("")
                .F(a.d()) // 指定在哪一个事件线程处理
                .w(b_2.d()) // 指定回调给哪个事件线程
                .C(
                        (s) -> {
                            // success
                            runnable.run();
                        }, (throwable) -> {
                            // error
                            Object[] logObjects = {String.valueOf(throwable)};
                            LogUtils.logError("RxjavaHelper", "handleDataOnUIThread fail! throwable = %s",
                                    logObjects);
                            CompressLogger.instance().log(Log.WARN, 7821, "RxjavaHelper",
                                    "handleDataOnUIThread fail! throwable = %s",
                                    logObjects);
                        });
    }

    /**
     * 计时器
     *
     * @param initialDelay 首次执行的延迟时间
     * @param runnable 执行任务
     * @param period     两次执行的时间间隔
     * @param unit 延迟时间的单位
     * @return Disposable
     */
    public static c_2 runAfterTimer(long initialDelay, Runnable runnable, long period, TimeUnit unit) {
        // runnable first runs after initialDelay, then every period in the same unit. For example,
        // (0, 5, SECONDS) runs at 0 s, 5 s, 10 s and so on. The tick value aLong is ignored.
        return k.t(initialDelay, period, unit)
                .F(a.d())
                .w(b_2.d())
                .C// success
                        (
                                (aLong -> {
                                    runnable.run();
                                }),
                                (throwable) -> {
                                    // error
                                    Object[] logObjects = {throwable};
                                    LogUtils.logInfo("RxjavaHelper", "throwable = %s", logObjects);
                                    CompressLogger.instance().log(Log.DEBUG, 7824, "RxjavaHelper",
                                            "throwable = %s", logObjects);
                                    throwable.printStackTrace();
                                });
    }
}

package com.huawei.audiodevicekit.utils.interaction;

import android.util.Log;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ThreadUtils {

    /**
     * 短延迟执行
     *
     * @param runnable 执行任务
     * @return Disposable
     */
    public static Disposable runAfterDefaultDelay(Runnable runnable) {
        // Fixed delay of 2 seconds.
        return runAfterDelayWithUnit(runnable, 2, TimeUnit.SECONDS);
    }

    /**
     * 短延迟执行
     *
     * @param runnable 执行任务
     * @return Disposable
     */
    public static Disposable runAfterDelay(Runnable runnable, long delaySecond) {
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
    public static Disposable runAfterDelayWithUnit(Runnable runnable, long delayTime, TimeUnit timeUnit) {
        // The placeholder value is never used: the success lambda ignores s and only runs
        // runnable, once, after delayTime in timeUnit.
        return Observable.just("这里仅仅是一个占位符")
                .delay(delayTime, timeUnit) // 延时
                .subscribeOn(Schedulers.io()) // 指定在哪一个事件线程处理
                .observeOn(AndroidSchedulers.mainThread()) // 指定回调给哪个事件线程
                .subscribe(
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
    public static Disposable runOnMainThread(Runnable runnable) {
        // The empty-string value only starts the chain. runnable runs once with no delay.
        return Observable.just("")
                .subscribeOn(Schedulers.io()) // 指定在哪一个事件线程处理
                .observeOn(AndroidSchedulers.mainThread()) // 指定回调给哪个事件线程
                .subscribe(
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
    public static Disposable runAfterTimer(long initialDelay, Runnable runnable, long period, TimeUnit unit) {
        // runnable first runs after initialDelay, then every period in the same unit. For example,
        // (0, 5, SECONDS) runs at 0 s, 5 s, 10 s and so on. The tick value aLong is ignored.
        return Observable.interval(initialDelay, period, unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe// success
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
    /**
     * 立即在主线程执行函数, under the names the callers use.
     *
     * @param runnable 执行任务
     * @return Disposable
     */
    public static Disposable runOnUiThread(Runnable runnable) {
        return runOnMainThread(runnable);
    }

    public static Disposable runOnUi(Runnable runnable) {
        return runOnMainThread(runnable);
    }

    public static Disposable runOnMain(Runnable runnable) {
        return runOnMainThread(runnable);
    }

    public static Disposable post(Runnable runnable) {
        return runOnMainThread(runnable);
    }

    /**
     * 短延迟执行 on the main thread; like runAfterDelay the delay is in seconds.
     *
     * @param runnable 执行任务
     * @param delaySecond delay in seconds
     * @return Disposable
     */
    public static Disposable postDelayed(Runnable runnable, long delaySecond) {
        return runAfterDelay(runnable, delaySecond);
    }

    public static Disposable postDelayed(Runnable runnable, long delayTime, TimeUnit timeUnit) {
        return runAfterDelayWithUnit(runnable, delayTime, timeUnit);
    }

    public static Disposable postDelayedWithUnit(Runnable runnable, long delayTime, TimeUnit timeUnit) {
        return runAfterDelayWithUnit(runnable, delayTime, timeUnit);
    }

    public static Disposable runDelayed(Runnable runnable, long delaySecond) {
        return runAfterDelay(runnable, delaySecond);
    }

    public static Disposable runDelayed(Runnable runnable, long delayTime, TimeUnit timeUnit) {
        return runAfterDelayWithUnit(runnable, delayTime, timeUnit);
    }

    public static Disposable schedule(Runnable runnable, long delayTime, TimeUnit timeUnit) {
        return runAfterDelayWithUnit(runnable, delayTime, timeUnit);
    }

    /**
     * 计时器 on the main thread, under the names the callers use.
     *
     * @param initialDelay 首次执行的延迟时间
     * @param runnable 执行任务
     * @param period 两次执行的时间间隔
     * @param unit 延迟时间的单位
     * @return Disposable
     */
    public static Disposable interval(long initialDelay, Runnable runnable, long period, TimeUnit unit) {
        return runAfterTimer(initialDelay, runnable, period, unit);
    }

    public static Disposable scheduleAtFixedRate(long initialDelay, Runnable runnable, long period, TimeUnit unit) {
        return runAfterTimer(initialDelay, runnable, period, unit);
    }

    public static Disposable scheduleRepeating(long initialDelay, Runnable runnable, long period, TimeUnit unit) {
        return runAfterTimer(initialDelay, runnable, period, unit);
    }

    /**
     * 在后台线程执行
     *
     * @param runnable 执行任务
     */
    public static void execute(Runnable runnable) {
        BackgroundExecutor.getInstance().execute(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        BackgroundExecutor.getInstance().execute(runnable);
    }
}

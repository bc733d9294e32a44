package com.huawei.audiodevicekit.utils.interaction;

import android.view.View;

import com.huawei.audiodevicekit.utils.FastClickUtils;

public class ViewClickUtils {

    /**
     * 连续点击监听
     *
     * @param view 目标View
     * @param threshold 防抖阈值
     * @param count 触发阈值数量
     * @param doRunnable 任务
     */
    public static void setRepeatClickListener(View view, long threshold, int count, Runnable doRunnable) {
        // Negative threshold or count installs no listener, so any listener already set on the
        // view stays in place.
        if (view == null || doRunnable == null || threshold < 0 || count < 0)  {
            return;
        }
        // One-element array so the lambda can change the counter; each call gets its own counter.
        final int[] number = {0};
        view.setOnClickListener(v -> {
            // The count is checked before this click is counted. With count 3, three quick clicks
            // raise it to 3 and the fourth click runs the task. With count 0 the task runs on
            // every click.
            if (number[0] >= count) {
                doRunnable.run();
                number[0] = 0;
            }

            if (FastClickUtils.getInstance().isViewQuickClickWithin(view, threshold)) {
                number[0] += 1;
            }
        });
    }

    /**
     * 防抖点击监听
     *
     * @param view 目标View
     */
    public static void setDebouncedClickListener(View view, long threshold, Runnable doRunnable)  {
        if (view == null)   {
            return;
        }

        // A null doRunnable still installs a listener, which replaces any earlier one and swallows
        // every click.
        view.setOnClickListener(v -> {
            if (doRunnable != null) {
                if (FastClickUtils.getInstance().isViewQuickClickWithin(view, threshold)) {
                    return;
                }
                doRunnable.run();
            }
        });
    }

    /**
     * 带防护的点击监听
     *
     * @param view 目标View
     */
    public static void setSafeClickListener(View view, Runnable doRunnable) {
        if (view == null)   {
            return;
        }

        view.setOnClickListener(v -> {
            if (doRunnable != null) {
                // Same as the debounced listener, but the interval comes from FastClickUtils
                // rather than from the caller.
                if (FastClickUtils.getInstance().isViewQuickClick(view)) {
                    return;
                }
                doRunnable.run();
            }
        });
    }
    /**
     * 带防护的点击监听, under the names the callers use.
     *
     * @param view 目标View
     * @param doRunnable 任务
     */
    public static void setClickAction(View view, Runnable doRunnable) {
        setSafeClickListener(view, doRunnable);
    }

    public static void setClickListener(View view, Runnable doRunnable) {
        setSafeClickListener(view, doRunnable);
    }

    public static void setOnClick(View view, Runnable doRunnable) {
        setSafeClickListener(view, doRunnable);
    }

    public static void setOnClickAction(View view, Runnable doRunnable) {
        setSafeClickListener(view, doRunnable);
    }

    public static void setOnClickListener(View view, Runnable doRunnable) {
        setSafeClickListener(view, doRunnable);
    }

    public static void setOnSafeClick(View view, Runnable doRunnable) {
        setSafeClickListener(view, doRunnable);
    }

    public static void setSingleClickListener(View view, Runnable doRunnable) {
        setSafeClickListener(view, doRunnable);
    }

    public static void bindClick(View view, Runnable doRunnable) {
        setSafeClickListener(view, doRunnable);
    }

    public static void bindClickAction(View view, Runnable doRunnable) {
        setSafeClickListener(view, doRunnable);
    }

    public static void onClick(View view, Runnable doRunnable) {
        setSafeClickListener(view, doRunnable);
    }

    public static void setSingleClick(View view, Runnable doRunnable) {
        setSafeClickListener(view, doRunnable);
    }

    public static void setOnSingleClick(View view, Runnable doRunnable) {
        setSafeClickListener(view, doRunnable);
    }

    /**
     * 防抖点击监听, under the names the callers use.
     *
     * @param view 目标View
     * @param threshold 防抖阈值
     * @param doRunnable 任务
     */
    public static void delayClick(View view, long threshold, Runnable doRunnable) {
        setDebouncedClickListener(view, threshold, doRunnable);
    }

    public static void setDebouncedClick(View view, long threshold, Runnable doRunnable) {
        setDebouncedClickListener(view, threshold, doRunnable);
    }

    public static void setOnClickWithInterval(View view, long threshold, Runnable doRunnable) {
        setDebouncedClickListener(view, threshold, doRunnable);
    }

    public static void setThrottledClickListener(View view, long threshold, Runnable doRunnable) {
        setDebouncedClickListener(view, threshold, doRunnable);
    }

    public static void onClickWithInterval(View view, long threshold, Runnable doRunnable) {
        setDebouncedClickListener(view, threshold, doRunnable);
    }

    public static void setDelayedClickListener(View view, long threshold, Runnable doRunnable) {
        setDebouncedClickListener(view, threshold, doRunnable);
    }

    /**
     * 连续点击监听
     *
     * @param view 目标View
     * @param threshold 防抖阈值
     * @param count 触发阈值数量
     * @param doRunnable 任务
     */
    public static void setMultiClickListener(View view, long threshold, int count, Runnable doRunnable) {
        setRepeatClickListener(view, threshold, count, doRunnable);
    }
}

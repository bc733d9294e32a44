/*
 * Debounces clicks by comparing the current wall-clock time with the time of the last accepted
 * click. Both check methods read and write one static lastClickTime, so a view check also changes
 * the global check's state. The view variant also stores the accepted time as a tag on the view
 * itself, so each view is timed on its own.
 */
package com.huawei.audiodevicekit.utils;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * FastClick utils
 *
 */
public class FastClickUtils {
    private static final String TAG = "FastClickUtils";
    private static final int FAST_CLICK_TAG_ID = com.huawei.audiodevicekit.audioutils.R.id.fast_click_tag;
    /**
     * Holds the time of the last accepted click. A call that reports a quick click leaves it
     * unchanged, so the window is counted from the first accepted click and not from the most
     * recent tap.
     */
    private static Long lastClickTime = 0L;

    private FastClickUtils() {
    }

    public static FastClickUtils getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public boolean isQuickClick() {
        return isQuickClickWithin(1000L);
    }

    /**
     * check is quick click
     *
     * @param millisInInterval quick click interval
     * @return  <code>true</code> if is quick click; <code>false</code> otherwise.
     */
    public boolean isQuickClickWithin(long millisInInterval) {
        long nowTime = System.currentTimeMillis();
        // Example with a 1000 ms interval: last accepted at 5000 and now 5600 gives 600 < 1000, so
        // the click is quick. At 6200 the gap is 1200, so the click is accepted and 6200 is
        // stored. Because of abs, a clock that moves backwards by less than the interval also
        // counts as quick.
        if (Math.abs(nowTime - lastClickTime) < millisInInterval) {
            LogUtils.d(TAG, "time1=" + Math.abs(nowTime - lastClickTime));
            return true;
        }
        LogUtils.d(TAG, "time2=" + Math.abs(nowTime - lastClickTime));
        lastClickTime = nowTime;
        return false;
    }

    public boolean isViewQuickClick(View view) {
        return isViewQuickClickWithin(view, 1000L);
    }

    /**
     * check is quick click
     *
     * @param v                target view
     * @param millisInInterval quick click interval
     * @return  <code>true</code> if is quick click; <code>false</code> otherwise.
     */
    public boolean isViewQuickClickWithin(@NonNull View v, long millisInInterval) {
        long nowTime = System.currentTimeMillis();
        // The tag key is the resource id plus the view id, so views with different ids keep
        // separate timestamps, and a view with no tag yet is always accepted.
        Object tag = v.getTag(FAST_CLICK_TAG_ID + v.getId());
        if (tag instanceof Long) {
            // The view's own timestamp replaces the shared static value before the comparison. The
            // debug log below may therefore show another view's time when this view has no tag.
            lastClickTime = (Long) tag;
            if (Math.abs(nowTime - lastClickTime) < millisInInterval) {
                LogUtils.d(TAG, "isQuickClick time1=" + Math.abs(nowTime - lastClickTime));
                return true;
            }
        }
        LogUtils.d(TAG, "isQuickClick time2=" + Math.abs(nowTime - lastClickTime));
        lastClickTime = nowTime;
        v.setTag(FAST_CLICK_TAG_ID + v.getId(), lastClickTime);
        return false;
    }

    private static class InstanceHolder {
        private static final FastClickUtils INSTANCE = new FastClickUtils();
    }
}

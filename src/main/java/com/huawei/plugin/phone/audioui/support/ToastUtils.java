/*
 * Shows at most one toast at a time. Each request cancels the current toast, then posts to a
 * main-looper handler that builds and shows the new toast and keeps it in mToast for the next
 * cancel.
 */
package com.huawei.plugin.phone.audioui.support;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Toast工具类
 *
 */
public class ToastUtils {
    private static volatile Handler mHandler = new Handler(Looper.getMainLooper());

    private static volatile Toast mToast;

    /**
     * cancel current toast.
     */
    public static void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }

    private static boolean isContextAlive(Context context) {
        // Only an Activity can be judged finished or destroyed; any other context counts as alive.
        if (context instanceof Activity) {
            boolean isFinishing = ((Activity) context).isFinishing();
            boolean isDestroyed = ((Activity) context).isDestroyed();
            return (!isFinishing && !isDestroyed);
        }
        return true;
    }

    /**
     * 显示Toast
     */
    public static void showToastRes(Context context, int messageRes) {
        showToastResWithDuration(context, messageRes, Toast.LENGTH_SHORT);
    }

    /**
     * 显示Toast
     */
    public static void showToast(Context context, CharSequence msg) {
        showToastWithDuration(context, msg, Toast.LENGTH_SHORT);
    }

    private static void showToastResWithDuration(Context context, @StringRes int messageRes, int duration) {
        String msg = context.getString(messageRes);
        showToastWithDuration(context, msg, duration);
    }

    /**
     * show toast.
     *
     * @param context context.
     * @param msg msg.
     * @param duration duration.
     */
    private static void showToastWithDuration(Context context, CharSequence msg, int duration) {
        // A null context, or a finishing or destroyed activity, drops the request without showing
        // anything.
        if (context == null || !isContextAlive(context)) {
            return;
        }
        // The old toast is cancelled on the calling thread before the post, so it is gone before
        // the new one is built on the main thread.
        cancelToast();
        boolean result = mHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.i("ToastUtils", "showToast: ");
                mToast = Toast.makeText(context, msg, duration);
                mToast.show();
            }
        });
        // Handler.post returns false when the main looper is exiting; here the result is only
        // logged.
        Log.i("ToastUtils", "showToast post: " + result);
    }
}

/*
 * Shows text toasts one at a time, as views added directly to the window manager, in the order
 * they arrive. showToast drops empty messages and repeats of the last accepted message within 3.5
 * s. It builds a Runnable through createToastRunnable and appends it to toastQueue; only a
 * Runnable that lands at the head is posted to the main looper at once. Each Runnable inflates and
 * adds its view, stores it in currentToastView and schedules its own removal 3.5 s later. That
 * removal pops the queue head and posts the next entry, with queueLock guarding the queue and the
 * current view across these steps.
 */
package com.huawei.uilib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uilib.R;
import com.huawei.uilib.helper.ToastHelper;

import java.util.Optional;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 公共弹框
 */
public final class ToastUtil {
    private static final String TAG = "ToastUtil";

    /**
     * Last accepted message, compared by showToast to skip quick repeats.
     */
    private static final AtomicReference<String> lastToastMessage = new AtomicReference<>();
    /**
     * Time of the last accepted message. It starts at Long.MIN_VALUE, so the first difference
     * wraps to a large positive value and passes the 3.5 s window.
     */
    private static final AtomicLong lastToastTime = new AtomicLong(Long.MIN_VALUE);
    private static final Object queueLock = new Object();
    @SuppressLint("StaticFieldLeak")
    private static View currentToastView;
    /**
     * The head is the toast on screen or being posted, and the rest wait. Vector locks only single
     * calls, so the add-then-size and remove-then-get steps are also wrapped in queueLock.
     */
    private static Vector<Runnable> toastQueue = new Vector<>();

    private static WindowManager.LayoutParams createToastLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Context appContext = BaseUtils.getInstance().getContext();
        // Converted to absolute gravity for the app's current layout direction.
        layoutParams.gravity = Gravity.getAbsoluteGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
            appContext.getResources().getConfiguration().getLayoutDirection());
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // Not focusable or touchable, so the toast takes no input from the window beneath it; the
        // screen is kept on while it shows.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = android.R.style.Animation_Toast;
        // With bottom gravity, y lifts the toast 64 dp, converted to pixels, above the bottom
        // edge.
        layoutParams.y = DisplayUtils.dpToPx(appContext, 64.0F);
        layoutParams.type = 2101;
        return layoutParams;
    }

    private static Optional<Runnable> createToastRunnable(String message) {
        if (TextUtils.isEmpty(message)) {
            LogUtils.logError(TAG, "getToastRunnable error, message or hanler is null.");
            CompressLogger.instance().log(5, 4120, TAG, "getToastRunnable error, message or hanler is null.");
            return Optional.empty();
        }
        // Reads the app context when it runs on the main looper, not when it is queued.
        return Optional.of(() -> {
            Context context = BaseUtils.getInstance().getContext();
            if (context == null) {
                LogUtils.logError(TAG, "showToast error. AppContextUtil.getGarneTorContext is null.");
                CompressLogger.instance()
                    .log(5, 4123, TAG, "showToast error. AppContextUtil.getGarneTorContext is null.");
                return;
            }
            Object inflateObj = BaseUtils
                .getInstance()
                .getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (!(inflateObj instanceof LayoutInflater)) {
                LogUtils.logError(TAG, "showToast error. inflateObj type error.");
                CompressLogger.instance().log(5, 4124, TAG, "showToast error. inflateObj type error.");
                return;
            }
            LayoutInflater inflater = (LayoutInflater) inflateObj;
            View notificationLayout = inflater.inflate(R.layout.transient_notification, null);
            TextView toastMessage = notificationLayout.findViewById(R.id.toast_message);
            toastMessage.setText(message);
            ToastHelper.record(message);
            Optional<WindowManager> optionalWindowManager = getWindowManager();
            if (!optionalWindowManager.isPresent()) {
                return;
            }
            WindowManager.LayoutParams layoutParams = createToastLayoutParams();
            optionalWindowManager.get().addView(notificationLayout, layoutParams);
            // A Handler built with no looper binds to the current thread; this Runnable runs on
            // the main looper, so the removal also runs there 3.5 s later.
            new Handler().postDelayed(() -> {
                // If currentToastView is already cleared, nothing is removed and the queue is left
                // unchanged.
                if (currentToastView == null) {
                    return;
                }
                optionalWindowManager.get().removeView(currentToastView);
                currentToastView = null;
                // Pops the finished head, then cancels the other ToastUtil's toast and posts the
                // next waiting entry, if there is one.
                synchronized (queueLock) {
                    toastQueue.remove(0);
                    if (toastQueue.size() > 0) {
                        com.huawei.audiodevicekit.utils.ToastUtil.cancelToast();
                        new Handler(Looper.getMainLooper()).post(toastQueue.get(0));
                    }
                }
            }, 3_500L);
            // Set after the removal is scheduled but before it can run, since both run on the main
            // looper.
            synchronized (queueLock) {
                currentToastView = notificationLayout;
            }
        });
    }

    /**
     * Returns empty when the app context is missing or its window service is not a WindowManager;
     * callers then skip adding the view.
     */
    private static Optional<WindowManager> getWindowManager() {
        Context appContext = BaseUtils.getInstance().getContext();
        if (appContext == null) {
            LogUtils.logError(TAG, "getWindowManager context is null.");
            CompressLogger.instance().log(5, 4121, TAG, "getWindowManager context is null.");
            return Optional.empty();
        }
        Object windowManagerObj = BaseUtils
            .getInstance()
            .getContext()
            .getSystemService(Context.WINDOW_SERVICE);
        if (!(windowManagerObj instanceof WindowManager)) {
            LogUtils.logError(TAG, "getWindowManager. windowManagerObj type error.");
            CompressLogger.instance().log(5, 4122, TAG, "getWindowManager. windowManagerObj type error.");
            return Optional.empty();
        }
        return Optional.of((WindowManager) windowManagerObj);
    }

    /**
     * 显示toast消息
     *
     * @param message toast消息
     */
    public static void showToast(final String message) {
        if (TextUtils.isEmpty(message)) {
            LogUtils.logInfo(TAG, "no need show toast.message:", message);
            CompressLogger.instance().log(3, 4116, TAG, "no need show toast.message:", message);
            return;
        }
        long currentTime = System.currentTimeMillis();
        // Repeat filter: the same text within 3 500 ms of the last accepted one is dropped, in
        // either time direction because of Math.abs. A different text always passes, as does the
        // first call, where lastToastMessage is null.
        if (Math.abs(lastToastTime.get() - currentTime) <= 3_500L && message.equals(lastToastMessage.get())) {
            LogUtils.logInfo(TAG, "showToast same toastMsg to often, ignore", message);
            CompressLogger.instance().log(3, 4117, TAG, "showToast same toastMsg to often, ignore", message);
            return;
        }
        LogUtils.logInfo(TAG, "showToast toastMsg:", message);
        CompressLogger.instance().log(3, 4118, TAG, "showToast toastMsg:", message);
        // Both values are updated only for messages that pass the filter, so each accepted toast
        // restarts the 3.5 s window for its text.
        lastToastTime.set(currentTime);
        lastToastMessage.set(message);
        Optional<Runnable> toastRunnable = createToastRunnable(message);
        if (!toastRunnable.isPresent()) {
            LogUtils.logError(TAG, "toastRunnable is null!");
            CompressLogger.instance().log(5, 4119, TAG, "toastRunnable is null!");
            return;
        }
        Runnable runnable = toastRunnable.get();
        synchronized (queueLock) {
            toastQueue.add(runnable);
            // Size 1 means nothing else is showing or waiting, so this toast starts now; otherwise
            // the removal step of the toast ahead posts it. E.g. A then B: A is posted and B
            // waits, then 3.5 s after A appears, A is removed and B is posted.
            if (toastQueue.size() == 1) {
                com.huawei.audiodevicekit.utils.ToastUtil.cancelToast();
                new Handler(Looper.getMainLooper()).post(runnable);
            }
        }
    }
}

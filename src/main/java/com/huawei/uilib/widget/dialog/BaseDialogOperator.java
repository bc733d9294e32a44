/*
 * Shows dialogs on the main thread under a priority rule shared by all instances, and closes them
 * with two watchdog timers. showDialog does one of three things: it shows at once when the static
 * dialogQueue is empty, it dismisses the oldest queued dialog when priority reaches the static
 * priorityThreshold, or it reposts itself to retry later. showNow records the dialog, fires the
 * callback, sets an external animation state by reflection and schedules the watchdogs, and its
 * dismiss listener undoes each of these. Subclasses must assign dialog and may set priority and
 * timeout before showing.
 */
package com.huawei.uilib.widget.dialog;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentLinkedDeque;

public abstract class BaseDialogOperator extends DialogOperator {
    protected static final String TAG = "BaseDialogOperator";

    private static final String WINDOW_TITLE_TARGET = "1";
    private static final String APS_PERIOD_NAME = "AUDIO_CAPSULE";
    private static final int CHECK_TIMEOUT_DELAY_FACTOR = 6;
    private static final long DEFAULT_TIMEOUT_MILLS = 5000;
    private static final int APS_TIME = 400;

    protected Handler handler;
    protected Dialog dialog;

    protected int priority = -1;
    protected long timeout = -1;
    protected volatile boolean pending;
    protected Callback callback;


    /**
     * showNow overwrites this with the shown dialog's priority, and dismiss does not reset it, so
     * it becomes the bar a newcomer must reach. After a priority-3 dialog shows, a priority-5
     * dialog preempts it and a priority-2 dialog waits. It starts at 1000.
     */
    protected static int priorityThreshold = 1000;

    protected static ConcurrentLinkedDeque<Dialog> dialogQueue = new ConcurrentLinkedDeque<>();

    public BaseDialogOperator(Window window, View rootView, View.OnClickListener clickListener) {
        super(window, rootView, clickListener);
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * A && B 对话框一起弹出的情况，按照相对重要性区分优先级，展示高优先级任务
     *
     * @param block 展示/消失回调
     * @return BaseDialogOperator
     */
    @Override
    public DialogOperator show(Callback block) {
        return showDialog(block);
    }

    @Override
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            LogUtils.logDebug(TAG, "priority " + priority + " dismiss!");
            dialog.dismiss();
        }
    }

    @Override
    public boolean isPending() {
        return pending;
    }

    @Override
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * pending is set in every branch, even when showNow returns early or the call is deferred. A
     * deferred call waits priorityThreshold * 200 ms, which is 600 ms at threshold 3 and 200000 ms
     * at the initial 1000.
     */
    public BaseDialogOperator showDialog(Callback block) {
        this.callback = block;

        if (dialogQueue.isEmpty()) {
            LogUtils.logDebug(TAG, "show directly because queue is empty");
            showNow(priority);
        } else {
            if (priority >= priorityThreshold) {
                LogUtils.logDebug(TAG, "show instead because this is higher priority dialog");
                Dialog d = dialogQueue.getFirst();
                d.dismiss();
                showNow(priority);
            } else {
                LogUtils.logDebug(TAG, "show latter because high priority dialog showing");
                Handler handler = new Handler(Looper.getMainLooper());
                // The retry goes through the overridable showDialog, so the queue and the
                // threshold are read again when it runs.
                handler.postDelayed(() -> showDialog(block), priorityThreshold * 200);
            }
        }

        pending = true;
        return this;
    }
    protected void showNow(int p) {
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        priorityThreshold = p;
        dialogQueue.add(dialog);
        // A Dialog holds one dismiss listener, so this replaces any listener set earlier. Removing
        // the dialog from the queue and cancelling both watchdogs keeps stale timers from closing
        // a later show of the same dialog.
        dialog.setOnDismissListener(dialog1 -> {
            if (callback != null) {
                callback.onDismiss();
                handler.postDelayed(apsRunnable, APS_TIME);
            }
            pending = false;
            dialogQueue.remove(dialog1);
            if (handler != null) {
                handler.removeCallbacks(titleCheckRunnable);
                handler.removeCallbacks(timeoutRunnable);
            }
        });

        // The state is set to 1 before the dialog appears. A reset still pending from an earlier
        // dismiss is cancelled, so it cannot set 0 while this dialog is up.
        if (callback != null) {
            callback.onShow();
            setApsState(1);
            handler.removeCallbacks(apsRunnable);
        }
        dialog.show();
        // 超时后检查窗口标题，不是"1"就关掉Dialog；超过6倍超时则强制关闭
        if (timeout <= 0) {
            timeout = DEFAULT_TIMEOUT_MILLS;
        }
        // With timeout unset, the title check runs at 5000 ms and the forced dismiss at 5000 * 6 =
        // 30000 ms. The default is stored back into timeout, so later shows reuse it.
        handler.postDelayed(titleCheckRunnable, timeout);
        handler.postDelayed(timeoutRunnable, timeout * CHECK_TIMEOUT_DELAY_FACTOR);
    }

    /**
     * Invokes a static method found by class and method name, with a null receiver. Every failure
     * is logged and swallowed, so callers never see an exception.
     */
    private void setApsState(int state) {
        try {
            Class<?> apsMangerClass = Class.forName("com.huawei.hwaps.HwApsManagerEx");
            Method method = apsMangerClass.getMethod("setViewAnimationState", String.class, String.class, int.class);
            method.invoke(null, AppUtils.getCurrentPackageName(), APS_PERIOD_NAME, state);
            LogUtils.logInfo(TAG, "setDialogAps[%s] success", state);
            CompressLogger.instance().log(3, 4136, TAG, "setDialogAps[%s] success", state);
        } catch (ClassNotFoundException e) {
            LogUtils.logWarning(TAG, "ClassNotFound");
            CompressLogger.instance().log(4, 4137, TAG, "ClassNotFound");
        } catch (NoSuchMethodException e) {
            LogUtils.logWarning(TAG, "NoSuchMethod");
            CompressLogger.instance().log(4, 4138, TAG, "NoSuchMethod");
        } catch (IllegalAccessException e) {
            LogUtils.logWarning(TAG, "IllegalAccess");
            CompressLogger.instance().log(4, 4139, TAG, "IllegalAccess");
        } catch (InvocationTargetException e) {
            LogUtils.logWarning(TAG, "InvocationTarget");
            CompressLogger.instance().log(4, 4140, TAG, "InvocationTarget");
        } catch (Exception e) {
            String msg = e.getMessage();
            LogUtils.logError(TAG, msg);
            CompressLogger.instance().log(5, 4141, TAG, msg);
        }

    }

    /**
     * Dialog异常检查runnable
     */
    protected Runnable titleCheckRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs once, timeout ms after showNow. It leaves a showing dialog up only while the
            // window title equals WINDOW_TITLE_TARGET.
            if (isShowing() && !WINDOW_TITLE_TARGET.equals(window.getAttributes().getTitle())) {
                LogUtils.logInfo(TAG, "window getTitle not equals 1 do dismiss");
                CompressLogger.instance().log(3, 4148, TAG, "window getTitle not equals 1 do dismiss");
                dialog.dismiss();
            }
        }
    };

    /**
     * Dialog超时自动消失runnable
     */
    protected Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (isShowing()) {
                LogUtils.logInfo(TAG, "timeout force dismiss");
                CompressLogger.instance().log(3, 4147, TAG, "timeout force dismiss");
                dialog.dismiss();
            }
        }
    };

    /**
     * Posted APS_TIME ms after a dismiss that had a callback. It resets the state to 0 only when
     * no queued dialog remains, so a dialog shown in the meantime keeps the state at 1.
     */
    protected Runnable apsRunnable = () -> {
        if (dialogQueue.isEmpty()) {
            setApsState(0);
        }
    };
}

/*
 * Shows at most one toast at a time by tracking it in the static currentToast and cancelling it
 * before each new one. Calls on the main thread build and show the toast directly. Calls from
 * other threads post a message to a main-looper Handler, which builds the toast with the
 * application context. The handler also runs a TOAST_SHOW/TOAST_CANCEL pair of messages that
 * re-shows a resource toast every three seconds until a delayed cancel arrives. Text toasts use a
 * custom inflated layout placed at the bottom of the screen.
 */
package com.huawei.audiodevicekit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.ConvertUtils;

/**
 * Toast Util
 *
 */
public class ToastUtil extends Toast {
    private static final String TAG = "ToastUtil";
    private static final int DELAY_MILLIS = 3000;
    private static final int SHOW_LONG_MSG_ID = 0x00000ff0;
    private static final int SHOW_SHORT_MSG_ID = 0x00000ff1;
    private static final int SHOW_SHORT_BOTTOM_MSG_ID = 0x00000ff2;
    private static final int SHOW_INT_MSG_ID = 0x00000ff3;
    private static final int SHOW_SHORT_MIDDLE_MSG_ID = 0x00000ff4;
    /**
     * volatile, because it is written both by caller threads through setCurrentToast and by the
     * main-thread handler.
     */
    private static volatile Toast currentToast;
    private static final int TOAST_CANCEL = 0x00000001;
    private static final int TOAST_SHOW = 0x00000002;
    /**
     * Bound to the main looper, so all toast creation and display in handleMessage happens on the
     * UI thread, whichever thread posted the message.
     */
    private static Handler toastHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                LogUtils.e(TAG, "msg == null");
                CompressLogger.instance().log(5, 849, TAG, "msg == null");
                return;
            }
            super.handleMessage(msg);
            int msgWhat = msg.what;
            // Cancel hides the tracked toast and drops any pending re-show, which ends the repeat
            // loop started for resource toasts.
            if (msgWhat == TOAST_CANCEL) {
                if (ToastUtil.currentToast != null) {
                    ToastUtil.currentToast.cancel();
                    ToastUtil.currentToast = null;
                }
                if (this.hasMessages(TOAST_SHOW)) {
                    this.removeMessages(TOAST_SHOW);
                }
            } else if (msgWhat == TOAST_SHOW) {
                if (ToastUtil.currentToast != null) {
                    ToastUtil.currentToast.show();
                }
                // While a cancel is still queued the toast is shown again after 3000 ms. Example
                // with arg1 = 7000: shown at 0, 3000 and 6000, then the cancel at 7000 removes the
                // re-show queued for 9000.
                if (this.hasMessages(TOAST_CANCEL)) {
                    this.sendEmptyMessageDelayed(TOAST_SHOW, DELAY_MILLIS);
                }
            } else {
                // All other message codes are treated as show requests carrying their content in
                // msg.obj.
                showByWhat(msg, msgWhat);
            }
        }
    };

    protected ToastUtil() {
        super(null);
    }

    /**
     * cancel current toast if show
     */
    public static void cancelToast() {
        // Besides hiding the current toast, this removes a queued timed cancel. A TOAST_SHOW
        // already in the queue can still re-show a toast set later.
        if (ToastUtil.currentToast != null) {
            ToastUtil.currentToast.cancel();
            ToastUtil.currentToast = null;
        }
        if (toastHandler.hasMessages(TOAST_CANCEL)) {
            toastHandler.removeMessages(TOAST_CANCEL);
        }
    }

    private static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    private static void showByWhat(Message msg, int msgWhat) {
        if (msg == null) {
            LogUtils.e(TAG, "msg == null");
            CompressLogger.instance().log(5, 850, TAG, "msg == null");
            return;
        }
        switch (msgWhat) {
            // Resource-id toasts use the system layout with LENGTH_LONG. arg1 gives the total time
            // on screen in milliseconds, used as the delay of the cancel message.
            case SHOW_INT_MSG_ID:
                Object tmpMsgObj = msg.obj;
                if (tmpMsgObj instanceof Integer) {
                    Integer resourceId = ConvertUtils.convertToGenerics(tmpMsgObj, Integer.class);
                    if (resourceId == null) {
                        return;
                    }
                    currentToast = Toast.makeText(AppContextHolder.getContext(), resourceId, Toast.LENGTH_LONG);
                    toastHandler.sendEmptyMessage(TOAST_SHOW);
                    toastHandler.sendEmptyMessageDelayed(TOAST_CANCEL, msg.arg1);
                }
                break;
            case SHOW_LONG_MSG_ID:
            case SHOW_SHORT_MSG_ID:
            case SHOW_SHORT_BOTTOM_MSG_ID:
            case SHOW_SHORT_MIDDLE_MSG_ID:
                Object tmpMsg = msg.obj;
                if (!(tmpMsg instanceof CharSequence)) {
                    return;
                }
                CharSequence charSequence = ConvertUtils.convertToGenerics(tmpMsg, CharSequence.class);
                if (charSequence == null) {
                    return;
                }
                // Only the long code maps to LENGTH_LONG; the short, bottom and middle codes all
                // get LENGTH_SHORT.
                int duration = (msgWhat == SHOW_LONG_MSG_ID ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                currentToast = makeToast(AppContextHolder.getContext(), charSequence, duration);
                if (currentToast == null) {
                    return;
                }
                // makeToast sets bottom gravity, so the middle variant overrides it afterwards
                // with a centred position.
                if (msgWhat == SHOW_SHORT_MIDDLE_MSG_ID) {
                    currentToast.setGravity(Gravity.CENTER, 0, 0);
                }

                currentToast.show();
                break;
            default:
                LogUtils.d(TAG, "handleMessage other");
                break;
        }
    }

    private static boolean isActivityDestroyed(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    /**
     * Builds the toast with the toast_hub layout and puts cs in its message TextView.
     */
    private static Toast makeToast(@NonNull Context context, CharSequence cs, int duration) {
        Toast toast = new Toast(context);

        Object systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutInflater layoutInflaterService = (systemService instanceof LayoutInflater) ? (LayoutInflater) systemService : null;

        // Without an inflater the toast is returned with no view and no text, and is still shown
        // by the callers.
        if (layoutInflaterService == null) {
            return toast;
        }

        toast.setGravity(Gravity.BOTTOM, 0, 0);

        View view = layoutInflaterService.inflate(R.layout.toast_hub, null);
        // Text, view and duration are applied only when the layout's message view is a TextView;
        // otherwise the toast keeps its default settings.
        if (view.findViewById(R.id.message) instanceof TextView) {
            ((TextView) view.findViewById(R.id.message)).setText(cs);
            toast.setView(view);
            toast.setDuration(duration);
        }
        return toast;
    }

    public static void setCurrentToast(Toast toast) {
        ToastUtil.currentToast = toast;
    }

    /**
     * Show long Toast info with string resource
     *
     * @param resourceId Toast message content
     */
    public static void showLongToast(int resourceId) {
        showLongToast(AppContextHolder.getContext(), AppContextHolder.getContext().getString(resourceId));
    }

    /**
     * Show long Toast info with string
     *
     * @param context Context
     * @param cs      Toast message content
     */
    public static void showLongToast(Context context, CharSequence cs) {
        // A null context or a finishing or destroyed Activity skips the toast entirely, so nothing
        // is shown against a dead window.
        if (context == null || isActivityDestroyed(context)) {
            return;
        }
        // Cancelling before building keeps only the newest toast on screen.
        cancelToast();

        if (ToastUtil.isMainThread()) {
            Toast toast = makeToast(context, cs, Toast.LENGTH_LONG);
            ToastUtil.setCurrentToast(toast);
            toast.show();
        } else {
            // Off the main thread only the text is posted. The handler builds the toast with
            // AppContextHolder's context, not with the context passed in here.
            Message msg = toastHandler.obtainMessage(SHOW_LONG_MSG_ID);
            msg.obj = cs;
            msg.sendToTarget();
        }
    }

    /**
     * Show short Toast info with string
     *
     * @param resourceId Toast message content
     */
    public static void showShortToast(int resourceId) {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return;
        }
        // The resource is resolved to a string here, so the text path is used with its custom
        // layout.
        showShortToast(context, AppContextHolder.getContext().getString(resourceId));
    }

    /**
     * Show short Toast info with string
     *
     * @param context    Context
     * @param resourceId Toast message content
     */
    public static void showShortToast(Context context, int resourceId) {
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return;
        }
        // getText keeps any styling of the string resource, since cs is passed on as a
        // CharSequence.
        showShortToast(context, resources.getText(resourceId));
    }

    /**
     * Show short Toast info with string
     *
     * @param context Context
     * @param cs      Toast message content
     */
    public static void showShortToast(Context context, CharSequence cs) {
        if (context == null || isActivityDestroyed(context)) {
            return;
        }

        cancelToast();

        if (ToastUtil.isMainThread()) {
            Toast toast = makeToast(context, cs, Toast.LENGTH_SHORT);
            ToastUtil.setCurrentToast(toast);
            toast.show();
        } else {
            Message msg = toastHandler.obtainMessage(SHOW_SHORT_MSG_ID);
            msg.obj = cs;
            msg.sendToTarget();
        }
    }

    /**
     * Show short Toast info with string
     *
     * @param cs Toast message content
     */
    public static void showShortToast(String cs) {
        showShortToast(AppContextHolder.getContext(), cs);
    }
}

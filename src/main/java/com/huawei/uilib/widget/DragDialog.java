/*
 * Runs a themed dialog that closes once the user drags it upward. onTouchEvent tracks each press
 * and turns on drag mode in one of two ways: a 600 ms hold with no sideways or downward movement,
 * or an upward move of more than 40 px. While dragging it scrolls the window's decor view upward,
 * and it dismisses on release. The dialog registers with ListenerRegistry under its tag so that
 * onChanged can re-apply the width cap from initDialogViewWidth. dismiss unregisters and drops the
 * handler, after which no long-press check is posted.
 */
package com.huawei.uilib.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import c.d.g.listener.ListenerRegistry;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 可滑动的弹窗 背景灰化拖动后即消失
 */
public class DragDialog extends Dialog implements ListenerRegistry.Listener {
    private final static String TAG = "Drag_tag";

    /**
     * Pixels the finger may travel sideways, or downward from the press point, before a hold no
     * longer counts as a long press.
     */
    private final static int MIN_MOVE_DISTANCE = 30;
    /**
     * Upward travel in pixels, measured from lastY, that starts drag mode without waiting for the
     * long press.
     */
    private final static int MIN_MOVE_DISTANCE_UP = 40;
    /**
     * Milliseconds between the press and the long-press check.
     */
    private final static long LONG_PRESS_THRESHOLD = 600;

    private float downX;
    private float downY;
    /**
     * Y the dialog was last scrolled to; it equals downY until drag mode scrolls, so the first
     * scroll step is measured from the press point.
     */
    private float lastY;
    /**
     * Press time in ms, reset to 0 on release; the long-press check reads a value above 0 as a
     * finger still down.
     */
    private long longPressStartTime;
    private View dialogView;

    /**
     * Posted on each press and removed on release; it turns on drag mode only if the finger is
     * still down and has not moved past MIN_MOVE_DISTANCE sideways or downward.
     */
    private Runnable longPressCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (longPressStartTime > 0 && !isMoved) {
                LogUtils.logInfo(TAG, "long press checked");
                CompressLogger.instance().log(3, 4145, TAG, "long press checked");
                isDragging = true;
                setTitle("1");
            }
        }
    };

    /**
     * Set by the long-press check or an upward move and never set back to false in this class, so
     * once it is set the next release dismisses.
     */
    private boolean isDragging = false;
    private boolean isMoved = false;
    /**
     * Main-looper handler for the long-press check; dismiss sets it to null, and every use checks
     * for null first.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public DragDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Registered under the fixed tag, so onChanged is called through the registry until
        // dismiss unregisters that same tag.
        ListenerRegistry.getInstance().register(TAG, this);
    }

    @Override
    public void onChanged() {
        LogUtils.logInfo(TAG, "onConfigurationChanged");
        CompressLogger.instance().log(3, 4062, TAG, "onConfigurationChanged");
        // Re-applies the cap only once initDialogViewWidth has stored a view.
        if (dialogView != null) {
            initDialogViewWidth(getContext(), dialogView);
        }
    }

    /**
     * 初始化弹窗内容view宽度
     *
     * @param context 上下文
     * @param dialogView 弹窗内容view
     */
    public void initDialogViewWidth(Context context, View dialogView) {
        if (dialogView == null) {
            LogUtils.logError(TAG, "initDialogViewWidth dialogView null");
            CompressLogger.instance().log(5, 4061, TAG, "initDialogViewWidth dialogView null");
            return;
        }
        // Kept so onChanged can apply the cap again later.
        this.dialogView = dialogView;
        dialogView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first callback, so the check runs once per initDialogViewWidth
                // call, after the view has a measured width.
                dialogView.getViewTreeObserver().removeOnGlobalLayoutListener((this));
                int maxWidth = DisplayUtils.getGutter(context, 4);
                LogUtils.logDebug(TAG, "dialogView.getWidth() = " + dialogView.getWidth());
                LogUtils.logDebug(TAG, "maxWidth = " + maxWidth);
                // Only narrows: a view at or under the gutter width keeps its layout width.
                if (dialogView.getWidth() > maxWidth) {
                    ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
                    layoutParams.width = maxWidth;
                    dialogView.setLayoutParams(layoutParams);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ListenerRegistry.getInstance().unregister(TAG);
        if (handler != null) {
            LogUtils.logInfo(TAG, "handler destroy");
            CompressLogger.instance().log(3, 4060, TAG, "handler destroy");
            // Drops any pending long-press check; nulling the handler afterwards stops later
            // presses from posting another.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                longPressStartTime = System.currentTimeMillis();
                isMoved = false;
                LogUtils.logInfo(TAG, "action_down");
                CompressLogger.instance().log(3, 4053, TAG, "action_down");
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                lastY = downY;

                if (handler != null) {
                    LogUtils.logInfo(TAG, "post longPressCheckRunnable");
                    CompressLogger.instance().log(3, 4054, TAG, "post longPressCheckRunnable");
                    handler.postDelayed(longPressCheckRunnable, LONG_PRESS_THRESHOLD);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float moveY = motionEvent.getY();
                // Marks the press as moved when it goes more than 30 px sideways or more than 30
                // px below the press point; upward movement does not cancel the long press and is
                // handled by the drag check below.
                if (!isMoved && (Math.abs(downX - motionEvent.getX()) > MIN_MOVE_DISTANCE
                    || (moveY > downY && Math.abs(downY - moveY) > MIN_MOVE_DISTANCE))) {
                    isMoved = true;
                    LogUtils.logInfo(TAG, "other move happen");
                    CompressLogger.instance().log(3, 4055, TAG, "other move happen");
                }
                if (!isDragging) {
                    // Before any scroll lastY still equals downY, so this fires when the finger is
                    // more than 40 px above the press point, e.g. down at 500 and move to 455;
                    // lastY is not updated here.
                    if (lastY > moveY && Math.abs(lastY - moveY) > MIN_MOVE_DISTANCE_UP) {
                        LogUtils.logInfo(TAG, "up move checked");
                        CompressLogger.instance().log(3, 4056, TAG, "up move checked");
                        isDragging = true;
                        setTitle("1");
                    }
                } else {
                    // Scrolls only while the finger is above the press point; continuing the
                    // example, a move to 440 scrolls the decor view by 500 - 440 = 60 px and sets
                    // lastY to 440, so the next step is measured from 440.
                    if (downY > moveY) {
                        getWindow().getDecorView().scrollBy(0, (int) (lastY - moveY));
                        lastY = moveY;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                LogUtils.logInfo(TAG, "action_up");
                CompressLogger.instance().log(3, 4057, TAG, "action_up");
                // Zeroed so a long-press check that still runs reads the press as ended.
                longPressStartTime = 0L;
                if (handler != null) {
                    LogUtils.logInfo(TAG, "remove longPressCheckRunnable");
                    CompressLogger.instance().log(3, 4058, TAG, "remove longPressCheckRunnable");
                    handler.removeCallbacks(longPressCheckRunnable);
                }
                if (isDragging) {
                    LogUtils.logInfo(TAG, "isDrag true action_up dismiss");
                    CompressLogger.instance().log(3, 4059, TAG, "isDrag true action_up dismiss");
                    dismiss();
                }
                break;
            default:
                break;
        }
        // Every event is also passed to Dialog.onTouchEvent, and its result is returned.
        return super.onTouchEvent(motionEvent);
    }
}

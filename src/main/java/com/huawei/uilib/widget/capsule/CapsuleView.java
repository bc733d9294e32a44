/*
 * Shows small overlay dialogs one at a time from one process-wide queue kept in priority order.
 * show inserts a capsule and posts showNext to the main looper; showNext moves the head of the
 * queue into showingCapsule and shows its dialog, which then schedules its own dismissal after
 * duration. A close of a shown dialog, whether from the timer or dismiss, and a failed show both
 * end in onDismissed, which frees the slot, tells the listener and posts showNext again.
 */
package com.huawei.uilib.widget.capsule;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * A capsule: a small window at the top of the screen built from a layout, filled through the
 * setters, shown until its duration runs out or dismiss is called. Capsules wait in one queue and
 * are shown one at a time, the highest priority first.
 */
public class CapsuleView {
    private static final String TAG = "CapsuleView";

    /**
     * Guards QUEUE and showingCapsule together, so checking for a free slot and taking the head of
     * the queue happen as one step.
     */
    private static final Object QUEUE_LOCK = new Object();

    /**
     * Waiting capsules, highest priority first; capsules of equal priority keep the order in which
     * show was called.
     */
    private static final java.util.List<CapsuleView> QUEUE = new java.util.ArrayList<>();

    /**
     * The capsule holding the single display slot, or null when none does; set in showNext before
     * the dialog shows and cleared only in onDismissed.
     */
    private static CapsuleView showingCapsule;

    protected final Context context;

    protected final Dialog dialog;

    protected final View rootView;

    /**
     * Main-looper handler for showNext and the auto-dismiss timer, so both run on the UI thread
     * whichever thread called show.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Display time in ms, read in showNow, so setDuration takes effect as long as it is called
     * before the capsule reaches the screen.
     */
    private long duration = 5000L;

    private int priority;

    private boolean isAddQueue;

    private Listener listener;

    /**
     * Kept as one instance so removeCallbacks in dismiss and onDismissed cancels the exact timer
     * posted in showNow.
     */
    private final Runnable dismissTask = this::dismiss;

    /**
     * Show and dismiss notices of one capsule.
     */
    public interface Listener {
        void onShow();

        void onDismiss();
    }

    protected CapsuleView(Context context, int layoutId, int animationStyle) {
        this.context = context;
        this.rootView = LayoutInflater.from(context).inflate(layoutId, null);
        this.dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(d -> onDismissed());
        Window window = dialog.getWindow();
        if (window != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O the window is an application overlay; if it cannot be added,
                // dialog.show throws BadTokenException, which showNow handles.
                window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            }
            // The capsule takes no key focus and lets touches outside its bounds go to the windows
            // behind it.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            if (animationStyle != 0) {
                window.setWindowAnimations(animationStyle);
            }
        }
    }

    /**
     * The view with this id, or null when the layout has none.
     */
    public View findViewById(int viewId) {
        return rootView.findViewById(viewId);
    }

    public void setBackground(int drawableRes) {
        rootView.setBackgroundResource(drawableRes);
    }

    public void setBackgroundResource(int drawableRes) {
        setBackground(drawableRes);
    }

    public void setOnTouchListener(View.OnTouchListener listener) {
        rootView.setOnTouchListener(listener);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * Margins in px of a view of the layout.
     */
    public void setMargins(int viewId, int left, int top, int right, int bottom) {
        View view = findViewById(viewId);
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.setLayoutParams(params);
        }
    }

    /**
     * Window size and gravity; the view with layoutId gets the same size.
     */
    public void setLayout(int width, int height, int gravity, int layoutId) {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.height = height;
            lp.gravity = gravity;
            window.setAttributes(lp);
        }
        View view = findViewById(layoutId);
        if (view != null && view.getLayoutParams() != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    public void setLayoutParams(int width, int height, int gravity, int layoutId) {
        setLayout(width, height, gravity, layoutId);
    }

    /**
     * Text, colour and size in sp of a TextView of the layout.
     */
    public void setText(int viewId, CharSequence text, int color, int sizeSp) {
        View view = findViewById(viewId);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setText(text);
            textView.setTextColor(color);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
    }

    public void setText(int viewId, CharSequence text) {
        View view = findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public void setImage(int viewId, Drawable drawable) {
        View view = findViewById(viewId);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        }
    }

    public void setImage(int viewId, int drawableRes) {
        View view = findViewById(viewId);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(drawableRes);
        }
    }

    public void setVisible(int viewId, boolean isVisible) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Milliseconds the capsule stays once shown.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * True from show until the capsule is dismissed.
     */
    public boolean isAddQueue() {
        return isAddQueue;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Queues the capsule; it is shown at once when no other capsule is showing.
     */
    public void show(Listener listener) {
        // Stored before the duplicate check, so calling show again on a queued capsule replaces
        // its listener without queueing it twice.
        this.listener = listener;
        synchronized (QUEUE_LOCK) {
            if (isAddQueue) {
                return;
            }
            isAddQueue = true;
            int index = 0;
            // Walks past every entry of equal or higher priority; for queued priorities [5, 3, 3],
            // a new 3 lands at index 3 and a new 4 at index 1.
            while (index < QUEUE.size() && QUEUE.get(index).priority >= priority) {
                index++;
            }
            QUEUE.add(index, this);
        }
        // Posted rather than called directly so the dialog is shown on the main thread; showNext
        // does nothing while another capsule holds the slot.
        handler.post(CapsuleView::showNext);
    }

    /**
     * Closes the capsule, or takes it out of the queue when it is still waiting.
     */
    public void dismiss() {
        // Cancels the pending auto-dismiss so a timer from this showing cannot fire later.
        handler.removeCallbacks(dismissTask);
        boolean isWaiting;
        synchronized (QUEUE_LOCK) {
            isWaiting = QUEUE.remove(this);
        }
        // Closing the dialog fires its dismiss listener, and onDismissed then clears isAddQueue
        // and advances the queue; a capsule that was only waiting is reset here instead, without
        // its listener being told.
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else if (isWaiting) {
            isAddQueue = false;
        }
    }

    private static void showNext() {
        CapsuleView next;
        synchronized (QUEUE_LOCK) {
            // The slot is taken under the lock, so two posted showNext calls cannot both show a
            // capsule.
            if (showingCapsule != null || QUEUE.isEmpty()) {
                return;
            }
            next = QUEUE.remove(0);
            showingCapsule = next;
        }
        next.showNow();
    }

    private void showNow() {
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            LogUtils.logError(TAG, "capsule show failed");
            CompressLogger.instance().log(5, 0, TAG, "capsule show failed");
            onDismissed();
            return;
        }
        if (listener != null) {
            listener.onShow();
        }
        // The timer starts only after a successful show, so time spent waiting in the queue does
        // not count toward duration.
        handler.postDelayed(dismissTask, duration);
    }

    private void onDismissed() {
        handler.removeCallbacks(dismissTask);
        // Resetting isAddQueue lets the same capsule be shown again later.
        isAddQueue = false;
        synchronized (QUEUE_LOCK) {
            if (showingCapsule == this) {
                showingCapsule = null;
            }
        }
        if (listener != null) {
            listener.onDismiss();
        }
        // Moves on to the next waiting capsule after the listener has run.
        handler.post(CapsuleView::showNext);
    }
}

/*
 * Keeps lists of widgets found under a root view and acts on them. start() launches a background
 * looper thread. Each trigger() posts a message whose callback holds the helper's lock, clears the
 * three lists and rebuilds them by walking the root's descendants. refreshViews() and
 * notifyStates() take the same lock, so they act on the last complete scan and never on a
 * half-built one. setRootView() must come before a trigger for the scan to find anything, and
 * start() must come before trigger(), since trigger() does nothing while the handler is null.
 */
package com.huawei.uilib.helper;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.uilib.widget.LatticedLayout;
import com.huawei.uilib.widget.MultiLayerTextView;
import com.huawei.uilib.widget.StateCallback;

import java.util.ArrayList;
import java.util.List;

public final class BigDataHelper {

    /**
     * Null until start() gets a looper; trigger() and stop() check it before use.
     */
    private Handler handler;

    /**
     * Read on the handler thread during a scan; a null root leaves all three lists empty.
     */
    private  View rootView;

    private List<StateCallback> stateCallbacks = new ArrayList<>();

    private List<MultiLayerTextView> multiLayerViews = new ArrayList<>();

    private List<LatticedLayout> latticedLayouts = new ArrayList<>();

    /**
     * A Thread can be started only once, so a second call to start() throws
     * IllegalThreadStateException.
     */
    private HandlerThread thread = new HandlerThread("BigDataHelper");

    /**
     * Walks descendants depth first and sorts each child into every list whose type it implements.
     * The root itself is never tested, only its children. The lists are only appended to here;
     * the message callback clears them before each pass.
     */
    private void collectViews(View view) {
        if (view == null) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup temp = (ViewGroup) view;
            int childCount = temp.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = temp.getChildAt(i);
                if (childAt instanceof StateCallback) {
                    stateCallbacks.add((StateCallback) childAt);
                }
                if (childAt instanceof LatticedLayout) {
                    latticedLayouts.add((LatticedLayout) childAt);
                }
                if (childAt instanceof MultiLayerTextView) {
                    multiLayerViews.add((MultiLayerTextView) childAt);
                }
                collectViews(childAt);
            }
        }
    }

    public synchronized void refreshViews() {
        for (LatticedLayout latticedLayout : latticedLayouts) {
            latticedLayout.initView();
        }
        for (MultiLayerTextView multiLayerTextView : multiLayerViews) {
            multiLayerTextView.updateLayout();
        }
    }

    public void start() {
        thread.start();
        // getLooper() waits until the thread has prepared its looper, and returns null if the
        // thread is not alive.
        Looper looper = thread.getLooper();
        if (looper != null) {
            handler = new Handler(looper, new MessageCallback());
        }
    }

    public void stop() {
        if (handler != null && thread != null) {
            // Drops pending scans before quitting, so none of them runs after stop().
            handler.removeCallbacksAndMessages(null);
            thread.quit();
        }
    }

    public void trigger() {
        if (handler != null) {
            // The message code is never read; any message causes a full rescan, and repeated
            // triggers queue repeated scans.
            handler.sendEmptyMessage(0);
        }
    }

    public synchronized void notifyStates() {
        for (StateCallback stateCallback : stateCallbacks) {
            // Each callback gets onStateChanged(true) and then onReset(), in the order the scan
            // found them.
            stateCallback.onStateChanged(true);
            stateCallback.onReset();
        }
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    private class MessageCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            synchronized (BigDataHelper.this) {
                stateCallbacks.clear();
                latticedLayouts.clear();
                multiLayerViews.clear();
                collectViews(rootView);
            }
            // Returning false lets the Handler go on to its own handleMessage as well.
            return false;
        }
    }
}

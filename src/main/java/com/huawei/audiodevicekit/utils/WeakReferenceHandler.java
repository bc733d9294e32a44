/*
 * Handler base class that holds its target only through a weak reference and hands each message to
 * onMessage with that target while it is still reachable. The constructors reject non-static
 * subclasses whose class name contains '$'. The looper-taking constructor also records that looper
 * once in a weakly keyed set and installs an idle handler that keeps posting delayed empty
 * messages to it.
 */
package com.huawei.audiodevicekit.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 弱引用
 *
 */
public abstract class WeakReferenceHandler<T> extends Handler {
    /**
     * Weak keys let a dead looper be collected; the set is synchronized on itself because
     * WeakHashMap has no locking of its own.
     */
    private static final Set<Looper> KEEP_ALIVE_LOOPERS =
        Collections.newSetFromMap(new WeakHashMap<Looper, Boolean>());

    private WeakReference<T> targetRef;

    public WeakReferenceHandler(T ref) {
        this.targetRef = new WeakReference(ref);
        this.checkNotStatic();
    }

    public WeakReferenceHandler(T ref, Looper looper) {
        super(looper);
        this.targetRef = new WeakReference(ref);
        keepAlive(looper);
        this.checkNotStatic();
    }

    // 内部类（类名含'$'）必须声明为static
    private void checkNotStatic() {
        Class clazz = this.getClass();
        if (!Modifier.isStatic(clazz.getModifiers()) && clazz.getName().indexOf(36) > 0) {
            throw new RuntimeException("handler not static");
        }
    }

    // 在looper空闲时每隔1秒发送一条空消息
    private static void keepAlive(Looper looper) {
        // 每个looper只注册一次
        synchronized (KEEP_ALIVE_LOOPERS) {
            if (!KEEP_ALIVE_LOOPERS.add(looper)) {
                return;
            }
        }
        final Handler handler = new Handler(looper);
        // Posting runs the setup on the looper's own thread, so Looper.myQueue() is that looper's
        // queue; the idle handler returns true and stays installed, re-arming each time the queue
        // goes idle.
        handler.post(() ->
            Looper.myQueue().addIdleHandler(() -> {
                handler.sendMessageDelayed(handler.obtainMessage(), 1000L);
                return true;
            }));
    }

    @Override
    public void dispatchMessage(@NonNull Message msg) {
        super.dispatchMessage(msg);
    }

    @Override
    public final void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        // Messages that arrive after the target has been collected are dropped without calling
        // onMessage.
        if (this.targetRef != null && this.targetRef.get() != null) {
            this.onMessage(this.targetRef.get(), msg);
        }

    }

    public abstract void onMessage(T target, Message msg);
}

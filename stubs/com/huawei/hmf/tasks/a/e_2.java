// Stand-in for the hmf tasks SDK implementation class com.huawei.hmf.tasks.a.e_2 (obfuscated
// name as imported; hmf tasks, not served by any registry): the task that a
// TaskCompletionSource completes. j = setResult, i = setException, k = cancel. A task completes
// once; later completions are ignored.
package com.huawei.hmf.tasks.a;

import app.task.OnFailureListener;
import app.task.OnSuccessListener;
import app.task.Task;
import java.util.ArrayList;
import java.util.List;

public class e_2<TResult> extends c.d.l.a.f_2<TResult> {
    private final Object lock = new Object();
    private final List<OnSuccessListener<TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    public static <T> e_2<T> succeeded(T result) {
        e_2<T> task = new e_2<>();
        task.j(result);
        return task;
    }

    public static <T> e_2<T> failed(Exception exception) {
        e_2<T> task = new e_2<>();
        task.i(exception);
        return task;
    }

    public void j(TResult value) {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
        }
        notifyListeners();
    }

    public void i(Exception value) {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            exception = value;
        }
        notifyListeners();
    }

    public boolean k() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        notifyListeners();
        return true;
    }

    /**
     * Listeners run here, on whichever thread completes the task, or at 499 and 514 on the thread
     * that adds them. In the hmf tasks library, the overloads that take only a listener run it on
     * the main thread instead.
     */
    private void notifyListeners() {
        List<OnSuccessListener<TResult>> successes;
        List<OnFailureListener> failures;
        synchronized (lock) {
            successes = new ArrayList<>(successListeners);
            failures = new ArrayList<>(failureListeners);
            successListeners.clear();
            failureListeners.clear();
        }
        for (OnSuccessListener<TResult> listener : successes) {
            callSuccess(listener);
        }
        for (OnFailureListener listener : failures) {
            callFailure(listener);
        }
    }

    private void callSuccess(OnSuccessListener<TResult> listener) {
        if (isSuccessful()) {
            listener.onSuccess(result);
        }
    }

    private void callFailure(OnFailureListener listener) {
        if (!isSuccessful() && !canceled) {
            listener.onFailure(exception);
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        if (listener == null) {
            return this;
        }
        synchronized (lock) {
            if (!complete) {
                successListeners.add(listener);
                return this;
            }
        }
        callSuccess(listener);
        return this;
    }

    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (listener == null) {
            return this;
        }
        synchronized (lock) {
            if (!complete) {
                failureListeners.add(listener);
                return this;
            }
        }
        callFailure(listener);
        return this;
    }
}

/*
 * Contract for a callback that can be canceled and receives a completed Task.
 */
package app.task;

public interface CancelableTask<TResult> {
    void cancel();

    void onComplete(Task<TResult> task);
}

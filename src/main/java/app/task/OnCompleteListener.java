/*
 * Single-method callback that receives a Task through onComplete.
 */
package app.task;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}

/*
 * Single-method callback that receives a result value through onSuccess.
 */
package app.task;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}

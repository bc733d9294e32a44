/*
 * Single-method callback that receives an Exception through onFailure.
 */
package app.task;

public interface OnFailureListener {
    void onFailure(Exception exp);
}

// Stand-in for the hmf tasks SDK class Task (com.huawei.hmf.tasks, not served by any registry;
// the tree holds a partial copy of that SDK as app.task, without Task itself). A result that
// arrives later: success with a result, failure with an exception, or cancellation. Listeners
// added after completion are called at once, on the caller's thread.
package app.task;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}

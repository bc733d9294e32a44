// Stand-in for the hmf tasks SDK class Task under the obfuscated name app.task.f_2 that callers
// import (hmf tasks, not served by any registry): c = addOnSuccessListener,
// b = addOnFailureListener.
package app.task;

public abstract class f_2<TResult> extends Task<TResult> {
    public f_2<TResult> c(OnSuccessListener<TResult> listener) {
        addOnSuccessListener(listener);
        return this;
    }

    public f_2<TResult> b(OnFailureListener listener) {
        addOnFailureListener(listener);
        return this;
    }
}

// Stand-in for the hmf tasks SDK class Task under the obfuscated name c.d.l.a.f_2 that callers
// use (hmf tasks, not served by any registry): g = isSuccessful, e = getResult,
// d = getException.
package c.d.l.a;

public abstract class f_2<TResult> extends app.task.f_2<TResult> {
    public boolean g() {
        return isSuccessful();
    }

    public TResult e() {
        return getResult();
    }

    public Exception d() {
        return getException();
    }
}

/*
 * Callback with no arguments, run when an operation completes.
 */
package app.resource.check;

public abstract interface CompletionListener
{
    public abstract void onComplete();
}

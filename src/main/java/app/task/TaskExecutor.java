/*
 * Abstract executor: post takes a Runnable and returns a TaskExecutor, and isMainThread reports a
 * thread check.
 */
package app.task;

public abstract class TaskExecutor {
    public abstract TaskExecutor post(Runnable callable);

    public abstract boolean isMainThread();
}

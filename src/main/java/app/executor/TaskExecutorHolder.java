/*
 * Lazily creates, with double-checked locking on a volatile field, one shared TaskExecutor with
 * five core and five maximum threads.
 */
package app.executor;

public class TaskExecutorHolder {
    private volatile static TaskExecutor taskExecutor;

    public static TaskExecutor getInstance() {
        if (taskExecutor == null) {
            synchronized (TaskExecutorHolder.class) {
                if (taskExecutor == null) {
                    taskExecutor = new TaskExecutor(5, 5);
                }
            }
        }
        return taskExecutor;
    }
}

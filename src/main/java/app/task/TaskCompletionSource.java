/*
 * Producer side of a Task. The object handed out by getTask is the same one that setResult and
 * setException forward to, so consumers of that Task see whatever the producer sets. The executor
 * constructor also posts one call on that object through the given executor.
 */
package app.task;

public class TaskCompletionSource<TResult> {
    private final com.huawei.hmf.tasks.a.e_2<TResult> completion;

    public TaskCompletionSource() {
        this.completion = new com.huawei.hmf.tasks.a.e_2<TResult>();
    }

    public TaskCompletionSource(TaskExecutor executor) {
        this.completion = new com.huawei.hmf.tasks.a.e_2<TResult>();
        executor.post(new Runnable() {
            @Override
            public void run() {
                completion.k();
            }
        });
    }

    public Task<TResult> getTask() {
        return completion;
    }

    public void setException(Exception exp) {
        completion.i(exp);
    }

    public void setResult(TResult result) {
        completion.j(result);
    }
}

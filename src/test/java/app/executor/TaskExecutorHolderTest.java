/*
 * Submits one task to the shared TaskExecutorHolder and checks that it runs on a thread other than
 * the main looper's, and that getInstance returns the same holder each time.
 */
package app.executor;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class TaskExecutorHolderTest {
    @Test
    public void sharedPoolRunsTasksOffTheMainThread() throws Exception {
        // The latch lets the test wait for the task, and the AtomicReference carries the worker
        // thread back to the test thread.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Thread> ran = new AtomicReference<>();
        TaskExecutorHolder.getInstance().execute(() -> {
            ran.set(Thread.currentThread());
            done.countDown();
        });
        // await returns false if WAIT_MILLIS passes before countDown, which fails the test instead
        // of hanging it.
        assertTrue(done.await(WAIT_MILLIS, TimeUnit.MILLISECONDS));
        assertTrue(ran.get() != Looper.getMainLooper().getThread());
        assertEquals(TaskExecutorHolder.getInstance(), TaskExecutorHolder.getInstance());
    }
}

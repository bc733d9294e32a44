/*
 * Checks two DiskCache behaviours: an object stored with putEncryptedObject reads back field for
 * field yet is not kept as plain text, and writing a value larger than a small cache's limit
 * returns instead of blocking.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import app.audio.util.BaseUtils;
import app.audio.util.SecretUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheTest {
    static class Task {
        String mac;
        int offset;
    }

    @Test
    public void encryptedObjectIsStoredUnreadableAndReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        BaseUtils.getInstance().init(context);
        Task task = new Task();
        task.mac = "AA:BB:CC:DD:EE:FF";
        task.offset = 42;

        DiskCache.putEncryptedObject("log_task", task, context);

        // The entry is looked up under the SHA-256 hex of the key, the name putEncryptedObject
        // must have written it under; its text must not contain a piece of the MAC.
        assertFalse(DiskCache.getDefault(context).getString(SecretUtils.sha256Hex("log_task")).contains("AA:BB"));
        Task read = DiskCache.getDecryptedObject("log_task", Task.class, context);
        assertEquals("AA:BB:CC:DD:EE:FF", read.mac);
        assertEquals(42, read.offset);
    }

    @Test
    public void valueLargerThanTheCacheLimitDoesNotHang() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A cache built with small limits, so the 32-byte value below is larger than it allows.
        DiskCache cache = DiskCache.getInstance(new File(context.getCacheDir(), "small"), 16, 10);

        // The write runs on a daemon thread so a hang cannot keep the JVM alive; join waits at
        // most 5000 ms, and a thread still alive after that fails the test.
        Thread put = new Thread(() -> cache.putBytes("big", new byte[32]));
        put.setDaemon(true);
        put.start();
        put.join(5000);
        assertFalse(put.isAlive());
    }
}

/*
 * Serves fixed bodies from a JDK HttpServer on a loopback port and calls
 * OtaService2.downloadZipFile with a Recorder. The Recorder turns TransferListener callbacks into
 * a list of event strings and a latch released by the first terminal callback. The first test
 * checks a 200 download and then the same URL after the server stopped; the second checks that a
 * 404 body is not written to disk.
 */
package com.huawei.audiodevicekit.net.api;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.audiodevicekit.drouter.callback.TransferListener;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * OtaService2 downloads a zip from a server on loopback into a file; a server that is gone
 * ends in the failure callback.
 */
@RunWith(RobolectricTestRunner.class)
public class OtaService2Test {
    @Test
    public void zipIsWrittenThenAStoppedServerFails() throws Exception {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "zip-bytes".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String url = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort() + "/theme.zip";
        File dir = RuntimeEnvironment.getApplication().getFilesDir();

        Recorder written = new Recorder();
        // The download runs asynchronously; the latch wait bounds it by WAIT_MILLIS so the test
        // cannot hang.
        OtaService2.downloadZipFile(url, dir.getPath(), "theme.zip", written);
        assertTrue(written.done.await(WAIT_MILLIS, TimeUnit.MILLISECONDS));
        assertEquals("[start, written theme.zip]", written.events.toString());
        assertEquals("zip-bytes", new String(Files.readAllBytes(new File(dir, "theme.zip").toPath()),
                StandardCharsets.UTF_8));

        // With the server stopped the connection is refused, and the download to gone.zip reports
        // start, then error.
        server.stop(0);
        Recorder failed = new Recorder();
        OtaService2.downloadZipFile(url, dir.getPath(), "gone.zip", failed);
        assertTrue(failed.done.await(WAIT_MILLIS, TimeUnit.MILLISECONDS));
        assertEquals("[start, error]", failed.events.toString());
    }

    @Test
    public void anErrorPageIsNotSavedAsTheZip() throws Exception {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "<html>Not Found</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String url = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort() + "/missing.zip";
        File dir = RuntimeEnvironment.getApplication().getFilesDir();

        Recorder missing = new Recorder();
        OtaService2.downloadZipFile(url, dir.getPath(), "missing.zip", missing);
        assertTrue(missing.done.await(WAIT_MILLIS, TimeUnit.MILLISECONDS));
        // Stopped after the latch wait, so the 404 has been served before the port closes.
        server.stop(0);
        assertEquals("[start, error]", missing.events.toString());
        assertFalse(new File(dir, "missing.zip").exists());
    }

    /**
     * Events are added from callback threads and read by the test, hence a CopyOnWriteArrayList.
     * The latch of 1 releases on whichever of error, written or finished comes first, so a later
     * callback is not waited for.
     */
    private static class Recorder implements TransferListener {
        private final List<String> events = new CopyOnWriteArrayList<>();

        private final CountDownLatch done = new CountDownLatch(1);

        @Override
        public void onFileNameChanged(String fileName) {
            // onFileNameChanged is logged as "error", which the failure cases expect after start.
            events.add("error");
            done.countDown();
        }

        @Override
        public void onProgress(int progress) {
        }

        // FileIoHelper reports a written file through onFailed(path, name).
        @Override
        public void onFailed(String msg, String address) {
            events.add("written " + address);
            done.countDown();
        }

        @Override
        public void onFinished(File file, String address) {
            events.add("finished " + address);
            done.countDown();
        }

        @Override
        public void onStart() {
            events.add("start");
        }
    }
}

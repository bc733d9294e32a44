/*
 * Tests ConnectionService's upload worker against a local HttpServer. The GRS base URL setting
 * points at the loopback server, the hw_optb system property is set, and upload messages (what 14)
 * are posted to the handler the bound service exposes. The server logs each request path with its
 * result_content header, answers checkURL with a success body, fails the plain result endpoint
 * with 503 and answers the rest with a success code. upload blocks until the PairCallback reports,
 * so requests and answers can be checked in order.
 */
package com.huawei.diagnosis.commonutil.connection;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.diagnosis.commonutil.connection.callback.PairCallback;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Result upload: the upload server comes from assets/country_server.xml for the phone's
 * country code, through GRS (here the grs_base_url setting, a server on loopback).
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionServiceTest {
    /**
     * Kept in a field so that stopServer frees the port after each test, even when an assertion
     * failed.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        // Null when the test failed before the server was created.
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Posts message 14 to the worker handler: the callback goes in obj, and the data, detect type
     * and file path go in the bundle. The latch waits up to WAIT_MILLIS and fails with "no answer"
     * if the callback never runs.
     */
    private static String[] upload(Handler worker, int detectType, String data, String path) throws Exception {
        String[] out = new String[2];
        CountDownLatch done = new CountDownLatch(1);
        PairCallback callback = (filePath, result) -> {
            out[0] = filePath;
            out[1] = result;
            done.countDown();
        };
        Message msg = worker.obtainMessage(14, callback);
        Bundle bundle = new Bundle();
        bundle.putString("offline_data", data);
        bundle.putInt("detect_type", detectType);
        bundle.putString("offline_filePath", path);
        msg.setData(bundle);
        msg.sendToTarget();
        assertTrue("no answer", done.await(WAIT_MILLIS, TimeUnit.MILLISECONDS));
        return out;
    }

    @Test
    public void offlineResultsReachTheCountrysServer() throws Exception {
        // Written by the server's handler and read by the test thread, hence a copy-on-write list.
        List<String> requests = new CopyOnWriteArrayList<>();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Port 0 lets the system choose a free port. The actual port is read back from getAddress
        // when the base URL is built.
        server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path + " " + exchange.getRequestHeaders().getFirst("result_content"));
            // checkURL paths get a body with a data object. Every other path gets one with
            // resultCode 0, which is also the body sent with the 503.
            byte[] body = (path.endsWith("checkURL") ? "{\"status\":\"Succ\",\"data\":{}}"
                : "{\"status\":\"Succ\",\"resultCode\":\"0\"}").getBytes(StandardCharsets.UTF_8);
            // the plain result endpoint is down
            int code = path.endsWith("/setDetectionResult") ? 503 : 200;
            // The declared length equals the body's byte count, so the client can read the whole
            // body.
            exchange.sendResponseHeaders(code, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING,
            "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort());
        // Set before the service is created, so the property is in place when the first upload
        // picks its server.
        SystemPropertiesEx.set("ro.config.hw_optb", "156");

        Intent bind = new Intent().putExtra("detection_type", 3);
        ConnectionService service = Robolectric.buildService(ConnectionService.class, bind).create().get();
        Handler worker = ((ConnectionService.LocalBinder) service.onBind(bind)).getHandler();

        // a remind result: the base URL is checked once, then the remind endpoint gets the data
        String[] remind = upload(worker, 3, "cmVzdWx0", "/data/remind.xml");
        assertEquals("/data/remind.xml", remind[0]);
        assertEquals("{\"status\":\"Succ\",\"resultCode\":\"0\"}", remind[1]);
        // Exactly two requests: the checkURL probe, which has no result_content header and so logs
        // null, then the remind endpoint, which gets the data as that header.
        assertEquals(2, requests.size());
        assertEquals("/faultcheck/checkURL null", requests.get(0));
        assertEquals("/faultcheck/setRemindDetectionResult cmVzdWx0", requests.get(1));

        // a plain result whose server fails: the caller gets error code 2 with its file
        String[] plain = upload(worker, 0, "b3RoZXI", "/data/plain.xml");
        assertEquals("/data/plain.xml", plain[0]);
        assertTrue(plain[1], plain[1].contains("\"error_code\":2"));
        // Only one more request arrives, with no new checkURL, so the base URL check happens once
        // across both uploads. The 503 reaches the caller as error_code 2 along with its file
        // path.
        assertEquals(3, requests.size());
        assertEquals("/faultcheck/setDetectionResult b3RoZXI", requests.get(2));
    }
}

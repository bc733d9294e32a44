/*
 * Starts a JDK HttpServer on a loopback port that records each request's path and body and always
 * answers with a JSON refusal, then points the base-URL setting at it. It sets up the context,
 * network, DRouter and a privacy service with analytics enabled, and leaves a log directory on
 * disk before the data router starts. The test waits for four requests and checks that no more
 * arrive. It then checks the first request and that the directory survived.
 */
package com.huawei.audiodevicekit.logreport;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import app.audio.util.BaseUtils;

import com.didi.drouter.api.DRouter;
import com.didi.drouter.store.ServiceKey;
import com.huawei.audioaccessorymanager.privacystatement.service.AamPrivacyStatementApi;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Log upload: a log dir left for upload is sent to the log server that the base-URL setting points
 * at (loopback); the server refusing it is retried three times, then the dir is kept and left alone.
 */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {
    @Test
    public void refusedUploadIsRetriedThreeTimesThenDropped() throws Exception {
        // Handler threads add to this list while the test thread reads it, hence a
        // CopyOnWriteArrayList.
        List<String> requests = new CopyOnWriteArrayList<>();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI() + " "
                + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The HTTP status is 200 and the refusal is carried by resCode 1 in the body, so the
            // rejection comes from the body rather than a transport error.
            byte[] body = "{\"resCode\":1,\"reason\":\"denied\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        BaseUtils.getInstance().init(app);
        DRouterHelper.init(app, "test");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b8c1d9e0a7346");
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING,
            "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort());
        AamPrivacyStatementApi privacy = new AamPrivacyStatementApi();
        DRouter.register(ServiceKey.build(PrivacyManager.class)
            .setAlias("/aamprivacystatement/service/AamPrivacyStatementApi"), privacy);
        privacy.setAnalyticsEnabled(true);
        // A dir truncated for upload by an earlier run: <product>_<version>_<sn hash>_<time>.
        File upload = new File(app.getFilesDir(), "log_report/P1_1.0_abc/P1_1.0_abc_20261214230000");
        // mkdirs returns false if the directory already exists, so this also asserts that the
        // directory is fresh.
        assertTrue(upload.mkdirs());
        Files.write(new File(upload, "log.txt").toPath(), "entry".getBytes(StandardCharsets.UTF_8));

        // Started last, after the server, base URL, consent and log directory are all in place.
        DataRouterManager.getInstance(app).onCreate(app);

        waitFor(() -> requests.size() >= 4);
        // The extra 500 ms gives any fifth request time to arrive, so assertEquals(4, ...) catches
        // more requests than expected.
        Thread.sleep(500);
        server.stop(0);
        assertEquals(4, requests.size());
        // The first request is a domain lookup; its model parameter P1 matches the product prefix
        // of the directory name.
        assertTrue(requests.get(0), requests.get(0).startsWith("/v2/getServerDomain?appID=audiodevicekit "));
        assertTrue(requests.get(0), requests.get(0).contains("model=P1"));
        assertTrue(upload.exists());
    }
}

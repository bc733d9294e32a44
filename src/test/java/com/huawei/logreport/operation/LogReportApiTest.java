/*
 * Runs the headset log upload end to end against a loopback HTTPS MockWebServer that answers as
 * the log server. The test trusts the server's self-signed certificate for the whole process and
 * points the stored base URL setting at the server. It stores a pending upload task for a zip
 * while every network is disconnected. It then registers the network monitor, initialises
 * LogReportApi, switches the networks to connected and broadcasts the change. The requests are
 * taken in the order the upload makes them (domain lookup, upload info, PUT, success notice), and
 * the zip and its encrypted copy must both be gone at the end.
 */
package com.huawei.logreport.operation;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import app.audio.util.BaseUtils;
import app.cache.DiskCache;

import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.net.NetworkMonitor;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.logreport.config.LogPathConfig;
import com.huawei.logreport.model.ParamsBean;

import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * Headset log upload: on a phone in China a headset log zip left for upload is sent, once the network comes
 * back, through the HMAC-signed steps of the log server (a loopback HTTPS server), then deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class LogReportApiTest {
    /**
     * A new server for each test instance; tearDown shuts it down so its port and threads do not
     * outlive the test.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void pendingHeadsetLogIsUploadedWhenTheNetworkReturns() throws Exception {
        // The loopback server's self-signed certificate is trusted by the platform for this test only.
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        // setDefault replaces the JVM-wide default SSLContext, so any HTTPS client that uses the
        // default context trusts this one certificate.
        SSLContext.setDefault(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build().sslContext());
        // OkHostnameVerifier matches the requested host against the certificate's subject
        // alternative names, so connections to localhost pass because of the name added above.
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        // The false argument makes the server speak TLS directly rather than act as a tunnel
        // proxy; client and server use the same held certificate.
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(),
                false);
        // Routes by path prefix; every other request, including the PUT to /obj and the success
        // notice, gets an empty JSON object with status 200.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Built per request because the port is only known once start has picked one.
                String host = "localhost:" + server.getPort();
                String path = request.getPath();
                // The domain reply names this same server, so the later calls of the upload also
                // land here.
                if (path.startsWith("/v2/getServerDomain")) {
                    return new MockResponse().setBody(
                            "{\"resCode\":0,\"serverDomain\":\"" + host + "\",\"accessToken\":\"token1\"}");
                }
                // One PUT target on this server; its Content-Length of 16 matches the body size
                // checked at the end.
                if (path.startsWith("/v2/getUploadInfo")) {
                    return new MockResponse().setBody("{\"fileUniqueFlag\":\"f1\",\"currentTime\":\"1\","
                            + "\"uploadInfoList\":[{\"method\":\"PUT\",\"uploadUrl\":\"https://" + host + "/obj\","
                            + "\"headers\":{\"Authorization\":\"a\",\"Content-Type\":\"application/octet-stream\","
                            + "\"x-amz-content-sha256\":\"s\",\"x-amz-date\":\"d\",\"connection\":\"close\","
                            + "\"Host\":\"" + host + "\",\"Content-Length\":\"16\",\"Content-MD5\":\"m\","
                            + "\"user-agent\":\"u\"}}]}");
                }
                return new MockResponse().setBody("{}");
            }
        });
        // Port 0 lets the system choose a free port; the server must be started before the base
        // URL setting reads getPort.
        server.start(InetAddress.getByName("localhost"), 0);

        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
        BaseUtils.getInstance().init(app);
        // The stored base URL sends the first request of the upload to this server, as the domain
        // assertion checks.
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING, "https://localhost:" + server.getPort());
        // A phone with a Chinese SIM (not overseas) and the user-experience consent given.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("cn");
        Settings.Secure.putInt(app.getContentResolver(), "user_experience_involved", 1);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Every network starts disconnected, so the upload is driven by the later switch to
        // connected and its broadcast.
        for (NetworkInfo info : connectivity.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        // A zip the collection of an earlier connect left for upload: <type>_<version>_<sn hash>_<time>.zip.
        File zip = new File(LogPathConfig.deviceLogPath, "Buds_1.0.0.120_ab12_20261215.zip");
        // mkdirs returns false when the directory already exists or cannot be created, so either
        // case fails the test here.
        assertTrue(zip.getParentFile().mkdirs());
        Files.write(zip.toPath(), "headset log".getBytes(StandardCharsets.UTF_8));
        ParamsBean task = new ParamsBean();
        // The task maps the zip's path to the headset's Bluetooth address and is stored under the
        // key log_upload_task before LogReportApi is initialised.
        task.setParams(Collections.singletonMap(zip.getPath(), "0C:11:22:33:44:73"));
        DiskCache.putObject("log_upload_task", task, app);

        // As AppInitHelper starts them; then the network comes back.
        NetworkMonitor.getInstance().register(app);
        // The monitor is registered and the API initialised before the networks change, so the
        // connectivity broadcast reaches a registered receiver.
        LogReportApi.getInstance().init();
        for (NetworkInfo info : connectivity.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.CONNECTED);
        }
        // Robolectric queues the broadcast on the main looper; idling the looper runs the
        // receivers and whatever they post there.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        // takeRequest returns null if nothing arrives within WAIT_MILLIS, which fails the next
        // line with a NullPointerException.
        RecordedRequest domain = server.takeRequest(WAIT_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals("/v2/getServerDomain?appID=audiodevicekit", domain.getPath());
        assertTrue(domain.getHeader("Authorization"),
                domain.getHeader("Authorization").startsWith("HMAC-SHA256 appID=audiodevicekit, signature="));
        // countryCode CN follows the SIM country set above, and shaSN ab12 is the hash segment of
        // the zip's name.
        assertTrue(domain.getBody().readUtf8().contains("&countryCode=CN&shaSN=ab12"));
        RecordedRequest info = server.takeRequest(WAIT_MILLIS, TimeUnit.MILLISECONDS);
        assertTrue(info.getPath(), info.getPath().startsWith("/v2/getUploadInfo"));
        RecordedRequest upload = server.takeRequest(WAIT_MILLIS, TimeUnit.MILLISECONDS);
        // Joining method and path into one string shows both in a single failure message.
        assertEquals("PUT /obj", upload.getMethod() + " " + upload.getPath());
        // AES-CBC of the 11-byte zip: one 16-byte block.
        assertEquals(16, upload.getBodySize());
        // The success notice is the fourth request; the dispatcher answers it with an empty
        // object.
        assertTrue(server.takeRequest(WAIT_MILLIS, TimeUnit.MILLISECONDS).getPath().startsWith("/v2/notifyUploadSucc"));
        File encrypted = new File(zip.getPath() + ".encrypt");
        // Deletion may come after the notice, so the test polls until both the zip and its
        // .encrypt copy are gone.
        waitFor(() -> !zip.exists() && !encrypted.exists());
        // Checked again after waitFor, so a file that is still present fails the test.
        assertFalse(zip.exists());
        assertFalse(encrypted.exists());
    }
}

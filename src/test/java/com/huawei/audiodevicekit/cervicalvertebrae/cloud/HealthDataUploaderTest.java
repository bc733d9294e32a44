/*
 * Checks what the health-data uploader posts, using a loopback HTTP server as the cloud.
 * startSignedInCloud, also used by the batch test, prepares everything the upload depends on, in
 * order: the server, a network with internet capability, the base URL, the started data router,
 * the app token, a logged-in user, a feature config with neck-health sync on and the health
 * database. Rows can be seeded only once it returns. The test inserts one month row, calls
 * uploadPressureData, waits until no month is pending and then inspects the one recorded request.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.audio.util.BaseUtils;
import app.cache.FileUtils;

import com.huawei.audiodevicekit.cervicalvertebrae.room.HealthDatabaseManager;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthMonthInfo;
import com.huawei.audiodevicekit.cloudbase.authorization.AuthorizationManager;
import com.huawei.audiodevicekit.cloudbase.authorization.UserAuthorization;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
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
 * Pending month stats of the signed-in account are posted to the health-data service (a
 * loopback server) and flagged as sent once it answers code "0".
 */
@RunWith(RobolectricTestRunner.class)
public class HealthDataUploaderTest {
    /**
     * Filled from the server's handler thread and read by the test thread, hence a copy-on-write
     * list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Starts the loopback health-data service (requests recorded in requests), points the app at it,
     * signs a user in and switches health cloud sync on.
     */
    static HttpServer startSignedInCloud(List<String> requests) throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Port 0 lets the system pick a free port, which is read back from server.getAddress()
        // when the base URL is stored.
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        // A single handler on "/" serves every path, so token and data requests both arrive here.
        server.createContext("/", exchange -> {
            // The started data router asks for an app token in the background: refused and not kept.
            boolean token = exchange.getRequestURI().getPath().equals("/oauth2/v3/token");
            if (!token) {
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                        + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            byte[] body = (token ? "{\"error\":\"invalid_grant\"}" : "{\"code\":\"0\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length passed is the byte count of the UTF-8 body, so the response goes out with
            // a fixed length rather than chunked.
            exchange.sendResponseHeaders(token ? 400 : 200, body.length);
            // Closing the response body stream completes the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        BaseUtils.getInstance().init(app);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The active network is given NET_CAPABILITY_INTERNET, so app code that checks the active
        // network for it finds a connection.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING,
                "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort());
        // onCreate runs before onStart; it is the started router that registers the app
        // authorization awaited below.
        DataRouterManager.getInstance(app).onCreate(app);
        DataRouterManager.getInstance(app).onStart(app);
        // The started data router registers the app authorization from its app info; the token comes here.
        waitFor(() -> AuthorizationManager.getInstance().getApp() != null);
        AuthorizationManager.getInstance().getApp().ready("token", 3600L);
        // The user authorization is registered with the manager before login is called on it.
        UserAuthorization user = new UserAuthorization("app", "secret");
        AuthorizationManager.getInstance().register(user);
        user.login("u1", "o1", "n1", "userToken", 3600L);
        // The downloaded feature config switches health cloud sync on.
        File config = new File(FileUtils.getSubDirPath("AudioAppConfig"), "AudioAppConfig_feature_config.json");
        // Files.write does not create directories, so the parent directory is made first.
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), ("{\"configList\":[{\"productId\":\"ZCA0\",\"config0\":"
                + "\"[{\\\"configName\\\":\\\"health_cervical_vertebrae\\\",\\\"openSync\\\":true}]\"}]}")
                .getBytes(StandardCharsets.UTF_8));
        // The health database is set up last, after the account and config it uses are in place.
        HealthDatabaseManager.getInstance().init(app);
        return server;
    }

    @Test
    public void pendingMonthStatIsPostedAndMarkedSent() throws Exception {
        // A fresh server and sign-in for this test; tearDown stops the server.
        server = startSignedInCloud(requests);
        HealthMonthInfo month = new HealthMonthInfo();
        month.setRowId(202405);
        month.setTotalHealthInfo("{\"score\":80}");
        month.setAccountId(DaoManager.getUserInfoDao().getAccountId());
        DaoRegistry.getHealthMonthDao().insert(month);

        HealthDataUploader.getInstance().uploadPressureData();

        // The wait ends once the month is no longer pending, which follows the server's code "0"
        // reply.
        waitFor(() -> DaoRegistry.getHealthMonthDao().queryNoMergeForCloud().isEmpty());
        assertTrue(DaoRegistry.getHealthMonthDao().queryNoMergeForCloud().isEmpty());
        assertEquals(1, requests.size());
        String request = requests.get(0);
        // Token requests are never recorded, so the single entry is the upload itself: method,
        // path and then its body.
        assertTrue(request, request.startsWith("POST /audiocloud/health-data-service/v1/health-stat-infos "));
        assertTrue(request, request.contains("\"timeDim\":\"monthStat\"")
                && request.contains("\"collectTime\":202405") && request.contains("score"));
    }
}

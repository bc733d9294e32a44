/*
 * Runs the cloud API layer against a JDK HttpServer on loopback. Setup points the GRS base-URL
 * setting at the server's port, starts the data router, waits for its AppReady event, then
 * installs a known app authorization holding "token". The handler answers token-endpoint calls
 * with 400 and logs their bodies. Every other request is logged as method, path and Authorization
 * header, along with its x-device-type, and is answered with the next queued status or 200. Tests
 * queue statuses or register users, call an API, and check the parsed data and the logged
 * requests. Teardown stops the server and resets ApiProxy before the next test starts a new one.
 */
package com.huawei.audiodevicekit.cloudbase;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.cloudbase.authorization.AppAuthorization;
import com.huawei.audiodevicekit.cloudbase.authorization.AuthorizationManager;
import com.huawei.audiodevicekit.cloudbase.authorization.UserAuthorization;
import com.huawei.audiodevicekit.cloudbase.definition.ArrayResponse;
import com.huawei.audiodevicekit.cloudbase.oauth.OauthAdapter;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.datarouter.definition.app.DataAppInfo;
import com.huawei.audiodevicekit.datarouter.definition.device.DataDeviceInfo;
import com.huawei.audiodevicekit.datarouter.namespace.App;
import com.huawei.audiodevicekit.devicecloud.DeviceListFetcher;
import com.huawei.audiodevicekit.devicecloud.entity.ResponseDeviceBean;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.net.model.AudioCloudBean;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.theme.cloud.ThemeCloudApi;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Cloud APIs built by ApiProxy reach a server on loopback (the GRS base-URL setting
 * points there) and parse its answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiProxyTest {
    /**
     * Copy-on-write lists because the handler writes on the server's threads while the test thread
     * reads.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /**
     * Each non-token request takes the head of this queue; when empty the answer is 200. Adding
     * 503 makes the first call fail and the retry succeed.
     */
    private final List<Integer> statuses = new CopyOnWriteArrayList<>();

    private final List<String> tokenRequests = new CopyOnWriteArrayList<>();

    /**
     * String.valueOf stores "null" when the header is absent, so the list keeps one entry per
     * request.
     */
    private final List<String> deviceTypes = new CopyOnWriteArrayList<>();

    private HttpServer server;

    @Before
    public void setUp() throws IOException, InterruptedException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Port 0 lets the system pick a free port; backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/", exchange -> {
            // The started data router asks for an app token in the background: token requests are
            // kept apart and refused, as an account server refuses unknown credentials.
            boolean token = exchange.getRequestURI().getPath().equals("/oauth2/v3/token");
            // Token requests never take a queued status, so a background token call cannot use up
            // a test's 503 or 401.
            if (token) {
                tokenRequests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            } else {
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                        + exchange.getRequestHeaders().getFirst("Authorization"));
                deviceTypes.add(String.valueOf(exchange.getRequestHeaders().getFirst("x-device-type")));
            }
            // Token requests always get 400; others get the queued status or 200.
            int status = token ? 400 : statuses.isEmpty() ? 200 : statuses.remove(0);
            // The device-list path gets a device item with devId d1; every other path gets the
            // theme item named dark.
            String item = exchange.getRequestURI().getPath().endsWith("wisedevice")
                    ? "{\"devId\":\"d1\",\"devInfo\":{\"model\":\"m1\"}}" : "{\"id\":7,\"name\":\"dark\"}";
            // 200 wraps the item in a data array with code "0"; 401 says the token expired; any
            // other status, including 400 and 503, gets invalid_grant.
            byte[] body = (status == 200 ? "{\"code\":\"0\",\"data\":[" + item + "]}"
                    : status == 401 ? "{\"error\":\"token expired\"}"
                    : "{\"error\":\"invalid_grant\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The fixed length matches the body, so the client reads exactly these bytes.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        BaseUtils.getInstance().init(app);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The active network reports internet capability, so the app's connectivity checks see a
        // connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        // Set first: the started router builds its token API at once.
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING,
                "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort());
        // As AppInitHelper starts it: the mobile collectors give the interceptors their network info.
        DataRouterManager.getInstance(app).onCreate(app);
        // The start hands the app info to the router's workers, whose AppSupplyEvent registers an app
        // authorization and then tells AppReady: the test's own is registered only after that.
        CountDownLatch appReady = new CountDownLatch(1);
        // Subscribed before onStart, so an AppReady fired during the start is not missed.
        App.Event.Listener.AppReady.subscribe("ApiProxyTest", info -> appReady.countDown());
        DataRouterManager.getInstance(app).onStart(app);
        assertTrue(appReady.await(WAIT_MILLIS, TimeUnit.MILLISECONDS));
        // Clears the authorizations registered so far, so getApp later returns the one created
        // here.
        AuthorizationManager.getInstance().reset();
        AppAuthorization appAuthorization = new AppAuthorization("app", "secret");
        AuthorizationManager.getInstance().register(appAuthorization);
        // A 3600-second token makes ordinary requests carry "Bearer token".
        appAuthorization.ready("token", 3600L);
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Each test's server listens on a new port, so ApiProxy's state is cleared between tests.
        ApiProxy.reset();
    }

    @Test
    public void themeQueryIsRetriedOn503AndParsed() {
        statuses.add(503);
        AudioCloudBean bean = ApiProxy.getApi(ThemeCloudApi.class).queryResources("spot", "dark", "theme", 1)
                .blockingFirst();

        assertEquals("dark", bean.getData().get(0).getName());
        // Two requests: the one answered 503 and its retry.
        assertEquals(2, requests.size());
        assertEquals("GET /audiocloud/operation-service/v2/resources Bearer token", requests.get(1));
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRetrySendsTheNewOne() {
        AppAuthorization app = AuthorizationManager.getInstance().getApp();
        // The refresh handler marks the new token ready inside the callback itself.
        app.subscribeRefreshTokenEvent(() -> app.ready("token2", 3600L));
        statuses.add(401);
        // The elapsed time from here is compared with refreshTimeout(), given in seconds and
        // turned into milliseconds.
        long start = System.currentTimeMillis();
        AudioCloudBean bean = ApiProxy.getApi(ThemeCloudApi.class).queryResources("spot", "dark", "theme", 1)
                .blockingFirst();

        assertEquals("dark", bean.getData().get(0).getName());
        assertEquals("GET /audiocloud/operation-service/v2/resources Bearer token2", requests.get(1));
        // The refresh that ended inside the callback releases the waiting request at once.
        assertTrue(System.currentTimeMillis() - start < app.refreshTimeout() * 1000L);
    }

    @Test
    public void eachDeviceInfoSendsItsOwnProductId() {
        DataDeviceInfo first = new DataDeviceInfo();
        first.setProductId("P1");
        DataDeviceInfo second = new DataDeviceInfo();
        second.setProductId("P2");
        ApiProxy.getApi(ThemeCloudApi.class, first).queryResources("spot", "dark", "theme", 1).blockingFirst();
        // The calls run in order, each blocking until answered, so the header log holds one value
        // per call in call order.
        ApiProxy.getApi(ThemeCloudApi.class, second).queryResources("spot", "dark", "theme", 1).blockingFirst();

        assertEquals(Arrays.asList("P1", "P2"), deviceTypes);
    }

    @Test
    public void signedInUserGetsTheAccountDeviceList() {
        UserAuthorization user = new UserAuthorization("app", "secret");
        AuthorizationManager.getInstance().register(user);
        // The user's token, not the app's, must reach the device-list request.
        user.login("u1", "o1", "n1", "userToken", 3600L);

        ArrayResponse<ResponseDeviceBean> devices = DeviceListFetcher.getDeviceList().blockingFirst();

        assertEquals("d1", devices.getData().get(0).getDevId());
        // Index 0 is the first non-token request, because token calls are logged apart.
        assertEquals("GET /audiocloud/device/v1/wisedevice Bearer userToken", requests.get(0));
    }

    @Test
    public void badRefreshTokenEndsInTheErrorCallback() throws InterruptedException {
        DataAppInfo info = new DataAppInfo();
        info.setAppid("app");
        info.setAppSecret("secret");
        List<String> errors = new CopyOnWriteArrayList<>();
        CountDownLatch answered = new CountDownLatch(1);
        // The call adapter runs the request on OkHttp's threads, so the callback comes later.
        OauthAdapter.getATByRT(info, "bad", holder -> {
            errors.add("success");
            answered.countDown();
        }, error -> {
            errors.add(error);
            answered.countDown();
        });

        assertTrue(answered.await(WAIT_MILLIS, TimeUnit.MILLISECONDS));
        // Exactly one entry proves only one callback fired, and that it was not the success one.
        assertEquals(1, errors.size());
        assertTrue(errors.get(0), errors.get(0).contains("400"));
        // The token body is form-encoded, so the refresh token appears as refresh_token=bad.
        assertTrue(tokenRequests.stream().anyMatch(body -> body.contains("refresh_token=bad")));
    }
}

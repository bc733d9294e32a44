package com.huawei.audiodevicekit.helpandservice.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.cloudbase.authorization.AuthorizationManager;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.sun.net.httpserver.HttpServer;

import app.audio.util.BaseUtils;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * J7.5 popular activities, signed out: the started data router asks the account's OAuth service
 * (here a plain stand-in on loopback through grs_base_url, which grants any client) for the app
 * token; the operation cloud (the same loopback server) answers the page's two resource queries
 * (effective 1: current, 2: past) carrying that token; the page lists the current activity, then
 * the past ones between their title and "more" cards. Without a token the queries are refused
 * locally ("authorization is not ready").
 */
@RunWith(RobolectricTestRunner.class)
public class PopularActivitiesActivityTest {
    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void pageListsTheOperationCloudsActivitiesWithTheAppToken() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            requests.add(path + "?" + query + " " + exchange.getRequestHeaders().getFirst("Authorization"));
            String body;
            if (path.equals("/oauth2/v3/token")) {
                body = "{\"access_token\":\"app-token-1\",\"expires_in\":3600}";
            } else if (query.contains("effective=1")) {
                body = "{\"data\":[{\"id\":\"a1\",\"description\":\"Spring listening week\","
                    + "\"startTime\":\"1767225600000\",\"endTime\":\"1767830400000\",\"attachments\":[]}]}";
            } else {
                body = "{\"data\":[{\"id\":\"a0\",\"description\":\"Winter quiz\","
                    + "\"startTime\":\"1735689600000\",\"endTime\":\"1736294400000\",\"attachments\":[]}]}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        BaseUtils.getInstance().init(app);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING,
            "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort());
        DataRouterManager.getInstance(app).onCreate(app);
        DataRouterManager.getInstance(app).onStart(app);
        HeadsetLink.waitFor(() -> AuthorizationManager.getInstance().getApp() != null
            && AuthorizationManager.getInstance().getApp().isReady());

        PopularActivitiesActivity page = Robolectric.buildActivity(PopularActivitiesActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.activities_recycler_view);
        HeadsetLink.waitFor(() -> list.getAdapter().getItemCount() == 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith(
            "/audiocloud/operation-service/v2/resources?") && r.contains("effective=1") && r.contains("app-token-1")));
        assertEquals("Spring listening week", title(list, 0));
        assertEquals(app.getString(R.string.historical_activity), title(list, 1));
        assertEquals("Winter quiz", title(list, 2));
        assertEquals(app.getString(R.string.more_tip), title(list, 3));
    }

    private static String title(RecyclerView list, int position) {
        return ((com.huawei.audiodevicekit.helpandservice.adapter.ActivityCardAdapter) list.getAdapter())
            .getCurrentList().get(position).getTitle();
    }
}

/*
 * Tests the hot-questions page by routing to it through DRouter against a local HTTP server that
 * acts as the help cloud. startCloud marks the phone online and serves the question endpoint,
 * choosing each reply's status and list from the request body. It records every body in requests
 * and stores the server's address as the app's base URL. open then starts the route, builds the
 * activity from the captured intent and lets the main looper run while replies arrive. Each test
 * calls startCloud before open so that the page's requests reach the server, and reads requests
 * only after the page has settled.
 */
package com.huawei.audiodevicekit.help.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.help.R;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.ToIntFunction;

/**
 * Hot questions opened by their route: the help cloud (on loopback) has no German questions,
 * so the page asks again in English and lists those; an offering with no questions at all shows the
 * empty view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HotsQuestionsActivityTest {
    /**
     * A two-item question list; wherever it is served, the tests expect the adapter to count
     * exactly 2 rows.
     */
    private static final String TWO_QUESTIONS = "[{\"resourceId\":\"Q1\",\"resourceTitle\":\"Pairing the buds\"},"
        + "{\"resourceId\":\"Q2\",\"resourceTitle\":\"Resetting the buds\"}]";

    /**
     * Request bodies in arrival order; the server thread appends under this list's own lock, and
     * the tests read it after letAppRun has given the page its replies.
     */
    private final List<String> requests = new ArrayList<>();

    /**
     * Under Robolectric the DRouter start only records an intent; idling the main looper lets the
     * routing finish, and the captured intent then builds the real activity through create, start
     * and resume.
     */
    private static Activity open(Application app, String offeringCode) throws InterruptedException {
        DRouter.build("/help/activity/HotsQuestionsActivity").putExtra("languageCode", "de")
            .putExtra("offeringCode", offeringCode).putExtra("siteCode", "de_DE").start(app);
        shadowOf(Looper.getMainLooper()).idle();
        // Pops the intent the route started; the activity is built from it so the language,
        // offering and site extras reach the page.
        Intent route = shadowOf(app).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(HotsQuestionsActivity.class, route).setup().get();
        letAppRun();
        return page;
    }

    /**
     * Waits about two seconds in total: 100 rounds of a 20 ms sleep, each followed by running
     * whatever the network threads posted to the main looper in the meantime.
     */
    private static void letAppRun() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Starts the help cloud on loopback, with the phone online: each request is recorded and
     * answered with the status and question list that the two functions give for its body.
     */
    private HttpServer startCloud(Application app, ToIntFunction<String> status, Function<String, String> list)
        throws IOException {
        // Gives the active network the internet capability, so the app's connectivity check sees
        // the phone online and sends its requests.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Port 0 lets the system pick a free port, which getAddress reports later; backlog 0 keeps
        // the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        // Only this path is served; a request to any other path gets the server's 404.
        server.createContext("/ccpcmd/services/dispatch/secured/CCPC/EN/tkb/findSelfTypeTopKnow/1", exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (requests) {
                requests.add(request);
            }
            // The chosen list is wrapped in an envelope with responseCode "0"; the same body is
            // sent even when the status function answers 500.
            byte[] body = ("{\"responseCode\":\"0\",\"responseData\":{\"rList\":" + list.apply(request) + "}}")
                .getBytes(StandardCharsets.UTF_8);
            // The length must be sent before the body is written; the status comes from the test's
            // function for this same request.
            exchange.sendResponseHeaders(status.applyAsInt(request), body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING,
            "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort());
        return server;
    }

    @Test
    public void emptyLanguageFallsBackToEnglish() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only a request that asks in English and names OC1 gets two questions; German requests
        // and every OC0 request get an empty list.
        HttpServer server = startCloud(app, request -> 200,
            request -> request.contains("\"languageCode\":\"en\"") && request.contains("OC1") ? TWO_QUESTIONS : "[]");

        // OC0 is empty in German and in English, so the page ends on the empty view.
        Activity none = open(app, "OC0");
        assertEquals(View.VISIBLE, none.findViewById(R.id.rl_null).getVisibility());

        // Drops the OC0 page's requests, so the counts below cover only the OC1 page.
        requests.clear();
        Activity page = open(app, "OC1");
        server.stop(0);
        RecyclerView list = page.findViewById(R.id.rv_content);
        assertEquals(2, list.getAdapter().getItemCount());
        // Two requests: the German one, which comes back empty, and then the English one that
        // filled the list.
        assertEquals(2, requests.size());
        assertTrue(requests.get(0).contains("\"languageCode\":\"de\""));
    }

    @Test
    public void failedLaterPageKeepsTheListShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The first page lists two questions; the second page fails on the server.
        HttpServer server = startCloud(app, request -> request.contains("\"curPage\":\"2\"") ? 500 : 200,
            request -> TWO_QUESTIONS);

        Activity page = open(app, "OC1");
        RecyclerView list = page.findViewById(R.id.rv_content);
        // A one-pixel scroll followed by a stop makes the list settle, which is where the page
        // asks for the next page; letAppRun then lets that request and its 500 reply arrive.
        list.smoothScrollBy(0, 1);
        list.stopScroll();
        letAppRun();
        server.stop(0);
        // Passing requests.toString() as the message prints every body if the last one is not the
        // page-2 request.
        assertTrue(requests.toString(), requests.get(requests.size() - 1).contains("\"curPage\":\"2\""));
        // The two rows from page 1 remain after page 2 fails.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}

/*
 * Tests the help article page by routing to it through DRouter with a knowledge id, while a local
 * HTTP server acts as the knowledge-details endpoint. The test marks the phone online, starts the
 * server and stores its address as the app's base URL, then opens the page twice. An id the server
 * has no article for must end on the empty view with no dialog shown. The known id must bring up
 * the consent dialog, and its positive button must start a view intent that carries the article
 * URL.
 */
package com.huawei.audiodevicekit.help.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Help article opened by its route with a knowledge id: the help cloud (on loopback) answers
 * the article's URL, and after the user agrees to leave for the browser the page hands it to the
 * browser (this app shows articles without a WebView); an id the cloud knows no article for shows
 * the empty view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class WebViewActivityTest {
    /**
     * The URL the server returns for the known id; the browser intent must carry exactly this
     * string.
     */
    private static final String ARTICLE = "https://localhost/help/en-us-K001.htm";

    /**
     * Starts the route, builds the activity from the intent it produced, then spends about two
     * seconds running the main looper so the reply can reach the page.
     */
    private static Activity open(Application app, String knowledgeId) throws InterruptedException {
        DRouter.build("/help/activity/WebViewActivity").putExtra("knowledgeId", knowledgeId).start(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent route = shadowOf(app).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(WebViewActivity.class, route).setup().get();
        // 100 rounds of a 20 ms sleep, each followed by running what the network threads posted to
        // the main looper.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return page;
    }

    @Test
    public void articleOpensInTheBrowserAfterConsent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the active network the internet capability so the page sends its request instead
        // of treating the phone as offline.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/ccpcmd/services/dispatch/secured/CCPC/EN/tkb/findAppKnowlegeDetails/1", exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Only a body naming en-us-K001 gets a one-item list with the article URL; every other
            // id gets an empty list.
            String list = request.contains("en-us-K001") ? "[{\"url\":\"" + ARTICLE + "\"}]" : "[]";
            byte[] body = ("{\"responseCode\":\"0\",\"responseData\":{\"rList\":" + list + "}}")
                .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Stores the server's address as the app's base URL, so the page's request reaches this
        // server.
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING,
            "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort());

        Activity unknown = open(app, "en-us-K404");
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.rl_null).getVisibility());
        // No dialog has been shown so far in this test, so an unknown id must not bring up the
        // consent dialog.
        assertNull(ShadowDialog.getLatestDialog());

        Activity page = open(app, "en-us-K001");
        // The reply has already been handled inside open, so the server can stop before the dialog
        // is used.
        server.stop(0);
        Dialog consent = ShadowDialog.getLatestDialog();
        // The positive button's id comes from the ui kit module's R, not from this module's.
        consent.findViewById(com.huawei.audiodevicekit.uikit.R.id.dialog_title_message_positive_button).performClick();
        // Runs any work the click posted to the main looper, so the browser intent is started
        // before it is read.
        ShadowLooper.idleMainLooper();
        Intent browser = shadowOf(page).getNextStartedActivity();
        // The intent must be a plain view action whose data is the article URL, which hands the
        // article to whatever app can open it.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(ARTICLE, browser.getDataString());
    }
}

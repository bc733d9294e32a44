/*
 * Tests the help search page by routing to it through DRouter, with a local HTTP server acting as
 * the cloud search endpoint. The test marks the phone online, starts the server and stores its
 * address as the app's base URL, and only then opens any page. With no suggestion, submitting the
 * empty field must raise the keyword toast. With the suggestion "battery", the page must list two
 * hits and save the keyword in the search history. Last, the adapter's private highlighting method
 * is called through reflection on a worker thread with a time limit.
 */
package com.huawei.audiodevicekit.help.ui;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.help.R;
import com.huawei.audiodevicekit.help.adapter.SearchEntryAdapter;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Help search opened by its route: submitting the empty field searches the suggested keyword
 * of the "search" extra on the help cloud (on loopback) and lists its hits; with no suggestion an
 * empty field asks for a keyword.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SearchActivityTest {
    /**
     * Unlike the other help page tests, this does not wait after setup; the test polls the result
     * list itself with waitFor.
     */
    private static Activity open(Application app, String suggestion) {
        DRouter.build("/help/activity/SearchActivity").putExtra("search", suggestion).start(app);
        shadowOf(Looper.getMainLooper()).idle();
        // The intent DRouter started, with the search extra, is used to build the real activity.
        Intent route = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(SearchActivity.class, route).setup().get();
    }

    @Test
    public void emptyFieldSearchesTheSuggestionOrAsksForAKeyword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the active network the internet capability, so the page treats the phone as online
        // and sends the search.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        // Only the search path is served; the server picks its port because 0 is passed.
        server.createContext("/ccpcmd/services/dispatch/secured/CCPC/EN/vsearch/search/1", exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // A body whose q field is battery gets two hits; any other query gets an empty hit
            // list.
            String hits = request.contains("\"q\":\"battery\"")
                ? "[{\"title\":\"Battery life\"},{\"title\":\"Charging the case\"}]" : "[]";
            // The hits are nested under responseData, data and hits, and sent with status 200 and
            // the body's exact length.
            byte[] body = ("{\"responseData\":{\"data\":{\"hits\":{\"hits\":" + hits + "}}}}")
                .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Stores the server's address as the app's base URL before any page opens, so the search
        // goes to this server.
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING,
            "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort());

        // A null suggestion leaves the page nothing to fall back on, so sending the empty field
        // must only raise the toast.
        Activity none = open(app, null);
        ((EditText) none.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals(none.getString(R.string.selfservice_seach_edit), ShadowToast.getTextOfLatestToast());

        Activity page = open(app, "battery");
        ((EditText) page.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView results = page.findViewById(R.id.rv_search_tag);
        // waitFor polls until the reply has been handled and the result list is shown; the server
        // stops only after that.
        waitFor(() -> results.getVisibility() == View.VISIBLE);
        server.stop(0);
        assertEquals(2, results.getAdapter().getItemCount());
        // The searched keyword must now appear in the history string stored under this key; the
        // empty default makes the check fail when nothing was saved.
        assertTrue(SpUtils.getDefault().getStringOrDefault("service.historyList", "").contains("battery"));

        // A hit whose last <em> is never closed keeps the text after the closed one as it is.
        SearchEntryAdapter adapter = new SearchEntryAdapter(new ArrayList<>(), app);
        // The method is private, so it is looked up with getDeclaredMethod and opened with
        // setAccessible before invoking.
        Method highlight = SearchEntryAdapter.class.getDeclaredMethod("buildHighlightedText", String.class);
        highlight.setAccessible(true);
        // A daemon thread cannot keep the JVM alive if the call never returns after the test has
        // given up on it.
        ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task);
            thread.setDaemon(true);
            return thread;
        });
        // The input has one closed em pair followed by an em tag that is never closed; invoke
        // returns the result as an Object.
        Future<Object> text = worker.submit(() -> highlight.invoke(adapter, "<em>Battery</em> life <em>tips"));
        // The closed pair loses its tags and the rest stays as it is; get waits at most 10
        // seconds, so a call that does not return fails the test instead of stalling it.
        assertEquals("Battery life <em>tips", text.get(10, TimeUnit.SECONDS).toString());
    }
}

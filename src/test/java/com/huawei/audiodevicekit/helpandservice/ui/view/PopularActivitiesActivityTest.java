package com.huawei.audiodevicekit.helpandservice.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.cloud.StandInThemeCloud;
import com.huawei.audiodevicekit.cloud.StandInTokenCloud;
import com.huawei.audiodevicekit.cloudbase.authorization.AuthorizationManager;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.net.TokenManager;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.sun.net.httpserver.HttpServer;

import app.audio.util.BaseUtils;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Popular activities, signed out: the started data router asks the account's token path (the
 * stand-in StandInTokenCloud on loopback through grs_base_url) for the app token; the operation cloud
 * (StandInThemeCloud on the same server, which answers only tokens the stand-in issued) answers the
 * page's two resource queries (effective 1: running, 2: ended); the page lists the running activity,
 * then the ended ones between their title and "more" cards; a card opens its page (its activityData's articleUrl).
 */
@RunWith(RobolectricTestRunner.class)
public class PopularActivitiesActivityTest {
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void pageListsTheOperationCloudsActivitiesWithTheAppToken() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        String base = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort();
        StandInTokenCloud tokens = new StandInTokenCloud();
        StandInThemeCloud operations = new StandInThemeCloud(base).guardedBy(tokens);
        StandInThemeCloud.putStandInActivities(operations);
        server.createContext(StandInTokenCloud.TOKEN, tokens::handle);
        server.createContext(StandInThemeCloud.PREFIX, operations::handle);
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // the image loader's provider (the activities' pictures), as the system creates it from the manifest
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class,
            "com.huawei.audioaccessorymanager.com.squareup.picasso");
        AppContextHolder.init(app);
        BaseUtils.getInstance().init(app);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING, base);
        DataRouterManager.getInstance(app).onCreate(app);
        DataRouterManager.getInstance(app).onStart(app);
        HeadsetLink.waitFor(() -> AuthorizationManager.getInstance().getApp() != null
            && AuthorizationManager.getInstance().getApp().isReady());

        PopularActivitiesActivity page = Robolectric.buildActivity(PopularActivitiesActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.activities_recycler_view);
        HeadsetLink.waitFor(() -> list.getAdapter().getItemCount() == 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Spring listening week", title(list, 0));
        assertEquals(app.getString(R.string.historical_activity), title(list, 1));
        assertEquals("Winter quiz", title(list, 2));
        assertEquals("Autumn sound walk", title(list, 3));
        assertEquals(app.getString(R.string.more_tip), title(list, 4));
        // The running activity's card (the item's first child) opens its page, its activityData's articleUrl
        ((ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(base + "/help/article/STANDIN-K301", opened.getStringExtra("web_url"));
    }

    /**
     * Online service, signed in: its page, opened on the service's own address as DiscoveryPresenter opens it,
     * gets the account token from the page bridge; once the web view has gone on to another site, that site's
     * script gets none.
     */
    @Test
    public void onlineServiceTokenGoesOnlyToTheServicePage() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        TokenManager.getInstance().setToken("standin-at");
        String service = GrsManager.getInstance().getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.VOICE_SERVICE_RELEASE);
        Intent intent = new Intent(app, VoiceServiceActivity.class).putExtra("web_title", "service")
            .putExtra("web_url", service + "/?botcode=10077");
        VoiceServiceActivity page = Robolectric.buildActivity(VoiceServiceActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        VoiceServiceActivity.AudioAppJsInterface bridge =
            (VoiceServiceActivity.AudioAppJsInterface) shadowOf(web).getJavascriptInterface("audioAppJsInterface");
        assertEquals("standin-at", bridge.getOnlineServiceAt());
        web.loadUrl("https://elsewhere.example/page.html");
        assertNull(bridge.getOnlineServiceAt());
        TokenManager.getInstance().clearToken();
    }

    private static String title(RecyclerView list, int position) {
        return ((com.huawei.audiodevicekit.helpandservice.adapter.ActivityCardAdapter) list.getAdapter())
            .getCurrentList().get(position).getTitle();
    }
}

package com.huawei.audiodevicekit.theme;

import static com.huawei.audiodevicekit.headset.HeadsetLink.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.audio.util.BaseUtils;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audioaccessorymanager.privacystatement.service.AamPrivacyStatementApi;
import com.huawei.audiodevicekit.cloud.StandInThemeCloud;
import com.huawei.audiodevicekit.cloud.StandInTokenCloud;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.datarouter.namespace.App;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.theme.ui.view.ThemeDetailActivity;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * With consent signed and no network, the theme page for a headset shows the network error
 * view instead of the theme cards. On a phone in China, after the privacy consent, the theme page of the
 * stand-in's model fetches the theme list and the preview packages from the theme cloud (a loopback stand-in
 * through grs_base_url) and shows the default theme and the model's themes, not the other model's; a card
 * opens its detail page (its size as the app shows it, in MB). The theme cloud answers only the app token
 * that the app's data router got from the account's token path (a stand-in on the same server); the page
 * opened again while that token lives asks for no new one.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {
    @Test
    public void offlineShowsErrorView() {
        Application app = RuntimeEnvironment.getApplication();
        BaseUtils.getInstance().init(app);
        AppContextHolder.init(app);
        // The data router is started as AppInitHelper starts it (the app token is read through it).
        DataRouterManager.getInstance(app).onCreate(app);
        // Consent to the latest privacy statement is signed.
        SpUtils.getDefault().putInt("privacy_statement_sign_status", new AamPrivacyStatementApi().getVersion());
        Intent intent = new Intent(app, ThemeActivity.class)
            .putExtra("mac", "12:34:56:78:9A:BC").putExtra("modelId", "M1").putExtra("productId", "P1");

        // Robolectric's connectivity manager reports no network capabilities: the phone is offline.
        ThemeActivity page = Robolectric.buildActivity(ThemeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, page.findViewById(R.id.theme_network_error).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.layout_preview).getVisibility());
    }

    /**
     * The app with the operation cloud (themes, neck courses) and the token path on loopback, their address set and the phone online in
     * China before its start (as RunApp sets them before the headset's link starts the data router).
     */
    public static class WithThemeCloud extends RunApp.WithHeadset {
        private static HttpServer server;

        @Override
        public void onCreate() {
            try {
                InetAddress loopback = InetAddress.getLoopbackAddress();
                server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
            StandInThemeCloud cloud = new StandInThemeCloud(base);
            StandInThemeCloud.putStandInThemes(cloud);
            try {
                StandInThemeCloud.putStandInCourses(cloud);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            StandInTokenCloud tokens = new StandInTokenCloud();
            server.createContext(StandInTokenCloud.TOKEN, tokens::handle);
            server.createContext(StandInThemeCloud.PREFIX, cloud.guardedBy(tokens)::handle);
            server.start();
            shadowOf(getSystemService(TelephonyManager.class)).setSimCountryIso("cn");
            ConnectivityManager connectivity = getSystemService(ConnectivityManager.class);
            NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
            AppContextHolder.init(this);
            SpUtils.get(ProductConfig2.ProductType.AUDIO_ACCESSORY_MANAGER.getProdName())
                .putString(GrsManager.BASE_URL_SETTING, base);
            super.onCreate();
        }
    }

    @Test
    @Config(application = WithThemeCloud.class, shadows = {StandInLink.class, StandInLink.Audio.class})
    public void themePageShowsTheModelsThemesAndACardOpens() throws Exception {
        Activity detailPage = openOcean();
        assertEquals("Ocean", ((TextView) detailPage.findViewById(R.id.theme_title)).getText().toString());
        assertEquals("0.01 MB", ((TextView) detailPage.findViewById(R.id.theme_size)).getText().toString());
        // The page asked for a token on opening; opened again within its lifetime, it asks for no new one.
        Thread.sleep(1000L);
        String token = App.Data.AppInfo.get().getAccessToken();
        Robolectric.buildActivity(ThemeActivity.class, new Intent(RuntimeEnvironment.getApplication(), ThemeActivity.class)
            .putExtra("mac", "0C:11:22:33:44:55").putExtra("modelId", "DIN-T1").putExtra("subModelId", "STANDIN-T1")).setup();
        Thread.sleep(1000L);
        assertEquals(token, App.Data.AppInfo.get().getAccessToken());
        WithThemeCloud.server.stop(0);
    }

    /** From the theme page of the stand-in's model, after the consent: the Ocean card's detail page. */
    static Activity openOcean() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent(app, ThemeActivity.class).putExtra("mac", "0C:11:22:33:44:55").putExtra("modelId", "DIN-T1")
            .putExtra("subModelId", "STANDIN-T1");
        Activity page = Robolectric.buildActivity(ThemeActivity.class, open).setup().get();
        Intent consent = shadowOf(page).getNextStartedActivity();
        Activity consentPage = Robolectric.buildActivity(Class.forName(consent.getComponent().getClassName())
            .asSubclass(Activity.class), consent).setup().get();
        consentPage.findViewById(consentPage.getResources().getIdentifier("btn_consent", "id", app.getPackageName()))
            .performClick();
        // Default first, then by priority, highest first.
        List<String> cards = List.of(app.getString(R.string.theme_default), "Ocean", "Forest", "Sunset");
        // four preview packages and the list come from the loopback cloud
        HeadsetLink.waitFor(() -> cards.equals(texts(page.findViewById(R.id.rv_theme))));
        clickText(page.findViewById(R.id.rv_theme), "Ocean");
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(ThemeDetailActivity.class.getName(), detail.getComponent().getClassName());
        return Robolectric.buildActivity(ThemeDetailActivity.class, detail).setup().get();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}

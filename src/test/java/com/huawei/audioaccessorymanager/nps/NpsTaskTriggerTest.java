package com.huawei.audioaccessorymanager.nps;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.util.NtpTrustedTime;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.util.ScheduledTimerUtils;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.nps.activity.NpsActivity;
import com.huawei.audiodevicekit.nps.activity.NpsEntryActivity;
import com.huawei.audiodevicekit.nps.activity.NpsWelcomeActivity;
import com.huawei.audiodevicekit.privacystatement.protocol.ProtocolUploadApi;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okhttp3.internal.tls.OkHostnameVerifier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * J7.18: the NPS task the trigger starts when the stand-in connects (as AppInitHelper registers it).
 * The headset's type (01 CB) and the NPS cloud's chain (country, sites, privacy link, intervals) run
 * to a loopback server through grs_base_url; a device inside the server's first interval ends in the
 * survey notification. Tapped, it asks for NPS consent (overseas) and then shows the server's survey.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NpsTaskTriggerTest.NoNtpServer.class)
public class NpsTaskTriggerTest {
    /** No NTP server answers here (Robolectric's platform cannot resolve one): the refresh fails. */
    @Implements(value = NtpTrustedTime.class, isInAndroidSdk = false)
    public static class NoNtpServer {
        @Implementation
        protected boolean forceRefresh() {
            return false;
        }
    }

    private static final String MAC = "0C:11:22:33:44:18";

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // The survey page's second run still waits for a sign-in (10 s) when the test ends.
        ScheduledTimerUtils.stopTimer("listener_login_time");
        server.shutdown();
    }

    @Test
    public void connectInsideAnIntervalEndsInTheSurveyNotification() throws Exception {
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        SSLContext.setDefault(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build().sslContext());
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(),
                false);
        NpsCloud cloud = new NpsCloud();
        server.setDispatcher(cloud);
        server.start(InetAddress.getByName("localhost"), 0);
        cloud.serverAddress = "https://localhost:" + server.getPort() + "/ccpcmd/services/dispatch";

        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING, "https://localhost:" + server.getPort());
        DataRouterManager.getInstance(app).onCreate(app);
        DRouterHelper.init(app, "test");
        ProtocolUploadApi.getInstance().setHasAgreedHwStatement(true);
        NpsTaskTrigger.getInstance().registerListeners();
        // The stand-in behind the system's iConnect service, as the phone has it.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
                new StandInConnectService(new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME)));
        BluetoothDeviceManager.getInstance().registerDevice(MAC);
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        HeadsetLink.waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isIConnectConnected());
        // The device information the bus fetches reaches the trigger as a connect.
        DeviceConnectSoftBus.getInstance().fetchDeviceModel(MAC, model -> { });

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        long end = System.currentTimeMillis() + 30000;
        while (shadowOf(manager).getAllNotifications().isEmpty()) {
            assertTrue("no NPS notification; requests: " + cloud.paths, System.currentTimeMillis() < end);
            HeadsetLink.idle(100);
        }
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertTrue(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)).endsWith(
            app.getString(R.string.nps_user_experience_questionnaire)));
        assertTrue(cloud.paths.toString(), cloud.paths.containsKey("/ccpcmd/services/dispatch/secured/CCPC/EN/ccpcnps/getIntervals/1"));

        // Tapping it: overseas without NPS consent the welcome page asks; accepting fetches the
        // server's survey and opens it.
        Robolectric.buildActivity(NpsEntryActivity.class, shadowOf(notification.contentIntent).getSavedIntent())
            .create();
        Intent welcome = started(app, NpsWelcomeActivity.class);
        NpsWelcomeActivity consent = Robolectric.buildActivity(NpsWelcomeActivity.class, welcome).setup().get();
        consent.findViewById(com.huawei.audiodevicekit.nps.R.id.nps_welcome_accept_button2).performClick();
        NpsActivity survey = Robolectric.buildActivity(NpsActivity.class, started(app, NpsActivity.class))
            .setup().get();
        RecyclerView questions = survey.findViewById(com.huawei.audiodevicekit.nps.R.id.rv_questions);
        HeadsetLink.waitFor(() -> questions.getChildCount() > 0);
        TextView title = questions.getChildAt(0).findViewById(com.huawei.audiodevicekit.nps.R.id.tv_title);
        assertTrue(String.valueOf(title.getText()), title.getText().toString().startsWith(cloud.question));
    }

    private static Intent started(Application app, Class<?> page) throws InterruptedException {
        Intent[] next = new Intent[1];
        HeadsetLink.waitFor(() -> {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null
                    && page.getName().equals(intent.getComponent().getClassName())) {
                next[0] = intent;
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** Stand-in NPS cloud: answers from the survey data it holds. */
    static final class NpsCloud extends Dispatcher {
        final Map<String, String> paths = new HashMap<>();
        volatile String serverAddress;
        final String country = "US";
        final String siteCode = "en_US";
        final String privacyLink = "https://localhost/nps/privacy.html";
        /** Survey rounds: "round:first day-last day" since the headset was first seen. */
        final String batch = "1:0-30;2:31-180";
        final String question = "How likely are you to recommend these earbuds?";

        @Override
        public MockResponse dispatch(RecordedRequest request) {
            String path = request.getPath();
            paths.put(path, request.getBody().readUtf8());
            try {
                JSONObject body = new JSONObject();
                if (path.endsWith("/getCountryInfo/1")) {
                    body.put("resCode", 0).put("countryInfo", new JSONArray().put(
                        new JSONObject().put("countryCode", country).put("serverAddress", serverAddress)));
                } else if (path.endsWith("/queryCountrySiteList/1")) {
                    body.put("responseCode", "200").put("responseData", new JSONObject().put("countrySiteList",
                        new JSONArray().put(new JSONObject().put("countryCode", country).put("siteList",
                            new JSONArray().put(new JSONObject().put("siteCode", siteCode))))));
                } else if (path.endsWith("/getPrivacyContentLink/4300")) {
                    body.put("data", new JSONObject().put("privacyLink", privacyLink));
                } else if (path.endsWith("/getIntervals/1")) {
                    body.put("responseCode", 200).put("responseData", new JSONObject().put("batch", batch));
                } else if (path.endsWith("/getSurvey/1")) {
                    body.put("responseCode", 200).put("responseData", new JSONObject().put("npsContent",
                        new JSONObject().put("title", "Survey").put("questions", new JSONArray().put(
                            new JSONObject().put("id", "1").put("group", "1").put("type", "star")
                                .put("required", "0").put("question", question)))));
                } else {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setResponseCode(200).setBody(body.toString());
            } catch (org.json.JSONException e) {
                return new MockResponse().setResponseCode(500);
            }
        }
    }
}

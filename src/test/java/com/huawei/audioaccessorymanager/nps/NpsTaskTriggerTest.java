package com.huawei.audioaccessorymanager.nps;

import static org.junit.Assert.assertFalse;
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.util.ScheduledTimerUtils;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.cloud.StandInNpsCloud;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.nps.activity.NpsActivity;
import com.huawei.audiodevicekit.nps.activity.NpsEntryActivity;
import com.huawei.audiodevicekit.nps.activity.NpsWelcomeActivity;
import com.huawei.audiodevicekit.nps.service.NpsServiceApi;
import com.huawei.audiodevicekit.privacystatement.protocol.ProtocolUploadApi;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okhttp3.internal.tls.OkHostnameVerifier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * The NPS task the trigger starts when the stand-in connects (as AppInitHelper registers it).
 * The headset's type (01 CB) and the NPS cloud's chain (country, sites, privacy link, intervals) run
 * to the stand-in NPS cloud on loopback through grs_base_url (no NTP host answers); a device inside the
 * cloud's first interval ends in the survey notification. Tapped, it asks for NPS consent (overseas) and then shows the server's survey.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunApp.NoNtpHost.class)
public class NpsTaskTriggerTest {
    private static final String MAC = "0C:11:22:33:44:18";

    // The app's HTTP client keeps the trust it was built with: every case's cloud shows the same certificate.
    private static final HeldCertificate CERTIFICATE =
        new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();

    private StandInNpsCloud cloud;

    @After
    public void tearDown() throws Exception {
        // The survey page's second run still waits for a sign-in (10 s) when the test ends.
        ScheduledTimerUtils.stopTimer("listener_login_time");
        // The welcome page's consent is kept per country: later tests start without it.
        SpUtils.getDefault().remove("nps_privacy_status" + LocaleUtils.getCountry());
        cloud.stop();
    }

    @Test
    public void connectInsideAnIntervalEndsInTheSurveyNotification() throws Exception {
        HeldCertificate certificate = CERTIFICATE;
        SSLContext.setDefault(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build().sslContext());
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        cloud = new StandInNpsCloud(new HandshakeCertificates.Builder().heldCertificate(certificate).build()
            .sslContext()).start();

        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING, cloud.getBaseUrl());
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

        // The task waits for a sign-in first (10 s on the app's timer), then asks the cloud step by step: the
        // wait for the notification goes on while the task is at work (the cloud asked again within
        // HeadsetLink's bound).
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        int asked = 0;
        long lastAsked = System.currentTimeMillis();
        while (shadowOf(manager).getAllNotifications().isEmpty()) {
            if (cloud.getAsked() != asked) {
                asked = cloud.getAsked();
                lastAsked = System.currentTimeMillis();
            }
            assertTrue("no NPS notification", System.currentTimeMillis() - lastAsked < HeadsetLink.WAIT_MILLIS);
            HeadsetLink.idle(100);
        }
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertTrue(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)).endsWith(
            app.getString(R.string.nps_user_experience_questionnaire)));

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
        assertTrue(String.valueOf(title.getText()), title.getText().toString().startsWith(
            cloud.getSurvey().getJSONArray("questions").getJSONObject(0).getString("question")));
    }

    @Test
    public void aFetchAfterAWrongRoundReadsTheCloudsNewRounds() throws Exception {
        HeldCertificate certificate = CERTIFICATE;
        SSLContext.setDefault(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build().sslContext());
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        cloud = new StandInNpsCloud(new HandshakeCertificates.Builder().heldCertificate(certificate).build()
            .sslContext()).start();
        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING, cloud.getBaseUrl());
        DeviceInfo2 device = new DeviceInfo2("Stand-in Buds", MAC, "STANDIN-S1");
        device.setDeviceSn("SN0000STANDIN016");

        // A first round written without its last day is refused; the next fetch reads the mended rounds.
        cloud.setBatch("1:0;2:31-180");
        assertFalse(activated(app, device));
        cloud.setBatch("1:0-30;2:31-180");
        assertTrue(activated(app, device));
        // That round's survey is out: a further fetch in the same round brings no survey again.
        assertFalse(activated(app, device));
    }

    private static boolean activated(Application app, DeviceInfo2 device) throws InterruptedException {
        List<Boolean> result = new CopyOnWriteArrayList<>();
        NpsServiceApi.getInstance().startActivation(app, device, result::add);
        HeadsetLink.waitFor(() -> !result.isEmpty());
        return result.get(0);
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
}

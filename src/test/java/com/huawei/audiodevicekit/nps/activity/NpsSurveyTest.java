/*
 * Runs the NPS survey against a local HTTPS server. A self-made localhost certificate is made the
 * JVM's default trust and hostname check, and the server presents the same certificate. The shadow
 * connectivity reports internet, and the app's init pieces and router are started. A survey round
 * for the serial is then stored, pointing at the server, before the welcome page is routed.
 * Accepting consent leads to the survey page; the second choice is picked and submitted, and the
 * server's captured sheet is checked. The started helper waits for a given page's intent, and
 * tearDown removes the consent and stops the server.
 */
package com.huawei.audiodevicekit.nps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.util.BaseUtils;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.nps.NpsTaskTrigger;
import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TextValue;
import com.huawei.audiodevicekit.cloud.StandInNpsCloud;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.nps.R;
import com.huawei.audiodevicekit.nps.bean.NpsDataBean;
import com.huawei.audiodevicekit.nps.process.NpsProcessProvider;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;

import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * The survey screens as the NPS notification opens them for a device whose NPS round the
 * process stored: the welcome page asks for consent, fetches the NPS cloud's survey, the survey page
 * shows its questions and the chosen answer reaches the cloud.
 */
@RunWith(RobolectricTestRunner.class)
public class NpsSurveyTest {
    /**
     * The serial is the key the round is stored under, the route's extra, and the value expected
     * back in the submitted sheet.
     */
    private static final String SN = "SN0000STANDIN017";

    /**
     * Kept as a field so tearDown can stop the server after the test.
     */
    private StandInNpsCloud cloud;

    /**
     * Runs after each test, also when it fails.
     */
    @After
    public void tearDown() {
        // The welcome page's consent is kept per country: later tests start without it.
        SpUtils.getDefault().remove("nps_privacy_status" + LocaleUtils.getCountry());
        cloud.stop();
    }

    @Test
    public void acceptedSurveyShowsTheQuestionsAndSubmitsTheAnswer() throws Exception {
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        // The JVM-wide default context now trusts only this certificate, so HTTPS clients that use
        // the default accept the local server.
        SSLContext.setDefault(new HandshakeCertificates.Builder()
            .addTrustedCertificate(certificate.certificate()).build().sslContext());
        // OkHttp's verifier matches "localhost" against the certificate's subject alternative
        // name.
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        cloud = new StandInNpsCloud(new HandshakeCertificates.Builder().heldCertificate(certificate).build()
            .sslContext()).start();
        // One question with id "7" and type "option"; its second choice, "Calls", is the one
        // tapped later.
        cloud.setSurvey("Earbuds survey", new JSONArray()
            .put(StandInNpsCloud.question("7", "option", "Which feature do you use most?", "Noise control", "Calls")));

        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The active network is given the internet capability, so a connectivity check before
        // fetching finds a connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        AppInitHelper.getInstance().attachContext(app);
        DataRouterManager.getInstance(app).onCreate(app);
        DRouterHelper.init(app, "test");
        // The trigger installs the app's NPS adapter; the process stored this round for the headset.
        NpsTaskTrigger.getInstance();
        TextValue model = new TextValue();
        model.setText("STANDIN-T1");
        NpsDataBean round = new NpsDataBean(SN, model, System.currentTimeMillis());
        // The round points at the local server's dispatch path instead of a real site.
        round.setServerAddress(cloud.getBaseUrl() + "/ccpcmd/services/dispatch");
        round.setSiteCode("en_US");
        round.setLangCode("en_US");
        round.setQueryTimes(1);
        // The round is stored under the serial before the welcome page opens.
        NpsProcessProvider.getInstance().saveNpsBean(BaseUtils.getInstance().getContext(), SN, round);

        DRouter.build("/nps/activity/NpsWelcomeActivity").putExtra("sn", SN).putExtra("firmware", "1.0.0.120")
            .start(app);
        NpsWelcomeActivity consent = Robolectric.buildActivity(NpsWelcomeActivity.class,
            started(app, NpsWelcomeActivity.class)).setup().get();
        // The consent is stored per country, which is why tearDown removes it by the current
        // country.
        consent.findViewById(R.id.nps_welcome_accept_button2).performClick();
        NpsActivity survey = Robolectric.buildActivity(NpsActivity.class, started(app, NpsActivity.class))
            .setup().get();
        RecyclerView questions = survey.findViewById(R.id.rv_questions);
        // Polls until the survey fetched from the server is bound into the list.
        HeadsetLink.waitFor(() -> questions.getChildCount() > 0);
        TextView title = questions.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("Which feature do you use most?", title.getText().toString());

        RecyclerView choices = questions.getChildAt(0).findViewById(R.id.rv_choices);
        // Child 1 is the second choice, "Calls".
        choices.getChildAt(1).findViewById(R.id.rb_choice).performClick();
        survey.findViewById(R.id.nps_button).performClick();
        HeadsetLink.waitFor(() -> !cloud.getSubmitted().isEmpty());
        JSONObject sheet = cloud.getSubmitted().get(0);
        assertEquals(SN, sheet.getString("sn"));
        // The failure message shows the whole sheet.
        assertTrue(sheet.toString(), sheet.getString("answers").contains("Calls"));
    }

    /**
     * Drains started intents until one names the wanted page; intents for other pages taken
     * meanwhile are consumed and lost.
     */
    private static Intent started(Application app, Class<?> page) throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local variable.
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

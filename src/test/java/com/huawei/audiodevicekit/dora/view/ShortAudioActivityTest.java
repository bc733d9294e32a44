/*
 * Runs the short-audio page of the dora module against a StandInHeadset connected by HeadsetLink
 * and a StandInScenarioService registered for the scenario service component. Setup follows a
 * fixed order: attach the application, connect the headset, register the service, give the network
 * internet capability and initialise the router. It then writes the headset's long-press function
 * and seeds the service with a selfListen scenario for dev-28, and only then starts the route. The
 * test waits for the radio-button options to show, then checks the scenario the page sent back to
 * the service.
 */
package com.huawei.audiodevicekit.dora.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.dora.R;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.welvimex.StandInScenarioService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The short-audio route with the stand-in headset (product STANDIN-T1, whose config has a short-audio
 * section) binds the scenario service, reads the headset's long-press gestures (short audio on the left, as set
 * earlier) and shows the options, sending the scenario built from its template to the service.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortAudioActivityTest {
    @Test
    public void pageShowsOptionsAndSendsTheScenario() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        // The headset is connected before the long-press write below, which is addressed to its
        // MAC.
        StandInHeadset headset = HeadsetLink.connect(app);
        StandInScenarioService scenarios = new StandInScenarioService();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.huawei.hilink.framework",
            "com.huawei.welvimex.scenariohilinksrv.WelviMexService"), scenarios);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        DRouterHelper.init(app, "test");
        // Set earlier: short audio on the left long press (15), as the service holds it.
        String mac = headset.getAddress();
        // Both callbacks are empty and the write is not awaited; the page reads the gestures
        // itself after the route starts.
        MbbCommandSender.getInstance().setLongHoldFunction(mac, (byte) 15, null, new ResultCallback<EarStatus>() {
            @Override
            public void onSuccess(EarStatus result) {
            }

            @Override
            public void onFailed(int code) {
            }
        });
        // The seeded scenario names this headset's address in its event params and uses the same
        // deviceId as the route, so the page and the service refer to one entry. It is sent with a
        // null callback.
        scenarios.sendIntent(new Intent("AudioPlugin").putExtra("command", "updateScenario").putExtra("args",
            "{\"type\":\"selfListen\",\"deviceId\":\"dev-28\",\"enable\":true,\"config\":["
            + "{\"eventType\":\"events.huawei.device.cAEvent\",\"params\":{\"address\":{\"defaultValue\":\"" + mac
            + "\"},\"event_list\":{\"defaultValue\":[\"1\"]}}},{\"actionType\":\"actions.huawei.device.playMusicDeeplink\","
            + "\"enabled\":true,\"input\":[{\"commandParams\":{\"columnType\":\"radio\",\"name\":\"news\",\"musicType\":\"1\"}}]}]}"),
            null);
        DRouter.build("/dora/activity/ShortAudioActivity").putExtra("mac", mac)
            .putExtra("deviceId", "dev-28").putExtra("productId", "STANDIN-T1").start(app);
        // Robolectric only records the started intent, so it is popped from the application shadow
        // and built by hand.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ShortAudioActivity.class.getName(), started.getComponent().getClassName());

        ShortAudioActivity page = Robolectric.buildActivity(ShortAudioActivity.class, started).setup().get();
        // The headset holds short audio on the left: the page shows its options and sends the scenario from
        // its template.
        waitFor(() -> page.findViewById(R.id.ll_personalized_listening_radiobutton).getVisibility() == View.VISIBLE);
        // The seeded scenario has no showPlayer field, so finding showPlayer set to 0 shows the
        // page sent its own scenario built from the template.
        assertTrue(scenarios.getScenario("dev-28", "selfListen").contains("\"showPlayer\":\"0\""));

    }
}

/*
 * Tests the morning-greeting page of the dora module and the service binding it uses. Both tests
 * attach the application to AppInitHelper and register a StandInScenarioService under a fixed
 * ComponentName, so binding to that component reaches the test's object. The first test also gives
 * the active network internet capability and routes to the page. It waits for the greeting switch
 * to turn on, reads the scenario JSON stored in the service, and expects a city tap to update it.
 * The second test binds a ServiceBindRepository directly and unbinds before the connection is
 * delivered.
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
import com.huawei.audiodevicekit.dora.shortaudio.ServiceBindRepository;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.welvimex.StandInScenarioService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The morning-greeting route binds the scenario service, which has no greeting yet for the
 * device: the page turns the greeting on with its defaults (the service stores the scenario) and shows
 * its options; a tap on a city sends the scenario again with that city.
 */
@RunWith(RobolectricTestRunner.class)
public class MorningGreetingsActivityTest {
    @Test
    public void cityPickIsSentToTheScenarioService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // AppInitHelper gets the application before any page or repository is created.
        AppInitHelper.getInstance().attachContext(app);
        StandInScenarioService scenarios = new StandInScenarioService();
        // Robolectric hands this service object to any bind for the component, so the page's calls
        // land in scenarios.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.huawei.hilink.framework",
            "com.huawei.welvimex.scenariohilinksrv.WelviMexService"), scenarios);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The active network is given the internet capability before the route starts, so a
        // connectivity check made while the page loads sees a network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        DRouterHelper.init(app, "test");
        DRouter.build("/dora/activity/MorningGreetingsActivity").putExtra("mac", "0C:11:22:33:44:27")
            .putExtra("deviceId", "dev-27").start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MorningGreetingsActivity.class.getName(), started.getComponent().getClassName());

        MorningGreetingsActivity page = Robolectric.buildActivity(MorningGreetingsActivity.class, started).setup().get();
        MultiUsageTextView greeting = page.findViewById(R.id.hello_morning_switch);
        // The switch turns on only after the bind and the page's work on it, so it is polled, and
        // the stored scenario is checked only once it is on.
        waitFor(() -> greeting.getCheckedState());
        // String.valueOf turns a missing scenario into the text null, so an absent entry fails the
        // contains check instead of throwing.
        assertTrue(String.valueOf(scenarios.getScenario("dev-27", "morningHello")).contains("\"enable\":true"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_hello_morning_content).getVisibility());

        page.findViewById(R.id.tv_bj_location).performClick();
        // The tap re-sends the scenario, and the province field written into the stored JSON shows
        // that it arrived.
        waitFor(() -> String.valueOf(scenarios.getScenario("dev-27", "morningHello")).contains("\"province\":\"北京\""));
    }

    @Test
    public void unbindWhileTheBindIsPendingReleasesIt() {
        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.huawei.hilink.framework",
            "com.huawei.welvimex.scenariohilinksrv.WelviMexService"), new StandInScenarioService());
        // The callback does nothing, because the test checks only the count of released bindings.
        ServiceBindRepository binder = new ServiceBindRepository(service -> { });
        binder.bindService(app);
        // The connection is not delivered yet: closing now still releases the binding.
        binder.unbindService();
        // Exactly one unbound connection shows the pending binding was released once.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }
}

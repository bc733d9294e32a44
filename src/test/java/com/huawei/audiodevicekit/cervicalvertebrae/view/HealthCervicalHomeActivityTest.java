/*
 * Opens the neck-health home through its route path. The router starts it on the application
 * context, so the main looper is idled first, and then the started intent is taken from the
 * application's shadow and built into the activity. The settings card shows the accessory setting
 * title and starts the settings activity. The chart card's intent is built into the chart
 * activity, which after its config load shows four pager pages.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.devicerouter.bean.CurrentDeviceInfo;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Neck-health home opened by its route: its cards lead to the settings and chart screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MyApplication.class)
public class HealthCervicalHomeActivityTest {
    /**
     * This address and the product id below become the current device before anything opens.
     */
    private static final String MAC = "0C:11:22:33:44:55";

    @Test
    public void routeOpensHomeWhoseCardsOpenSettingsAndTheChartTabs() throws Exception {
        CurrentDeviceApi device = Plugin.get(CurrentDeviceApi.class);
        device.setCurrentMac(MAC);
        device.setDeviceInfo(new CurrentDeviceInfo.Builder().setMac(MAC).setProductId("STANDIN-T1").create());
        Application app = RuntimeEnvironment.getApplication();
        // Only the route path is given here; the router resolves it to the activity.
        DRouter.build("/cervicalvertebrae/activity/HealthCervicalHomeActivity").start(app);
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric does not launch the activity, so the intent the router started is built by
        // hand.
        Intent route = shadowOf(app).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(HealthCervicalHomeActivity.class, route).setup().get();

        // The settings card reuses the tv_date_primary id for its title.
        TextView settingsTitle = home.findViewById(R.id.layout_settings).findViewById(R.id.tv_date_primary);
        assertEquals(home.getString(R.string.accessory_setting), settingsTitle.getText().toString());
        home.findViewById(R.id.layout_settings).performClick();
        // Only the started component's class name is checked; that activity is not built.
        assertEquals(HealthCervicalSettingsActivity.class.getName(),
            shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.layout_to_activity).performClick();
        Activity chart = Robolectric.buildActivity(HealthCervicalChartActivity.class,
            shadowOf(home).getNextStartedActivity()).setup().get();
        // The pager stays without an adapter until the config has loaded, and the wait below polls
        // for that.
        HwViewPager pager = chart.findViewById(R.id.view_pager);
        // the tabs are built when the product's config has loaded off the main thread
        waitFor(() -> pager.getAdapter() != null);
        // day, week, month and year for a product whose chart style is not the day wave
        assertEquals(4, pager.getAdapter().getCount());
    }
}

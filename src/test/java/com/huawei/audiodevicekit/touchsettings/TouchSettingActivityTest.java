package com.huawei.audiodevicekit.touchsettings;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.devicerouter.bean.CurrentDeviceInfo;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.List;

/**
 * With the stand-in headset: the touch-settings route builds its tabs from the stand-in's
 * touch config and opens the asked one; a picked double-click function is set in the headset and
 * checked again. A page for a product without a touch config survives being recreated.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TouchSettingActivityTest {
    /**
     * Set again by setUp before each test.
     */
    private Application app;
    private StandInHeadset headset;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        headset = connect(app);
        // STANDIN-T1 is the product whose touch config yields the three tabs checked below.
        CurrentDeviceApi device = Plugin.get(CurrentDeviceApi.class);
        device.setCurrentMac(headset.getAddress());
        device.setDeviceInfo(new CurrentDeviceInfo.Builder().setMac(headset.getAddress())
                .setProductId("STANDIN-T1").create());
        // Initialised here so that every open() call can use the route.
        DRouterHelper.init(app, "test");
    }

    @Test
    public void routeOpensTheAskedTabAndAPickedDoubleClickIsSetAndChecked() throws Exception {
        // Action 1 asks for the tab at index 1.
        TouchSettingActivity page = open("1");
        HwViewPager pager = page.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // Double click, left ear: voice assistant (0), play/pause (1), none; then the right ear.
        pager.setCurrentItem(0);
        idle(100);
        // There are six rows, three per ear: rows 0 to 2 are the left ear and 3 to 5 the right.
        // The left ear starts on voice assistant (row 0) and the right on play/pause (row 4).
        waitFor(() -> rows(pager).size() == 6 && rows(pager).get(0).getCheckedState()
                && rows(pager).get(4).getCheckedState());
        List<MultiUsageTextView> rows = rows(pager);
        assertFalse(rows.get(1).getCheckedState());
        // Picking row 1 sets play/pause for the left ear.
        rows.get(1).performClick();
        // The rows list is kept from before, so the same views are polled while the headset
        // confirms the pick.
        waitFor(() -> rows.get(1).getCheckedState() && !rows.get(0).getCheckedState());
        // The right ear's play/pause, row 4, is left untouched.
        assertTrue(rows.get(4).getCheckedState());

        // A new page reads the headset, which answers what the pick set. A tab index past the
        // last tab is ignored.
        TouchSettingActivity again = open("7");
        HwViewPager pager2 = again.findViewById(R.id.view_pager);
        // Only three tabs exist, so index 7 falls back to the first tab.
        assertEquals(0, pager2.getCurrentItem());
        // The left ear now shows play/pause (row 1) rather than voice assistant (row 0), as read
        // by the new page from the headset.
        waitFor(() -> rows(pager2).size() == 6 && rows(pager2).get(1).getCheckedState()
                && !rows(pager2).get(0).getCheckedState());

        // A product whose touch config the app does not hold: the page shows no tabs, and its
        // saved state ("null") is read back when the system recreates it.
        Plugin.get(CurrentDeviceApi.class).setDeviceInfo(new CurrentDeviceInfo.Builder()
                .setMac(headset.getAddress()).setProductId("NOCONFIG-T1").create());
        // An empty intent carries no action extra, so no tab is asked for.
        ActivityController<TouchSettingActivity> bare =
                Robolectric.buildActivity(TouchSettingActivity.class, new Intent()).setup();
        idle(300);
        // Recreating saves and restores the page's state, the same path the system takes.
        bare.recreate();
        idle(300);
        // The restored page stays open instead of finishing on the state it read back.
        assertFalse(bare.get().isFinishing());
    }

    /**
     * Starts the route with the given action, builds the activity from the intent the route
     * recorded, and idles so the page's headset queries can run.
     */
    private TouchSettingActivity open(String action) throws Exception {
        DRouter.build("/touchsettings/activity/TouchSettingActivity").putExtra("action", action).start(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TouchSettingActivity.class.getName(), started.getComponent().getClassName());
        TouchSettingActivity page = Robolectric.buildActivity(TouchSettingActivity.class, started).setup().get();
        idle(300);
        return page;
    }

    /**
     * The function rows of the first tab, in order.
     */
    private static List<MultiUsageTextView> rows(HwViewPager pager) {
        List<MultiUsageTextView> found = new ArrayList<>();
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        // Returns an empty list until the first tab's fragment has a view, so a waitFor on it
        // polls again.
        if (page != null) {
            collect(page, found);
        }
        return found;
    }

    /**
     * Walks depth first in layout order, so the rows come out in the order they are laid out.
     */
    private static void collect(View view, List<MultiUsageTextView> found) {
        if (view instanceof MultiUsageTextView) {
            found.add((MultiUsageTextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static StandInHeadset connect(Application app) throws Exception {
        StandInHeadset headset = new StandInHeadset();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(headset.getAddress());
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        // The listener does nothing; readiness is polled through device states instead.
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(headset.getAddress());
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isSppActive());
        return headset;
    }
}

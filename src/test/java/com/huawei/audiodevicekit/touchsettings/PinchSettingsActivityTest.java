package com.huawei.audiodevicekit.touchsettings;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.List;

/**
 * Touch settings (hold per ear) with the stand-in headset: the touch-settings route's long-press rows show each
 * ear's function; a row opens the hold screen for its ear (extras side, pinch_settings_bean), which
 * checks the headset's function and shows the noise modes for noise control; picking voice assistant
 * sets that ear only, and the row shows it when the list page resumes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "h1000dp")
public class PinchSettingsActivityTest {
    @Test
    public void rightEarHoldPickFromTheConfigRow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = connect(app);
        CurrentDeviceApi device = Plugin.get(CurrentDeviceApi.class);
        device.setCurrentMac(headset.getAddress());
        device.setDeviceInfo(new CurrentDeviceInfo.Builder().setMac(headset.getAddress())
                .setProductId("STANDIN-T1").create());
        DRouterHelper.init(app, "test");
        // Action 1 asks for the tab at index 1, the long-press tab that rows() reads.
        DRouter.build("/touchsettings/activity/TouchSettingActivity").putExtra("action", "1").start(app);
        shadowOf(Looper.getMainLooper()).idle();
        // The route only records the started intent, so the test builds the activity from it.
        TouchSettingActivity page = Robolectric.buildActivity(TouchSettingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        HwViewPager pager = page.findViewById(R.id.view_pager);
        // Long press: noise control (10) on both ears; the right row opens the hold screen.
        waitFor(() -> rows(pager).size() == 2 && "base noise control".contentEquals(
                rows(pager).get(1).getInfoTextView().getText()));
        // Row 1 belongs to the right ear.
        rows(pager).get(1).performClick();
        // Gives the click time to start the hold screen before the started intent is taken.
        idle(100);
        Intent hold = shadowOf(app).getNextStartedActivity();
        assertEquals(PinchSettingsActivity.class.getName(), hold.getComponent().getClassName());
        // The default of true makes a missing extra fail as well; false means the right ear.
        assertFalse(hold.getBooleanExtra("side", true));

        PinchSettingsActivity screen = Robolectric.buildActivity(PinchSettingsActivity.class, hold).setup().get();
        RecyclerView list = screen.findViewById(R.id.pinch_view);
        // The screen offers three functions. Item 1, noise control, must come up checked from the
        // headset's current setting before anything is changed.
        waitFor(() -> list.getChildCount() == 3 && item(list, 1).getCheckedState());
        // With noise control as the chosen function, the noise mode section is shown.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_noise_control).getVisibility());
        // Item 0 is voice assistant.
        list.getChildAt(0).performClick();
        waitFor(() -> item(list, 0).getCheckedState() && !item(list, 1).getCheckedState());
        // Once voice assistant is chosen, the noise mode section is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_noise_control).getVisibility());

        // Back on the list page: the right row shows voice assistant, the left one noise control.
        TouchSettingActivity again = Robolectric.buildActivity(TouchSettingActivity.class,
                new Intent(app, TouchSettingActivity.class).putExtra("action", "1")).setup().get();
        // This page is built directly rather than through the route, so its rows are read from the
        // headset again.
        HwViewPager pager2 = again.findViewById(R.id.view_pager);
        waitFor(() -> rows(pager2).size() == 2 && "m1 touch settings pressed voice assistant".contentEquals(
                rows(pager2).get(1).getInfoTextView().getText()));
        // The left ear kept noise control, so the pick changed the right ear only.
        assertEquals("base noise control", rows(pager2).get(0).getInfoTextView().getText().toString());
    }

    /**
     * Looks the item up by child position, so the index counts the list's laid-out children.
     */
    private static MultiUsageTextView item(RecyclerView list, int index) {
        return list.getChildAt(index).findViewById(R.id.pinch_desc);
    }

    /**
     * The function rows of the long-press tab, in order.
     */
    private static List<MultiUsageTextView> rows(HwViewPager pager) {
        List<MultiUsageTextView> found = new ArrayList<>();
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        // Returns an empty list while the long-press fragment has no view yet, which makes waitFor
        // poll again.
        if (page != null) {
            collect(page, found);
        }
        return found;
    }

    /**
     * Searches depth first in layout order; a MultiUsageTextView that is found is not searched
     * further.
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
        // Shadow proxies for the A2DP and headset profiles, so the app's profile lookups find one.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        // The callback is empty because connection progress is read from device states below, not
        // from events.
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(headset.getAddress());
        // Returning before SPP is active would let the pages query a headset that cannot answer
        // yet.
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isSppActive());
        return headset;
    }
}

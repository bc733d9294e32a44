/*
 * Checks the Otter touch screen against a headset linked over shadowed Bluetooth, on a tall screen
 * so each list binds every row. tab, list and item reach into the pager's fragments. They return
 * null or empty views until a fragment exists, which is why every read is polled. The double-tap
 * test picks on the right ear, and a second screen reads the pick back along with the long-press
 * tab. Two tests spoil the headset's next reply and require the following tap to still be sent. A
 * last test changes night mode while the page is stopped and expects a fresh dark page on return.
 */
package com.huawei.audiodevicekit.touchsettings.ottertouchsettings;

import com.huawei.audiodevicekit.touchsettings.R;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.UiModeManager;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.devicerouter.bean.CurrentDeviceInfo;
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

/**
 * Touch settings (Otter) with the stand-in headset: the Otter touch screen lists the double-tap functions the
 * headset offers for each ear with its current ones checked; a pick on the right ear is set there
 * only; the long-press tab shows noise control (10) with its modes, and a tap there after a set the buds did not
 * answer is still sent. A tall screen holds both lists.
 * A dark-mode switch while the page is in the back recreates it when the user returns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "h1000dp")
public class OtterTouchSettingActivityTest {
    @Test
    public void doubleTapListsAndRightEarPick() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = connect(app);
        CurrentDeviceApi device = Plugin.get(CurrentDeviceApi.class);
        device.setCurrentMac(headset.getAddress());
        device.setDeviceInfo(new CurrentDeviceInfo.Builder().setMac(headset.getAddress())
                .setProductId("STANDIN-T1").create());

        // Created without an intent, so it picks up the current device set just above.
        OtterTouchSettingActivity page = Robolectric.buildActivity(OtterTouchSettingActivity.class).setup().get();
        HwViewPager pager = page.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // Offered: voice assistant, play/pause, next, previous, none; left 0, right play/pause (1).
        waitFor(() -> list(pager, R.id.rl_double_click_right).getChildCount() == 5);
        assertTrue(item(pager, R.id.rl_double_click_left, 0).getCheckedState());
        assertTrue(item(pager, R.id.rl_double_click_right, 1).getCheckedState());
        ((View) item(pager, R.id.rl_double_click_right, 4).getParent()).performClick();
        idle(300);

        // A new screen reads the picks back from the headset: the right ear's none must be checked
        // and the left ear's voice assistant unchanged.
        OtterTouchSettingActivity again = Robolectric.buildActivity(OtterTouchSettingActivity.class).setup().get();
        HwViewPager pager2 = again.findViewById(R.id.view_pager);
        waitFor(() -> list(pager2, R.id.rl_double_click_right).getChildCount() == 5
                && item(pager2, R.id.rl_double_click_right, 4).getCheckedState());
        assertTrue(item(pager2, R.id.rl_double_click_left, 0).getCheckedState());
        // The long-press fragment may have no view until the pager reaches tab 1, so it is polled
        // for. With noise control chosen, its mode block is visible.
        pager2.setCurrentItem(1);
        waitFor(() -> tab(pager2, 1) != null && ((MultiUsageTextView) tab(pager2, 1).findViewById(R.id.noise_control))
                .getCheckedState());
        assertEquals(View.VISIBLE, tab(pager2, 1).findViewById(R.id.ll_noise_control).getVisibility());
    }

    @Test
    public void longPressTapAfterAnUnansweredSetIsSent() throws Exception {
        // Only the mac is made current here; no device info is set.
        StandInHeadset headset = connect(RuntimeEnvironment.getApplication());
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(headset.getAddress());
        OtterTouchSettingActivity page = Robolectric.buildActivity(OtterTouchSettingActivity.class).setup().get();
        HwViewPager pager = page.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        waitFor(() -> tab(pager, 1) != null && ((MultiUsageTextView) tab(pager, 1).findViewById(R.id.noise_control))
                .getCheckedState());
        MultiUsageTextView none = tab(pager, 1).findViewById(R.id.none);
        // The buds' answer to the first set is lost, so it times out; the next tap is sent and shown.
        headset.corruptNextReply();
        none.performClick();
        // 4000 ms of idle time lets the unanswered set run out its wait. Only then comes the
        // second tap, which must reach the buds and end up checked.
        idle(4000);
        none.performClick();
        waitFor(() -> none.getCheckedState());
        // With none chosen, the noise-mode block is hidden, the reverse of the visible block in
        // the first test.
        assertEquals(View.GONE, tab(pager, 1).findViewById(R.id.ll_noise_control).getVisibility());
    }

    @Test
    public void noiseModeTapAfterAnUnansweredSetIsSent() throws Exception {
        StandInHeadset headset = connect(RuntimeEnvironment.getApplication());
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(headset.getAddress());
        OtterTouchSettingActivity page = Robolectric.buildActivity(OtterTouchSettingActivity.class).setup().get();
        HwViewPager pager = page.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        // The buds start in mode 1 (noise canceling and off); pass-through is the one left to tap.
        waitFor(() -> tab(pager, 1) != null && ((MultiUsageTextView) tab(pager, 1).findViewById(R.id.anc_close))
                .getCheckedState());
        MultiUsageTextView passThrough = tab(pager, 1).findViewById(R.id.anc_pass_through);
        // The reply to the first pass-through set is spoiled, so it is the second tap after the
        // idle that must get through and check the mode.
        headset.corruptNextReply();
        passThrough.performClick();
        idle(4000);
        passThrough.performClick();
        waitFor(() -> passThrough.getCheckedState());
    }

    @Test
    public void darkModeSwitchedWhileAwayRecreatesThePage() {
        ActivityController<OtterTouchSettingActivity> controller =
                Robolectric.buildActivity(OtterTouchSettingActivity.class).setup();
        OtterTouchSettingActivity page = controller.get();
        // The page is stopped before night mode changes, so the change is met only when the page
        // returns.
        controller.pause().stop();
        RuntimeEnvironment.getApplication().getSystemService(UiModeManager.class)
                .setNightMode(UiModeManager.MODE_NIGHT_YES);
        controller.restart().start().resume();
        // Runs the work posted on resume. The assertions expect the first instance destroyed and
        // controller.get() to return a new one in dark mode.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isDestroyed());
        assertTrue(controller.get().isDarkMode());
    }

    /**
     * Returns null until the fragment has a view, hence the null checks inside the polls.
     */
    private static View tab(HwViewPager pager, int index) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /**
     * Looks only in the double-tap tab. Before that tab has a view, it returns an empty
     * RecyclerView with no children, so child-count polls keep waiting.
     */
    private static RecyclerView list(HwViewPager pager, int id) {
        View view = tab(pager, 0);
        return view == null ? new RecyclerView(pager.getContext()) : view.findViewById(id);
    }

    /**
     * Reads the radio button in the row at the given layout position. Callers wait for the list to
     * have children first, because getChildAt returns null otherwise and this would throw.
     */
    private static MultiUsageTextView item(HwViewPager pager, int id, int index) {
        return list(pager, id).getChildAt(index).findViewById(R.id.radio_btn);
    }

    /**
     * Same link setup as the other screen tests: proxies, listener, A2DP connected, socket wired
     * to the headset, then a wait for SPP.
     */
    private static StandInHeadset connect(Application app) throws Exception {
        StandInHeadset headset = new StandInHeadset();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(headset.getAddress());
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(headset.getAddress());
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isSppActive());
        return headset;
    }
}

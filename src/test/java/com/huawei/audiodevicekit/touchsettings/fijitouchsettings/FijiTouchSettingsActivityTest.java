/*
 * Checks the Fiji touch screen against a headset linked over shadowed Bluetooth, with the test
 * setting the current mac and product first. The screen's two tabs are read through row, which
 * pulls a MultiUsageTextView from the given tab's fragment view. Each pick is made by clicking a
 * row and idling so the set can travel to the headset. A second screen built afterwards is polled
 * to confirm the headset kept both picks, one on each tab.
 */
package com.huawei.audiodevicekit.touchsettings.fijitouchsettings;

import com.huawei.audiodevicekit.touchsettings.R;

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
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/**
 * With the stand-in headset: the Fiji touch screen, started by class name as the device config
 * starts it, shows each ear's double-tap and slide functions as the headset holds them; a pick sets
 * that ear only and a new screen reads it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class FijiTouchSettingsActivityTest {
    @Test
    public void doubleTapAndSlidePicksAreSetPerEar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = connect(app);
        CurrentDeviceApi device = Plugin.get(CurrentDeviceApi.class);
        device.setCurrentMac(headset.getAddress());
        device.setDeviceInfo(new CurrentDeviceInfo.Builder().setMac(headset.getAddress())
                .setProductId("STANDIN-T1").create());

        // Built with no intent, as the device config starts it by class name, so it depends on the
        // current device set just above.
        FijiTouchSettingsActivity page = Robolectric.buildActivity(FijiTouchSettingsActivity.class).setup().get();
        HwViewPager pager = page.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // Double tap: the stand-in holds voice assistant on the left, play/pause on the right.
        waitFor(() -> row(pager, 0, R.id.left_wake_voice_assistant).getCheckedState()
                && row(pager, 0, R.id.right_play_pause).getCheckedState());
        // Picking none for the right ear must uncheck play/pause on that ear only, leaving the
        // left ear's voice assistant checked.
        row(pager, 0, R.id.right_no).performClick();
        idle(300);
        assertTrue(row(pager, 0, R.id.right_no).getCheckedState());
        assertFalse(row(pager, 0, R.id.right_play_pause).getCheckedState());
        assertTrue(row(pager, 0, R.id.left_wake_voice_assistant).getCheckedState());
        // Slide: volume on both ears; the left ear is set to previous/next.
        pager.setCurrentItem(1);
        waitFor(() -> row(pager, 1, R.id.left_volume).getCheckedState());
        row(pager, 1, R.id.left_previous_next).performClick();
        idle(300);

        // A second screen gets its state from the headset again, so these checks prove both picks
        // were kept there and not only drawn.
        FijiTouchSettingsActivity again = Robolectric.buildActivity(FijiTouchSettingsActivity.class).setup().get();
        HwViewPager pager2 = again.findViewById(R.id.view_pager);
        waitFor(() -> row(pager2, 0, R.id.right_no).getCheckedState()
                && row(pager2, 0, R.id.left_wake_voice_assistant).getCheckedState());
        pager2.setCurrentItem(1);
        waitFor(() -> row(pager2, 1, R.id.left_previous_next).getCheckedState()
                && row(pager2, 1, R.id.right_volume).getCheckedState());
    }

    /**
     * Reads a row from the given tab's fragment. Until that fragment has a view, it returns a new
     * unattached MultiUsageTextView, so the polled predicates don't throw.
     */
    private static MultiUsageTextView row(HwViewPager pager, int tab, int id) {
        View view = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        return view == null ? new MultiUsageTextView(pager.getContext()) : view.findViewById(id);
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

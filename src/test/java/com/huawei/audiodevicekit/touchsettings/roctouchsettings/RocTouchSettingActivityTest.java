/*
 * Drives the Roc touch screen end to end against a StandInHeadset reached over a Robolectric
 * Bluetooth socket. connect() brings up the SPP link and waits for it. The current-device plugin
 * is then pointed at the headset's address, and only after that is the activity built. The test
 * reads and changes the long-press tab through longPressRow, then builds a second activity to read
 * the value from the headset again.
 */
package com.huawei.audiodevicekit.touchsettings.roctouchsettings;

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
 * With the stand-in headset: the Roc touch screen, started as the device config starts it (by
 * class name), shows four tabs; picking music for long press sets function 13 in the headset, a
 * second tap on the checked row sends nothing, and a new screen reads music back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class RocTouchSettingActivityTest {
    @Test
    public void longPressMusicIsSetAndReadBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Connecting comes first, and connect() returns only once SPP is active, so the link is up
        // before any page exists.
        StandInHeadset headset = connect(app);
        CurrentDeviceApi device = Plugin.get(CurrentDeviceApi.class);
        device.setCurrentMac(headset.getAddress());
        // The device info carries the same address as the current MAC, with the product id
        // STANDIN-T1 that the other headset tests in this package also use.
        device.setDeviceInfo(new CurrentDeviceInfo.Builder().setMac(headset.getAddress())
                .setProductId("STANDIN-T1").create());

        // setup() takes the activity through create, start, resume and visible, so the pager and
        // its adapter are already in place on the next lines.
        RocTouchSettingActivity page = Robolectric.buildActivity(RocTouchSettingActivity.class).setup().get();
        HwViewPager pager = page.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        // Tab 1 is selected and the looper given 300 ms so that its fragment has a view;
        // longPressRow reads that view and would hit null before this.
        pager.setCurrentItem(1);
        idle(300);
        MultiUsageTextView voice = longPressRow(pager, R.id.radio_btn_activate_voice);
        MultiUsageTextView music = longPressRow(pager, R.id.radio_btn_favorites_music);
        // The stand-in starts with noise control (10) on long press: neither row is checked.
        assertFalse(voice.getCheckedState() || music.getCheckedState());
        music.performClick();
        // waitFor polls until the row reports checked, allowing for the round trip to the headset;
        // voice is then expected unchecked because the rows are exclusive.
        waitFor(music::getCheckedState);
        assertFalse(voice.getCheckedState());
        // A second click on the already checked row; after 200 ms of idling the row must still be
        // checked, so the click did not toggle it off.
        music.performClick();
        idle(200);
        assertTrue(music.getCheckedState());

        // A fresh activity holds no state from the first one, so a checked music row here can only
        // come from reading the headset back.
        RocTouchSettingActivity again = Robolectric.buildActivity(RocTouchSettingActivity.class).setup().get();
        HwViewPager pager2 = again.findViewById(R.id.view_pager);
        pager2.setCurrentItem(1);
        idle(100);
        waitFor(() -> longPressRow(pager2, R.id.radio_btn_favorites_music).getCheckedState());
        assertFalse(longPressRow(pager2, R.id.radio_btn_activate_voice).getCheckedState());
    }

    /**
     * Looks up a row inside the view of the fragment at position 1 of the pager's adapter. It
     * relies on getItem(1) returning the fragment already attached and on that tab having been
     * shown; otherwise getView() is null and findViewById throws a NullPointerException.
     */
    private static MultiUsageTextView longPressRow(HwViewPager pager, int id) {
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        return page.findViewById(id);
    }

    /**
     * Wires a StandInHeadset to the app through Robolectric's Bluetooth shadows and returns once
     * BluetoothDeviceManager reports SPP active for its address. The A2DP and headset profile
     * proxies are shadow instances, the device is marked connected on A2dpHelper's A2DP profile,
     * and the headset is attached to both ends of an RFCOMM socket made for the SPP UUID.
     */
    private static StandInHeadset connect(Application app) throws Exception {
        StandInHeadset headset = new StandInHeadset();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(headset.getAddress());
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        // An empty listener: the test reads device state through getDeviceStates, not through
        // these events.
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        // The headset reads what the app writes to the socket's output sink and answers through
        // its input feeder; it is attached before connectSpp so it is present when the link comes
        // up.
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(headset.getAddress());
        // connectSpp does not finish the link by itself from the test's view, so the wait on
        // isSppActive is what makes the returned headset usable.
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isSppActive());
        return headset;
    }
}

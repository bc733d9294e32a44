/*
 * Checks the Walrus double-tap screen against a StandInHeadset linked by connect(). The screen is
 * opened with a productId extra equal to the device info set on the current-device plugin. The
 * rows for both ears are read from the first pager tab through row(). A click on a left-ear row is
 * followed by polling, a repeated click by a fixed idle, and a second activity built from the same
 * intent confirms what the headset now holds for both ears.
 */
package com.huawei.audiodevicekit.touchsettings.walrustouchsettings;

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
import android.content.Intent;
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
 * Touch settings (Walrus) with the stand-in headset: the Walrus touch screen (extra productId) checks each ear's
 * double-tap function; a pick on the left ear (next, 4) is set there only, a tap on the checked row
 * sends nothing, and a new screen reads it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "h1000dp")
public class WalrusTouchSettingActivityTest {
    @Test
    public void leftEarDoubleTapPickIsSetAndReadBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = connect(app);
        CurrentDeviceApi device = Plugin.get(CurrentDeviceApi.class);
        device.setCurrentMac(headset.getAddress());
        device.setDeviceInfo(new CurrentDeviceInfo.Builder().setMac(headset.getAddress())
                .setProductId("STANDIN-T1").create());
        // The productId extra carries the same value as the device info above; the intent is
        // reused for the read-back screen.
        Intent intent = new Intent(app, WalrusTouchSettingActivity.class).putExtra("productId", "STANDIN-T1");

        WalrusTouchSettingActivity page = Robolectric.buildActivity(WalrusTouchSettingActivity.class, intent)
                .setup().get();
        HwViewPager pager = page.findViewById(R.id.view_pager);
        // Two pager tabs; every row used below, for both ears, sits in tab 0.
        assertEquals(2, pager.getAdapter().getCount());
        // Both ears' starting rows, voice on the left and play/pause on the right, must be checked
        // before anything is clicked, which also proves the screen has loaded.
        waitFor(() -> row(pager, R.id.left_voice).getCheckedState() && row(pager, R.id.right_play_pause).getCheckedState());
        // Picking next on the left must clear left voice once the headset has answered.
        row(pager, R.id.left_next).performClick();
        waitFor(() -> row(pager, R.id.left_next).getCheckedState());
        assertFalse(row(pager, R.id.left_voice).getCheckedState());
        // Repeated tap on the checked left_next row, then a fixed 200 ms idle instead of a wait,
        // since nothing is expected to change; the right ear's play/pause is then checked to show
        // the left pick did not touch it.
        row(pager, R.id.left_next).performClick();
        idle(200);
        assertTrue(row(pager, R.id.right_play_pause).getCheckedState());

        WalrusTouchSettingActivity again = Robolectric.buildActivity(WalrusTouchSettingActivity.class, intent)
                .setup().get();
        HwViewPager pager2 = again.findViewById(R.id.view_pager);
        // The new screen must show left_next and right_play_pause together, which it can only
        // learn from the headset.
        waitFor(() -> row(pager2, R.id.left_next).getCheckedState() && row(pager2, R.id.right_play_pause).getCheckedState());
    }

    /**
     * Finds a row in the view of the fragment at position 0. While that fragment has no view yet,
     * it returns a new, unchecked MultiUsageTextView instead of null, so a waitFor condition reads
     * false and keeps polling rather than throwing. A click on that new view reaches no screen.
     */
    private static MultiUsageTextView row(HwViewPager pager, int id) {
        View view = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        return view == null ? new MultiUsageTextView(pager.getContext()) : view.findViewById(id);
    }

    /**
     * Brings the headset up on SPP through Robolectric's Bluetooth shadows. It sets shadow profile
     * proxies, marks the device connected on A2DP, attaches the headset to an SPP RFCOMM socket's
     * sink and feeder, and returns only after isSppActive holds.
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

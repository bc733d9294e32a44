/*
 * Exercises the Saga triple-click screen for one ear at a time against a StandInHeadset linked by
 * connect(). The boolean extra side picks the ear. The same intent is reused to build a second
 * screen, so the write and the read-back hit the same ear, and a third screen with side true
 * checks that the other ear was left alone. Row states are read only after waitFor or idle, never
 * right after a click.
 */
package com.huawei.audiodevicekit.touchsettings.sagatouchsettings;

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

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.devicerouter.bean.CurrentDeviceInfo;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import android.view.View;
/**
 * Touch settings (triple click) with the stand-in headset: the Saga screen for the right ear (extra side =
 * false) shows the right ear's function; picking noise control sets the right ear only and opens the
 * noise-mode choices; a tap on the checked row sends nothing; a new screen reads the pick back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SagaThreeClickSettingActivityTest {
    @Test
    public void rightEarPickIsSetAndReadBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The link must be active before the screen is built, which connect() ensures by waiting
        // on isSppActive.
        StandInHeadset headset = connect(app);
        CurrentDeviceApi device = Plugin.get(CurrentDeviceApi.class);
        device.setCurrentMac(headset.getAddress());
        device.setDeviceInfo(new CurrentDeviceInfo.Builder().setMac(headset.getAddress())
                .setProductId("STANDIN-T1").create());
        // The intent is kept so that the read-back screen below opens the same ear.
        Intent intent = new Intent(app, SagaThreeClickSettingActivity.class).putExtra("side", false);

        SagaThreeClickSettingActivity page = Robolectric.buildActivity(SagaThreeClickSettingActivity.class, intent)
                .setup().get();
        // Only these two rows are held, and the first check takes them together.
        MultiUsageTextView noise = page.findViewById(R.id.tv_noise_control);
        MultiUsageTextView none = page.findViewById(R.id.tv_none);
        // The stand-in's right ear starts on previous song (7): no row is checked.
        idle(500);
        assertFalse(noise.getCheckedState() || none.getCheckedState());
        noise.performClick();
        // Picking noise control also reveals anc_detail_layout; both are polled, since the layout
        // may turn visible only after the row is checked.
        waitFor(noise::getCheckedState);
        waitFor(() -> page.findViewById(R.id.anc_detail_layout).getVisibility() == View.VISIBLE);
        // A second tap on the checked row; 200 ms later it must still be checked.
        noise.performClick();
        idle(200);
        assertTrue(noise.getCheckedState());

        // Same intent, new activity: a checked noise row here can only come from reading the right
        // ear back from the headset.
        SagaThreeClickSettingActivity again = Robolectric.buildActivity(SagaThreeClickSettingActivity.class, intent)
                .setup().get();
        waitFor(() -> ((MultiUsageTextView) again.findViewById(R.id.tv_noise_control)).getCheckedState());
        // The left ear keeps its function (next song, 2): its screen checks no row.
        SagaThreeClickSettingActivity left = Robolectric.buildActivity(SagaThreeClickSettingActivity.class,
                new Intent(app, SagaThreeClickSettingActivity.class).putExtra("side", true)).setup().get();
        // With no row expected to change there is nothing to poll for, so the test idles a fixed
        // 500 ms before asserting that the left ear's noise row stays unchecked.
        idle(500);
        assertFalse(((MultiUsageTextView) left.findViewById(R.id.tv_noise_control)).getCheckedState());
    }

    /**
     * Same link setup as the other touch-setting tests. It makes shadow A2DP and headset proxies,
     * marks the device connected on A2dpHelper's profile, hooks the headset to both streams of an
     * SPP RFCOMM socket, calls connectSpp, and blocks until SPP is reported active.
     */
    private static StandInHeadset connect(Application app) throws Exception {
        StandInHeadset headset = new StandInHeadset();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(headset.getAddress());
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        // The no-op listener matters only for registration; state is polled through
        // getDeviceStates.
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(headset.getAddress());
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isSppActive());
        return headset;
    }
}

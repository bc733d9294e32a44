/*
 * Drives the volume-boost page against a StandInHeadset reached over a shadowed RFCOMM socket.
 * connect sets up the A2DP and headset profile proxies, marks the device as A2DP-connected,
 * attaches the headset to the socket's two streams and waits until SPP is active. Only then does
 * the test route to the page, build it from the captured intent, tap the boost toggle and check
 * it. It then builds a second page from the same intent, so the value shown there has to be read
 * back from the headset.
 */
package com.huawei.audiodevicekit.bigvolume.ui.view;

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

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.bigvolume.R;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/**
 * The volume-boost route opened for the connected stand-in headset; a tap turns the boost on
 * in the headset, and the page opened again shows the headset's state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BigVolumeActivityTest {
    @Test
    public void tapSetsTheHeadsetAndReopenShowsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = connect(app);
        // The current device is set to the headset's address, the same address the route passes as
        // the "mac" extra.
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(headset.getAddress());
        DRouterHelper.init(app, "test");
        DRouter.build("/bigvolume/activity/BigVolumeActivity").putExtra("mac", headset.getAddress()).start(app);
        // Robolectric records the started intent rather than launching an activity, so it is taken
        // from the application's shadow and reused for both page builds.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BigVolumeActivity.class.getName(), started.getComponent().getClassName());

        // setup() takes the activity through create, start and resume, so its views exist before
        // findViewById.
        BigVolumeActivity page = Robolectric.buildActivity(BigVolumeActivity.class, started).setup().get();
        MultiUsageTextView boost = page.findViewById(R.id.mltv_big_volume);
        // Idling first lets the page's startup exchange with the headset finish; the toggle must
        // still read unchecked afterwards.
        idle(300);
        assertFalse(boost.getCheckedState());
        boost.performClick();
        assertTrue(boost.getCheckedState());
        // After idling, the toggle is checked again to show that the headset's reply to the tap
        // did not turn it back off.
        idle(300);
        assertTrue(boost.getCheckedState());

        // A new page queries the headset, which answers the state the tap set.
        BigVolumeActivity again = Robolectric.buildActivity(BigVolumeActivity.class, started).setup().get();
        MultiUsageTextView shown = again.findViewById(R.id.mltv_big_volume);
        // waitFor polls rather than idling for a fixed time, because the headset's answer to the
        // new page arrives asynchronously.
        waitFor(shown::getCheckedState);
    }

    private static StandInHeadset connect(Application app) throws Exception {
        StandInHeadset headset = new StandInHeadset();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(headset.getAddress());
        // Both proxies are placed on the shadow adapter before the listener is registered; the
        // shadowOf call on the A2DP profile two lines down needs A2dpHelper to hold a profile by
        // then.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        // The headset reads what the app writes into the socket's output sink and answers through
        // the input feeder, so the app's SPP traffic reaches it.
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(headset.getAddress());
        // connectSpp returns before the link is up; waiting for isSppActive keeps the caller from
        // sending commands too early.
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isSppActive());
        return headset;
    }
}

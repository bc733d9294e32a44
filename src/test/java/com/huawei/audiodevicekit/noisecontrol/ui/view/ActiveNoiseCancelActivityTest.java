/*
 * Connects a StandInHeadset through the local connect helper, sets it as the current device, opens
 * the noise-cancelling route and builds the activity from the captured intent. It clicks the
 * switch and waits for the headset's mode and the switch state. It then taps two points on the
 * arc, waiting each time for the level the headset receives. connect wires the shadow Bluetooth
 * adapter, the A2DP proxy and an RFCOMM socket's streams to the headset, and returns once SPP is
 * active.
 */
package com.huawei.audiodevicekit.noisecontrol.ui.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.arcseekbar.ArcSeekBarView;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.noisecontrol.R;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;


/**
 * The noise-cancelling route opened for the connected stand-in headset: the switch turns noise
 * cancelling on in the headset (and shows the level arc on its reply), and a touch on the arc sets the
 * headset's level.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ActiveNoiseCancelActivityTest {
    @Test
    public void switchAndArcSetTheHeadset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = connect(app);
        // The current-device plugin gets the headset's address before the page opens, alongside
        // the mac extra on the route.
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(headset.getAddress());
        DRouterHelper.init(app, "test");
        DRouter.build("/noisecontrol/activity/ActiveNoiseCancelActivity").putExtra("mac", headset.getAddress())
            .start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ActiveNoiseCancelActivity.class.getName(), started.getComponent().getClassName());
        ActiveNoiseCancelActivity page = Robolectric.buildActivity(ActiveNoiseCancelActivity.class, started).setup().get();
        ArcSeekBarView arc = page.findViewById(R.id.arc_seek_bar_view);
        MultiUsageTextView ancSwitch = page.findViewById(R.id.switch_anc);
        // The click goes to the widget's inner ll_box_widget view rather than the outer widget.
        ancSwitch.findViewById(com.huawei.audiodevicekit.uikit.R.id.ll_box_widget).performClick();
        // The switch and ancOpen change on the headset's reply, so mode 1 and the checked state
        // are awaited together.
        waitFor(() -> headset.getAncMode() == 1 && ancSwitch.getCheckedState());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ancOpen).getVisibility());

        // A touch at the upper right of the arc (progress 60 of 90) sends level 6 after 200 ms.
        View bar = ((android.view.ViewGroup) arc).getChildAt(0);
        // The touch point sits 20 px inside the largest circle that fits the bar, measured from
        // its centre; for a 400 by 400 bar the radius is 180.
        float radius = Math.min(bar.getWidth(), bar.getHeight()) / 2f - 20;
        // Screen y grows downward, so 315 degrees gives cos +0.707 and sin -0.707, up and to the
        // right; on that 400 by 400 bar the point is about (327, 73).
        float x = bar.getWidth() / 2f + radius * (float) Math.cos(Math.toRadians(315));
        float y = bar.getHeight() / 2f + radius * (float) Math.sin(Math.toRadians(315));
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 50 ms apart make a single tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Progress is checked at once, while the level reaches the headset later, so the headset
        // is polled. Level 6 for progress 60, and 9 for 90 below, both equal progress divided by
        // 10.
        assertEquals(60, arc.getProgress());
        waitFor(() -> headset.getAncLevel() == 6);

        // A touch at the end of the arc (progress 90, the strongest setting) sends level 9.
        x = bar.getWidth() / 2f + radius * (float) Math.cos(Math.toRadians(45));
        y = bar.getHeight() / 2f + radius * (float) Math.sin(Math.toRadians(45));
        now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(90, arc.getProgress());
        waitFor(() -> headset.getAncLevel() == 9);
    }

    private static StandInHeadset connect(Application app) throws Exception {
        // The default constructor gives the headset its own address, which every lookup below
        // uses.
        StandInHeadset headset = new StandInHeadset();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(headset.getAddress());
        // The proxies are set on the shadow adapter before registerBluetoothListener, and
        // A2dpHelper's profile is then marked as connected to the device.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        // The headset reads the app's writes from the socket's output sink and replies through its
        // input feeder.
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(headset.getAddress());
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isSppActive());
        return headset;
    }
}

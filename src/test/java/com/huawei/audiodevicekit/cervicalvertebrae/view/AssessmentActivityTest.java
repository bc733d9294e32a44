/*
 * Connects a StandInHeadset as the current device over a shadowed serial socket and opens the
 * range test page. It waits for the ready row to show the done text and then sets a head angle.
 * Finally it waits for the left-rotation row to report the wrong direction. The connect helper
 * registers the A2DP and headset proxies only when A2dpHelper has no profile yet. It then marks
 * the device connected, ties the headset to the socket's streams, and waits until SPP is active.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.widget.TextView;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Neck range test: the page turns the glasses' angle reports on and judges each guided move
 * from them through the range engine (the stand-in native library): a still head passes the
 * calibration, a turn the wrong way is the wrong motion.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AssessmentActivityTest {
    @Test
    public void stillHeadCalibratesAndAWrongTurnIsTheWrongMotion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset glasses = connect(app);
        // Sets the page's current device to the glasses connected above.
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(glasses.getAddress());
        // the test's videos and voice prompts (a downloaded resource) play on the phone
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setup() takes the activity through create, start and resume.
        Activity page = Robolectric.buildActivity(AssessmentActivity.class).setup().get();
        TextView ready = page.findViewById(R.id.action_ready).findViewById(R.id.tv_status);
        // Waits until the ready row shows the done string; contentEquals compares the string with
        // the view's CharSequence.
        waitFor(() -> page.getString(R.string.health_cervical_assessment_done).contentEquals(ready.getText()));

        // asked to turn left, the wearer turns right
        glasses.setHeadAngle(0, -40, 0);
        // This is the status view of the left-rotation row, which is the move judged after the
        // head turns.
        TextView left = page.findViewById(R.id.action_left_rotate).findViewById(R.id.tv_status);
        waitFor(() -> page.getString(R.string.health_cervical_assessment_fail_direction).contentEquals(left.getText()));
        // If the wait ends without the text, this assertion shows the expected and actual strings.
        assertEquals(page.getString(R.string.health_cervical_assessment_fail_direction), left.getText().toString());
    }

    /**
     * Returns the headset once the app's device manager reports its SPP link active.
     */
    private static StandInHeadset connect(Application app) throws Exception {
        StandInHeadset headset = new StandInHeadset();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(headset.getAddress());
        // The proxies and the listener are set up only while A2dpHelper has no A2DP profile. Once
        // it has one, later calls reuse it.
        if (A2dpHelper.getInstance().getA2dpProfile() == null) {
            shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
            shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
            BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        }
        // Reports the device as connected on the A2DP profile that A2dpHelper holds.
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        // Opens an RFCOMM socket on the SPP service UUID; the shadow socket's streams are the link
        // to the headset.
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        // The headset reads what the app writes through the output sink and sends its replies
        // through the input feeder.
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(headset.getAddress());
        // Blocks until the SPP connection has come up, so the page opens with a live link.
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isSppActive());
        return headset;
    }
}

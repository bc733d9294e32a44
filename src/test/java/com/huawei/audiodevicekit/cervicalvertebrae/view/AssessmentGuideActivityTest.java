/*
 * Connects a StandInHeadset over a shadowed serial socket and makes it the current device. It then
 * opens the range test guide and follows its start button's alpha as the reported wear state
 * changes. A tap while the button is lit shows the downloading toast and starts no activity.
 * Setting the wear state to 0 dims the button again. The connect helper matches the one in the
 * range test page's test.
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
import android.os.Looper;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Neck range test guide: its start button follows the wear state the connected glasses report
 * and waits for the test's video resource.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AssessmentGuideActivityTest {
    @Test
    public void guideFollowsTheWearStateAndWaitsForItsVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset glasses = connect(app);
        // The guide polls the wear state of the current device, so that device is set before the
        // guide opens.
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(glasses.getAddress());
        Activity guide = Robolectric.buildActivity(AssessmentGuideActivity.class).setup().get();
        View start = guide.findViewById(R.id.btn_start_assessment);
        // worn (the stand-in's default): the button lights up on the next poll
        waitFor(() -> start.getAlpha() == 1.0f);
        // The tap happens only after the button is fully opaque, that is, once the worn state has
        // been seen.
        start.performClick();
        // Running the main looper lets the click's toast be posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The downloading toast and the absence of a next activity together show the guide stops
        // there and does not start the test.
        assertEquals(guide.getString(R.string.resource_down_loading), toastText());
        assertEquals(null, shadowOf(guide).getNextStartedActivity());

        // taken off: dimmed again
        glasses.setWearState(0);
        // Polls until the alpha drops below 1.0 after the wear state becomes 0.
        waitFor(() -> start.getAlpha() < 1.0f);
    }

    /**
     * Same steps as the range test page's connect: proxies once, A2DP connected, SPP socket bound
     * to the headset, then a wait for SPP to become active.
     */
    private static StandInHeadset connect(Application app) throws Exception {
        StandInHeadset headset = new StandInHeadset();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(headset.getAddress());
        // This runs only while A2dpHelper has no A2DP profile, so the setup is not repeated once a
        // profile exists.
        if (A2dpHelper.getInstance().getA2dpProfile() == null) {
            shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
            shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
            BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        }
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        // The headset reads from the socket's output sink and feeds the socket's input stream.
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(headset.getAddress());
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isSppActive());
        return headset;
    }

    /**
     * Reads the text of the latest toast by returning its view's first TextView child. It returns
     * null when no child is a TextView.
     */
    private static String toastText() {
        android.view.ViewGroup view = (android.view.ViewGroup) ShadowToast.getLatestToast().getView();
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof TextView) {
                return ((TextView) view.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }
}

package com.huawei.audiodevicekit.leftrightearrecognition.ui.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertFalse;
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
import android.os.Bundle;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;


/**
 * The left/right ear recognition card switches the setting in the connected stand-in headset
 * and reads it back on resume.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LeftRightEarRecognitionCardTest {
    @Test
    public void switchSetsTheHeadsetAndResumeReadsItBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The headset must be connected first, because the card is given its address when it is
        // created.
        StandInHeadset headset = connect(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LeftRightEarRecognitionCard card = new LeftRightEarRecognitionCard(activity, null);
        activity.setContentView(card);
        Bundle arguments = new Bundle();
        arguments.putString("mac", headset.getAddress());
        card.onCardCreate(arguments);
        MultiUsageTextView row = card.findViewById(R.id.multiUsageTextView);
        // The row starts off, so an on state later can only come from the click.
        assertFalse(row.getCheckedState());

        row.performClick();
        // The new state arrives asynchronously, so the test polls until the row shows on rather
        // than asserting at once.
        waitFor(row::getCheckedState);

        // a fresh card reads the stored state back from the headset
        LeftRightEarRecognitionCard again = new LeftRightEarRecognitionCard(activity, null);
        // Replacing the content view takes the first card off the screen, so only the fresh card
        // is shown.
        activity.setContentView(again);
        again.onCardCreate(arguments);
        // Resume is called after create, matching a card's lifecycle order; the test expects the
        // row to show the headset's state after these calls.
        again.onCardResume();
        MultiUsageTextView shown = again.findViewById(R.id.multiUsageTextView);
        waitFor(shown::getCheckedState);
    }

    private static StandInHeadset connect(Application app) throws Exception {
        StandInHeadset headset = new StandInHeadset();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(headset.getAddress());
        // Proxies and the listener are set up only while the helper holds no A2DP profile. A later
        // connect in the same process reuses them and does not register a second listener.
        if (A2dpHelper.getInstance().getA2dpProfile() == null) {
            shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
            shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
            BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        }
        // Lists the device as connected on the A2DP profile the helper holds.
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        // connectSpp opens the link by address, and the wait below blocks until the device state
        // reports SPP active.
        BluetoothDeviceManager.getInstance().connectSpp(headset.getAddress());
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isSppActive());
        return headset;
    }
}

package com.huawei.audiodevicekit.audiodetail.ui.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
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
import android.widget.TextView;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.noisecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;


/**
 * The detail page of the connected stand-in headset shows its battery levels and the
 * noise-control card (its service from the router) with the headset's mode, and tapping noise cancelling
 * sets that mode in the headset and on the card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DeviceDetailNoiseCardTest {
    @Test
    public void noiseCardShowsAndSetsTheHeadsetMode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = connect(app);
        // The first level, 60, is the one the left bud's tab should show; the test waits on that
        // exact text.
        headset.setBattery(60, 50, 40);
        Intent intent = new Intent(app, DeviceDetailActivity.class).putExtra("mac", headset.getAddress())
            .putExtra("productId", "STANDIN-T1").putExtra("modelId", "DIN-T1").putExtra("deviceName", headset.getName());

        DeviceDetailActivity page = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup().get();
        // The battery card shows the headset's levels; the headset starts with noise control off.
        View leftBud = page.findViewById(com.huawei.audiodevicekit.uikit.R.id.tabLeft);
        // The tab exists at once but its value arrives later over SPP, so the text is polled until
        // it reads "60".
        waitFor(() -> "60".contentEquals(((TextView) leftBud.findViewById(com.huawei.audiodevicekit.uikit.R.id.tvValue)).getText()));
        waitFor(() -> isSelected(page.findViewById(R.id.control_noice_close)));

        page.findViewById(R.id.control_noice_open).performClick();
        // Both the headset's own mode (1 after the tap) and the card's selection must change,
        // proving the command reached the device and the answer came back.
        waitFor(() -> headset.getAncMode() == 1 && isSelected(page.findViewById(R.id.control_noice_open)));
        assertTrue(!isSelected(page.findViewById(R.id.control_noice_close)));
    }

    /**
     * Returns false rather than failing when the button is not in the layout yet, so it can be
     * polled; selection is read from the button's rl_icon child.
     */
    private static boolean isSelected(View button) {
        return button != null && button.findViewById(R.id.rl_icon).isSelected();
    }

    private static StandInHeadset connect(Application app) throws Exception {
        StandInHeadset headset = new StandInHeadset();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(headset.getAddress());
        // Profile proxies are only set up while A2dpHelper has none, so a second connect in the
        // same process does not register again; the line after this block needs a non-null
        // profile.
        if (A2dpHelper.getInstance().getA2dpProfile() == null) {
            shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
            shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
            BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        }
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(headset.getAddress());
        // Returns only once SPP is active, so the page opened next sees a connected headset.
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isSppActive());
        return headset;
    }
}

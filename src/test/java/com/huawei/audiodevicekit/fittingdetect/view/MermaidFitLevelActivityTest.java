/*
 * Builds a Bluetooth link by hand and checks that the fit page's start button follows the
 * headset's wear state. The shadow adapter gets A2DP and headset proxies, and the device is marked
 * A2DP-connected. A StandInHeadset is attached to the streams of an RFCOMM socket, and the SPP
 * link is brought up. With wear state 1 the page shows its blocking container and keeps start
 * disabled; with wear state 3 it enables start and hides the blocker.
 */
package com.huawei.audiodevicekit.fittingdetect.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.fittingdetect.R;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

/**
 * The ear-tip fit page polls the stand-in headset's wear state; start is allowed only with
 * both buds in the ear.
 */
@RunWith(RobolectricTestRunner.class)
public class MermaidFitLevelActivityTest {
    /**
     * One address for the remote device, the headset, the current device and the intent, so all of
     * them name the same buds.
     */
    private static final String MAC = "0C:11:22:33:44:55";

    @Test
    public void startFollowsBothBudsWorn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(context);
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(MAC);
        BluetoothAdapter adapter = context.getSystemService(android.bluetooth.BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        // Robolectric hands out these proxies when the app asks the adapter for the A2DP and
        // headset profiles.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(context, (event, state) -> { });
        // Marks the device connected on the A2DP proxy that A2dpHelper holds, so the app sees the
        // buds' audio as connected.
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        // Built with the SPP service UUID, so it matches the socket the manager opens in
        // connectSpp for this address.
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        StandInHeadset headset = new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME);
        // The headset reads what the app writes to the socket and feeds its replies into the
        // socket's input, which makes it answer the app's commands.
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(MAC);
        // The page polls over this link, so it is built only after the link is active.
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isSppActive());

        // Music goes to the buds (A2DP on), so the audio path is free.
        context.getSystemService(AudioManager.class).setBluetoothA2dpOn(true);
        // Set before the page exists, so the page's first wear poll already sees this state.
        headset.setWearState(1);
        Intent intent = new Intent(context, MermaidFitLevelActivity.class).putExtra("mac", MAC);
        MermaidFitLevelActivity page = Robolectric.buildActivity(MermaidFitLevelActivity.class, intent)
                .setup().get();
        View start = page.findViewById(R.id.btn_testing);
        View blocker = page.findViewById(R.id.ll_invisible_button_container);
        // Waiting for the blocker first shows that the page has processed a poll result before
        // start is checked.
        waitFor(() -> blocker.getVisibility() == View.VISIBLE);
        assertFalse(start.isEnabled());

        headset.setWearState(3);
        // The page enables start only after a later poll reports the new wear state, hence the
        // wait.
        waitFor(start::isEnabled);
        assertTrue(blocker.getVisibility() == View.GONE);
    }
}

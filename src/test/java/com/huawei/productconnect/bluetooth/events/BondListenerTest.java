/*
 * Checks that system broadcasts reach the app's bond and audio listeners under Robolectric. One
 * shared list collects every callback, so a single assertion checks both which callbacks ran and
 * in what order. A saved device record is unbonded through a BOND_STATE_CHANGED broadcast; after
 * the main looper idles, the list must hold the audio callback's entry and then the address, and
 * the record must be gone. A later A2DP playing-state broadcast must then add a third entry.
 */
package com.huawei.productconnect.bluetooth.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import app.audio.util.DeviceInfoDb;
import app.audio.util.SecretUtils;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.productconnect.audio.AudioOperationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Unpairing a headset (BOND_STATE_CHANGED to BOND_NONE) reaches the audio and bond listeners and drops its
 * record; an A2DP playing-state broadcast reaches the audio listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class BondListenerTest {
    /**
     * One address serves as the saved record's key (hashed), the remote device, and the value the
     * bond callback adds.
     */
    private static final String MAC = "0C:11:22:33:44:71";

    @Test
    public void unpairingReachesCallbacksAndDropsTheRecord() {
        Application app = RuntimeEnvironment.getApplication();
        // The context is attached and both listeners are set up before any broadcast is sent.
        AppInitHelper.getInstance().attachContext(app);
        BondListener.getInstance().init(app);
        List<String> unbonded = new ArrayList<>();
        // The bond callback adds the address it is given, which is why the address itself appears
        // in the expected list.
        BondListener.getInstance().addBondCallback("test", unbonded::add);
        AudioOperationManager.getInstance().init();
        AudioOperationManager.getInstance().addListener(new AudioOperationManager.AudioStateListener() {
            @Override
            public void onAudioDevicesChanged2() {
                unbonded.add("devices changed");
            }

            @Override
            public void onPlayingStateChanged() {
                unbonded.add("playing state");
            }
        });
        // The record is saved and checked first, so the later null lookup shows it was removed
        // rather than never stored.
        DeviceInfoDb.saveDevice(MAC, "DIN-T1", true);
        assertNotNull(DeviceInfoDb.queryDeviceInfoRaw(SecretUtils.hashWithPrefix(MAC), app));

        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
        // The intent carries only the device and no bond-state extra, so the shadow device's bond
        // state is set to BOND_NONE before sending.
        shadowOf(device).setBondState(BluetoothDevice.BOND_NONE);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        // Broadcasts are delivered on the main looper; without idling, the asserts would run
        // before any receiver.
        shadowOf(Looper.getMainLooper()).idle();
        // List equality requires exactly these two entries, with the audio callback's entry ahead
        // of the address.
        assertEquals(List.of("devices changed", MAC), unbonded);
        assertNull(DeviceInfoDb.queryDeviceInfoRaw(SecretUtils.hashWithPrefix(MAC), app));

        app.sendBroadcast(new Intent("android.bluetooth.a2dp.profile.action.PLAYING_STATE_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        // Index 2 is the first entry after the two added by unbonding.
        assertEquals("playing state", unbonded.get(2));
    }
}

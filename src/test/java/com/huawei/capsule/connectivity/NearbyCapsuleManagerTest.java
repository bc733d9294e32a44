/*
 * Brings a StandInHeadset up through the app's Bluetooth layers while the keyguard is in
 * restricted input mode, then sends the unlock broadcast and checks the capsule dialog.
 * connectWhileLocked starts the screen monitor and NearbyCapsuleManager, binds
 * StandInConnectService as the connect service, and waits for the connect link, the model fetch
 * and the A2DP report. It returns once the manager holds the address as pending. unlock clears
 * restricted input mode and broadcasts USER_PRESENT. The overlay permission, set between these two
 * steps, decides whether a capsule appears. tearDown releases the manager singleton after each
 * test.
 */
package com.huawei.capsule.connectivity;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.system.screen.ScreenStatusObservable;
import com.huawei.capsule.R;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The stand-in headset connects while the phone is locked; the unlock broadcast then shows the
 * connection capsule with the headset's name. Without the overlay permission the unlock shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyCapsuleManagerTest {
    /**
     * The same address is used for the StandInHeadset, the registered device, the A2DP entry and
     * the pending-device check.
     */
    private static final String MAC = "0C:11:22:33:44:B6";

    @After
    public void tearDown() {
        // The manager is a singleton; releasing it keeps one test's registration and pending
        // devices out of the next test.
        NearbyCapsuleManager.getInstance().release();
    }

    @Test
    public void unlockAfterConnectingWhileLockedShowsTheCapsule() throws Exception {
        Application app = connectWhileLocked();
        // The permission is set after connecting and before unlocking, so only the unlock path
        // reads it.
        ShadowSettings.setCanDrawOverlays(true);
        unlock(app);
        Dialog capsule = ShadowDialog.getLatestDialog();
        assertNotNull(capsule);
        assertTrue(capsule.isShowing());
        TextView name = capsule.findViewById(R.id.text_primary);
        assertEquals(StandInHeadset.DEFAULT_NAME, name.getText().toString());

        // Switching the screen off takes the capsule away.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // idle(200) gives the screen-off handling time to take the capsule down before isShowing
        // is checked.
        idle(200);
        assertFalse(capsule.isShowing());
    }

    @Test
    public void unlockWithoutOverlayPermissionShowsNothing() throws Exception {
        Application app = connectWhileLocked();
        ShadowSettings.setCanDrawOverlays(false);
        unlock(app);
        // No dialog was created at all, so the latest dialog is null rather than a hidden one.
        assertTrue(ShadowDialog.getLatestDialog() == null);
    }

    private static Application connectWhileLocked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        // Restricted input mode makes the keyguard report a locked phone, so the connection that
        // follows ends up pending instead of shown.
        shadowOf(app.getSystemService(KeyguardManager.class)).setinRestrictedInputMode(true);
        // As AppInitHelper starts them: the screen monitor on this application, then the manager.
        ReflectionHelpers.setField(ScreenStatusObservable.getInstance(), "screenOn", null);
        ScreenStatusObservable.getInstance().init(app);
        NearbyCapsuleManager.getInstance().register();

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // Both profile proxies exist before the listener is registered, so the device manager can
        // query A2DP and headset state.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        // Binding the connect service's component yields StandInConnectService, which answers for
        // the headset at MAC.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
                new StandInConnectService(new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME)));
        BluetoothDeviceManager.getInstance().registerDevice(MAC);
        // Calling release then init restarts IConnectManager, so it binds the service registered
        // just above.
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isIConnectConnected());
        // The bus asks the headset for its model before the A2DP link is reported.
        CompletableFuture<String> model = new CompletableFuture<>();
        DeviceConnectSoftBus.getInstance().fetchDeviceModel(MAC, model::complete);
        // get waits at most WAIT_MILLIS; a missing answer fails with TimeoutException, and a wrong
        // model fails the comparison.
        assertEquals("DIN-T1", model.get(WAIT_MILLIS, TimeUnit.MILLISECONDS));
        shadowOf(A2dpHelper.getInstance().getA2dpProfile())
                .addDevice(adapter.getRemoteDevice(MAC), BluetoothProfile.STATE_CONNECTED);
        // Reporting the connected A2DP device is what leads the capsule manager to record MAC.
        A2dpHelper.getInstance().updateDeviceConnection(MAC);
        // The helper returns only once MAC is pending, so unlock always finds the device queued.
        waitFor(() -> NearbyCapsuleManager.getInstance().getPendingDevices().contains(MAC));
        return app;
    }

    private static void unlock(Application app) throws InterruptedException {
        // The keyguard is cleared before the broadcast, so the phone already reads as unlocked
        // when USER_PRESENT is handled.
        shadowOf(app.getSystemService(KeyguardManager.class)).setinRestrictedInputMode(false);
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        idle(200);
    }
}

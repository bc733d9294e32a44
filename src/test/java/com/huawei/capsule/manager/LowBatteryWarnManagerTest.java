/*
 * Connects a StandInHeadset through the Bluetooth, connect-service and A2DP layers while
 * LowBatteryWarnManager is already listening. The headset then reports two battery levels, and the
 * test checks which dialogs were shown. The manager's private deviceStates map is read by
 * reflection to wait until the device entry exists and its high threshold is loaded, and only then
 * are the reports sent. tearDown releases the manager, dismisses every shown dialog and drains the
 * looper, so nothing carries into the next test.
 */
package com.huawei.capsule.manager;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.os.Looper;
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
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Low-battery capsule: the manager, started as AppInitHelper starts it, follows the stand-in
 * headset's battery reports while the phone is unlocked. A drop to 50 % (above the warning thresholds)
 * shows nothing; the drop to the headset's high threshold, 20 %, shows the capsule with the levels.
 */
@RunWith(RobolectricTestRunner.class)
public class LowBatteryWarnManagerTest {
    /**
     * The same address is used for the headset, its registration, the A2DP entry and the
     * deviceStates key.
     */
    private static final String MAC = "0C:11:22:33:44:B7";

    @After
    public void tearDown() throws InterruptedException {
        // The singleton is released before the dialogs are dismissed, and the final idle lets the
        // dismissals finish.
        LowBatteryWarnManager.getInstance().release();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dropToTheThresholdShowsTheCapsuleAndAHigherLevelDoesNot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        // screenOn is cleared so that init sets it again for this application.
        ReflectionHelpers.setField(ScreenStatusObservable.getInstance(), "screenOn", null);
        ScreenStatusObservable.getInstance().init(app);
        // The manager starts before the headset connects, so it sees the connection and reads that
        // device's levels and thresholds.
        LowBatteryWarnManager.getInstance().init(app);

        StandInHeadset headset = new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
                new StandInConnectService(headset));
        BluetoothDeviceManager.getInstance().registerDevice(MAC);
        // Calling release then init restarts IConnectManager, so it binds the connect service
        // registered just above.
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isIConnectConnected());
        CompletableFuture<String> model = new CompletableFuture<>();
        DeviceConnectSoftBus.getInstance().fetchDeviceModel(MAC, model::complete);
        // get waits at most WAIT_MILLIS; a missing answer fails with TimeoutException.
        assertEquals("DIN-T1", model.get(WAIT_MILLIS, TimeUnit.MILLISECONDS));
        shadowOf(A2dpHelper.getInstance().getA2dpProfile())
                .addDevice(adapter.getRemoteDevice(MAC), BluetoothProfile.STATE_CONNECTED);
        A2dpHelper.getInstance().updateDeviceConnection(MAC);
        // The headset's model supports the warning; on connect its levels and thresholds are read.
        Map<String, Object> states = ReflectionHelpers.getField(LowBatteryWarnManager.getInstance(), "deviceStates");
        // Waiting until mThresholdHigh reads 20 ensures that both reports are judged against the
        // loaded thresholds.
        waitFor(() -> states.containsKey(MAC)
                && (int) ReflectionHelpers.getField(states.get(MAC), "mThresholdHigh") == 20);

        // The first argument ends up in the left field and the second in the right field. 50 is
        // above the threshold of 20; the second report equals it.
        headset.reportBattery(50, 45, 55);
        headset.reportBattery(20, 45, 55);
        // waitFor returns as soon as any dialog exists; the count check below then rules out an
        // earlier capsule for 50 %.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The 50 % report came first and queued no capsule: the one shown is the 20 % one.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog capsule = ShadowDialog.getLatestDialog();
        assertTrue(capsule.isShowing());
        // The name comes from the headset, and the levels come from the 20 % report: left 20,
        // right 45.
        assertEquals(StandInHeadset.DEFAULT_NAME, ((TextView) capsule.findViewById(R.id.tv_headset)).getText().toString());
        assertEquals("20", ((TextView) capsule.findViewById(R.id.tv_left_electricity)).getText().toString());
        assertEquals("45", ((TextView) capsule.findViewById(R.id.tv_right_electricity)).getText().toString());
    }
}

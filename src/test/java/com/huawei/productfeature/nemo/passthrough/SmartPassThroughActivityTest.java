/*
 * Builds the connection chain by hand rather than through HeadsetLink.connect. That chain is a
 * shadow Bluetooth adapter with A2DP and headset proxies, a bound StandInConnectService serving a
 * StandInHeadset, the MAC registered with BluetoothDeviceManager, and an IConnectManager started
 * afresh. The device bus then fetches the model so the MAC appears in its statuses, and
 * CurrentDeviceApi is pointed at it before the page opens. Each step waits on the one before
 * through waitFor, because the connection work finishes asynchronously.
 */
package com.huawei.productfeature.nemo.passthrough;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productfeature.R;
import com.huawei.uilib.widget.MultiLayerTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

/**
 * The smart pass-through page reads the stand-in headset's switch, turns it on from its switch
 * (the headset reports the change back) and keeps it for the next visit; the time row is dimmed while
 * the switch is off.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartPassThroughActivityTest {
    private static final String MAC = "0C:11:22:33:44:73";

    @Test
    public void switchIsSetOnTheHeadsetAndReadBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // attachContext hands the Application to the startup helper before any manager is used.
        AppInitHelper.getInstance().attachContext(app);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Enabling the shadow adapter and giving it A2DP and HEADSET proxies leaves
        // BluetoothDeviceManager a powered adapter with both profiles to query.
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        // Binding to the named connect component now returns StandInConnectService, so
        // IConnectManager talks to the StandInHeadset built here.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
                new StandInConnectService(new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME)));
        BluetoothDeviceManager.getInstance().registerDevice(MAC);
        // Calling release before init starts IConnectManager from a released state, so init binds
        // to the service registered above.
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isIConnectConnected());
        // A first connection reaches the device bus through the headset's device info (01 07).
        DeviceConnectSoftBus.getInstance().fetchDeviceModel(MAC, model -> { });
        waitFor(() -> DeviceConnectSoftBus.getInstance2().getDeviceStatuses().containsKey(MAC));
        // setCurrentMac selects this headset as the device the page reads and writes.
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(MAC);

        Intent intent = new Intent(app, SmartPassThroughActivity.class);
        SmartPassThroughActivity page = Robolectric.buildActivity(SmartPassThroughActivity.class, intent).setup().get();
        MultiLayerTextView state = page.findViewById(R.id.passThrough_state);
        View time = page.findViewById(R.id.passThrough_time);
        // A disabled time row shows the page has read the switch as off.
        waitFor(() -> !time.isEnabled());
        assertFalse(state.getCheckedState());

        ((View) state.findViewById(com.huawei.uilib.R.id.hwswitch).getParent()).performClick();
        // This is a waitFor rather than an assert, because the checked state flips only once the
        // headset reports the change back.
        waitFor(state::getCheckedState);
        assertTrue(time.isEnabled());

        // A new activity from the same intent must read the switch as on, which shows the value is
        // held by the headset.
        SmartPassThroughActivity again = Robolectric.buildActivity(SmartPassThroughActivity.class, intent).setup().get();
        MultiLayerTextView stateAgain = again.findViewById(R.id.passThrough_state);
        waitFor(stateAgain::getCheckedState);
    }
}

/*
 * Links a StandInHeadset and drives the long-press mode page against it. The test runs in order:
 * it waits for the page's mode bits to match the headset, checks which rows are ticked, adds a
 * mode, and then tries one too many. A reopened page must read back the stored set. Every tap goes
 * through the helper so that the rows' click guard has passed before the click.
 */
package com.huawei.productfeature.basefeature.noisecontrol.modeswitch;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.widget.TextView;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.productfeature.R;
import com.huawei.uilib.widget.MultiLayerTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

/**
 * The long-press mode page reads the stand-in headset's noise-control function (2B 19) and checks
 * its modes; a tap sends the new set (2B 18); a fourth mode is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseModeSwitchActivityTest {
    /**
     * Each test class uses its own address, so the shared Bluetooth singletons keep the headsets
     * apart.
     */
    private static final String MAC = "0C:11:22:33:44:77";

    @Test
    public void readsSetsAndRefusesAFourthMode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        StandInHeadset headset = new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
                new StandInConnectService(headset));
        BluetoothDeviceManager.getInstance().registerDevice(MAC);
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isIConnectConnected());
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(MAC);

        // The headset offers noise cancelling and off on a long press (index 1).
        BaseModeSwitchActivity activity = open();
        // The bits come from the headset's reply after the page opens, so they are waited for.
        // Bits 5 go with the only-noise and none rows ticked.
        waitFor(() -> activity.getModeBits() == 5);
        assertFalse(row(activity, R.id.smart_noise_check).getCheckedState());
        assertTrue(row(activity, R.id.only_noise_check).getCheckedState());
        assertFalse(row(activity, R.id.only_passthrough_check).getCheckedState());
        assertTrue(row(activity, R.id.noise_control_none_check).getCheckedState());

        // Pass-through added: three modes (index 2) go to the headset.
        tap(activity, R.id.only_passthrough_check);
        // The pass-through tap moves the bits from 5 to 7, so that row adds 2. The value is
        // checked right after the tap helper's idles, without a wait.
        assertEquals(7, activity.getModeBits());
        // A fourth is refused.
        tap(activity, R.id.smart_noise_check);
        // The message is read from the toast's own view, using the resource id of the utils
        // module.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.huawei.audiodevicekit.utils.R.id.message);
        assertEquals(app.getString(R.string.tip_cant_set_four_mode), toast.getText().toString());
        // Still 7: the refused tap leaves the set as it was.
        assertEquals(7, activity.getModeBits());

        // A new instance has to read 7 from the headset, which shows that the set reached it.
        BaseModeSwitchActivity reopened = open();
        waitFor(() -> reopened.getModeBits() == 7);
    }

    private static BaseModeSwitchActivity open() {
        // No intent is given, so Robolectric starts the page with a default one.
        return Robolectric.buildActivity(BaseModeSwitchActivity.class).setup().get();
    }

    private static MultiLayerTextView row(BaseModeSwitchActivity activity, int id) {
        return activity.findViewById(id);
    }

    /** Waits out the rows' click guard, then taps the switch. */
    private static void tap(BaseModeSwitchActivity activity, int id) throws InterruptedException {
        HeadsetLink.idle(600);
        // The click goes to the inner checkoutTextView_RelativeLayout inside the row, not to the
        // row itself.
        row(activity, id).findViewById(com.huawei.uilib.R.id.checkoutTextView_RelativeLayout).performClick();
        // The short idle lets the click's work run before the caller checks anything.
        HeadsetLink.idle(200);
    }
}

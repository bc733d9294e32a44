/*
 * Connects a StandInHeadset over iConnect, marks it as the current device, and opens
 * BaseDeviceInfoActivity with no intent. Setup shadows the adapter and its A2DP and HEADSET
 * proxies, starts the Bluetooth layer, and binds the iConnect component to a
 * StandInConnectService. The device is then registered, and the manager is released and
 * re-initialised. Because the page gets its device from CurrentDeviceApi, setCurrentMac must run
 * before it is built. The test waits for the serial row to fill, then checks the two version rows.
 */
package com.huawei.productfeature.basefeature.deviceinfo;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.productfeature.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

/**
 * The product device-info page shows the stand-in headset's serial number and versions, read with
 * the device information command (01 07) over iConnect.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseDeviceInfoActivityTest {
    /**
     * Registered, bound and set as the current device under this same string.
     */
    private static final String MAC = "0C:11:22:33:44:76";

    /**
     * The lookup goes first to the row and then to its last_TextView, because each row has its own
     * view with that id.
     */
    private static String last(Activity activity, int row) {
        return ((TextView) activity.findViewById(row).findViewById(com.huawei.uilib.R.id.last_TextView))
                .getText().toString();
    }

    @Test
    public void showsTheHeadsetsSerialAndVersions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        // Registering a listener starts the Bluetooth layer; its events are ignored.
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        StandInHeadset headset = new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME);
        // Binding this component yields the service carrying the headset, so the page's queries
        // reach it.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
                new StandInConnectService(headset));
        BluetoothDeviceManager.getInstance().registerDevice(MAC);
        // Release before init forces a fresh bind to the service set just above.
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        // The page is opened only after the link is up.
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isIConnectConnected());
        // The activity is built without an intent, so it takes its device from this current
        // address.
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(MAC);

        Activity activity = Robolectric.buildActivity(BaseDeviceInfoActivity.class).setup().get();
        // The reply comes in after the page is shown, so the serial row is polled until it is
        // filled.
        waitFor(() -> "SN0000STANDIN".equals(last(activity, R.id.serial_number)));
        // The version rows are checked only after the serial appears.
        assertEquals("1.0.0.120", last(activity, R.id.device_version));
        assertEquals("1.0.0.120", last(activity, R.id.firmware_version));
    }
}

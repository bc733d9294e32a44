package com.huawei.productfeature.basefeature.connectservice;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;

import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

import app.audio.util.BaseUtils;

import java.math.BigInteger;

/**
 * The iConnect command service (manifest component) hands each command to its handler by its
 * first two bytes: an earbud mismatch (2B 91) starts the nearby service with the matching model, the
 * Dora query (2B 57) answers the headset with the phone's Dora support (2B FE), an unknown id does
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class IconnectStartServiceTest {
    private static final String MAC = "0C:11:22:33:44:73";

    private static void start(String hex) {
        byte[] data = new BigInteger("01" + hex, 16).toByteArray();
        Intent intent = new Intent().putExtra("data", java.util.Arrays.copyOfRange(data, 1, data.length))
                .putExtra("address", MAC);
        Robolectric.buildService(IconnectStartService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void mismatchStartsTheNearbyServiceAndUnknownIdsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // As the app's start sets it.
        BaseUtils.getInstance().init(app);
        // Left model 000139, right 00013A, the right one matches, sub-model 05.
        start("2b91" + "0103000139" + "020300013a" + "030102" + "040105");
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("com.huawei.audionearby.service.NearbyProcessService", started.getComponent().getClassName());
        assertEquals(200, started.getIntExtra("DEVICE_EVENT_ID", 0));
        assertEquals(MAC, started.getStringExtra("DEVICE_ADDRESS"));
        assertEquals("00013A", started.getStringExtra("DEVICE_MODULE_ID"));
        assertEquals("000139", started.getStringExtra("leftModelId"));
        assertEquals("05", started.getStringExtra("DEVICE_SUB_MODULE_ID"));

        start("0001");
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void doraQueryIsAnsweredOnTheHeadset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As the app's start sets it.
        BaseUtils.getInstance().init(app);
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
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isIConnectConnected());

        // Only the query form (type 2 first) is answered.
        start("2b57" + "0101" + "01");
        start("2b57" + "0201" + "01");
        waitFor(() -> headset.getSetting(0x2B, 0xFE) != null);
        // No Dora app on the phone: support 0.
        assertArrayEquals(new byte[]{0}, headset.getSetting(0x2B, 0xFE));
    }
}

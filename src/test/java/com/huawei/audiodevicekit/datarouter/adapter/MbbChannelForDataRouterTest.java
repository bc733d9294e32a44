package com.huawei.audiodevicekit.datarouter.adapter;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfo;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfoAdapter;
import com.huawei.audiodevicekit.datarouter.namespace.Device;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The data router started as AppInitHelper starts it hears of the stand-in headset from the device bus;
 * its MBB collector reads the device info through this channel and the Device namespace stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbChannelForDataRouterTest {
    /**
     * Used only by the first test; the second uses an address that was never registered.
     */
    private static final String MAC = "0C:11:22:33:44:71";

    @Test
    public void headsetDeviceInfoLandsInTheDeviceNamespace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        DataRouterManager.getInstance(app).onCreate(app);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
                new StandInConnectService(new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME)));
        BluetoothDeviceManager.getInstance().registerDevice(MAC);
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isIConnectConnected());
        // The bus's device-info reply tells its listeners (the router among them) the headset is in.
        DeviceConnectSoftBus.getInstance().fetchDeviceModel(MAC, model -> { });

        // Room refuses the main thread: the stored row is read as the app's callers read it, off it.
        DeviceInfoAdapter devices = Plugin.get(DeviceInfoAdapter.class);
        // Polls until the row exists; the read below then fetches it once more to check its
        // fields.
        waitFor(() -> CompletableFuture.supplyAsync(() -> devices.getDevice(MAC)).join() != null);
        // get rather than join, so a failed read surfaces as an ExecutionException.
        DeviceInfo info = CompletableFuture.supplyAsync(() -> devices.getDevice(MAC)).get();
        assertEquals(StandInHeadset.DEFAULT_NAME, info.name());
        assertEquals("SN0000STANDIN", info.sn());
        assertEquals("DIN-T1", info.modelId());
    }

    @Test
    public void readingAHeadsetThatIsNotConnectedFailsWithTheNoDeviceCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        DataRouterManager.getInstance(app).onCreate(app);
        CompletableFuture<Integer> error = new CompletableFuture<>();
        // Success completes the future with null, so an unexpected success fails the equals check
        // at once rather than timing out.
        Device.Config.Getter.MbbDeviceInfo.get("0C:11:22:33:44:72", info -> error.complete(null), error::complete);
        // Bounded wait; the error callback supplies the code as an Integer.
        assertEquals(Integer.valueOf(90001), error.get(WAIT_MILLIS, TimeUnit.MILLISECONDS));
    }
}

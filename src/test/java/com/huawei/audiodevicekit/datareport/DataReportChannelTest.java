package com.huawei.audiodevicekit.datareport;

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
import android.provider.Settings;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.datareport.distributor.Distributor;
import com.huawei.audiodevicekit.datareport.receiver.ReportBusiness;
import com.huawei.audiodevicekit.datareport.receiver.ReportEarSide;
import com.huawei.audiodevicekit.datareport.receiver.capability.CapabilityManager;
import com.huawei.audiodevicekit.datareport.receiver.datarouter.DataByteStream;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfoAdapter;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

import java.util.EnumSet;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Reports (2B AC) from the stand-in headset reach the data-report listeners through the data
 * router: its answer to the app's capability message CapabilityManager, its byte stream a Distributor
 * consumer.
 */
@RunWith(RobolectricTestRunner.class)
public class DataReportChannelTest {
    /**
     * An address of its own; the MBB channel test uses other addresses.
     */
    private static final String MAC = "0C:11:22:33:44:73";

    @Test
    public void headsetReportsReachTheListeners() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The report machines run only for users in the experience programme (or with the privacy
        // statement signed).
        Settings.Secure.putInt(app.getContentResolver(), "user_experience_involved", 1);
        // Attaching the context before the router starts matches the app's own start order.
        AppInitHelper.getInstance().attachContext(app);
        DataRouterManager.getInstance(app).onCreate(app);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Enabled before the proxies and listener are set.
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
        DeviceConnectSoftBus.getInstance().fetchDeviceModel(MAC, model -> { });
        // The router has the headset once its device info is stored.
        DeviceInfoAdapter devices = Plugin.get(DeviceInfoAdapter.class);
        // supplyAsync runs the read on the common pool, off the main thread; join hands the result
        // back for the null check.
        waitFor(() -> CompletableFuture.supplyAsync(() -> devices.getDevice(MAC)).join() != null);

        CompletableFuture<DataByteStream> stream = new CompletableFuture<>();
        // The first COMMON_LOG stream from this address completes the future; later ones are
        // ignored.
        Distributor.instance().onStream(ReportBusiness.COMMON_LOG, MAC, (address, data) -> stream.complete(data));
        // The headset answered the capability message the app sent on connect with its own set; its
        // queued stream follows the app's next message.
        headset.reportDataStream(2, 1, new byte[]{1, 2, 3});
        CapabilityManager manager = Plugin.get(DataRouterComponent.class, CapabilityManager.class);
        // This is the app's next message, which lets the queued stream through.
        manager.syncAppCapabilitiesToHeadset(MAC);

        // Bounded by WAIT_MILLIS; no stream throws a TimeoutException.
        DataByteStream data = stream.get(WAIT_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(ReportEarSide.LEFT, data.getEarSide());
        // Bytes 1, 2, 3 turn into two hex digits each with a leading zero: "010203".
        assertEquals("010203", data.getData().hex());
        // The set must equal exactly BIG_DATA and FOTA_LOG, so an extra or missing entry keeps the
        // wait going.
        waitFor(() -> manager.headsetCapabilities(MAC)
            .equals(EnumSet.of(ReportBusiness.BIG_DATA, ReportBusiness.FOTA_LOG)));
    }
}

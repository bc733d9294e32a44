/*
 * Connects a StandInHeadset over the iConnect binding and follows its data to a
 * DeviceConnectSoftBus listener. The adapter and its A2DP and HEADSET proxies are shadowed, and
 * binding to the iConnect component returns a StandInConnectService, so IConnectManager.init
 * connects to the headset. The listener completes one future for onDevConnected and another for
 * onDevBtConnected. After the model is fetched, the device is marked connected on the shadowed
 * A2DP proxy and A2dpHelper is told to update, so the bus reports the Bluetooth link with the
 * model it already learned.
 */
package com.huawei.productconnect.devicebus;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The stand-in headset connects over iConnect; its device info and then the A2DP link reach a
 * DeviceConnectSoftBus listener.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceConnectSoftBusTest {
    /**
     * Used for registration, the binding and the A2DP proxy alike; the bus keys its statuses by
     * this string.
     */
    private static final String MAC = "0C:11:22:33:44:70";

    @Test
    public void connectingTheHeadsetReachesTheListeners() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // A2dpHelper later hands back this A2DP proxy, whose shadow decides which devices count as
        // connected.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        // Registering a listener is what brings the Bluetooth layer up; the callback ignores every
        // event.
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        // Futures let callbacks arriving on other threads be read with a WAIT_MILLIS timeout, so a
        // missing callback fails with a timeout instead of hanging.
        CompletableFuture<DeviceInfo> connected = new CompletableFuture<>();
        CompletableFuture<String> btConnected = new CompletableFuture<>();
        DeviceConnectSoftBus bus = DeviceConnectSoftBus.getInstance();
        bus.registerListener("test", new IDeviceConnectListener() {
            @Override
            public void onDevConnected(String mac, DeviceInfo deviceInfo) {
                connected.complete(deviceInfo);
            }

            @Override
            public void onDevDisConnected(String mac, String deviceName) {
            }

            @Override
            public void onDevBtConnected(String mac, String modelId) {
                btConnected.complete(mac + " " + modelId);
            }

            @Override
            public void refreshFeatureConfig(FeatureConfig featureConfig) {
            }
        });
        // Any bind to this component name returns the StandInConnectService, so the app's iConnect
        // link reaches the headset.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
                new StandInConnectService(new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME)));
        // The device is registered before init, and release runs first so init binds again even if
        // an earlier test left the manager set up.
        BluetoothDeviceManager.getInstance().registerDevice(MAC);
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        // Polls until the device state reports the iConnect link.
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isIConnectConnected());
        // The bus asks the headset for its model; the reply is posted as device info.
        CompletableFuture<String> model = new CompletableFuture<>();
        bus.fetchDeviceModel(MAC, model::complete);
        assertEquals("DIN-T1", model.get(WAIT_MILLIS, TimeUnit.MILLISECONDS));
        // The same model must also have reached the listener through onDevConnected.
        assertEquals("DIN-T1", connected.get(WAIT_MILLIS, TimeUnit.MILLISECONDS).getDeviceModel());

        // Adding the device as STATE_CONNECTED on the proxy shadow is what updateDeviceConnection
        // then reads for this address.
        shadowOf(A2dpHelper.getInstance().getA2dpProfile())
                .addDevice(adapter.getRemoteDevice(MAC), BluetoothProfile.STATE_CONNECTED);
        A2dpHelper.getInstance().updateDeviceConnection(MAC);
        // onDevBtConnected builds "mac modelId", so the expected value is "0C:11:22:33:44:70
        // DIN-T1", using the model learned over iConnect.
        assertEquals(MAC + " DIN-T1", btConnected.get(WAIT_MILLIS, TimeUnit.MILLISECONDS));
        // The stored status for the address must also show the link.
        assertTrue(bus.getDeviceStatuses().get(MAC).isBtConnected());
    }
}

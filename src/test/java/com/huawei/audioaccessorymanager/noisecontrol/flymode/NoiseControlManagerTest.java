/*
 * Drives the noise-control facade against a headset served over a bound connect service. The setup
 * enables the Bluetooth adapter with A2DP and headset proxies and registers the device. It then
 * re-initialises the connect manager so it binds to a service that answers from the headset
 * object. The device bus must also learn the device's model before any mode call. After that, set
 * and query go through one callback adapter that turns success or failure into a string. The test
 * compares that string and the headset's stored ANC mode after each call, including the two
 * refused calls.
 */
package com.huawei.audioaccessorymanager.noisecontrol.flymode;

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
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

/**
 * The noise-control facade sets the stand-in headset's mode over iConnect once the device bus knows
 * it, reads it back with the product's count of modes, and refuses a mode out of range (-4) and a headset that is not connected (-3).
 */
@RunWith(RobolectricTestRunner.class)
public class NoiseControlManagerTest {
    /**
     * An address used only in this class, so registration and device-bus state are keyed to this
     * headset alone.
     */
    private static final String MAC = "0C:11:22:33:44:71";

    private static String set(String mac, int mode) throws Exception {
        // Wraps setNoiseCtrlMode so each call returns the adapter's string, for example "3 modes,
        // mode 1" or an error code.
        return answer(callback -> NoiseControlManager.getInstance().setNoiseCtrlMode(mac, mode, callback));
    }

    /**
     * Both callbacks complete the same future, so one string carries either the count and mode on
     * success or the error code on failure.
     */
    private static String answer(Consumer<NoiseControlManager.ModeCallback> call) throws Exception {
        CompletableFuture<String> result = new CompletableFuture<>();
        call.accept(new NoiseControlManager.ModeCallback() {
            @Override
            public void onSuccess2(String mac, int noiseCtrlModesCount, int noiseCtrlMode) {
                result.complete(noiseCtrlModesCount + " modes, mode " + noiseCtrlMode);
            }

            @Override
            public void onFailed2(String mac, String errCode) {
                result.complete(errCode);
            }
        });
        // waitFor runs until a callback has fired, so the get below returns at once and never
        // blocks.
        waitFor(result::isDone);
        return result.get();
    }

    @Test
    public void setsTheModeOfTheConnectedHeadset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The helper gets the context before the Bluetooth and noise-control singletons below are
        // started.
        AppInitHelper.getInstance().attachContext(app);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter must be on and expose both audio profiles, or the device manager would have
        // no profile proxies to work with.
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        // The noise-control manager is initialised before any headset is bound, so it is already
        // listening when the connection comes up.
        NoiseControlManager.getInstance().init();
        StandInHeadset headset = new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME);
        // Any bind to this component receives the service that answers from the headset object,
        // whose ANC mode the asserts read directly.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
                new StandInConnectService(headset));
        // The device is registered first, so the connected state it gets can be checked by MAC.
        BluetoothDeviceManager.getInstance().registerDevice(MAC);
        // Releasing and then initialising again makes the manager bind anew, now to the component
        // mapped above.
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isIConnectConnected());
        // A first connection reaches the device bus through the headset's device info (01 07).
        DeviceConnectSoftBus.getInstance().fetchDeviceModel(MAC, model -> { });
        // Mode calls are made only after the device bus lists the MAC; fetchDeviceModel is what
        // puts it there.
        waitFor(() -> DeviceConnectSoftBus.getInstance2().getDeviceStatuses().containsKey(MAC));

        // A set reports back both the product's count of modes and the mode the headset now holds.
        assertEquals("3 modes, mode 1", set(MAC, 1));
        assertEquals(1, headset.getAncMode());
        // The query reads the headset's mode back.
        assertEquals("3 modes, mode 1", answer(callback -> NoiseControlManager.getInstance().queryNoiseCtrlMode(MAC, callback)));
        assertEquals("3 modes, mode 0", set(MAC, 0));
        assertEquals(0, headset.getAncMode());
        // Mode 3 is equal to the reported count of three, and it gets -4.
        assertEquals("-4", set(MAC, 3));
        // This address was never registered or connected, so the call fails with -3 before
        // reaching any headset.
        assertEquals("-3", set("0C:11:22:33:44:99", 1));
        // Neither refused call changed the headset, so it still holds mode 0 from the last
        // successful set.
        assertEquals(0, headset.getAncMode());
    }
}

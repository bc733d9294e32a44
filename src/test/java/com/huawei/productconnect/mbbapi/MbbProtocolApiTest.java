/*
 * Exercises MbbProtocolApi reads and writes, and MbbMessageCodec parsing, against a
 * StandInHeadset. Before each test, connectHeadset builds a headset with a new address and binds a
 * StandInConnectService for it. It then registers the address and re-initialises IConnectManager,
 * waiting until the iConnect link is up. The into helper turns the API's ResultCallback into a
 * CompletableFuture, so each test can block with a timeout for one answer. The codec test parses a
 * report directly and needs no link.
 */
package com.huawei.productconnect.mbbapi;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.BatteryPercent;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The second codec stack: MbbProtocolApi and MbbMessageCodec against the stand-in headset,
 * through the app's iConnect channel.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbProtocolApiTest {
    /**
     * Static so it outlives the per-test instances JUnit creates; the first test gets
     * "0C:11:22:33:44:40", the next "...:41", so no two tests share a device.
     */
    private static int nextDevice = 0x40;

    /**
     * Set in connectHeadset for each test; the tests change its battery and read its settings
     * through it.
     */
    private StandInHeadset headset;

    private String mac;

    /**
     * Runs before each test, so every test starts with its own bound headset.
     */
    @Before
    public void connectHeadset() throws Exception {
        // MbbProtocolApi talks through the iConnect channel: the stand-in service carries the frames.
        mac = String.format("0C:11:22:33:44:%02X", nextDevice++);
        headset = new StandInHeadset(mac, StandInHeadset.DEFAULT_NAME);
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // The Bluetooth layer starts once per run, whichever test comes first (as in MbbCommandSenderTest).
        if (A2dpHelper.getInstance().getA2dpProfile() == null) {
            shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
            shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
            BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        }
        // Each test rebinds the component name to a service for its own headset, replacing the
        // earlier one.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
                new StandInConnectService(headset));
        BluetoothDeviceManager.getInstance().registerDevice(mac);
        // Release before init forces a fresh bind, so the manager picks up the service just set
        // above.
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(mac).isIConnectConnected());
    }

    /**
     * onSuccess completes the future with the value, while onFailed completes it exceptionally
     * with the code as the message, so get throws an ExecutionException that carries the code.
     */
    private static <T> ResultCallback<T> into(CompletableFuture<T> result) {
        return new ResultCallback<T>() {
            @Override
            public void onSuccess(T value) {
                result.complete(value);
            }

            @Override
            public void onFailed(int code) {
                result.completeExceptionally(new IllegalStateException(String.valueOf(code)));
            }
        };
    }

    @Test
    public void batteryAndSwitchComeFromTheHeadset() throws Exception {
        // The values are set before the request, and the returned array must match them in the
        // same order.
        headset.setBattery(40, 45, 100);
        CompletableFuture<BatteryPercent> battery = new CompletableFuture<>();
        MbbProtocolApi.getInstance().getBatteryPercent(mac, into(battery));
        assertArrayEquals(new int[]{40, 45, 100}, battery.get(WAIT_MILLIS, TimeUnit.MILLISECONDS).getArrayBattery());

        CompletableFuture<Integer> set = new CompletableFuture<>();
        // Waiting on the write before the read ensures the read sees it; true comes back as 1.
        MbbProtocolApi.getInstance().setSmartGreeting(mac, true, into(set));
        set.get(WAIT_MILLIS, TimeUnit.MILLISECONDS);
        CompletableFuture<Integer> read = new CompletableFuture<>();
        MbbProtocolApi.getInstance().getSmartGreeting(mac, into(read));
        assertEquals(1, (int) read.get(WAIT_MILLIS, TimeUnit.MILLISECONDS));
    }

    @Test
    public void voiceReportWithAnEmptyFieldKeepsItsResult() {
        // Smart greeting report (2B C3): an empty type 1, then the state 1 in type 2.
        byte[] report = {0x2B, (byte) 0xC3, 0x01, 0x00, 0x02, 0x01, 0x01};
        // The parsed result must be 1 even though the first field is empty.
        assertEquals(1, MbbMessageCodec.parseVoiceRecInformationByType(report).getResult());
    }
}

/*
 * Connects a StandInHeadset over a shadowed RFCOMM socket and waits on two futures that a
 * FeatureCallback fills: one with the first non-null ability bean, one with the first state
 * change. The current MAC and the cache listener are set before the Bluetooth profiles and the SPP
 * connection, so the listener exists before anything the connection reports. The test then
 * switches a feature and waits for the matching callback.
 */
package com.huawei.audiodevicekit.devicemanager.cache;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicemanager.bean.FeatureAbilityBean;
import com.huawei.audiodevicekit.devicemanager.callback.FeatureCallback;
import com.huawei.audiodevicekit.devicemanager.constant.FeatureMbbState;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Once the stand-in's data channel is up, the ability cache learns its feature abilities, and a
 * feature switch set on the headset comes back as a state change.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbAbilityCacheTest {
    /**
     * One address serves as the current device, the remote Bluetooth device and the headset, and
     * the expected state string embeds it.
     */
    private static final String MAC = "0C:11:22:33:44:74";

    @Test
    public void abilitiesLoadAndSwitchStateComesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(MAC);
        MbbAbilityCache cache = MbbAbilityCache.getInstance();
        cache.init();
        CompletableFuture<FeatureAbilityBean> abilities = new CompletableFuture<>();
        CompletableFuture<String> state = new CompletableFuture<>();
        cache.addAbilityListener("test", new FeatureCallback() {
            @Override
            public void onAbilityLoaded(FeatureAbilityBean bean) {
                // Null beans are skipped so that only a loaded ability set completes the future;
                // complete has no effect once the future is done.
                if (bean != null) {
                    abilities.complete(bean);
                }
            }

            @Override
            public void onMbbStateChanged(FeatureMbbState type, String address, int status) {
                // Packs type, address and status into one string so a single assertion checks all
                // three; only the first call counts.
                state.complete(type + " " + address + " " + status);
            }
        });

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Both profile proxies are set on the shadow adapter before registerBluetoothListener; the
        // A2DP proxy is then read back through A2dpHelper.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, value) -> { });
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        // Marks the remote device as connected on the A2DP profile that A2dpHelper holds.
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        // The headset gets the socket's shadow streams, so bytes the app writes reach the headset
        // and its replies feed the app's input.
        new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME)
                .attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        // Opens the data channel; after this the test makes no further calls until the abilities
        // arrive.
        BluetoothDeviceManager.getInstance().connectSpp(MAC);

        // Throws TimeoutException after WAIT_MILLIS if no non-null ability bean has arrived.
        FeatureAbilityBean bean = abilities.get(WAIT_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(1, bean.getFeatureMap().get(FeatureMbbState.ADAPTIVE_AUDIO_CAP_ABILITY).getState());
        // Smart case charging is queried only from HarmonyOS 4.4 on.
        assertFalse(bean.getFeatureMap().containsKey(FeatureMbbState.SMART_CAP_CHARGING));
        // Sets the adaptive-audio switch to 1; the callback string must then carry that type, the
        // MAC and status 1.
        cache.setFeatureSwitch(MAC, FeatureMbbState.ADAPTIVE_AUDIO_CAP_ABILITY, 1);
        assertEquals("ADAPTIVE_AUDIO_CAP_ABILITY " + MAC + " 1", state.get(WAIT_MILLIS, TimeUnit.MILLISECONDS));
    }
}

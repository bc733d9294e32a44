package com.huawei.spatialaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.media.audiofx.AudioEffect;

import com.huawei.android.media.HvsAudioEffect;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioEffect;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The spatial-audio support query for the stand-in headset. A phone without the HVS effect
 * answers no at once; with the effect the product's spatialAudio entry sends the query (01 DB) to the
 * headset, whose yes is the answer. The fixed mode set for the headset waits for its lab switch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SpatialAudioApiTest {
    private static final String MAC = "0C:11:22:33:44:B7";

    @Test
    public void headsetSupportsSpatialAudioOnlyOnAPhoneWithTheHvsEffect() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The headset as the phone has it: behind the system's iConnect service and at the SPP socket.
        StandInHeadset headset = new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
                new StandInConnectService(headset));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothDeviceManager.getInstance().registerDevice(MAC);
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        HeadsetLink.waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isIConnectConnected());
        HeadsetLink.connect(app, headset);
        assertFalse(query(MAC));

        ShadowAudioEffect.addEffect(new AudioEffect.Descriptor(HvsAudioEffect.HVS_TYPE.toString(),
                HvsAudioEffect.HVS_ID.toString(), "Insert", "HVS", "stand-in"));
        assertTrue(query(MAC));

        // The per-device switch: fixed mode (2) is kept for this headset, held back (+200) while the
        // product's lab spatial switch is not turned on for it.
        SpatialAudioApi.getInstance().setSpatialSwitch(MAC, "test", 2);
        assertEquals(202, SpatialAudioApi.getInstance().getSpatialSwitch(MAC));
        SpatialAudioApi.getInstance().setLaboratorySwitch(MAC, true);
        assertEquals(2, SpatialAudioApi.getInstance().getSpatialSwitch(MAC));
    }

    private static boolean query(String mac) throws Exception {
        CompletableFuture<Boolean> answer = new CompletableFuture<>();
        SpatialAudioApi.getInstance().querySpatialSupportOf(mac, answer::complete);
        HeadsetLink.waitFor(answer::isDone);
        return answer.get(1, TimeUnit.SECONDS);
    }
}

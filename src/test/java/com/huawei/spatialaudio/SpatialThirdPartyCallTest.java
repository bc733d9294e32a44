package com.huawei.spatialaudio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.media.audiofx.AudioEffect;
import android.os.Bundle;

import com.huawei.android.media.HvsAudioEffect;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audioaccessoryservice.asyncmethod.CommonImpl;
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

import java.util.Arrays;

/**
 * J4.14 through the accessory service's method 90 (ThirdPartyCallHandler), as another app calls it:
 * the spatial switch set for the stand-in reaches the headset as its spatial status (2B 4F) and reads
 * back; the room is kept and read back; out-of-range values are refused and change nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SpatialThirdPartyCallTest {
    private static final String MAC = "0C:11:22:33:44:B8";

    private static final String CALLER = "com.example.player";

    @Test
    public void switchReachesTheHeadsetAndRoomIsKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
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
        ShadowAudioEffect.addEffect(new AudioEffect.Descriptor(HvsAudioEffect.HVS_TYPE.toString(),
                HvsAudioEffect.HVS_ID.toString(), "Insert", "HVS", "stand-in"));
        // The lab's spatial switch is turned on for the headset, as its lab page does.
        SpatialAudioApi.getInstance().setLaboratorySwitch(MAC, true);

        // Fixed mode (3) is out of range for the call: refused, nothing sent.
        assertEquals(-1, call(3, 1, 3).getInt("code"));
        assertEquals(0, call(3, 1, 1).getInt("code"));
        HeadsetLink.waitFor(() -> Arrays.equals(new byte[] {1}, headset.getSetting(0x2B, 0x4F)));
        assertEquals(1, call(2, 1, 0).getByte("result"));

        assertEquals(0, call(3, 2, 3).getInt("code"));
        assertEquals(-1, call(3, 2, 4).getInt("code"));
        assertEquals(3, call(2, 2, 0).getByte("result"));
        SpatialAudioApi.getInstance().setSpatialRoom("test", 0);
        SpatialAudioApi.getInstance().setSpatialSwitch(MAC, "test", 0);
    }

    private static Bundle call(int subMethod, int param, int value) {
        Bundle args = new Bundle();
        args.putByte("subMethod", (byte) subMethod);
        args.putByte("param", (byte) param);
        args.putByte("value", (byte) value);
        args.putString("mac", MAC);
        return CommonImpl.getInstance().call(CALLER, (byte) 90, args);
    }
}

package com.huawei.spatialaudio;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audioaccessoryservice.asyncmethod.CommonImpl;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.spatialaudio.forground.SpatialNotificationSvcTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Spatial audio through the accessory service's method 90 (ThirdPartyCallHandler), as another app calls it:
 * the spatial switch set for the stand-in reaches the headset as its spatial status (2B 4F) and reads
 * back; the room is kept and read back; out-of-range values are refused and change nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SpatialNotificationSvcTest.HvsPhone.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class SpatialThirdPartyCallTest {
    private static final String CALLER = "com.example.player";

    @Test
    public void switchReachesTheHeadsetAndRoomIsKept() throws Exception {
        StandInHeadset headset = RunApp.WithHeadset.headset();
        String mac = headset.getAddress();
        HeadsetLink.waitFor(() -> "DIN-T1".equals(DeviceConnectSoftBus.getInstance().getModelId(mac)));
        // The lab's spatial switch is turned on for the headset, as its lab page does.
        SpatialAudioApi.getInstance().setLaboratorySwitch(mac, true);

        // A switch value above 2 (fixed) is refused.
        assertEquals(-1, call(mac, 3, 1, 3).getInt("code"));
        assertEquals(0, call(mac, 3, 1, 1).getInt("code"));
        HeadsetLink.waitFor(() -> Arrays.equals(new byte[] {1}, headset.getSetting(0x2B, 0x4F)));
        assertEquals(1, call(mac, 2, 1, 0).getByte("result"));

        assertEquals(0, call(mac, 3, 2, 3).getInt("code"));
        assertEquals(-1, call(mac, 3, 2, 4).getInt("code"));
        assertEquals(3, call(mac, 2, 2, 0).getByte("result"));
        SpatialAudioApi.getInstance().setSpatialRoom("test", 0);
        SpatialAudioApi.getInstance().setSpatialSwitch(mac, "test", 0);
        SpatialAudioApi.getInstance().setLaboratorySwitch(mac, false);
    }

    private static Bundle call(String mac, int subMethod, int param, int value) {
        Bundle args = new Bundle();
        args.putByte("subMethod", (byte) subMethod);
        args.putByte("param", (byte) param);
        args.putByte("value", (byte) value);
        args.putString("mac", mac);
        return CommonImpl.getInstance().call(CALLER, (byte) 90, args);
    }
}

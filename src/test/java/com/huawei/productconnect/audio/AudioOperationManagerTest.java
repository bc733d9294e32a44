package com.huawei.productconnect.audio;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.productconnect.bean.DeviceStatus;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * From the program's start: the connected buds hold the phone's audio channel on the device bus; once they
 * leave the phone, their A2DP output device goes and the app's audio watcher posts the channel's release.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class AudioOperationManagerTest {
    @Test
    public void budsLeavingReleaseTheChannel() throws Exception {
        StandInHeadset buds = RunApp.WithHeadset.headset();
        DeviceConnectSoftBus bus = DeviceConnectSoftBus.getInstance();
        waitFor(() -> bus.getDeviceStatuses().get(buds.getAddress()) != null
                && bus.getDeviceStatuses().get(buds.getAddress()).isOccupyAudioChannel());
        DeviceStatus status = bus.getDeviceStatuses().get(buds.getAddress());

        StandInLink.disconnect(RuntimeEnvironment.getApplication(), buds);
        waitFor(() -> !status.isOccupyAudioChannel());
    }
}

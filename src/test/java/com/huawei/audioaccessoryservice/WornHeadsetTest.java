package com.huawei.audioaccessoryservice;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audioaccessoryservice.asyncmethod.CommonImpl;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * With the app started as the start command starts it (the stand-in headset connected and worn, media
 * on it), AAM code 18 names the stand-in as the audio device and code 20 lists it as worn; once its buds are
 * out, both leave it out. The wear reaches the app through the phone's wear broadcast and the WearApi value
 * callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class WornHeadsetTest {
    @Test
    public void inEarListsFollowTheHeadsetsWear() throws Exception {
        StandInHeadset headset = RunApp.WithHeadset.headset();
        String mac = headset.getAddress();
        waitFor(() -> mac.equals(call(18).getString("result")));
        assertEquals(Collections.singletonList(mac), call(20).getStringArrayList("deviceList"));

        headset.setWearState(0);
        waitFor(() -> call(20).getStringArrayList("deviceList").isEmpty() && "".equals(call(18).getString("result")));
    }

    private static Bundle call(int code) {
        return CommonImpl.getInstance().call("ACTION_AAM_SELF_BIND", (byte) code, new Bundle());
    }
}

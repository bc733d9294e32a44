package com.huawei.pinchchatserver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * J3.22: the relay the app starts learns on connecting that the stand-in headset pinch-chats (2B 38);
 * a pinch that starts a voice message on the buds starts the call app's AAM service when the call app
 * does not answer within the relay's wait.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class PinchChatRelayTest {
    @Test
    public void pinchOnTheBudsStartsTheCallApp() throws Exception {
        StandInHeadset headset = RunApp.WithHeadset.headset();
        RunApp.installCallApp();
        HeadsetLink.waitFor(() -> PinchChatManager.getInstance().isOutputMacSupportPinch());

        headset.pinch(0x67, 1);
        List<Intent> received = new ArrayList<>();
        for (int i = 0; i < 500 && received.isEmpty(); i++) {
            HeadsetLink.idle(20);
            received = RunApp.deliverCallAppStarts();
        }
        assertEquals(1, received.size());
        assertEquals("com.huawei.message.service.AamService", received.get(0).getAction());
    }
}

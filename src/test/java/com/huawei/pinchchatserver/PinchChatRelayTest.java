package com.huawei.pinchchatserver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.message.service.StandInAamService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The relay the app starts learns on connecting that the stand-in headset pinch-chats (2B 38);
 * a pinch that starts a voice message on the buds starts the call app's AAM service when the call app
 * does not answer within the relay's wait; the call app binds back (its entry in the downloaded caller
 * allowlist) and the relay hands it the start, then the end of the voice message. A second message in
 * the same session: the relay sends the first one off, shakes hands with the bound call app and hands it
 * the new start and end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PinchChatRelayTest.CallAppPhone.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class PinchChatRelayTest {
    /** The phone whose downloaded caller allowlist lists the call app, as the start command's with app.pinch. */
    public static class CallAppPhone extends RunApp.WithHeadset {
        @Override
        public void onCreate() {
            RunApp.serveCallAppAllowlist(this);
            super.onCreate();
        }
    }

    @Test
    public void pinchOnTheBudsStartsTheCallApp() throws Exception {
        StandInHeadset headset = RunApp.WithHeadset.headset();
        HeadsetLink.waitFor(() -> PinchChatManager.getInstance().isOutputMacSupportPinch());
        RunApp.installCallApp();

        headset.pinch(0x67, 1);
        List<Intent> received = new ArrayList<>();
        for (long end = System.currentTimeMillis() + HeadsetLink.WAIT_MILLIS;
            StandInAamService.commands().isEmpty() && System.currentTimeMillis() < end; ) {
            HeadsetLink.idle(20);
            received = RunApp.deliverCallAppStarts();
        }
        assertEquals(1, received.size());
        assertEquals("com.huawei.message.service.AamService", received.get(0).getAction());
        assertEquals(Arrays.asList("2b67010101"), StandInAamService.commands());

        headset.pinch(0x67, 0);
        HeadsetLink.waitFor(() -> StandInAamService.commands().size() == 2);
        assertEquals(Arrays.asList("2b67010101", "2b67010100"), StandInAamService.commands());

        headset.pinch(0x67, 1);
        HeadsetLink.waitFor(() -> StandInAamService.commands().size() == 5);
        headset.pinch(0x67, 0);
        HeadsetLink.waitFor(() -> StandInAamService.commands().size() == 6);
        assertEquals(Arrays.asList("2b67010101", "2b67010100", "2b68010100", "2b670101ff", "2b67010101",
            "2b67010100"), StandInAamService.commands());
    }
}

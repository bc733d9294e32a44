/*
 * Runs left_mic_detection with a connected StandInHeadset and answers the mic-loop screen so that
 * the main microphone is reported unheard and the sub microphone heard. It reuses
 * DetectRepairServiceTest.connectHeadset for the SPP link, AudioVolumeActivityTest.bind for the
 * service and runFor for pacing, and opens the AT channel for the address before the run starts.
 * The callback keeps the last item result and the completion XML. The test checks that only the
 * main microphone's fault id appears.
 */
package com.huawei.diagnosis.audioability.audio.activity;

import static com.huawei.audiodevicekit.headset.HeadsetLink.awaitStarted;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static com.huawei.diagnosis.audioability.audio.activity.AudioVolumeActivityTest.bind;
import static com.huawei.diagnosis.audioability.audio.activity.AudioVolumeActivityTest.runFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.huawei.diagnosis.service.DetectRepairServiceTest;
import com.huawei.diagnosis.api.DiagnosisDeviceInfo;
import com.huawei.diagnosis.api.DiagnosisManager;
import com.huawei.diagnosis.api.IDetectRepairCallback;
import com.huawei.diagnosis.command.SppChannel;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

/**
 * The interactive microphone loop test, opened by its plug-in task (left_mic_detection) through the
 * ability config: each of the bud's two microphones is looped back (AT^AUDIOLOOP) and the user says
 * whether it was heard.
 */
@RunWith(RobolectricTestRunner.class)
public class MicLoopActivityTest {
    @Test
    public void unheardMainMicIsTheBudsMicFault() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // connectHeadset returns only after SPP is active for the address, so the AT channel
        // opened below has a live link.
        DetectRepairServiceTest.connectHeadset(app);
        DiagnosisManager manager = bind(app);
        // the result screen opens the AT channel to the device before the detection runs
        SppChannel.getInstance().connectDeviceChannel("0C:11:22:33:44:55", "IntelligentDetectResultActivity",
            ok -> { });
        // Same callback pattern as AudioVolumeActivityTest.answer: out[0] is the last item result,
        // out[1] the completion XML, and the latch opens only on completion.
        String[] out = new String[2];
        CountDownLatch done = new CountDownLatch(1);
        IDetectRepairCallback listener = new IDetectRepairCallback.Stub() {
            @Override
            public void onStart(String item, String info) {
            }

            @Override
            public void onProcess(String item, String result) {
                out[0] = result;
            }

            @Override
            public void onComplete(String status, String xml) {
                out[1] = xml;
                done.countDown();
            }

            @Override
            public void onCancel(String item) {
            }
        };
        // Unlike the volume test's extra, this one also carries deviceProductId for the item.
        String extra = "{\"left_mic_detection\":{\"mac\":\"0C:11:22:33:44:55\",\"side\":1,"
            + "\"deviceProductId\":\"STANDIN-T1\",\"DeviceType\":\"TWS\"},\"initCheck\":false}";
        assertEquals(0, manager.runDetection(Arrays.asList("left_mic_detection"), 0, listener,
            new DiagnosisDeviceInfo("audio", 1), extra));
        Intent started = awaitStarted(app);
        assertNotNull(started);
        assertEquals(MicLoopActivity.class.getName(), started.getComponent().getClassName());
        MicLoopActivity activity = Robolectric.buildActivity(MicLoopActivity.class, started).setup().get();
        // The screen gets 3 s before twobt_button10 is clicked and another 3 s before the first
        // answer. Each answer click follows a pause, so the stage before it has time to run.
        runFor(3000);
        activity.findViewById(R.id.twobt_button10).performClick();
        runFor(3000);
        // main microphone: "no sound"; sub microphone: "normal"
        activity.findViewById(R.id.fourbt_button2).performClick();
        runFor(2000);
        activity.findViewById(R.id.fourbt_button1).performClick();
        waitFor(() -> done.getCount() == 0);
        assertEquals(0, done.getCount());
        // Status 3 with 816003002 present and 816003003 absent shows that only the unheard
        // microphone produced a fault.
        assertTrue(out[0], out[0].contains("\"status\":\"3\""));
        // the left bud's main microphone fault
        assertTrue(out[1].contains("faultid=\"816003002\""));
        assertFalse(out[1].contains("816003003"));
    }
}

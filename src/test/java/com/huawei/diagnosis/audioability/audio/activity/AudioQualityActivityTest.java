package com.huawei.diagnosis.audioability.audio.activity;

import static com.huawei.diagnosis.audioability.audio.activity.AudioVolumeActivityTest.answer;
import static com.huawei.diagnosis.audioability.audio.activity.AudioVolumeActivityTest.bind;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.diagnosis.api.DiagnosisManager;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The interactive sound-quality test, opened by its plug-in task (audio_quality) through the ability
 * config; the user's answer is the item's result.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioQualityActivityTest {
    @Test
    public void audioQualityAnswerIsTheItemsResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DiagnosisManager manager = bind(app);
        // "noisy": the sound-quality noise fault, item status 3
        String[] noisy = answer(app, manager, "audio_quality", AudioQualityActivity.class, R.id.fourbt_button2);
        assertTrue(noisy[0], noisy[0].contains("\"status\":\"3\""));
        assertTrue(noisy[1].contains("faultid=\"816001001\""));
        // "normal": a pass without a fault
        String[] normal = answer(app, manager, "audio_quality", AudioQualityActivity.class, R.id.fourbt_button1);
        assertTrue(normal[0], normal[0].contains("\"status\":\"2\""));
        assertFalse(normal[1].contains("faultid=\"816"));
    }
}

package com.huawei.audiodevicekit.voiceassistant;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static com.huawei.audiodevicekit.headset.HeadsetLink.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiodetail.devicedetail.presenter.AudioBlockPresenter;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

/**
 * The detail page's voice-assistant card opens the page for the connected stand-in (double
 * click: voice assistant on the left bud). Tapping the left choice turns it off on the headset
 * (01 1F), the switch on again gives it back to the left bud; the right bud, which has another
 * function, gets it only after the page asks. Each new page reads the headset back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class VoiceAssistantActivityTest {
    @Test
    public void leftChoiceAndSwitchReachTheHeadset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app);
        new AudioBlockPresenter(app).gotoActivity(VoiceAssistantActivity.class.getName(), headset.getAddress(),
            "STANDIN-T1", new HashMap<>(), "DIN-T1");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(VoiceAssistantActivity.class.getName(), started.getComponent().getClassName());

        VoiceAssistantActivity page = open(started);
        waitFor(() -> row(page, R.id.voice_assistant_switch).getCheckedState());
        assertFalse(row(page, R.id.voice_assistant_click_right).getCheckedState());
        waitFor(() -> row(page, R.id.voice_assistant_click_left).getCheckedState());
        tap(row(page, R.id.voice_assistant_click_left));
        idle(600);

        VoiceAssistantActivity off = open(started);
        idle(300);
        assertFalse(row(off, R.id.voice_assistant_switch).getCheckedState());
        tap(row(off, R.id.voice_assistant_switch));
        idle(600);

        VoiceAssistantActivity on = open(started);
        waitFor(() -> row(on, R.id.voice_assistant_click_left).getCheckedState());
        assertFalse(row(on, R.id.voice_assistant_click_right).getCheckedState());
        // The right bud has another function (play/pause): the page asks before replacing it.
        tap(row(on, R.id.voice_assistant_click_right));
        idle(300);
        View confirm = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
            on.getString(R.string.offline_find_device_enable_offline));
        confirm.performClick();
        idle(600);

        VoiceAssistantActivity both = open(started);
        waitFor(() -> row(both, R.id.voice_assistant_click_right).getCheckedState());
        assertTrue(row(both, R.id.voice_assistant_click_left).getCheckedState());
    }

    private static VoiceAssistantActivity open(Intent started) throws InterruptedException {
        VoiceAssistantActivity page = Robolectric.buildActivity(VoiceAssistantActivity.class, started).setup().get();
        idle(100);
        return page;
    }

    private static void tap(MultiUsageTextView row) {
        row.findViewById(com.huawei.audiodevicekit.uikit.R.id.ll_box_widget).performClick();
    }

    private static MultiUsageTextView row(VoiceAssistantActivity page, int id) {
        return page.findViewById(id);
    }
}

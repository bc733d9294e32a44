package com.huawei.audiodevicekit.cervicalvertebrae.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.guide.HeadsetGuide;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.theme.ThemeActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

/** The course's training, chapter by chapter, to its results page (course page: HealthCervicalCoursesTest). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ThemeActivityTest.WithThemeCloud.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class HealthCervicalCoursesResultsTest {
    /**
     * On a phone in China with the glasses selected, the course's training counts the wearer's head-down
     * repetitions of its first action (3 of 3; the other two actions' poses are not made, 0 of 3); when each
     * chapter's video ends the next plays, and after the last the results page scores (100 + 0 + 0) / 3.
     */
    @Test
    public void resultsPageScoresTheChaptersCounts() throws Exception {
        String mac = RunApp.WithHeadset.headset().getAddress();
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(mac).isIConnectConnected());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimCountryIso("cn");
        DRouterHelper.create(HeadsetGuide.class, "/cervicalvertebrae/service/HealthyCervicalApi").onDeviceSelected(mac);
        HealthCervicalCoursesActivity page = HealthCervicalCoursesTest.coursesPage();
        page.findViewById(R.id.start_training).performClick();
        // The download dialog (the phone is not on Wi-Fi): its last button, OK.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        LinearLayout buttons = ShadowDialog.getLatestDialog().findViewById(
            com.huawei.audiodevicekit.uikit.R.id.layout_button);
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> next.updateAndGet(i -> i != null ? i : shadowOf(page).getNextStartedActivity()) != null);
        CoursesVideoActivity training = Robolectric.buildActivity(CoursesVideoActivity.class, next.get()).setup().get();
        // The page opens the glasses' angle reports; then three times head down (30 degrees) and back.
        idle(3000);
        for (int pitch : new int[] {-30, 0, -30, 0, -30}) {
            RunApp.WithHeadset.headset().setHeadAngle(pitch, 0, 0);
            idle(2000);
        }
        VideoView video = training.findViewById(R.id.rl_video);
        // Each chapter's video ends as the player ends it, through the listener the page set.
        for (int chapter = 0; chapter < 3; chapter++) {
            shadowOf(video).getOnCompletionListener().onCompletion(null);
            idle(1000);
        }
        HealthCervicalResultsActivity results = Robolectric.buildActivity(HealthCervicalResultsActivity.class,
            shadowOf(training).getNextStartedActivity()).setup().get();
        assertEquals("Score 33", ((TextView) results.findViewById(R.id.point)).getText().toString());
    }
}

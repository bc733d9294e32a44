package com.huawei.audiodevicekit.gestureguidance.view;

import static com.huawei.audiodevicekit.gestureguidance.view.GuidanceSteps.*;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.view.base.GuidanceWearFragment;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Gesture tutorial, Lafite glasses: the glasses wear step and the end-practice button the hold step brings. The
 * tutorial opens on the gesture entry's intent, with the stand-in product's guidance file (two press-and-
 * hold steps).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LafiteGuidanceStandInTest {
    @Test
    public void lafiteGlassesPracticeEndsFromTheButtonShownAfterTheHoldStep() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app);
        headset.setWearState(0);

        LafiteGestureGuidanceActivity page = open(headset, LafiteGestureGuidanceActivity.class);
        waitFor(() -> step(page) instanceof GuidanceWearFragment);
        // Glasses: one picture instead of the two ear sides.
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_glasses_ear).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.layout_left_ear).getVisibility());
        startPractice(headset, page, LafitePracticeFragment.class);

        // The step is a hold: a while after it shows, the end button takes the step text's place.
        View endButton = page.findViewById(R.id.btn_end_practice);
        assertEquals(View.GONE, endButton.getVisibility());
        waitFor(() -> endButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.tv_step).getVisibility());
        TextView toast = ShadowToast.getLatestToast().getView()
            .findViewById(com.huawei.audiodevicekit.utils.R.id.message);
        assertEquals(app.getString(R.string.lafite_long_click_next_step), toast.getText().toString());

        endButton.performClick();
        assertEquals(app.getString(R.string.mermaid_completed_practice), resultTitle(page));
    }
}

package com.huawei.audiodevicekit.gestureguidance.view;

import static com.huawei.audiodevicekit.gestureguidance.view.GuidanceSteps.*;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.view.base.GuidanceTakeOutFragment;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Gesture tutorial, Nemo family (Nemo, Piano: NemoPracticeModel): take-out, Mermaid wear step, the APNG practice with
 * the triple click set for it, result. The tutorial opens on the gesture entry's intent, with the stand-in
 * product's guidance file (two press-and-hold steps).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class NemoGuidanceStandInTest {
    @Test
    public void nemoFamilyShowsGesturePicturesAndSetsTripleClickForThePractice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app);
        headset.setWearState(0);
        int[] tripleClick = headset.getGesture(0x01, 0x26);

        NemoGestureGuidanceActivity page = open(headset, NemoGestureGuidanceActivity.class);
        waitFor(() -> step(page) instanceof GuidanceTakeOutFragment);
        page.findViewById(R.id.btn_token_done).performClick();
        startPractice(headset, page, NemoPracticeFragment.class);
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_apng).getVisibility());
        waitFor(() -> headset.getGesture(0x01, 0x26)[1] == 2);

        TextView stepText = page.findViewById(R.id.tv_step);
        holdUntil(headset, stepText, app.getString(R.string.mermaid_two_out_of_two));
        headset.pressAndHold();
        assertEquals(app.getString(R.string.mermaid_completed_practice), resultTitle(page));
        waitFor(() -> headset.getGesture(0x01, 0x26)[1] == tripleClick[1]);
    }
}

package com.huawei.audiodevicekit.gestureguidance.view;

import static com.huawei.audiodevicekit.gestureguidance.view.GuidanceSteps.*;
import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.view.base.WearingGuidanceFragment;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Gesture tutorial, Dove: the wear video, the one-bud dialog and the triple click set for the practice. The tutorial
 * opens on the gesture entry's intent, with the stand-in product's guidance file (two press-and-hold
 * steps).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DoveGuidanceStandInTest {
    @Test
    public void doveWearVideoOneBudDialogAndTripleClickSetForThePractice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app);
        headset.setWearState(0);
        int[] tripleClick = headset.getGesture(0x01, 0x26);

        DoveGestureGuidanceActivity page = open(headset, DoveGestureGuidanceActivity.class);
        waitFor(() -> step(page) instanceof WearingGuidanceFragment);
        assertEquals(app.getString(R.string.wearing_guidance),
            ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        page.findViewById(R.id.btn_token_done).performClick();
        waitFor(() -> step(page) instanceof DoveGuidanceWearFragment);
        assertEquals(View.GONE, page.findViewById(R.id.ic_battery_l).getVisibility());

        // One bud in: Dove names no side and asks to go on with it.
        wearStep(headset, page, 1).performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        assertTrue(withText(root, app.getString(R.string.one_ear_wear_detected)) != null);
        withText(root, app.getString(R.string.m1_fit_level_continue_btn)).performClick();
        waitFor(() -> step(page) instanceof DovePracticeFragment);

        // During the practice the triple click plays and pauses; exiting puts the headset's own back.
        waitFor(() -> headset.getGesture(0x01, 0x26)[1] == 2);
        page.findViewById(R.id.iv_close).performClick();
        idle(100);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.mermaid_exit))
            .performClick();
        assertEquals(app.getString(R.string.mermaid_practice_is_not_completed), resultTitle(page));
        waitFor(() -> headset.getGesture(0x01, 0x26)[1] == tripleClick[1]);
    }
}

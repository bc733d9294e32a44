package com.huawei.audiodevicekit.gestureguidance.view;

import static com.huawei.audiodevicekit.gestureguidance.view.GuidanceSteps.step;
import static com.huawei.audiodevicekit.gestureguidance.view.GuidanceSteps.withText;
import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.view.base.NeckBandGuidanceWearFragment;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Gesture tutorial, the neck band (Yarra, through its route): the wear step follows the (SPP connected, USB inserted)
 * state that NeckBandGuidancePresenter reads from the headset (USB status, type 5 of 2B 25): with a cable
 * in it shows the USB tip and goes nowhere; connected and not charging it asks to confirm the wear and
 * leads to the practice, which pauses again when the cable goes in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class YarraGuidanceStandInTest {
    @Test
    public void neckBandWearStepBlocksWhileUsbIsInAndGoesOnWhenConnectedAndNotCharging() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app);
        headset.setCharging(1, 0, 1);

        DRouter.build("/gestureguidance/activity/YarraGestureGuidanceActivity").start(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity()
            .putExtra("mac", headset.getAddress()).putExtra("productId", "STANDIN-T1");
        YarraGestureGuidanceActivity page =
            Robolectric.buildActivity(YarraGestureGuidanceActivity.class, started).setup().get();
        waitFor(() -> step(page) instanceof NeckBandGuidanceWearFragment);
        // Opened as the app's first screen, its coming to the foreground asks whether to go on: go on.
        Dialog asked = ShadowDialog.getLatestDialog();
        if (asked != null && asked.isShowing()) {
            withText(asked.getWindow().getDecorView(), app.getString(R.string.m1_fit_level_continue_btn)).performClick();
        }

        // USB inserted: the tip shows and the step stays, with no confirm dialog.
        View tips = page.findViewById(R.id.cv_usb_insert_tips);
        waitFor(() -> tips.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_start_practice).getVisibility());
        page.findViewById(R.id.btn_start_practice).performClick();
        idle(1500);
        assertTrue(step(page) instanceof NeckBandGuidanceWearFragment);
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // Cable out: asks to confirm the wear; confirming checks the audio path and goes to the practice.
        headset.setCharging(0, 0, 1);
        waitFor(() -> tips.getVisibility() == View.INVISIBLE);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        withText(confirm.getWindow().getDecorView(), app.getString(R.string.gesture_guidance_confirm_wear))
            .performClick();
        waitFor(() -> step(page) instanceof NeckBandPracticeFragment);
        idle(2500);
        assertTrue(ShadowDialog.getLatestDialog() == confirm && !confirm.isShowing());

        // Cable in during the practice: counted as not connected and not worn, the practice pauses.
        headset.setCharging(1, 0, 1);
        waitFor(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
            app.getString(R.string.mermaid_wear_earbuds_to_continue)) != null);
    }
}

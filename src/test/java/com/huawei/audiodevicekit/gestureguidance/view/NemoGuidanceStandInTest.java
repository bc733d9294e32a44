package com.huawei.audiodevicekit.gestureguidance.view;

import static com.huawei.audiodevicekit.gestureguidance.view.GuidanceSteps.*;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.view.base.GuidanceTakeOutFragment;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;

import app.config.ResourceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Gesture tutorial, Nemo family (Nemo, Piano: NemoPracticeModel): take-out, Mermaid wear step, the APNG practice with
 * the triple click set for it, result. The tutorial opens on the gesture entry's intent, with the stand-in
 * product's guidance file (two press-and-hold steps); a Piano screen opened before leaves Nemo its own pictures.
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
        PianoPracticeFragment.newInstance(headset.getAddress());

        NemoGestureGuidanceActivity page = open(headset, NemoGestureGuidanceActivity.class);
        // the product's downloaded pictures hold Nemo's hold gesture (the guidance file's steps)
        Files.copy(Paths.get("src/main/res/drawable/chart_thumb.png"),
            Paths.get(ResourceLocator.getInstance().resolveResourcePath(page.getProductId(), null, "nemo_hold.png")));
        waitFor(() -> step(page) instanceof GuidanceTakeOutFragment);
        page.findViewById(R.id.btn_token_done).performClick();
        startPractice(headset, page, NemoPracticeFragment.class);
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_apng).getVisibility());
        assertNotNull(((ImageView) page.findViewById(R.id.iv_apng)).getDrawable());
        waitFor(() -> headset.getGesture(0x01, 0x26)[1] == 2);

        TextView stepText = page.findViewById(R.id.tv_step);
        holdUntil(headset, stepText, app.getString(R.string.mermaid_two_out_of_two));
        headset.pressAndHold();
        assertEquals(app.getString(R.string.mermaid_completed_practice), resultTitle(page));
        waitFor(() -> headset.getGesture(0x01, 0x26)[1] == tripleClick[1]);
    }
}

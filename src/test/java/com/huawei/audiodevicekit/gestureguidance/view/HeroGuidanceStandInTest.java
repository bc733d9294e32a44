package com.huawei.audiodevicekit.gestureguidance.view;

import static com.huawei.audiodevicekit.gestureguidance.view.GuidanceSteps.*;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.view.base.CloseCoverFragment;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Gesture tutorial, Hero family (Hero, Cooper, Honey, Orange: HeroPracticePresenter), through Cooper: wear step, the
 * practice with the double click set for it, close cover, result. The tutorial opens on the gesture entry's
 * intent, with the stand-in product's guidance file (two press-and-hold steps).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HeroGuidanceStandInTest {
    @Test
    public void heroFamilySetsDoubleClickForThePracticeAndCooperEndsOnTheCloseCover() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app);
        headset.setWearState(0);
        int[] doubleClick = headset.getGesture(0x01, 0x20);

        // Cooper has no take-out step: the wear step comes first.
        CooperGestureGuidanceActivity page = open(headset, CooperGestureGuidanceActivity.class);
        startPractice(headset, page, HeroPracticeFragment.class);
        // While the practice shows, a double click on either bud plays and pauses.
        waitFor(() -> headset.getGesture(0x01, 0x20)[0] == 1 && headset.getGesture(0x01, 0x20)[1] == 1);

        TextView stepText = page.findViewById(R.id.tv_step);
        assertEquals(app.getString(R.string.mermaid_one_out_of_two), stepText.getText().toString());
        holdUntil(headset, stepText, app.getString(R.string.mermaid_two_out_of_two));
        headset.pressAndHold();
        waitFor(() -> step(page) instanceof CloseCoverFragment);
        // Leaving the practice puts the headset's own double-click functions back.
        waitFor(() -> headset.getGesture(0x01, 0x20)[0] == doubleClick[0]
            && headset.getGesture(0x01, 0x20)[1] == doubleClick[1]);

        page.findViewById(R.id.btn_ok).performClick();
        assertEquals(app.getString(R.string.mermaid_completed_practice), resultTitle(page));
    }
}

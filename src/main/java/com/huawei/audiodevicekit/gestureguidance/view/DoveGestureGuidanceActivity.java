/*
 * Supplies the Dove gesture guidance steps to BaseGuidanceActivity: a practice intro built on the
 * Hero practice screen, a wearing video, and a wear check with left and right icons. There is no
 * next step.
 */
package com.huawei.audiodevicekit.gestureguidance.view;

import androidx.fragment.app.Fragment;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.view.base.BaseGuidanceActivity;
import com.huawei.audiodevicekit.gestureguidance.view.base.WearingGuidanceFragment;

/**
 * DoveGestureGuidanceActivity
 *
 */
@Router(path = "/gestureguidance/activity/DoveGestureGuidanceActivity")
public class DoveGestureGuidanceActivity extends BaseGuidanceActivity {

    @Override
    protected Fragment getIntroFragment() {
        // The second image is passed as the sliding argument, so HeroPracticeFragment shows it
        // when gesture id 15 arrives. No switch flag is passed, so switchOn reads as false.
        return DovePracticeFragment.newInstance(macAddress, productId, "gesture_double_click.png",
            "gesture_triple_click.png");
    }

    @Override
    protected Fragment getPracticeFragment() {
        return WearingGuidanceFragment.createWithVideos(
                "gesture_wear.mp4",
                "gesture_wear_dark.mp4",
                R.string.wearing_guidance,
                R.string.wearing_guidance_preparation_desc,
                R.string.nearby_skip);
    }

    @Override
    protected Fragment getLoadingFragment() {
        return DoveGuidanceWearFragment.newInstance(
                "gesture_left", "gesture_right",
                R.string.mermaid_start_practicing,
                R.string.hero_when_ready);
    }

    @Override
    protected Fragment getNextFragment() {
        return null;
    }
}

/*
 * Supplies the Honey gesture guidance steps to BaseGuidanceActivity: a practice intro with three
 * gesture images and the switch on, and a wear check whose left and right icons are given by name.
 * There is no practice video and no next step.
 */
package com.huawei.audiodevicekit.gestureguidance.view;

import androidx.fragment.app.Fragment;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.view.base.BaseGuidanceActivity;
import com.huawei.audiodevicekit.gestureguidance.view.base.GuidanceWearFragment;

/**
 * HoneyGestureGuidanceActivity
 *
 */
@Router(path = "/gestureguidance/activity/HoneyGestureGuidanceActivity")
public class HoneyGestureGuidanceActivity extends BaseGuidanceActivity {
    @Override
    protected Fragment getIntroFragment() {
        // newInstance3 stores these values under "mac", "switch", "doubleClick", "sliding" and
        // "pressHold".
        return HoneyPracticeFragment.newInstance3(macAddress, true, "honey_double_click.png",
            "honey_slide.png", "honey_long_hold.png");
    }

    @Override
    protected Fragment getPracticeFragment() {
        return null;
    }

    @Override
    protected Fragment getLoadingFragment() {
        return GuidanceWearFragment.createWithIcons(
            "gesture_guidance_left_icon",
            "gesture_guidance_right_icon",
            R.string.mermaid_start_practicing,
            R.string.hero_when_ready);
    }

    @Override
    protected Fragment getNextFragment() {
        return null;
    }
}

/*
 * Supplies the Hero gesture guidance steps to BaseGuidanceActivity: a practice intro with three
 * gesture animations and the switch on, a take-out video with day and night versions, and a wear
 * check using mipmap icons. There is no next step. CooperGestureGuidanceActivity extends this
 * class and replaces the practice and next steps.
 */
package com.huawei.audiodevicekit.gestureguidance.view;

import androidx.fragment.app.Fragment;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.view.base.BaseGuidanceActivity;
import com.huawei.audiodevicekit.gestureguidance.view.base.GuidanceTakeOutFragment;
import com.huawei.audiodevicekit.gestureguidance.view.base.GuidanceWearFragment;

/**
 * HeroGestureGuidanceActivity
 *
 */
@Router(path = "/gestureguidance/activity/HeroGestureGuidanceActivity")
public class HeroGestureGuidanceActivity extends BaseGuidanceActivity {
    @Override
    protected Fragment getIntroFragment() {
        // The three names become the double-click, sliding and press-hold icons, which
        // HeroPracticeFragment loads for gesture ids 10, 15 and 13.
        return HeroPracticeFragment.newInstance(macAddress, true, "hero_double_click_v2.png", "hero_slide_v2.png",
            "hero_long_press_v2.png");
    }

    @Override
    protected Fragment getPracticeFragment() {
        return GuidanceTakeOutFragment.newInstance(
            "hero_take_out_buds.mp4",
            "hero_take_out_buds_night.mp4",
            R.string.mermaid_easily_remove_earphone,
            R.string.hero_with_two_fingers);
    }

    @Override
    protected Fragment getLoadingFragment() {
        return GuidanceWearFragment.createWithResIcons(
            R.mipmap.hero_gesture_guid_left,
            R.mipmap.hero_gesture_guid_right,
            R.string.mermaid_start_practicing,
            R.string.hero_when_ready);
    }

    @Override
    protected Fragment getNextFragment() {
        return null;
    }
}

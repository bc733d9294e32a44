/*
 * Supplies the Mermaid gesture guidance steps to BaseGuidanceActivity: a practice intro built from
 * the device address only, a take-out video with day and night versions, and a wear check with
 * left and right icons given by name. There is no next step.
 */
package com.huawei.audiodevicekit.gestureguidance.view;

import androidx.fragment.app.Fragment;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.view.base.BaseGuidanceActivity;
import com.huawei.audiodevicekit.gestureguidance.view.base.GuidanceTakeOutFragment;
import com.huawei.audiodevicekit.gestureguidance.view.base.GuidanceWearFragment;

/**
 * MermaidGestureGuidanceActivity
 *
 */
@Router(path = "/gestureguidance/activity/MermaidGestureGuidanceActivity")
public class MermaidGestureGuidanceActivity extends BaseGuidanceActivity {

    @Override
    protected Fragment getIntroFragment() {
        return MermaidPracticeFragment.newInstance(macAddress);
    }

    @Override
    protected Fragment getPracticeFragment() {
        // The first video is the normal one and the second is the night version, the same order
        // the Hero flow uses.
        return GuidanceTakeOutFragment.newInstance("take_out_earbuds_hm.mp4", "take_out_earbuds_night.mp4",
                R.string.mermaid_easily_remove_earphone, R.string.mermaid_with_two_fingers);
    }

    @Override
    protected Fragment getLoadingFragment() {
        return GuidanceWearFragment.createWithIcons("mermaid_fitlevel_left_earphone", "mermaid_fitlevel_right_earphone",
            R.string.mermaid_start_practicing, R.string.mermaid_when_ready);
    }

    @Override
    protected Fragment getNextFragment() {
        return null;
    }
}

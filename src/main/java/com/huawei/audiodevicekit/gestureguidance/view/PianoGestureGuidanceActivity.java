/*
 * Routed guidance activity. The loading step is a wear fragment built from two named icons and
 * start and when-ready strings. The intro step is a PianoPracticeFragment for the inherited
 * macAddress. The practice step is the same take-out video fragment that the Nemo activity uses.
 */
package com.huawei.audiodevicekit.gestureguidance.view;

import androidx.fragment.app.Fragment;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.view.base.BaseGuidanceActivity;
import com.huawei.audiodevicekit.gestureguidance.view.base.GuidanceTakeOutFragment;
import com.huawei.audiodevicekit.gestureguidance.view.base.GuidanceWearFragment;

@Router(path = "/gestureguidance/activity/PianoGestureGuidanceActivity")
public class PianoGestureGuidanceActivity extends BaseGuidanceActivity {
    @Override
    protected Fragment getLoadingFragment() {
        return GuidanceWearFragment.createWithIcons("gesture_guidance_left_icon",
                "gesture_guidance_right_icon", R.string.mermaid_start_practicing, R.string.mermaid_when_ready);
    }

    @Override
    protected Fragment getIntroFragment() {
        return PianoPracticeFragment.newInstance(macAddress);
    }

    @Override
    protected Fragment getPracticeFragment() {
        return GuidanceTakeOutFragment.newInstance("take_out_earbuds_hm.mp4",
                "take_out_earbuds_night.mp4", R.string.mermaid_easily_remove_earphone,
                R.string.nemo_take_out_headset_text);
    }

    @Override
    protected Fragment getNextFragment() {
        // Null, so no step is supplied after the practice step.
        return null;
    }
}

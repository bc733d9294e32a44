/*
 * Routed variant of the Mermaid guidance activity. Its intro step is a NemoPracticeFragment for
 * the inherited macAddress, and its practice step is a take-out video fragment with day and night
 * clips and two strings. Other steps come from MermaidGestureGuidanceActivity.
 */
package com.huawei.audiodevicekit.gestureguidance.view;

import androidx.fragment.app.Fragment;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.view.base.GuidanceTakeOutFragment;

@Router(path = "/gestureguidance/activity/NemoGestureGuidanceActivity")
public class NemoGestureGuidanceActivity extends MermaidGestureGuidanceActivity {
    @Override
    protected Fragment getIntroFragment() {
        return NemoPracticeFragment.newInstance(macAddress);
    }

    @Override
    protected Fragment getPracticeFragment() {
        return GuidanceTakeOutFragment.newInstance("take_out_earbuds_hm.mp4",
                "take_out_earbuds_night.mp4", R.string.mermaid_easily_remove_earphone,
                R.string.nemo_take_out_headset_text);
    }
}

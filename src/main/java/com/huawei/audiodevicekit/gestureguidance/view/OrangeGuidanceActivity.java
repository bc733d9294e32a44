/*
 * Routed guidance activity with two active steps. The loading step is a wear fragment with left
 * and right mipmap icons and two strings. The intro step is an OrangePracticeFragment for the
 * inherited macAddress, with no switch and three image file names. The practice and next steps
 * return null.
 */
package com.huawei.audiodevicekit.gestureguidance.view;

import androidx.fragment.app.Fragment;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.view.base.BaseGuidanceActivity;
import com.huawei.audiodevicekit.gestureguidance.view.base.GuidanceWearFragment;

@Router(path = "/gestureguidance/activity/OrangeGestureGuidanceActivity")
public class OrangeGuidanceActivity extends BaseGuidanceActivity {
    @Override
    protected Fragment getLoadingFragment() {
        return GuidanceWearFragment.createWithResIcons(R.mipmap.orange_gesture_guid_left,
                R.mipmap.orange_gesture_guid_right, R.string.mermaid_start_practicing, R.string.hero_when_ready);
    }

    @Override
    protected Fragment getIntroFragment() {
        // The swipe name is split across a concatenation and still evaluates to
        // "orange_swipe.png".
        return OrangePracticeFragment.newInstance(macAddress, false, "orange_double_click.png", "orange_swipe" +
                ".png", "orange_hold.png");
    }

    @Override
    protected Fragment getPracticeFragment() {
        return null;
    }

    @Override
    protected Fragment getNextFragment() {
        return null;
    }
}

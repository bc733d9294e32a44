/*
 * Supplies the Lafite volume gesture guidance to BaseGuidanceActivity: a practice intro on
 * LafitePracticeFragment, a wear check showing a glasses icon, and its own disconnected message.
 * There is no practice video and no next step.
 */
package com.huawei.audiodevicekit.gestureguidance.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.view.base.BaseGuidanceActivity;
import com.huawei.audiodevicekit.gestureguidance.view.base.GuidanceWearFragment;

/**
 * LafiteGestureGuidanceActivity
 *
 */
@Router(path = "/gestureguidance/activity/LafiteGestureGuidanceActivity")
public class LafiteGestureGuidanceActivity extends BaseGuidanceActivity {
    @Override
    protected Fragment getIntroFragment() {
        // The bundle is built here rather than by a factory, so it must carry every key that
        // HeroPracticeFragment.onViewCreated reads. The switch is off, so hold monitoring starts
        // with false.
        Bundle bundle = new Bundle();
        bundle.putString("mac", macAddress);
        bundle.putBoolean("switch", false);
        bundle.putString("doubleClick", "gesture_double_click.png");
        bundle.putString("sliding", "gesture_swipe.png");
        bundle.putString("pressHold", "gesture_press_hold.png");
        bundle.putString("productId",productId);
        return LafitePracticeFragment.newInstance(bundle);
    }

    @Override
    protected Fragment getPracticeFragment() {
        return null;
    }

    @Override
    protected String getDisconnectedMessage() {
        // Returns the generic disconnected string for this flow.
        return getString(R.string.disconnected);
    }

    @Override
    protected Fragment getLoadingFragment() {
        return GuidanceWearFragment.createWithGlassesIcon("device_icon.png", R.string.please_wear_glasses,
            R.string.lafite_volume_gesture_learning_title);
    }

    @Override
    protected Fragment getNextFragment() {
        return null;
    }
}

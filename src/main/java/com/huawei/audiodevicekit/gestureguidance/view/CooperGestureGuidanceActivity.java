/*
 * Variant of the Hero guidance flow that keeps the parent's intro and loading fragments, leaves
 * out the practice step and adds a closing cover screen whose image depends on subModelId.
 */
package com.huawei.audiodevicekit.gestureguidance.view;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.view.base.CloseCoverFragment;

/**
 * CooperGestureGuidanceActivity
 *
 */
@Router(path = "/gestureguidance/activity/CooperGestureGuidanceActivity")
public class CooperGestureGuidanceActivity extends
    HeroGestureGuidanceActivity {
    @Override
    protected Fragment getPracticeFragment() {
        // There is no practice fragment here, unlike the take-out video that the parent returns.
        return null;
    }

    @Override
    protected Fragment getNextFragment() {
        // sub model "04" shows the silver cover, all others the red one
        if (TextUtils.equals("04", subModelId)) {
            return CloseCoverFragment.newInstance(R.mipmap.cooper_close_cover_silver);
        }
        return CloseCoverFragment.newInstance(R.mipmap.cooper_close_cover_red);
    }
}

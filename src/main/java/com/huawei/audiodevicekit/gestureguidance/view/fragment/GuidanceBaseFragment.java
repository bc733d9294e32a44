/*
 * Supplies do-nothing defaults for the layout id, the view setup and both ToggleListener
 * callbacks, so each guidance page extending it overrides only the hooks it needs; unless
 * overridden, getLayoutId returns 0.
 */
package com.huawei.audiodevicekit.gestureguidance.view.fragment;

import android.view.View;

import com.huawei.audiodevicekit.gestureguidance.listener.ToggleListener;
import com.huawei.audiodevicekit.mvp.base.fragment.BaseFragment;

/**
 * GuidanceBaseFragment implemented ToggleListener
 *
 */
public class GuidanceBaseFragment extends BaseFragment implements ToggleListener {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews(View rootView) {
    }

    @Override
    public void updateNoiseMode(boolean leftEarOut, boolean rightEarOut) {
    }

    @Override
    public void resetState() {
    }
}

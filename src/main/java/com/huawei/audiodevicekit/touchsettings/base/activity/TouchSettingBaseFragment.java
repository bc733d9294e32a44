/*
 * Fragment base that gives its root view a corner-shaped background when the host is a
 * BaseFeatureFragmentActivity whose status bar helper has parallel mode on.
 */
package com.huawei.audiodevicekit.touchsettings.base.activity;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.huawei.audiodevicekit.mvp.base.fragment.BaseFragment;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.uikit.parallel.ParallelSupport;

public abstract class TouchSettingBaseFragment extends BaseFragment {

    @Override
    protected void onViewInflated(View root) {
        // Checked once per inflation; with another host, a null activity or parallel mode off, the
        // root keeps the background from its layout.
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseFeatureFragmentActivity) {
            ParallelSupport statusBarHelper = ((BaseFeatureFragmentActivity) activity).getStatusBarHelper();
            if (statusBarHelper.isParallelEnabled()) {
                root.setBackgroundResource(R.drawable.accessory_shape_parrel_with_cornor);
            }
        }
    }
}

/*
 * Double-tap settings page with two mutually exclusive rows: one sends function 12 and the other
 * sends 255 through DoubleClickPresenter. The presenter queries the device and calls
 * updateCheckedState, and it passes the requested function to updateCheckedState again after each
 * set attempt. The animation view is stopped when the page is destroyed.
 */
package com.huawei.audiodevicekit.touchsettings.niletouchsettings;

import android.view.View;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.touchsettings.niletouchsettings.view.DoubleClickAnimator;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

/**
 * 功能描述「双击设置」
 *
 */
public class NileTouchSettingsDoubleClickFragment extends NileBaseSettingsFragment {

    private DoubleClickAnimator animator;

    private MultiUsageTextView changeDeviceView;

    private MultiUsageTextView noFunctionView;

    private DoubleClickPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.nile_touchsettings_double_click_fragment;
    }

    @Override
    protected void initViews(View view) {
        animator = view.findViewById(R.id.iv_long_click);
        changeDeviceView = view.findViewById(R.id.change_device);
        noFunctionView = view.findViewById(R.id.no_function);
        DisplayUtils.adjustPadMargins(getContext(), view.findViewById(R.id.hw_colum_ll));
        // The listeners use presenter only when a row is tapped, so initData must have run by
        // then.
        bindClicks();
    }

    @Override
    public void initData() {
        // Its constructor queries the device, so this call both builds the presenter and refreshes
        // the rows.
        presenter = new DoubleClickPresenter(this, new DoubleClickModel());
    }

    private void bindClicks() {
        ViewClickUtils.setClickListener(changeDeviceView, () -> presenter.setFunction(12));
        ViewClickUtils.setClickListener(noFunctionView, () -> presenter.setFunction(255));
    }

    /**
     * 0xFF is 255 and 0x0C is 12, the two values the rows send; any other state leaves both rows
     * unchanged.
     */
    public void updateCheckedState(int state) {
        switch (state) {
            case 0XFF: {
                changeDeviceView.setCheckedState(false);
                noFunctionView.setCheckedState(true);
                break;
            }
            case 0X0C: {
                changeDeviceView.setCheckedState(true);
                noFunctionView.setCheckedState(false);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume replaces the presenter and re-reads the double-tap function from the device.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(animator!=null){
            animator.stopAnimation();
        }
        LogUtils.logDebug("DemoDoubleClickSettingFragment", "onDestroy");
    }
}

/*
 * Shows the hearing customisation error page with a "continue" button that starts disabled and
 * leads to ErrorPresenter. The presenter is built in onViewCreated from the config that
 * DeviceConfigLoader loads for the "fromWhere" argument. The button's alpha doubles as its enabled
 * flag: a click at the disabled alpha shows a tip instead of continuing, and a click during an
 * active or ringing call shows a call tip. Only a click that passes both checks reaches
 * presenter.onContinue.
 */
package com.huawei.hearing.customsettings.error.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.commonutils.DeviceInfoUtils;
import com.huawei.commonutils.DeviceSelector;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.hearing.R;
import com.huawei.hearing.base.config.DeviceConfigLoader;
import com.huawei.hearing.customsettings.error.presenter.ErrorPresenter;
import com.huawei.mvp.base.fragment.BaseFragment;
import com.huawei.uilib.widget.BaseButton;

/**
 * 听力定制 错误页面
 *
 */
public class HearingCustomErrorFragment extends BaseFragment {

    private ErrorPresenter presenter;

    private String fromWhere;

    private BaseButton continueButton;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    protected void initView(View view) {
        continueButton = (BaseButton) view.findViewById(R.id.bt_continue);
        setButtonEnabled(false);
    }

    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // fromWhere stays null when there are no arguments, and that null is what gets passed
            // to DeviceConfigLoader.load.
            fromWhere = bundle.getString("fromWhere", "");
        }

        presenter = new ErrorPresenter(this, DeviceConfigLoader.load(fromWhere));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hearing_customsettings_fragment_error;
    }

    @Override
    protected void initListener() {
        super.initListener();
        continueButton.setOnClickListener(this::onContinueClicked);
    }

    private void onContinueClicked(View v) {
        // The exact match works because the disabled alpha is only ever set from the same 0.38
        // literal in setButtonEnabled; any other alpha counts as enabled.
        if (continueButton.getAlpha() == 0.38f) {
            ToastUtil.showShortToast(getResources().getString(R.string.m1_fit_level_tip));
            return;
        }

        // Both checks read the device that DeviceSelector currently reports, so the call state is
        // taken at the moment of the click.
        if (DeviceInfoUtils.forDevice(DeviceSelector.getInstance().getCurrentDevice()).isCallActive()
                || DeviceInfoUtils.forDevice(DeviceSelector.getInstance().getCurrentDevice()).isCallRinging()) {
            // 通话中无法开启测听，提示用户
            ToastUtil.showShortToast(getResources().getString(R.string.hearing_iscall_toast));
            return;
        }

        presenter.onContinue();
    }

    /**
     * 设置“继续”按钮是否可点
     *
     * @param isClickable 是否可点
     */
    public void setButtonEnabled(boolean isClickable) {
        // The button is never actually disabled; it stays clickable at either alpha, and
        // onContinueClicked reads the alpha to decide.
        if (isClickable) {
            continueButton.setAlpha(1.0f);
        } else {
            continueButton.setAlpha(0.38f);
        }
    }
}

/*
 * Shows one switch for a device's high-quality sound mode and drives it through the presenter. The
 * MAC comes from the launching intent in initData and is passed to initialize, to refreshState on
 * every resume, to toggleHdSound on each accepted click and to release on destroy. The switch
 * changes only when the presenter calls updateState, which hides it when HD sound is unsupported.
 * Usage events are reported on the first supported update after initView, on each accepted click
 * and on each pause.
 */
package com.huawei.audiodevicekit.qualitymode.roc.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.qualitymode.R;
import com.huawei.audiodevicekit.qualitymode.contract.QualityModePresenter;
import com.huawei.audiodevicekit.qualitymode.contract.QualityModeView;

import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.FastClickUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;

/**
 * 高品质模式控制类
 */
public class QualityModeActivity extends MyBaseAppCompatActivity implements QualityModeView {
    private static final String LOG_TAG = QualityModeActivity.class.getSimpleName();
    private String mac;

    private MultiUsageTextView qualitySwitch;
    /**
     * Set in initView and cleared by the first supported updateState, so the state event is sent
     * once per page creation.
     */
    private boolean reportPending = false;

    @Override
    public QualityModePresenter createPresenter() {
        // The fully qualified name is needed because the returned class shares its simple name
        // with the imported contract interface.
        return new com.huawei.audiodevicekit.qualitymode.setting.presenter.QualityModePresenter();
    }

    public QualityModeView getView() {
        return this;
    }

    @Override
    public void updateState(boolean deviceSupport, boolean isSupport, boolean isOpen) {
        // Only isSupport decides visibility; a supported state sets the switch to isOpen.
        if (!isSupport) {
            qualitySwitch.setVisibility(View.GONE);
        } else {
            if (reportPending) {
                reportPending = false;

                BigDataReporter2.dotEvent("oper_key", isOpen ? "01127001" : "01127002");
            }

            qualitySwitch.setCheckedState(isOpen);
        }
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_quality_mode;
    }

    @Override
    public UiView createUi() {
        return getView();
    }

    @Override
    public Context getContext() {
        return QualityModeActivity.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        ((QualityModePresenter) getPresenter()).release(mac);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The current switch state is reported on every pause; super.onPause sits in finally so a
        // reporting failure cannot skip it.
        try {
            if (qualitySwitch != null) {
                BigDataReporter2.dotEvent("oper_key", qualitySwitch.getCheckedState() ? "01227001" : "01227002");
            }
        } finally {
            super.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binding is checked and state refreshed on every resume, so changes made while the page
        // was hidden show when it returns.
        AamSdkManager.getInstance().checkBindStatus(mac);
        ((QualityModePresenter) getPresenter()).refreshState(mac);
    }

    @Override
    protected void initData() {
        // getStringExtra gives null when the intent has no "mac" extra; that value is still passed
        // to initialize.
        mac = getIntent().getStringExtra("mac");
        LogUtils.logInfo(LOG_TAG, "mMac = %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(Log.DEBUG, 5569, LOG_TAG, "mMac = %s", BluetoothUtils.convertMac(mac));

        ((QualityModePresenter) getPresenter()).initialize(mac, QualityModeActivity.this);
    }

    @Override
    protected void initView() {
        reportPending = true;

        HmTitleBar mToolbar = findViewById(R.id.toolbar);
        qualitySwitch = findViewById(R.id.quality_switch);
        mToolbar.setOnIvAppBarNavigateClickListener(view -> finish());
        mToolbar.setMenuIconVisibility(false);
        mToolbar.setTitleText(R.string.roc_smart_quality_title);
    }

    @Override
    protected void setOnclick() {
        qualitySwitch.setDefaultClickCallback(() -> {
            // A click within 1800 ms of the previous one on this switch only shows a toast; an
            // accepted click asks the presenter for the opposite of the current checked state.
            if (FastClickUtils.getInstance().isViewQuickClickWithin(qualitySwitch, 1800L)) {
                ToastUtil.showShortToast(R.string.quick_click_mode);
                return;
            }

            BigDataReporter2.dotEvent("oper_key", "01327001");
            ((QualityModePresenter) getPresenter()).toggleHdSound(mac, !qualitySwitch.getCheckedState());
        }, false);
    }
}

/*
 * Shows a single switch for smart call volume on one device and keeps it in step with the device
 * through a presenter. The device address is read from the launching intent in initView and passed
 * with every query and set call. onResume asks for the current state, and the UI callbacks
 * showSmartVolumeState, showSupportSmartVolume and onSetSmartGreetingStateResult apply the
 * results. A tap flips the switch at once and sends the new value, and a failed set flips it back.
 * The connect listener is registered in initData and removed in onDestroy, and
 * onDeviceDisconnected closes the screen.
 */
package com.huawei.audiodevicekit.smartcallvolume.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.smartcallvolume.R;
import com.huawei.audiodevicekit.smartcallvolume.mvp.presenter.SmartCallVolumePresenter;
import com.huawei.audiodevicekit.smartcallvolume.mvp.view.SmartCallVolumeUi;
import com.huawei.audiodevicekit.smartcallvolume.mvp.view.SmartCallVolumeView;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

/**
 * Implementer of Smart Call Volume View
 *
 */
@Router(path = "/smartcallvolume/activity/SmartCallVolumeActivity")
public class SmartCallVolumeActivity extends MyBaseAppCompatActivity implements SmartCallVolumeUi {
    private static final String logTag = SmartCallVolumeActivity.class.getSimpleName();

    private MultiUsageTextView smartCallVolumeView;

    private ImageView backButton;
    /**
     * Read from the "mac" intent extra in initView; it is null if the extra is missing and is
     * passed on as is to every presenter call.
     */
    private String macAddress;

    @Override
    public SmartCallVolumeView createPresenter() {
        return new SmartCallVolumePresenter();
    }

    @Override
    public void onSetSmartGreetingStateResult(boolean isSuccess) {
        LogUtils.logInfo(logTag, "onSetSmartGreetingStateResult = %s", isSuccess);
        CompressLogger.instance().log(Log.DEBUG, 7073,
            logTag, "onSetSmartGreetingStateResult = %s", isSuccess);
        // Undoes the flip made in the click handler. For example, the switch is unchecked, a tap
        // shows it checked and sends true, and a failure sets it back to unchecked. On success the
        // shown state already matches, so nothing changes.
        if (!isSuccess) {
            showSmartVolumeState(!smartCallVolumeView.getCheckedState());
        }
    }

    @Override
    public void onDeviceDisconnected() {
        finish();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_smart_call_volume;
    }

    @Override
    public UiView createUi() {
        return getView();
    }

    /**
     * Paired with the unregister call in onDestroy, so the listener stays registered for the
     * activity's lifetime.
     */
    @Override
    protected void initData() {
        ((SmartCallVolumeView) getPresenter()).registerConnectListener();
    }

    @Override
    protected void initView() {
        macAddress = getIntent().getStringExtra("mac");
        backButton = findViewById(R.id.iv_back);

        BaseTextView titleText = findViewById(R.id.tv_back_title);
        titleText.setText(R.string.fiji_more_settings_environment_perception_volume);
        smartCallVolumeView = findViewById(R.id.mltv_smart_call_volume);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        ((SmartCallVolumeView) getPresenter()).unregisterConnectListener();
        super.onDestroy();
    }

    /**
     * Queries the state again each time the screen returns to the foreground, so a change made
     * while the screen was hidden is shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((SmartCallVolumeView) getPresenter()).getSmartVolumeState(macAddress);
    }

    @Override
    public void showSmartVolumeState(boolean isSmartVolumeState) {
        smartCallVolumeView.setCheckedState(isSmartVolumeState);
    }

    @Override
    protected void setOnclick() {
        ViewClickUtils.setOnClick(backButton, this::finish);
        ViewClickUtils.setOnClick(smartCallVolumeView,
            () -> {
                // The switch is updated before the device confirms; onSetSmartGreetingStateResult
                // restores it if the set fails.
                boolean isSmartVolumeState = !smartCallVolumeView.getCheckedState();
                showSmartVolumeState(isSmartVolumeState);
                ((SmartCallVolumeView) getPresenter()).setSmartVolumeState(macAddress, isSmartVolumeState);
            });
    }

    @Override
    public void showSupportSmartVolume(boolean isSupport) {
        LogUtils.logInfo(logTag, "onSupportSmartVolume = %s", isSupport);
        CompressLogger.instance().log(Log.DEBUG, 7074,
            logTag, "onSupportSmartVolume = %s", isSupport);
        // Only hides the switch; a later true result does not make it visible again. The change is
        // posted so that it happens on the main thread, whatever thread delivers the result.
        if (!isSupport) {
            ThreadUtils.runOnMainThread(() -> smartCallVolumeView.setVisibility(View.GONE));
        }
    }

    /**
     * Get the UI callback object of the activity.
     *
     * @return UI callback object of the activity
     */
    public SmartCallVolumeUi getView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}

/*
 * Settings page for the triple-tap function of one earbud, chosen by the "side" extra. The user
 * picks noise control, short audio or none, and for noise control a set of at least two noise
 * modes. Views call ThreeClickPresenterApi, which talks to the repository model. Results come back
 * through the ThreeClickView methods, which cache both earbuds' functions and redraw the rows.
 * Drawing function 4 in turn loads the noise control state for the mode rows. A Bluetooth
 * connection listener closes the page when the device stays disconnected.
 */
package com.huawei.audiodevicekit.touchsettings.sagatouchsettings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectStateListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.MvpView;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.DoraAbilityUtil;

import java.util.Locale;

public class SagaThreeClickSettingActivity extends MyBaseAppCompatActivity implements ThreeClickView {
    private TextView subTitleView;

    private MultiUsageTextView noiseControlView;

    private MultiUsageTextView shortAudioView;

    private MultiUsageTextView noneView;

    private MultiUsageTextView noiseReductionView;

    private MultiUsageTextView closeView;

    private MultiUsageTextView passThroughView;

    private LinearLayout detailLayout;

    /**
     * Cached triple-tap function of each earbud. applyTouchSetting reads both to find short audio
     * (5) held on only one side.
     */
    private int leftFunction;

    private int rightFunction;

    /**
     * Taken from the "side" extra. It stays false, meaning the right earbud, when the intent or
     * the extra is missing.
     */
    private boolean isLeftSide;

    private String deviceMac;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Kept in a field so that removeCallbacks can cancel the same instance that was posted.
     */
    private final Runnable finishRunnable = this::finish;

    private class ConnectionCallback extends ConnectStateListener {
        public ConnectionCallback(String tag) {
            super(tag);
        }

        @Override
        public void notifyConnected(boolean isConnect) {
            // Any connection change first cancels a pending close, so reconnecting within the 1000
            // ms delay keeps the page open.
            mainHandler.removeCallbacks(finishRunnable);
            if (!isConnect) {
                // close the page if the device stays disconnected
                mainHandler.postDelayed(finishRunnable, 1000);
            }
        }

        @Override
        public void onReady(boolean mac) {
        }
    }

    @Override
    public ThreeClickPresenterApi createPresenter() {
        return new ThreeClickPresenterImpl();
    }

    @Override
    public void showNoiseControlState(boolean isEnabled, int noiseControlState) {
        // A failed read leaves the mode rows as they were.
        if (!isEnabled) {
            return;
        }
        updateNoiseControlUi(noiseControlState);
    }

    @Override
    public void showTouchFunctions(int leftFunction, int rightFunction) {
        this.leftFunction = leftFunction;
        this.rightFunction = rightFunction;
        // Only this page's side is drawn; the other side's value is kept for the short audio
        // check.
        updateViewState(isLeftSide ? leftFunction : rightFunction);
    }

    @Override
    public void showFunctionChanged(boolean isSuccess, int newFunction) {
        if (!isSuccess) {
            return;
        }
        updateViewState(newFunction);
        if (isLeftSide) {
            leftFunction = newFunction;
        } else {
            rightFunction = newFunction;
        }
    }

    @Override
    public void showTouchState(int touchState, int touchFunction) {
        // The left side uses the first argument as the noise state and the right side uses the
        // second, then the mode rows are shown.
        updateNoiseControlUi(isLeftSide ? touchState : touchFunction);
        detailLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getResId() {
        return R.layout.saga_activity_three_click_setting;
    }

    @Override
    public MvpView createUi() {
        // asView returns this, so the activity itself is handed to the MVP layer as the view.
        asView();
        return this;
    }

    @Override
    protected void initData() {
        super.initData();
        ((ThreeClickPresenterApi) getPresenter()).loadTouchSettings();
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            isLeftSide = getIntent().getBooleanExtra("side", false);
        }

        HmTitleBar hmTitleBar = findViewById(R.id.mand_bar_detail);
        hmTitleBar.setMenuIconVisibility(false);
        hmTitleBar.setOnIvAppBarNavigateClickListener(v -> finish());
        noiseControlView = findViewById(R.id.tv_noise_control);
        shortAudioView = findViewById(R.id.tv_short_audio);
        noneView = findViewById(R.id.tv_none);
        detailLayout = findViewById(R.id.anc_detail_layout);
        subTitleView = findViewById(R.id.noise_control_sub_title);
        noiseReductionView = findViewById(R.id.anc_noise_reduction);
        closeView = findViewById(R.id.anc_close);
        passThroughView = findViewById(R.id.anc_pass_through);
        if (isLeftSide) {
            hmTitleBar.setTitleText(getString(R.string.saga_double_click_left_setting));
            subTitleView.setText(getString(R.string.sub_title_left_three_click_noise_control_mode));
        } else {
            hmTitleBar.setTitleText(getString(R.string.saga_double_click_right_setting));
            subTitleView.setText(getString(R.string.sub_title_right_three_click_noise_control_mode));
        }
        // The address is kept so that onDestroy unbinds the same device under the same tag used
        // here.
        deviceMac = getCurrentDeviceMac();
        BluetoothDeviceManager.getInstance()
                .addDeviceCallback(deviceMac, "SagaThreeClickSettingActivity",
                        new SagaThreeClickSettingActivity.ConnectionCallback(deviceMac));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BluetoothDeviceManager.getInstance().unbindViewTag(deviceMac, "SagaThreeClickSettingActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls initData again, so each resume reloads both earbuds' touch functions.
        initData();
    }

    @SuppressLint("StringFormatInvalid")
    private void updateViewState(int selectFunction) {
        // Function 4 (noise control) loads the mode state; any other function hides the mode rows.
        if (selectFunction == 4) {
            ((ThreeClickPresenterApi) getPresenter()).loadNoiseControl();
        } else {
            detailLayout.setVisibility(View.GONE);
        }
        // The short audio row is visible only while 5 is selected. When custom events are
        // unsupported, its version hint is set after the oversea hint.
        if (selectFunction == 5) {
            shortAudioView.setVisibility(View.VISIBLE);
            if (LocaleUtils.isOverseaFromContext()) {
                shortAudioView.setSecondaryText(getString(R.string.short_audio_oversea_support), true);
            }
            if (!DoraAbilityUtil.isCustomEventSupported(this)) {
                String appVersionFormat = String.format(Locale.getDefault(),
                        getResources().getString(R.string.short_audio_support), Double.valueOf(2.0));
                shortAudioView.setSecondaryText(appVersionFormat, true);
            }
        } else {
            shortAudioView.setVisibility(View.GONE);
        }
        // At most one row ends checked: 4 for noise control, 5 for short audio, 255 for none.
        // Other values leave all three unchecked.
        noiseControlView.setCheckedState(selectFunction == 4);
        shortAudioView.setCheckedState(selectFunction == 5);
        noneView.setCheckedState(selectFunction == 255);
    }

    private void setCheckedEnabled(MultiUsageTextView view, boolean isSelected) {
        view.setCheckedState(isSelected);
        view.setEnabled(true);
        view.setGrayAndUnClickable(false);
    }

    /**
     * Grays and disables a row but leaves its checked state untouched.
     */
    private void setDisabled(MultiUsageTextView view) {
        view.setGrayAndUnClickable(true);
        view.setEnabled(false);
    }

    private void updateNoiseControlUi(int state) {
        // Codes match computeTouchIndex: 1 is noise reduction plus close, 3 is noise reduction
        // plus pass-through, 4 is close plus pass-through, and 2 is all three. Each two-mode state
        // disables the two modes it holds and leaves the third enabled and unchecked. 2 enables
        // and checks all three, and other values change nothing.
        switch (state) {
            case 3:
                setDisabled(noiseReductionView);
                setDisabled(passThroughView);
                setCheckedEnabled(closeView, false);
                break;
            case 1:
                setDisabled(noiseReductionView);
                setDisabled(closeView);
                setCheckedEnabled(passThroughView, false);
                break;
            case 4:
                setDisabled(closeView);
                setDisabled(passThroughView);
                setCheckedEnabled(noiseReductionView, false);
                break;
            case 2:
                setCheckedEnabled(noiseReductionView, true);
                setCheckedEnabled(closeView, true);
                setCheckedEnabled(passThroughView, true);
                break;
            default:
                break;
        }
    }

    /**
     * When the edited side holds short audio (5) and the other side does not, a dialog must
     * confirm the reset first. Otherwise, including when both sides hold 5, the new function is
     * sent at once.
     */
    private void applyTouchSetting(boolean isLeftSide, int touchFunction) {
        if (isLeftSide) {
            if (leftFunction == 5 && rightFunction != 5) {
                showResetDialog(touchFunction, R.string.short_audio_three_click_left_touch_area, true);
                return;
            }
        } else {
            if (leftFunction != 5 && rightFunction == 5) {
                showResetDialog(touchFunction, R.string.short_audio_three_click_right_touch_area, false);
                return;
            }
        }
        ((ThreeClickPresenterApi) getPresenter()).resetTouchFunction(isLeftSide, touchFunction);
    }

    /**
     * reset is the side flag passed on to resetTouchFunction, and content1 names the touch area
     * shown in the text. Cancel only dismisses the dialog.
     */
    private void showResetDialog(int touchFunction, int content1, boolean reset) {
        NewCustomDialog.SecondaryTextBuilder secondaryTextBuilder = new NewCustomDialog.SecondaryTextBuilder(getContext());
        secondaryTextBuilder.setContentText(getResources().getString(R.string.short_audio_dialog_content_dora_close,
                        getResources().getString(content1), getResources().getString(R.string.short_audio)))
                .addButton(getResources().getString(R.string.accessory_audio_ota_cancel),
                        getResources().getColor(R.color.audiodevicekit_accent), (dialog, which) -> dialog.dismiss())
                .addButton(getResources().getString(R.string.short_audio_reset), true, (dialog, which) -> {
                    dialog.dismiss();
                    ((ThreeClickPresenterApi) getPresenter()).resetTouchFunction(reset, touchFunction);
                })
                .setTitle(getResources().getString(R.string.short_audio_reset))
                .create()
                .show();
    }

    @Override
    protected void setOnclick() {
        super.setOnclick();
        // Tapping the row that is already selected sends nothing, since the handler acts only when
        // the row is unchecked.
        ViewClickUtils.setOnClickListener(noiseControlView, () -> {
            if (!noiseControlView.getCheckedState()) {
                applyTouchSetting(isLeftSide, 4);
            }
        });
        ViewClickUtils.setOnClickListener(noneView, () -> {
            if (!noneView.getCheckedState()) {
                applyTouchSetting(isLeftSide, 255);
            }
        });
        // Each mode tap computes the index with that row's state flipped and the other two as they
        // are. For example, from all three checked (2), tapping pass-through gives
        // computeTouchIndex(true, true, false) = 1.
        ViewClickUtils.setOnClickListener(noiseReductionView, () ->
                ((ThreeClickPresenterApi) getPresenter()).saveTouchFunction(isLeftSide,
                        computeTouchIndex(!noiseReductionView.getCheckedState(), closeView.getCheckedState(),
                        passThroughView.getCheckedState())));
        ViewClickUtils.setOnClickListener(closeView, () ->
                ((ThreeClickPresenterApi) getPresenter()).saveTouchFunction(isLeftSide,
                        computeTouchIndex(noiseReductionView.getCheckedState(), !closeView.getCheckedState(),
                        passThroughView.getCheckedState())));
        ViewClickUtils.setOnClickListener(passThroughView, () ->
                ((ThreeClickPresenterApi) getPresenter()).saveTouchFunction(isLeftSide,
                        computeTouchIndex(noiseReductionView.getCheckedState(), closeView.getCheckedState(),
                        !passThroughView.getCheckedState())));
    }

    /**
     * Maps the selected modes to a code, testing the three-mode case first. Fewer than two modes
     * gives -1.
     */
    private int computeTouchIndex(boolean noiseReductionView, boolean closeView, boolean passThroughView) {
        if (noiseReductionView && closeView && passThroughView) {
            return 2;
        } else if (noiseReductionView && closeView) {
            return 1;
        } else if (noiseReductionView && passThroughView) {
            return 3;
        } else if (closeView && passThroughView) {
            return 4;
        } else {
            return -1;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handlePermissionResult(requestCode, resultCode, data);
    }

    private void handlePermissionResult(int requestCode, int resultCode, @Nullable Intent data) {
        LogUtils.logDebug("SagaThreeClickSettingActivity", "requestCode = " + requestCode + ",resultCode = " + resultCode);
        // Only request code 1 with RESULT_OK and non-null data is handled; anything else is only
        // logged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            int ret = data.getIntExtra("permissionRes", -1);
            // The three listed codes are only logged. Any other value, including -1 when the extra
            // is absent, applies function 6 through applyTouchSetting, so the short audio reset
            // dialog can still appear.
            switch (ret) {
                case 980001:
                    LogUtils.logDebug("SagaThreeClickSettingActivity", "error code : 980001 --> 当前地区不支持听歌识曲");
                    break;
                case 980002:
                    LogUtils.logDebug("SagaThreeClickSettingActivity", "error code : 980002 --> 未同意音乐隐私协议");
                    break;
                case 980101:
                    LogUtils.logDebug("SagaThreeClickSettingActivity", "error code : 980101 --> 未同意听歌识曲协议");
                    break;
                default:
                    LogUtils.logDebug("SagaThreeClickSettingActivity",
                            "--> 用户同意了音乐隐私协议及听歌识曲协议");
                    applyTouchSetting(isLeftSide, 6);
                    break;
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    public ThreeClickView asView() {
        return this;
    }
}

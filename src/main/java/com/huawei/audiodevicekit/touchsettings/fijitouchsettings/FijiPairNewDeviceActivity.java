/*
 * Guides pairing of a new device. The start button asks FijiPairNewDevicePresenter to send a pair
 * command, and the presenter reports back through onPairResult and onPairSucceeded. A result of
 * code 0 with left result 2 starts a 60-second CountDownTimer, which disables the button and shows
 * the remaining seconds on it. If the timer runs out, a failure dialog appears and the button is
 * restored. commandSent decides whether a success finishes the screen at once or first shows a
 * confirmation dialog, and onDestroy cancels the timer and stops the presenter's listening.
 */
package com.huawei.audiodevicekit.touchsettings.fijitouchsettings;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import app.config.ResourceLocator;

import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.drouter.service.wearstate.WearDetector;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.mvp.base.activity.BaseFeatureActivity;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog2;
import com.huawei.audiodevicekit.uikit.widget.dialog.DialogHandle;
import com.huawei.audiodevicekit.uikit.widget.dialog.DialogType;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * FijiPairNewDeviceActivity
 */
public class FijiPairNewDeviceActivity extends BaseFeatureActivity {
    private RelativeLayout backLayout;

    private HwButton startButton;

    private BaseTextView descriptionText;

    /**
     * Kept in a field so onDestroy can cancel a running countdown.
     */
    private CountDownTimer countDownTimer;

    private View animLayout;

    private ApngImageView apngImageView;

    /**
     * Shared by the failure and success dialogs: while either one is showing, neither method opens
     * another.
     */
    private Dialog pairDialog;

    private FijiPairNewDevicePresenter presenter = null;


    private boolean commandSent = false;   // 表示命令是否已经发出

    private boolean commandSending = false; // 表示是否在发送配对命令


    /**
     * Seconds shown on the button. Each tick shows this value and then decrements it, so a 60000
     * ms timer with 1000 ms ticks shows 60, 59, 58 and so on. onFinish puts it back to 60 so the
     * next countdown starts from the top.
     */
    private int countdownSeconds = 60;

    /**
     * onCreate
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * getResId
     *
     * @return resId
     */
    @Override
    protected int getResId() {
        return R.layout.fiji_view_pair_new_device;
    }


    /**
     * initData
     */
    @Override
    protected void initData() {
        presenter = new FijiPairNewDevicePresenter(this, new PairDeviceModel());
        loadAnimation();
    }

    /**
     * initView
     */
    @Override
    protected void initView() {
        backLayout = findViewById(R.id.back_layout);
        startButton = findViewById(R.id.fiji_start_count);
        descriptionText = findViewById(R.id.pair_device_des2);
        // The description is formatted with a fixed 60, not read from countdownSeconds, so the two
        // must be changed together.
        String description = String.format(Locale.ROOT, getString(R.string.fiji_pair_device_des2), 60);
        descriptionText.setText(description);
        animLayout = findViewById(R.id.ll_anim_pic);
        apngImageView = findViewById(R.id.apng_image);
    }

    /**
     * The dialog is not cancelable, so only its positive button closes it. One event is reported
     * when it is shown and another when that button is pressed.
     */
    private void showPairFailedDialog() {
        if (pairDialog != null && pairDialog.isShowing()) {
            return;
        }
        CustomDialog2.Builder builder = new CustomDialog2.Builder(this);
        builder.setStyle(DialogType.NORMAL_NEW);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.accessory_update_state_success),
                (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                    BigDataReporter2.dotEvent("20308005", "Timeout not response");
                });
        builder.setMessage(getString(R.string.fiji_pair_device_failed));
        final DialogHandle dialogHandle = builder.create();
        // The dialog is shown and its event reported only when the builder returns a Dialog;
        // otherwise nothing appears.
        if (dialogHandle instanceof Dialog) {
            pairDialog = (Dialog) dialogHandle;
            pairDialog.show();
            BigDataReporter2.dotEvent("oper_key", "20308004");
        }
    }

    /**
     * Picks the dark or light animation file by the current display mode. The view is revealed
     * only when the resolved path is non-empty and the file exists, so a missing resource leaves
     * the layout's own visibility unchanged. The null checks cover views that are assigned in
     * initView.
     */
    private void loadAnimation() {
        String apngPath;
        if (DisplayUtils.isDarkMode(this)) {
            apngPath = ResourceLocator.getInstance().ensureResourcePath(
                    "ZCA0", "evain_press_dark.png");
        } else {
            apngPath = ResourceLocator.getInstance().ensureResourcePath("ZCA0", "evain_press.png");
        }
        if (!TextUtils.isEmpty(apngPath) && FileUtils.isFileExist(apngPath)) {
            if (apngImageView != null) {
                apngImageView.setApngFile(apngPath);
            }
            if (animLayout != null) {
                animLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * setOnclick
     */
    @Override
    protected void setOnclick() {
        if (backLayout != null) {
            backLayout.setOnClickListener(view -> {
                finish();
            });
        }
        if (startButton != null) {
            startButton.setOnClickListener(view -> {
                BigDataReporter2.dotEvent("oper_key", "20308002");
                // A press sends only if at least one flag is false. Both flags are set together,
                // and onPairResult clears only commandSending, so a second press is ignored until
                // a result comes back.
                if (!commandSending || !commandSent) {
                    if (presenter != null) {
                        commandSent = true;  // 标记命令已发送
                        commandSending = true;
                        // The return skips the debug log below, which is reached only when the
                        // press is ignored or there is no presenter.
                        presenter.pairDevice(2, -1);
                        return;
                    }
                }
                LogUtils.logDebug("FijiPairNewDeviceActivity", "pair command is sending now.");
            });
        }
    }

    /**
     * onPairResult
     *
     * @param errorCode error code.
     * @param leftPairResult left pair result.
     */
    public void onPairResult(int errorCode, int leftPairResult) {
        // Cleared on every result, whatever its code, so the start button can send again.
        commandSending = false;
        // Code -1 only shows the pairing toast. Codes other than 0 and -1 change nothing besides
        // commandSending.
        if (errorCode == -1) {
            ToastUtil.showLongToast(R.string.fiji_pair_device_pairing);
        }
        switch (errorCode) {
            case 0:
                int ready = 2;
                if (leftPairResult == ready) {
                    // 60000 ms in total with a tick every 1000 ms. onTick and onFinish use
                    // startButton without a null check.
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        public void onTick(long millisUntilFinished) {
                            startButton.setEnabled(false);
                            LogUtils.logDebug("FijiPairNewDeviceActivity",
                                    "behalf of millisecond" + millisUntilFinished);
                            // The plural form is chosen by countdownSeconds, so the locale's
                            // singular and plural wording follow the remaining count.
                            startButton.setText(getResources().getQuantityString(R.plurals.fiji_pair_device_count,
                                    countdownSeconds, countdownSeconds));
                            countdownSeconds--;
                        }

                        public void onFinish() {
                            countdownSeconds = 60;
                            showPairFailedDialog();
                            startButton.setEnabled(true);
                            startButton.setText(R.string.fiji_pair_device_start);
                            startButton.setAlpha(1.0f);
                        }
                    }.start();
                }
            default:
                break;
        }
    }

    /**
     * onPairSucceeded
     */
    public void onPairSucceeded() {
        // The wear detector is looked up by route. If it is missing, the error goes to both
        // loggers and the screen stays open with no dialog.
        WearDetector wearDetector =
                DRouterHelper.create(WearDetector.class, "/devicesettings/service/DeviceSettingsApi");
        if (wearDetector == null) {
            LogUtils.logError("FijiPairNewDeviceActivity", "deviceSettingService is null");
            CompressLogger.instance().log(5, 5818, "FijiPairNewDeviceActivity", "deviceSettingService is null");
            return;
        }
        // If the start button was never pressed on this screen, a success closes the screen right
        // away without a dialog.
        if (!commandSent) {
            finish();
            // The wear-state callback is scheduled 100 ms later instead of being called inline
            // after finish.
            ThreadUtils.schedule(wearDetector::onWearStateChanged, 100, TimeUnit.MILLISECONDS);
            return;
        }
        // An open dialog, such as the failure dialog, suppresses the success dialog, and the
        // method ends here.
        if (pairDialog != null && pairDialog.isShowing()) {
            return;
        }
        CustomDialog2.Builder builder = new CustomDialog2.Builder(this);
        builder.setStyle(DialogType.NORMAL_NEW);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.accessory_update_state_success),
                (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                    // This is the same finish-then-schedule step as the direct path, but it runs
                    // only once the user confirms.
                    finish();
                    ThreadUtils.schedule(wearDetector::onWearStateChanged, 100, TimeUnit.MILLISECONDS);
                });
        builder.setMessage(getString(R.string.fiji_pair_device_successful));
        final DialogHandle dialogHandle = builder.create();
        if (dialogHandle instanceof Dialog) {
            pairDialog = (Dialog) dialogHandle;
            pairDialog.show();
            BigDataReporter2.dotEvent("oper_key", "20308003");
        }
    }

    /**
     * onDestroy
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching startButton after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Stops the presenter's listening so no pair results arrive after destruction.
        if (presenter != null) {
            presenter.stopListening();
        }
    }
}

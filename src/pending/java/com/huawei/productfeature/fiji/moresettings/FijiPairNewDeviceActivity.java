/*
 * Screen that guides the user through putting the current device into pairing mode. It shows
 * either an APNG hint or a video chosen by product id and dark mode. The start button sends the
 * pair command through PairDevicePresenter, and a successful reply starts a 60-second countdown on
 * the button. If the countdown runs out, a timeout event is reported and a pairing-failed dialog
 * appears. The pairing flag, the timer and the dialog are shared by the click handler,
 * onPairResult and the lifecycle callbacks.
 */
package com.huawei.productfeature.fiji.moresettings;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.mvp.base.activity.BaseFeatureActivity;
import com.huawei.productfeature.R;
import com.huawei.productfeature.faq.MenuIntentHandler;
import com.huawei.productfeature.fiji.utils.MediaPlaySurfaceView;
import com.huawei.productfeature.fiji.utils.PlayMediaUtils;
import com.huawei.uilib.widget.BaseOnClickListener;
import com.huawei.uilib.widget.BaseTextView;
import com.huawei.uilib.widget.BaseWhiteButton;
import com.huawei.uilib.widget.dialog.CustomDialog;
import com.huawei.libresource.util.CloudResourceLoadUtils;

import app.cache.FileUtils;

import java.util.Locale;

/**
 * 引导重新配对设备页面
 *
 */
public class FijiPairNewDeviceActivity extends BaseFeatureActivity {
    private static final String TAG = "FijiPairNewDeviceActivity";

    /**
     * Timeout in seconds, used in the description text and, multiplied by ONE_SECOND, as the
     * countdown length in milliseconds.
     */
    private static final int PAIR_TIME_OUT_VAL = 60;
    private static final int ONE_SECOND = 1000;
    private RelativeLayout backLayout;
    private BaseWhiteButton startButton;
    private MediaPlaySurfaceView videoView;
    private PlayMediaUtils videoPlayer;
    private RelativeLayout animPicLayout;  // APNG动画图片布局
    private ApngImageView apngImage;
    private RelativeLayout animView;
    private BaseTextView descText;
    private CountDownTimer countDownTimer;
    private CustomDialog dialog;
    private CustomDialog.Builder dialogBuilder;
    /**
     * True while a pair command awaits its result; set on click and cleared at the start of
     * onPairResult, so taps in between send nothing.
     */
    private boolean pairing = false;

    private PairDevicePresenter presenter;

    @Override
    protected int getResId() {
        return R.layout.fiji_view_pair_new_device;
    }

    @Override
    protected void initView() {
        backLayout = findViewById(R.id.back_layout);
        startButton = findViewById(R.id.fiji_start_count);
        videoView = findViewById(R.id.videoview);
        apngImage = (ApngImageView) findViewById(R.id.apng_image);
        animPicLayout = findViewById(R.id.ll_anim_pic);
        animView = findViewById(R.id.rl_anim_view);
        descText = findViewById(R.id.pair_device_des2);
        // Locale.ROOT keeps the number formatting independent of the user's locale; the
        // placeholder receives 60.
        String descTextStr = String.format(Locale.ROOT, getString(R.string.fiji_pair_device_des2), PAIR_TIME_OUT_VAL);
        descText.setText(descTextStr);
    }

    @Override
    protected void initData() {
        // Runs first, so any device switch carried by the menu intent happens before the product
        // id below is read.
        MenuIntentHandler.handleMenuIntent(getIntent());
        Plugin.get(CurrentDeviceApi.class)
                .logIgnoredChannelCheck();
        presenter = new PairDevicePresenter(this, new PairDeviceModel());
        String productId = getCurrentDeviceProductId();
        boolean showDarkPics = DisplayUtils.isDarkMode(this);
        // For "ZCA0" the APNG is shown only when a path is returned and the file exists; otherwise
        // the layout keeps its visibility from the layout file.
        if ("ZCA0".equals(productId)) {
            String path = CloudResourceLoadUtils.getInstance()
                    .getVideoPath("ZCA0", showDarkPics ? "evain_press_dark.png" : "evain_press.png");
            if (!TextUtils.isEmpty(path)) {
                if (FileUtils.pathExists(path)) {
                    apngImage.setApngFile(path);
                    animPicLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            String videoFileName = showDarkPics ? "fiji_pinch_dark.mp4" : "fiji_pinch.mp4";
            int color = showDarkPics ? Color.BLACK : Color.WHITE;
            // Other products get a video only when it is present, on a black background in dark
            // mode and white otherwise; if it is absent, videoPlayer stays null, which the
            // lifecycle methods check.
            if (CloudResourceLoadUtils.getInstance()
                    .isVideoPresent(productId, videoFileName)) {
                String filePath = CloudResourceLoadUtils.getInstance()
                        .getVideoPath(productId, videoFileName);
                videoPlayer = new PlayMediaUtils(getApplicationContext(), Uri.parse(filePath), videoView, color);
            }
        }
    }

    @Override
    protected void setOnclick() {
        // 处理返回事件
        if (backLayout != null) {
            backLayout.setOnClickListener(v -> {
                finish();
            });
        }

        // 处理开始按钮点击事件
        if (startButton == null) {
            return;
        }
        startButton.setOnClickListener(new BaseOnClickListener("20308002") {
            @Override
            public void onValidClick(View v) {
                if (!pairing) {
                    pairing = true;
                    // Sends command type 2 with no pair type (-1); a device result of 0 returns as
                    // onPairResult(0, 2), which starts the countdown.
                    presenter.startPair(2, -1);
                } else {
                    LogUtils.logDebug(TAG, "pair command is sending now.");
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelling stops further onTick or onFinish calls from touching the views of a
            // destroyed activity.
            countDownTimer.cancel();
        }
        if (videoPlayer != null) {
            videoPlayer.stopPlay();
            videoPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.pausePlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The animation view is shown only when a video player exists, so it stays as laid out for
        // the APNG path.
        if (videoPlayer != null) {
            showAnimView();
            videoPlayer.resumePlay();
        }
    }

    void showAnimView() {
        if (null != animView) {
            animView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called on the UI thread by the presenter. Code 100005 shows a toast, and any non-zero code
     * stops here. Only errorCode 0 with feedbackData 2 starts the countdown; the failure path,
     * (-1, -1), does nothing beyond clearing pairing.
     */
    public void onPairResult(int errorCode, int feedbackData) {
        pairing = false;
        if (errorCode == 100005) {
            ToastUtil.showShortToast(getString(R.string.pair_new_device_toast));
        }
        if (errorCode != 0) {
            return;
        }
        // 设备开始进入配对状态后倒计时，超时提示配对失败
        if (feedbackData == 2) {
            // 60 * 1000 ms in total, ticking once per second.
            countDownTimer = new CountDownTimer(PAIR_TIME_OUT_VAL * ONE_SECOND, ONE_SECOND) {
                @Override
                public void onTick(long timeLeft) {
                    // The button stays disabled and dimmed to 0.38 alpha for the whole countdown.
                    startButton.setEnabled(false);
                    startButton.setAlpha(0.38f);
                    // The cast applies to timeLeft before the division, so 59987 ms gives 59 for
                    // the plural choice, and the same quotient fills the text.
                    int second = (int) timeLeft / ONE_SECOND;
                    startButton.setText(getResources().getQuantityString(R.plurals.fiji_pair_device_count, second,
                            timeLeft / ONE_SECOND));
                }

                @Override
                public void onFinish() {
                    // 配对超时
                    reportPairTimeout();
                    // After the timeout is reported, the dialog appears and the button gets back
                    // its start text, enabled state and full opacity so the user can retry.
                    showPairFailedDialog();
                    startButton.setText(R.string.fiji_pair_device_start);
                    startButton.setEnabled(true);
                    startButton.setAlpha(1.0f);
                }
            }.start();
        }
    }

    private void showPairFailedDialog() {
        BigDataReporter2.dotEvent("oper_key", "20308004");
        // The builder is created once and reused; a dialog still showing is dismissed first so
        // repeated timeouts never stack dialogs.
        if (dialogBuilder == null) {
            dialogBuilder = new CustomDialog.Builder(this);
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialogBuilder.setStyle(CustomDialog.DialogStyle.NORMAL);
        dialogBuilder.setNegativeButton(this.getString(R.string.fiji_pair_device_dialog_confirm),
                (dialog1, which) -> dialog1.dismiss());
        dialogBuilder.setMessageWithGravity(this.getString(R.string.fiji_pair_device_failed), Gravity.CENTER);
        dialog = dialogBuilder.create();
        if (dialog != null) {
            CustomDialog.applyWindowParams(dialog.getWindow(), this);
            dialog.show();
        }
    }

    private void reportPairTimeout() {
        // Records the timeout event with a fixed description string.
        BigDataReporter2.dotEvent("20308005", "超过60秒眼镜未进入配对状态");
    }
}

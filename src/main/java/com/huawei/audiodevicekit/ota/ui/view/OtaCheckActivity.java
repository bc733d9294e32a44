/*
 * Screen that checks a device's firmware version and opens the upgrade screen for either the new
 * version or the current one. initData reads mac and productId from the launch intent and asks the
 * presenter to query device info and prompt language. The OtaDownloadView callbacks then fill in
 * the current version, report whether a new version exists and toggle the controls. setPaused and
 * showProgress share animateLayout to grow or shrink the progress circle. versionFetched,
 * hasNewVersion and newVersion survive recreation through the saved-state bundle.
 */
package com.huawei.audiodevicekit.ota.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.ota.R;
import com.huawei.audiodevicekit.ota.helper.OtaHelper;
import com.huawei.audiodevicekit.ota.presenter2.OtaCheckPresenter;
import com.huawei.audiodevicekit.ota.view.OtaDownloadView;
import com.huawei.audiodevicekit.ota.view.OtaPageView;
import com.huawei.audiodevicekit.storage.VersionUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.interpolator.InterpolatorUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog2;
import com.huawei.audiodevicekit.uikit.widget.dialog.DialogHandle;
import com.huawei.audiodevicekit.uikit.widget.dialog.DialogType;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwprogressindicator.widget.HwProgressIndicator;

import app.config.ImageLoader;

/**
 * 检查新版本页面
 *
 */
@Router(path = "/ota/service/OtaCheckActivity")
public class OtaCheckActivity extends MyBaseAppCompatActivity implements OtaDownloadView {

    private HwAdvancedCardView newVersionCardView;

    private HwProgressIndicator progressIndicator;

    private TextView newVersionText;

    private TextView currentVersionText;

    private TextView versionStateText;

    private HwButton checkButton;

    private AppCompatImageView deviceThumb;

    private FrameLayout progressContainer;

    private LinearLayout newVersionLayout;


    private HmTitleBar titleBar;

    /**
     * Read from the "mac" intent extra. It is used for the device-name lookup, the settings and
     * upgrade screens, and the hashed key cleared after an upgrade result.
     */
    private String mac;

    private String productId;

    /**
     * Set by showDeviceStatus, and replaced by newVersion after the upgrade screen returns request
     * 17 with result 18.
     */
    private String deviceSoftVersion; // 当前版本

    /**
     * Set from the message passed to showDownloadResult on success, or from saved state.
     */
    private String newVersion;        // 最新版本

    private boolean hasNewVersion; // 是否有新版本
    /**
     * Starts true, and only showProgress sets it to false. While it is true, showDeviceStatus
     * re-enables upgrading through the presenter. When it is restored as false, the shrunken
     * layout is replayed.
     */
    private boolean versionFetched = true;

    /**
     * Starts the screen for a result, with request code 9, only when given an Activity. With any
     * other context it only logs, and nothing is launched.
     */
    public static void launch(Context context, String mac, String productId) {
        Intent intent = new Intent(context, OtaCheckActivity.class);
        intent.putExtra("mac", mac);
        intent.putExtra("productId", productId);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 9);
        } else {
            LogUtils.logDebug("OtaCheckActivity", "enterOtaCheckActivity context : " + context.toString());
        }
    }

    /**
     * createUi calls this and discards the result.
     */
    public OtaDownloadView getOtaView() {
        return this;
    }

    @Override
    public void showState(int resId) {

    }

    /**
     * The progress value is not used. The method marks the check as past its start, asks the
     * presenter to show the download path for the current version, then animates to the compact
     * layout: a 168 dp container with the indicator hidden, the thumbnail at 1.4x and a 32 dp text
     * margin.
     */
    @Override
    public void showProgress(int progress) {
        LogUtils.logDebug("OtaCheckActivity", "-----checkEndStatus");
        versionFetched = false;

        ((OtaPageView) getPresenter()).showDownloadPath(deviceSoftVersion);

        animateLayout(168, View.GONE, 1.4f, 32, false);
    }

    /**
     * 进度条/圆圈布局动画处理
     *
     * @param size 进度容器目标宽高 (dp)
     * @param gone 进度条可见性
     * @param v 设备图标目标缩放比例
     * @param dpToPx 版本状态文字目标上边距 (dp)
     * @param immediate 是否不带时长立即完成
     */
    private void animateLayout(float size, int gone, float v, int dpToPx, boolean immediate) {
        // 宽度动画
        ValueAnimator progressContainerAnimator = ValueAnimator.ofInt(progressContainer.getWidth(),
            DisplayUtils.dpToPx(OtaCheckActivity.this, size));
        // Each frame replaces the container's layout params with square LinearLayout params of the
        // animated size, centered.
        progressContainerAnimator.addUpdateListener(animation -> {

            int animatorValue = (int) animation.getAnimatedValue();
            LinearLayout.LayoutParams newParams = new LinearLayout.LayoutParams(animatorValue,
                animatorValue);
            newParams.gravity = Gravity.CENTER;
            progressContainer.setLayoutParams(newParams);

        });
        progressContainerAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The indicator is hidden when shrinking starts and shown only once growing ends,
                // so it never appears at an intermediate size.
                if (gone == View.GONE) {
                    progressIndicator.setVisibility(gone);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (gone == View.VISIBLE) {
                    progressIndicator.setVisibility(gone);
                }
            }
        });

        // 设备图标缩放
        ValueAnimator deviceThumbAnimator = ValueAnimator.ofFloat(deviceThumb.getScaleX(), v);
        deviceThumbAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            deviceThumb.setScaleX(value);
            deviceThumb.setScaleY(value);
        });


        // 版本状态 margin top 动画
        ViewGroup.LayoutParams layoutParams = versionStateText.getLayoutParams();
        // When versionStateText's params are not LinearLayout params, no AnimatorSet is built.
        // None of the three animators starts, including the container and thumbnail animators
        // created above.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams versionStateTxtParams = (LinearLayout.LayoutParams) layoutParams;

            ValueAnimator versionStateTxtAnim = ValueAnimator
                .ofInt(versionStateTxtParams.topMargin, DisplayUtils.dpToPx(OtaCheckActivity.this, dpToPx));
            versionStateTxtAnim.addUpdateListener(animation -> {

                versionStateTxtParams.topMargin = (int) animation.getAnimatedValue();
                // The bottom margin is pinned to 20 dp on every frame, whatever it was before.
                versionStateTxtParams.bottomMargin = DisplayUtils.dpToPx(OtaCheckActivity.this, 20);
                versionStateText.setLayoutParams(versionStateTxtParams);

            });

            AnimatorSet animatorSet = new AnimatorSet();
            // immediate 时时长为 0，否则为 0.5s
            animatorSet.setDuration(immediate ? 0 : 500);
            animatorSet.setInterpolator(InterpolatorUtils.getStandardInterpolator());
            // All three animators share one duration and interpolator, so with immediate set the
            // end values apply at once.
            animatorSet.playTogether(progressContainerAnimator, deviceThumbAnimator, versionStateTxtAnim);
            animatorSet.start();
        }
    }

    @Override
    public OtaPageView createPresenter() {
        return new OtaCheckPresenter();
    }


    @Override
    public UiView createUi() {
        getOtaView();
        return this;
    }

    @Override
    public void setDownloading(boolean isDownloadingCheck) {
        // Posted to the UI thread. The flag shows or hides the title-bar menu icon. The icon and
        // its label are reset to the settings drawable on every call.
        runOnUiThread(() -> {
            if (titleBar != null) {
                titleBar.setMenuIconVisibility(isDownloadingCheck);
                titleBar.updateMenuIcon(this.getResources()
                    .getDrawable(R.drawable.ic_ota_update_setting), getString(R.string.accessory_setting));
            }
        });


    }

    @Override
    public void showDeviceStatus(DeviceInfo2 deviceInfo) {
        // A null device info is ignored and the displayed version stays as it was.
        if (deviceInfo == null) {
            return;
        }
        LogUtils.logDebug("OtaCheckActivity", "-----onGetDeviceInfoSuccess");
        // Assigned on the calling thread before the UI post, so the version is already current
        // when the lambda runs.
        deviceSoftVersion = deviceInfo.getDeviceSoftVersion();

        runOnUiThread(() -> {

            String currentVersionStr = VersionUtils.trimHarmonyOs(deviceSoftVersion, true, false);
            currentVersionText.setText(currentVersionStr);
            // Upgrading is re-enabled only while versionFetched is still true, that is, before any
            // showProgress since creation or restore.
            if (versionFetched) {
                ((OtaPageView)getPresenter()).setUpgradeEnabled(true);
            }

        });
    }

    @Override
    public void showVersion(String msg) {
        // Sets the text without posting to the UI thread, so it must be called on the main thread.
        // The same holds for showDownloadResult and showFilePath.
        versionStateText.setText(msg);
    }

    @Override
    public void showDownloadResult(String msg, boolean isSuccess) {

        LogUtils.logDebug("OtaCheckActivity","-----onCheckVersionSuccess:hasNewVersion = "+isSuccess);
        // hasNewVersion copies isSuccess. The message is taken as the new version string only on
        // success. A false result does not hide the new-version card.
        hasNewVersion = isSuccess;

        if (isSuccess) {
            versionStateText.setText(R.string.accessory_audio_ota_find_new_version);
            newVersionCardView.setVisibility(View.VISIBLE);

            // 新版本
            newVersion = msg;
            String newVersionStr = VersionUtils.trimHarmonyOs(msg, true, false);
            newVersionText.setText(newVersionStr);
        } else {
            versionStateText.setText(R.string.accessory_current_lasted_version);
        }

    }

    @Override
    public void showFilePath(String path) {
        // The path argument is only logged. The method hides the new-version card, enables the
        // check button and shows the up-to-date text.
        LogUtils.logDebug("OtaCheckActivity", "onCheckVersionFail:msg = " + path);
        newVersionCardView.setVisibility(View.GONE);
        setCancelEnabled(true);
        versionStateText.setText(R.string.accessory_current_lasted_version);
    }

    @Override
    public void setCancelEnabled(boolean enabled) {
        runOnUiThread(() -> {
            if (checkButton != null) {
                checkButton.setEnabled(enabled);
                // Dimming to 0.4 alpha happens only in the audio-assistant configuration.
                // Elsewhere only the enabled state changes.
                if (ProductConfig2.getInstance().isAudioAssistant()) {
                    if (enabled) {
                        checkButton.setAlpha(1f);
                    } else {
                        checkButton.setAlpha(0.4f);
                    }
                }
            }
        });

    }

    @Override
    public void setRetryEnabled(boolean enabled) {
        runOnUiThread(() -> {
            // Acts on the new-version row, which opens the upgrade screen. The disabled row is
            // dimmed to 0.4 alpha.
            newVersionLayout.setEnabled(enabled);
            newVersionLayout.setAlpha(enabled ? 1f : 0.4f);
        });

    }

    @Override
    public void showDownloadError(int errorCode) {
        runOnUiThread(() -> {
            if (progressIndicator != null) {
                // Passes errorCode to the progress indicator as its progress value.
                progressIndicator.setProgress(errorCode);
            }
        });

    }

    @Override
    public void showMessage(String msg) {
        // The dialog is shown only once versionStateText has been bound.
        if (versionStateText != null) {
            showErrorDialog(msg);
        }
    }

    public void showErrorDialog(String msg) {
        runOnUiThread(() -> {
            // The dialog cannot be cancelled. Its confirm button is the only way out, and it also
            // finishes the activity. The dialog is shown only if the builder returns a Dialog.
            DialogHandle dialogHandle =
                new CustomDialog2.Builder(OtaCheckActivity.this)
                    .setStyle(DialogType.NORMAL_NEW)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.fiji_pair_device_dialog_confirm),
                        (dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        })
                    .setMessage(msg).create();
            if (dialogHandle instanceof Dialog) {
                ((Dialog) dialogHandle).show();
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_ota_check;
    }


    @Override
    protected void initData() {
        // mac and productId stay null when the intent lacks them.
        Intent intent = getIntent();
        if (intent != null) {
            mac = intent.getStringExtra("mac");
            productId = intent.getStringExtra("productId");
        }

        if (!TextUtils.isEmpty(mac)) {
            ((OtaPageView) getPresenter()).showVersionName(mac);
        }
        ((OtaPageView) getPresenter()).queryDeviceInfo();
        ((OtaPageView) getPresenter()).queryDevicePromptLanguage();

        // The lookup runs even when mac is null or empty. A missing record gives an empty device
        // name, which is passed to showProgressText and to the logo loader.
        DeviceMessage load = DaoManager.getDeviceMessageDao().queryByMac(mac);
        String deviceName = load != null ? load.getDeviceName() : "";
        if (!TextUtils.isEmpty(productId)) {
            ((OtaPageView) getPresenter()).showProgressText(productId, deviceName);
        }

        ImageLoader.getInstance().loadDeviceLogo(this, deviceThumb, productId, deviceName, "ota_device_icon.png");
    }

    @Override
    public void initView() {

        titleBar = findViewById(R.id.hm_title_bar);
        titleBar.setTitleText(R.string.accessory_check_upgrade);
        titleBar.setOnIvAppBarNavigateClickListener(v -> onBackPressed());

        titleBar.setOnIvMenuIconClickListener(v -> {
            // Reports the event and opens the settings screen for this mac.
            BigDataReporter2.dotEvent("oper_key", "11302006");
            OtaSettingActivity.start(this, mac);
        });


        checkButton = findViewById(R.id.btn_check_version);
        versionStateText = findViewById(R.id.tv_version_state);

        progressIndicator = findViewById(R.id.cpb_progress);
        currentVersionText = findViewById(R.id.tv_current_version);
        newVersionText = findViewById(R.id.tv_new_version);

        newVersionLayout = findViewById(R.id.ll_new_version);
        newVersionCardView = findViewById(R.id.new_version_cardview_bg);

        deviceThumb = findViewById(R.id.iv_device_thumb);
        progressContainer = findViewById(R.id.fl_progress);

        DisplayUtils.adjustPadMargins(this, findViewById(R.id.hw_colum_ll));


        // The check button reports the event and disables upgrading through the presenter. It also
        // disables the new-version row. It does not call setPaused itself.
        ViewClickUtils.setClickListener(checkButton, () -> {
            BigDataReporter2.dotEvent("oper_key", "11301001");
            LogUtils.logInfo("OtaCheckActivity", "btnCheckVersion click");
            CompressLogger.instance().log(3, 6548, "OtaCheckActivity", "btnCheckVersion click", new Object[0]);
            ((OtaPageView) getPresenter()).setUpgradeEnabled(false);
            setRetryEnabled(false);
        });

        ViewClickUtils.setClickListener(newVersionLayout, () -> {
            BigDataReporter2.dotEvent("oper_key", "11301006");
            enterOtaUpgradeActivity(true);
        });

        LinearLayout currentVersionLayout = findViewById(R.id.ll_current_version);

        ViewClickUtils.setClickListener(currentVersionLayout, () -> {
            BigDataReporter2.dotEvent("oper_key", "11301007");
            enterOtaUpgradeActivity(false);
        });

        // The check button starts disabled until setCancelEnabled(true), for example from
        // showFilePath.
        setCancelEnabled(false);
    }

    public void enterOtaUpgradeActivity(boolean isLatestVersion) {

        LogUtils.logDebug("OtaCheckActivity", "enterOtaUpgradeActivity isNewVersion = " + isLatestVersion);
        String versionName = ((OtaPageView) getPresenter()).getVersionName();
        // true opens the upgrade screen with newVersion, false with the current device version.
        // Both the intent's mac and the presenter's device MAC are passed along.
        String latestVersion = isLatestVersion ? newVersion : deviceSoftVersion;
        String deviceMac = ((OtaPageView) getPresenter()).getDeviceMac();
        OtaUpgradeActivity.startUpgradeWithoutVersionId(this, mac, versionName, isLatestVersion, latestVersion, deviceMac);


    }

    /**
     * This check begin new status
     *
     */
    @Override
    public void setPaused(boolean immediate) {
        // Starts a new check. The container grows back to 288 dp, the indicator shows when the
        // animation ends, the thumbnail returns to scale 1 and the margin to 24 dp. With immediate
        // set, this happens at once. The check button is then disabled.
        LogUtils.logDebug("OtaCheckActivity", "-----checkStartStatus");

        animateLayout(288, View.VISIBLE, 1f, 24, immediate);

        setCancelEnabled(false);
        versionStateText.setText(getResources().getString(R.string.accessory_audio_ota_update_checking));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {


        super.onActivityResult(requestCode, resultCode, data);
        // Request 17 with result 18 from the upgrade screen marks the device as upgraded. The card
        // is hidden and a known newVersion becomes the current version. The stored version, keyed
        // by a salted SHA-256 of the mac, is cleared. Result 16 is set, and the screen finishes
        // unless this is the audio-assistant configuration.
        if (requestCode == 17 && resultCode == 18) {
            // 隐藏新版本展示控件
            newVersionCardView.setVisibility(View.GONE);
            hasNewVersion = false;
            versionStateText.setText("");
            if (!TextUtils.isEmpty(newVersion)) {
                deviceSoftVersion = newVersion;
                String deviceSoftVersionStr = VersionUtils.trimHarmonyOs(deviceSoftVersion, true, false);
                currentVersionText.setText(deviceSoftVersionStr);
            }
            String addr = mac;
            String key = CryptoUtils.sha256WithSalt(addr, DeviceIdUtils.getDeviceId(addr));
            VersionUtils.clearStoredVersion(key);
            setResult(16);
            if (!ProductConfig2.getInstance().isAudioAssistant()) {
                finish();
            }


        } else if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            ((OtaPageView) getPresenter()).onChooseFile(data);
        } else {
            // Any other request or result is only logged.
            LogUtils.logDebug("OtaCheckActivity", "requestCode = " + requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The front-mode flag is set before super.onCreate, so it is already on during base setup.
        // onDestroy clears it again.
        OtaHelper.setOtaWorkModeOnFront(true);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        ((OtaPageView) getPresenter()).showUpgradeTip();
        // The presenter's upgrade tip is requested before the flag is cleared and before
        // super.onDestroy.
        OtaHelper.setOtaWorkModeOnFront(false);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 1 is handled, and only when the first permission is granted. A denial does
        // nothing here.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ((OtaPageView) getPresenter()).showStartDialog();
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // These values are applied before super.onRestoreInstanceState. A missing "is_get_version"
        // key would read as false, although onSaveInstanceState always writes it.
        boolean hasNewVersion = savedInstanceState.getBoolean("has_new_version", false);
        versionFetched = savedInstanceState.getBoolean("is_get_version");

        if (hasNewVersion) {
            // "base_url" holds the presenter's device MAC saved by onSaveInstanceState, and it is
            // handed to showErrorMessage. showDownloadResult then replays the found-version UI and
            // sets hasNewVersion true again.
            newVersion = savedInstanceState.getString("new_version");

            String baseUrl = savedInstanceState.getString("base_url");
            ((OtaPageView) getPresenter()).showErrorMessage(baseUrl);
            showDownloadResult(newVersion, true);
        }

        // 进度条恢复
        if (!versionFetched) {
            // Replays the 168 dp compact layout with the normal 500 ms animation, not instantly.
            animateLayout(168, View.GONE, 1.4f, 32, false);
        }

        super.onRestoreInstanceState(savedInstanceState);

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // 保存当前页面状态

        outState.putBoolean("is_get_version", versionFetched);
        // The new-version keys are written only when a new version was found. Otherwise a restore
        // leaves the card hidden.
        if (hasNewVersion) {
            outState.putBoolean("has_new_version", true);
            outState.putString("new_version", newVersion);
            outState.putString("base_url", ((OtaPageView) getPresenter()).getDeviceMac());
        }

        super.onSaveInstanceState(outState);
    }
}

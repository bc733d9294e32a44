/*
 * Shows the connected device's serial numbers, hardware and firmware versions, a network-switch
 * link and a privacy-statement entry. The lifecycle hooks find the views and create a
 * DeviceInfoPresenter, which requests the data and calls back into the public show and set
 * methods. The serial area has two layouts: one combined number, or a device number plus left and
 * right ear numbers. showEarInfo and showSerialNumber each hide what the other shows, so the last
 * call decides the layout. Which privacy entry is visible depends on locale and orientation, and
 * it is recomputed on every configuration change.
 */
package com.huawei.productfeature.basefeature.deviceinfo;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.audio.util.BaseUtils;

import c.d.g.locale.LocaleUtil;

import com.didi.drouter.api.DRouter;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.storage.VersionUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.mvp.base.activity.BaseFeatureActivity;
import com.huawei.productfeature.R;
import com.huawei.productfeature.faq.MenuIntentHandler;
import com.huawei.uilib.widget.BaseTextView;
import com.huawei.uilib.widget.MultiLayerTextView;
import com.huawei.uilib.widget.SubHeaderTextView;

/**
 * 设备信息Activity
 */
public class BaseDeviceInfoActivity extends BaseFeatureActivity {
    private MultiLayerTextView serialNumberView;

    private MultiLayerTextView deviceSnView;

    private MultiLayerTextView leftEarView;

    private MultiLayerTextView rightEarView;

    private SubHeaderTextView serialNumberTextView;

    private MultiLayerTextView deviceVersionView;

    private MultiLayerTextView firmwareVersionView;

    private DeviceInfoPresenter presenter;

    private RelativeLayout backLayout;

    private BaseTextView netSwitchView;

    /**
     * Holds the string last passed to setFirmwareVersion, which the presenter takes from the
     * model's soft version; the firmware-label click handler reuses it to redraw the version text.
     */
    private String currentDeviceMac;

    /**
     * Two privacy entries, one for landscape phones and one for every other layout;
     * updatePrivacyVisibility leaves at most one of them visible.
     */
    private BaseTextView npsPrivacyView;

    private BaseTextView npsPrivacyLandscapeView;

    /**
     * Overseas and non-simplified-Chinese locales hide both entries; only the simplified-Chinese
     * path picks one based on orientation and device class.
     */
    private void updatePrivacyVisibility() {
        // 海外环境隐藏隐私声明
        if (LocaleUtil.isOversea(BaseUtils.getInstance().getContext())) {
            npsPrivacyView.setVisibility(View.GONE);
            npsPrivacyLandscapeView.setVisibility(View.GONE);
            return;
        }

        // 国内环境下的判断
        if (LocaleUtil.isSimplifiedChinese(BaseUtils.getInstance().getContext())) {
            if (npsPrivacyView != null) {
                ViewGroup.LayoutParams layoutParams = npsPrivacyView.getLayoutParams();
                // If the layout params are not RelativeLayout ones, both views keep their previous
                // visibility.
                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    // A landscape phone gets the landscape entry, while portrait phones and all
                    // tablets get the main entry.
                    if (DisplayUtils.isLandscape(this) && !DisplayUtils.isTablet(this)) {
                        npsPrivacyView.setVisibility(View.GONE);
                        npsPrivacyLandscapeView.setVisibility(View.VISIBLE);
                    } else {
                        npsPrivacyView.setVisibility(View.VISIBLE);
                        npsPrivacyLandscapeView.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            npsPrivacyView.setVisibility(View.GONE);
            npsPrivacyLandscapeView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示耳机信息
     */
    public void showEarInfo(String deviceSn, String leftEarSn, String rightEarSn) {
        leftEarView.setVisibility(View.VISIBLE);
        rightEarView.setVisibility(View.VISIBLE);
        deviceSnView.setVisibility(View.VISIBLE);
        serialNumberTextView.setVisibility(View.VISIBLE);

        serialNumberView.setVisibility(View.GONE);
        deviceSnView.setLastText(deviceSn);
        leftEarView.setLastText(leftEarSn);
        rightEarView.setLastText(rightEarSn);
    }

    /**
     * 显示设备版本号
     */
    public void setDeviceVersion(String deviceVersion) {
        deviceVersionView.setLastText(deviceVersion);
    }

    /**
     * 显示耳机系统版本号
     */
    public void setFirmwareVersion(String deviceMac, boolean trimHarmonyOsVersion) {
        // Kept so that the toggle in setHarmonyOsVersion can re-render the same version with a
        // different trim flag.
        currentDeviceMac = deviceMac;

        // The flag passed as the third argument decides whether VersionUtils.trimHarmonyOs trims
        // the text; the presenter passes false on first display.
        String version = VersionUtils.trimHarmonyOs(deviceMac, false, trimHarmonyOsVersion);
        firmwareVersionView.setLastText(version);
    }

    /**
     * 显示耳机序列号
     */
    public void showSerialNumber(String serialNumber) {
        serialNumberView.setLastText(serialNumber);
        serialNumberView.setVisibility(View.VISIBLE);
        deviceSnView.setVisibility(View.GONE);
        serialNumberTextView.setVisibility(View.GONE);
        leftEarView.setVisibility(View.GONE);
        rightEarView.setVisibility(View.GONE);
    }

    public void setHarmonyOsVersion(String apiVersion) {
        // Only version text containing the marker switches the label and installs a click handler;
        // for any other text, or empty text, the layout's default label stays and clicks do
        // nothing.
        if (!TextUtils.isEmpty(apiVersion) && apiVersion.contains("HarmonyOS")) {
            String harmonyOsVersion = getString(R.string.base_harmonyos_version);
            firmwareVersionView.setPrimacyTextView(harmonyOsVersion);
            firmwareVersionView.setOnClickListener(v -> {
                String currentVersion = firmwareVersionView.getPrimacyTextView();
                String softwareVersion = getString(R.string.base_software_version);

                // Example: the label shows the OS label, so a click swaps it to the software label
                // and re-renders with trim true; the next click restores the OS label and
                // re-renders with trim false.
                boolean isHarmonyOsVersionShowing = harmonyOsVersion.equals(currentVersion);
                firmwareVersionView.setPrimacyTextView(isHarmonyOsVersionShowing ? softwareVersion : harmonyOsVersion);
                setFirmwareVersion(currentDeviceMac, isHarmonyOsVersionShowing);
            });
        }
    }

    @Override
    protected int getResId() {
        return R.layout.base_view_deviceinfo;
    }

    @Override
    protected void initData() {
        // 菜单命令
        MenuIntentHandler.handleMenuIntent(getIntent());
        Plugin.get(CurrentDeviceApi.class).logIgnoredChannelCheck();
        // The presenter constructor starts the device-info request at once, so results reach this
        // activity later through the presenter's callback.
        presenter = new DeviceInfoPresenter(this, new DeviceInfoModel());
        // netSwitchView must already be set by initView here, because the presenter writes the
        // link text into it straight away.
        presenter.showNetSwitchText(this, Plugin.get(CurrentDeviceApi.class).getModelId());
    }

    @Override
    protected void initView() {
        serialNumberView = findViewById(R.id.serial_number);
        deviceSnView = findViewById(R.id.device_sn);
        leftEarView = findViewById(R.id.left_ear);
        rightEarView = findViewById(R.id.right_ear);
        serialNumberTextView = findViewById(R.id.serial_number_text);
        deviceVersionView = findViewById(R.id.device_version);
        firmwareVersionView = findViewById(R.id.firmware_version);
        backLayout = findViewById(R.id.back_layout);
        netSwitchView = findViewById(R.id.about_device_net_switch);
        npsPrivacyView = findViewById(R.id.nps_privacy_main);
        // Formats the privacy statement text with the app name before deciding which entry to
        // show.
        npsPrivacyView.setText(getString(R.string.audio_privacy_statement2, AppUtils.getAppName(this)));
        npsPrivacyLandscapeView = findViewById(R.id.nps_privacy_Landscape);
        // Sets the initial visibility; onConfigurationChanged repeats this whenever orientation or
        // other configuration changes.
        updatePrivacyVisibility();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePrivacyVisibility();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setOnclick() {
        // 返回按钮
        backLayout.setOnClickListener(view -> finish());
        npsPrivacyView.setOnClickListener(view -> openPrivacyStatement());
        npsPrivacyLandscapeView.setOnClickListener(view -> openPrivacyStatement());
    }

    /**
     * 网络开关文本链接
     */
    public void setNetSwitchText(SpannableStringBuilder spannableStringBuilder) {
        // The model returns null when it has no context; in that case the view keeps its current
        // text.
        if (spannableStringBuilder != null) {
            netSwitchView.setText(spannableStringBuilder);
            // LinkMovementMethod is needed for the ClickableSpan inside the text to receive taps.
            netSwitchView.setMovementMethod(LinkMovementMethod.getInstance());
            // Sets the background shown behind the link text while it is pressed.
            netSwitchView.setHighlightColor(getResources().getColor(R.color.base_bg)); // 被点击文字高亮底色
        }
    }

    /**
     * Both privacy entries open the privacy agreement screen by its route path through DRouter.
     */
    private void openPrivacyStatement() {
        DRouter.build("/privacystatement/activity/PrivacyAgreementActivity")
            .start();
    }
}

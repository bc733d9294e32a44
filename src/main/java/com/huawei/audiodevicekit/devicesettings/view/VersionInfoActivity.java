/*
 * Shows the firmware and hardware versions passed in the intent extras "device_software_version"
 * and "device_version". When the software version contains "HarmonyOS", the firmware row becomes a
 * toggle. Each tap swaps its label and reformats the value through VersionUtils.trimHarmonyOs,
 * using the harmonyMode flag. Both raw extras are reported as analytics events.
 */
package com.huawei.audiodevicekit.devicesettings.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicesettings.R;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.storage.VersionUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

/**
 * 版本信息界面
 */
@Router(path = "/devicesettings/activity/VersionInfoActivity")
public class VersionInfoActivity extends MyBaseAppCompatActivity {
    public static final String TAG = VersionInfoActivity.class.getSimpleName();
    private MultiUsageTextView firmwareVersionView;
    private MultiUsageTextView hardwareVersionView;
    /**
     * True while the firmware row shows the Harmony label. It is set when a HarmonyOS version is
     * detected and flipped on every tap.
     */
    private boolean harmonyMode;
    private HwAdvancedCardView cardView;
    private HmTitleBar titleBar;

    @Override
    protected int getResId() {
        return R.layout.layout_version_info;
    }

    @Override
    public UiView createUi() {
        return null;
    }

    @Override
    public PresenterContract createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        // showVersionInfo writes into the version views, so it relies on initView having found
        // them.
        showVersionInfo();
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.mand_bar_center);
        titleBar.setTitleText(getString(R.string.device_version_info));
        titleBar.setMenuIconVisibility(false);
        firmwareVersionView = findViewById(R.id.firmware_version);
        hardwareVersionView = findViewById(R.id.hardware_version);
        cardView = findViewById(R.id.setting_itemview_car_bg);
        cardView.setClickAnimationEnable(false);
        if (LocaleUtils.isRtl()) {
            firmwareVersionView.getInfoTextView().setGravity(Gravity.LEFT);
            hardwareVersionView.getInfoTextView().setGravity(Gravity.LEFT);
        }
    }

    @Override
    protected void setOnclick() {
        super.setOnclick();
        titleBar.setOnIvAppBarNavigateClickListener(v -> finish());
    }

    private void showVersionInfo() {
        Intent intent = getIntent();
        // Without an intent, the warning is logged to both loggers and both rows stay empty.
        if (intent == null) {
            Object[] logArgs = new Object[0];
            LogUtils.logWarning(TAG, "intent null error", logArgs);
            CompressLogger.instance().log(4, 5515, TAG, "intent null error", logArgs);
            return;
        }
        final String softwareVersion = intent.getStringExtra("device_software_version");
        if (!TextUtils.isEmpty(softwareVersion) && softwareVersion.contains("HarmonyOS")) {
            harmonyMode = true;
            firmwareVersionView.setPrimacyTextView(getString(R.string.device_version_info_harmony));
            firmwareVersionView.setOnClickListener(v -> {
                // The value is formatted with the flag as it stands before the flip. Initially the
                // row shows the false format under the Harmony label. The first tap formats with
                // true and switches to the base software-version label, and the second tap formats
                // with false and restores the Harmony label.
                String trim = VersionUtils.trimHarmonyOs(softwareVersion, false, harmonyMode);
                if (harmonyMode) {
                    firmwareVersionView.setPrimacyTextView(getString(R.string.base_device_soft_version));
                    harmonyMode = false;
                } else {
                    firmwareVersionView.setPrimacyTextView(getString(R.string.device_version_info_harmony));
                    harmonyMode = true;
                }
                firmwareVersionView.setInfo(trim);
            });
        }
        // The initial value is always formatted with both flags false, for Harmony and non-Harmony
        // versions alike, and a null extra is passed through as null.
        String version = VersionUtils.trimHarmonyOs(softwareVersion, false, false);
        firmwareVersionView.setInfo(version);
        final String deviceVersion = intent.getStringExtra("device_version");
        hardwareVersionView.setInfo(deviceVersion);
        // The raw extras are reported, not the trimmed text that is shown.
        BigDataReporter2.dotEvent("12102005", softwareVersion);
        BigDataReporter2.dotEvent("12102006", deviceVersion);
    }
}

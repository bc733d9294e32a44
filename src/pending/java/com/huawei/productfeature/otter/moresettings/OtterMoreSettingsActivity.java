/*
 * Shows the Otter more-settings screen on top of the shared more-settings base activity. Each
 * resume restores saved settings and applies wear-detection visibility from the device type. It
 * then builds and starts a new presenter and applies the wear-detection and smart-voice visibility
 * that presenter reports. Each pause stops that presenter.
 */
package com.huawei.productfeature.otter.moresettings;

import android.os.Bundle;

import com.huawei.commonutils.device.DeviceInfoManager;
import com.huawei.productfeature.R;
import com.huawei.productfeature.basefeature.moresettings.BaseMoreSettingsActivity;
import com.huawei.productfeature.basefeature.moresettings.MoreSettingsModel;
import com.huawei.productfeature.basefeature.moresettings.MoreSettingsPresenter;
import com.huawei.uilib.widget.MultiLayerTextView;

/**
 * Otter 更多设置的界面实现
 *
 */
public class OtterMoreSettingsActivity extends BaseMoreSettingsActivity<MoreSettingsPresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        wearTimeNotifyView = (MultiLayerTextView) findViewById(R.id.wearTimeNotify);
    }

    @Override
    protected void onResume() {
        super.onResume();
        restoreSettings();
        setWearDetectionVisibility(DeviceInfoManager.getInstance().getDeviceType());
        // A fresh presenter replaces the previous one on every resume. onPause stops whichever one
        // was made last, so it relies on onResume having run first.
        presenter = new MoreSettingsPresenter<>(this, new MoreSettingsModel());
        presenter.start();
        setWearDetectionVisibility(presenter.getWearDetectionVisibility());
        setSmartVoiceVisibility(presenter.getSmartVoiceVisibility());
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.stop();
    }
}

/*
 * Roc more-settings screen. It adds an auto-shutdown row on top of the base settings.
 * DormantManager callbacks fill in the row's text and make it visible only when the device reports
 * support, and tapping the row opens DormantManager's setting dialog. Each onResume refreshes the
 * device info and name, rebuilds the presenter, and copies its wear-detection and smart-voice
 * states into the switches.
 */
package com.huawei.productfeature.roc.moresettings;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.huawei.commonutils.device.DeviceInfoManager;
import com.huawei.dormant.manager.DormantManager;
import com.huawei.productfeature.R;
import com.huawei.productfeature.basefeature.moresettings.BaseMoreSettingsActivity;
import com.huawei.productfeature.basefeature.moresettings.MoreSettingsModel;
import com.huawei.productfeature.basefeature.moresettings.MoreSettingsPresenter;
import com.huawei.uilib.widget.MultiLayerTextView;

/**
 * More settings activity for roc series earphones.
 */
public class RocMoreSettingsActivity extends BaseMoreSettingsActivity<MoreSettingsPresenter> {
    private MultiLayerTextView autoShutdownText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Queries auto-shutdown support for the current device id. Both callbacks write to
        // autoShutdownText, which is assigned in initViews, so they depend on initViews having run
        // first.
        DormantManager.getInstance().queryAutoShutdown(this, DeviceInfoManager.getInstance().getDeviceId(),
                new DormantManager.Callback() {
            @Override
            public void onTimeLoaded(String time) {
                autoShutdownText.setInfo(time);
            }

            @Override
            public void onSupported() {
                // The row only becomes visible here, once support is confirmed.
                autoShutdownText.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        autoShutdownText = findViewById(R.id.mltv_auto_shutdown);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshDeviceInfo();
        setDeviceName(DeviceInfoManager.getInstance().getDeviceId());
        // A new presenter and model are created on every resume, so the switch states are read
        // fresh each time the screen returns to the foreground.
        presenter = new MoreSettingsPresenter<>(this, new MoreSettingsModel());
        setWearDetectionChecked(presenter.getWearDetectionState());
        setSmartVoiceChecked(presenter.getSmartVoiceState());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets DormantManager redraw its open dialog for the new configuration.
        DormantManager.getInstance().refreshDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.roc_view_moresettings;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        autoShutdownText.setOnClickListener(RocMoreSettingsActivity::onBackClick);
    }

    /**
     * Static because it needs no activity state. It only asks DormantManager to show the
     * auto-shutdown setting dialog.
     */
    private static void onBackClick(View view) {
        DormantManager.getInstance().showSettingDialog();
    }
}

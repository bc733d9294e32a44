/*
 * Concrete settings screen that builds a fresh presenter with a new model on every resume, lets it
 * resume, and applies the switch visibilities it reports. The presenter is paused when the
 * activity pauses.
 */
package com.huawei.productfeature.basefeature.moresettings;

import android.os.Bundle;

import com.huawei.commonutils.device.DeviceInfoManager;

/**
 * activity for the more settings.
 *
 */
public class MoreSettingsActivity extends
        BaseMoreSettingsActivity<MoreSettingsPresenter> {

    private static final String TAG = "MoreSettingsActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshOnResume();
        setMac(DeviceInfoManager.getInstance().getMac());

        // Runs after refreshOnResume and setMac. Assigning the presenter here gives the base
        // class's click listeners a non-null presenter once the activity has resumed.
        presenter = new MoreSettingsPresenter<>(this, new MoreSettingsModel());
        presenter.resume();
        setWearDetectionVisibility(presenter.getWearDetectionVisibility());
        setSmartVoiceVisibility(presenter.getSmartVoiceVisibility());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Relies on onResume having run first to assign presenter.
        presenter.pause();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected void initData() {

    }
}

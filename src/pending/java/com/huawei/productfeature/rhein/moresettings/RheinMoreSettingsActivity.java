/*
 * Rhein more-settings screen: reuses the base more-settings activity unchanged, except that
 * initViews hides the wear-detection and smart-voice rows once the base has built them.
 */
package com.huawei.productfeature.rhein.moresettings;

import android.os.Bundle;
import android.view.View;

import com.huawei.productfeature.basefeature.moresettings.BaseMoreSettingsActivity;
import com.huawei.productfeature.basefeature.moresettings.MoreSettingsPresenter;

/**
 * More settings activity for rhein series earphones.
 */
public class RheinMoreSettingsActivity extends BaseMoreSettingsActivity<MoreSettingsPresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();

        setWearDetectionVisibility(View.GONE);
        setSmartVoiceVisibility(View.GONE);
    }

}

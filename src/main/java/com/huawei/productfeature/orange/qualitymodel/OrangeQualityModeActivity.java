/*
 * Reuses NemoQualityModeActivity's quality-mode behavior. After base view setup it hides the HD
 * call, sound pickup and divider views, and after data setup it hides the sound pickup detail.
 */
package com.huawei.productfeature.orange.qualitymodel;

import com.huawei.productfeature.nemo.qualitymodel.NemoQualityModeActivity;

/**
 * 音质模式页ACTIVITY
 */
public class OrangeQualityModeActivity extends NemoQualityModeActivity {
    @Override
    protected void initView() {
        super.initView();
        setHdCallVisible(false);
        setHeadSoundPickupVisible(false);
        setSoundPickupViewVisible(false);
        setDividerVisible(false);
        setEqDividerVisible(false);
    }

    @Override
    protected void initData() {
        super.initData();
        hideSoundPickupDetail();
    }
}

/*
 * Reuses the inherited noise-control dialog unchanged, except that the depth option is disabled
 * before the parent's onCreate runs.
 */
package com.huawei.productfeature.honey.noisecontrol;

import android.os.Bundle;

import com.huawei.productfeature.basefeature.noisecontrol.TigerDialogActivity;

/**
 * honey设备司钛界面
 *
 */
public class HoneyTigerDialogActivity extends TigerDialogActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setDepthEnabled(false);
        super.onCreate(savedInstanceState);
    }
}

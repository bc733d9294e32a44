/*
 * Activity base that owns a ParallelSupport helper. Before the superclass onCreate runs, it sets
 * up the window and seeds the helper's orientation, and on each configuration change it passes the
 * new configuration to the helper and re-enables parallel layout.
 */
package com.huawei.audiodevicekit.mvp.base.activity;

import android.content.res.Configuration;
import android.os.Bundle;

import com.huawei.audiodevicekit.uikit.parallel.ParallelSupport;

public abstract class ParallelActivity extends AudioBaseActivity {
    protected ParallelSupport uiKitHelper = new ParallelSupport(this);

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        uiKitHelper.onConfigurationChanged(newConfig);
        uiKitHelper.enableParallel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setupWindowBeforeCreate();
        uiKitHelper.updateOrientation(); // 赋予uihelperOrientation初值
        super.onCreate(savedInstanceState);
    }
}

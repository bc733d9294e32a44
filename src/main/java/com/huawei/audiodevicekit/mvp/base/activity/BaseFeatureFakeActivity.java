/*
 * Windowless page base: it uses Theme_NoDisplay by default, then runs initContent and bindEvents
 * in that order during onCreate. Subclasses that need a visible theme override getThemeRes.
 */
package com.huawei.audiodevicekit.mvp.base.activity;

import android.app.Activity;
import android.os.Bundle;

import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;

public abstract class BaseFeatureFakeActivity extends Activity implements CurrentDeviceQuery {
    /**
     * 初始化界面内容
     */
    protected abstract void initContent();

    /**
     * 绑定事件
     */
    protected abstract void bindEvents();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(getThemeRes());
        initContent();
        bindEvents();
    }

    protected int getThemeRes() {
        return android.R.style.Theme_NoDisplay;
    }
}

/*
 * Feature page base built on BaseActivity: after the base setup it inflates the layout from
 * getResId, then calls initView, initData and setOnclick in that order.
 */
package com.huawei.mvp.base.activity;

import android.os.Bundle;

import com.huawei.audiodevicekit.mvp.base.activity.BaseActivity;

public abstract class BaseFeatureActivity extends BaseActivity {
    protected abstract void initView();

    protected abstract void setOnclick();

    protected abstract int getResId();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResId());
        initView();
        initData();
        setOnclick();
    }
}

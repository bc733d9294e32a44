/*
 * Holds an activity and its model, both given at construction and kept in protected fields for
 * subclass binding code.
 */
package com.huawei.audiodevicekit.mvp.binding;

import android.app.Activity;

import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;

/**
 * 页面Activity Mvp绑定(Binding)类
 *
 */
public class ActivityMvpBinder<V extends Activity, M> implements CurrentDeviceQuery {
    protected V activity;

    protected M model;

    public ActivityMvpBinder(V activity, M model) {
        this.activity = activity;
        this.model = model;
    }
}

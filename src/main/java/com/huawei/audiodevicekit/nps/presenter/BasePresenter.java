/*
 * Holds an activity and a model in protected fields that presenter subclasses read and may clear.
 */
package com.huawei.audiodevicekit.nps.presenter;

import android.app.Activity;

/**
 * 基 presenter
 */
public class BasePresenter<V extends Activity, M> {
    protected V activity;
    protected M model;

    public BasePresenter(V activity, M model) {
        this.activity = activity;
        this.model = model;
    }
}

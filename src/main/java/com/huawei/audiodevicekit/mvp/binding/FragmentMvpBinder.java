/*
 * Holds a fragment and its model, both given at construction and kept in protected fields for
 * subclass binding code.
 */
package com.huawei.audiodevicekit.mvp.binding;

import androidx.fragment.app.Fragment;

import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;

/**
 * 页面Fragment Mvp 绑定(Binding)类
 *
 */
public class FragmentMvpBinder<V extends Fragment, M> implements CurrentDeviceQuery {
    protected V fragment;

    protected M model;

    public FragmentMvpBinder(V fragment, M model) {
        this.fragment = fragment;
        this.model = model;
    }
}

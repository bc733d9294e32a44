/*
 * MVP fragment base whose parent binds the presenter and the UI. This class adds layout inflation
 * and setup hooks. Unlike the other fragment base, it inflates even when the container is null.
 */
package com.huawei.audiodevicekit.mvp.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.view.UiView;

/**
 * 带布局加载的MVP Fragment基类
 */
public abstract class MyBaseFragment<P extends PresenterContract, U extends UiView>
        extends com.huawei.audiodevicekit.mvp.view.support.BaseFragment<P, U> {
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is set up here rather than during inflation, so initViews runs before initData
        // and onViewReady.
        initViews(getView());
        initData();
        onViewReady();
    }

    protected abstract int getLayoutId();

    protected void onViewReady() {
    }

    protected void initData() {
    }

    protected abstract void initViews(View view);
}

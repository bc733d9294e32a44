/*
 * Base fragment that inflates the getLayoutId layout and then calls initView with the new view,
 * followed by initData.
 */
package com.huawei.mvp.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.mvp.base.fragment.SupportBigDataFragment;

/**
 * BaseFragment
 */
public abstract class BaseFragment extends SupportBigDataFragment {

    /**
     * get layout xml resource id
     *
     * @return resource id
     */
    protected abstract int getLayoutId();

    /**
     * init view
     *
     * @param view layout xml
     */
    protected abstract void initView(View view);

    /**
     * init data
     */
    protected void initData() {}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // With no container, no view is inflated and neither initView nor initData runs.
        if (container == null) {
            return null;
        }
        // attachToRoot is false, so the view is returned for the fragment manager to add.
        final View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        initData();
        return view;
    }
}

/*
 * Inflates a layout chosen by the subclass and then runs three setup hooks in a fixed order:
 * bindViews, initViews, initListeners. Subclasses supply the layout id and override the hooks, so
 * views found in bindViews are ready for initViews, and objects built there exist before listeners
 * are attached.
 */
package com.huawei.audiodevicekit.eqadjust.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.view.BaseFragment;
import com.huawei.audiodevicekit.mvp.view.UiView;

/**
 * BaseEqMoreModesFragment
 */

public abstract class BaseEqMoreModesFragment<P extends PresenterContract, U extends UiView>
    extends BaseFragment<P, U> {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(getView());
        initViews();
        initListeners();
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void bindViews(View view) {
    }

    protected void initListeners() {
    }
}

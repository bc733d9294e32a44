/*
 * Inflates the layout a subclass names and runs the subclass hooks in a fixed order:
 * onViewInflated and then initViews while the view is being built, then initData and onViewReady
 * once the framework reports the view as created.
 */
package com.huawei.audiodevicekit.mvp.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;

/**
 * Fragment基类，负责加载布局并初始化视图
 */
public abstract class BaseFragment extends Fragment implements CurrentDeviceQuery {

    /**
     * 创建fragment的视图
     *
     * @param inflater inflater
     * @param container container
     * @param savedInstanceState savedInstanceState
     * @return 视图
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container,
             @Nullable Bundle savedInstanceState) {
        // With no container this returns null, so no view is inflated and neither inflation hook
        // runs.
        if (container == null) {
            return null;
        }
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);

        onViewInflated(view);

        initViews(view);

        return view;
    }

    /**
     * 视图已创建,开始初始化任务
     *
     * @param view view
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initData runs before onViewReady, so the ready hook can rely on the loaded data.
        initData();

        onViewReady();
    }

    protected void onViewInflated(View view) {
    }

    protected void onViewReady() {
    }

    protected void initData() {
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);
}

/*
 * Fragment template that inflates a layout chosen by the subclass. Once the view exists, it runs
 * the subclass's setup hooks in a fixed order: view lookup, then data loading, then post-init
 * work.
 */
package com.huawei.mvp.base.basemvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mvp.presenter.BasePresenter;
import com.huawei.mvp.view.MvpView;
import com.huawei.mvp.view.support.BaseFragment;

public abstract class MyBaseFragment<P extends BasePresenter, V extends MvpView>
        extends BaseFragment<P, V> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass has handled the view, so initViews sees the layout that
        // onCreateView inflated.
        initViews(getView());
        initData();
        afterViewInit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    protected void initData() {

    }

    protected void afterViewInit() {

    }
}

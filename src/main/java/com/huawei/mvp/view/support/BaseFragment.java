/*
 * Generic fragment that builds its presenter and PresenterBinder in the constructor. It attaches
 * the binder in onCreate, signals activityCreated from onActivityCreated, and detaches in
 * onDestroyView.
 */
package com.huawei.mvp.view.support;

import android.os.Bundle;

import com.huawei.audiodevicekit.mvp.base.fragment.SupportBigDataFragment;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.PresenterViewHost;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;

/**
 * BaseFragment
 */
public abstract class BaseFragment<P extends PresenterContract,
        U extends UiView> extends SupportBigDataFragment implements PresenterViewHost<P, U> {
    private P presenter;

    protected ViewLifecycle<U> view;

    /**
     * createPresenter and createUi are called from this constructor, so a subclass's own field
     * initializers have not run yet when they execute.
     */
    protected BaseFragment() {
        presenter = createPresenter();
        view = new PresenterBinder<>(presenter, createUi());
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        view.activityCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attach happens in onCreate, but detach happens in onDestroyView, so the pairing follows
        // the view's lifetime at the end.
        view.attach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        view.detach();
    }
}

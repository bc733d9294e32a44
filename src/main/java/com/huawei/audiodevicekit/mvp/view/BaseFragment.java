/*
 * Fragment base that builds its presenter and UI in the constructor, using the subclass factory
 * methods, and wraps them in a PresenterBinder. Those factory methods run before the subclass's
 * field initializers. onCreate attaches the binder, onActivityCreated rebinds the UI if it was
 * released, and onDestroyView releases it.
 */
package com.huawei.audiodevicekit.mvp.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * Fragment的视图模型-基类
 */
public abstract class BaseFragment<P extends PresenterContract, U extends UiView> extends Fragment implements PresenterViewHost<P, U> {
    protected ViewLifecycle<U> lifecycle;
    private P presenter;

    protected BaseFragment() {
        presenter = createPresenter();
        lifecycle = new PresenterBinder<>(presenter, createUi());
    }

    /**
     * Returns the instance created in the constructor; it is the same one the binder uses.
     */
    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Does nothing if the presenter still holds a UI.
        lifecycle.activityCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.attach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lifecycle.detach();
    }
}

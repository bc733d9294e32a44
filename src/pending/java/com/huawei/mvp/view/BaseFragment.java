package com.huawei.mvp.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.huawei.mvp.presenter.BasePresenter;

/**
 * Fragment template for frameworks.
 * The class forwards the host life cycle to the view delegate.
 * <P> Type of the presenter.
 * <V> Type of the view.
 */
public abstract class BaseFragment<P extends BasePresenter, V extends MvpView>
    extends Fragment
    implements MvpViewHost<P, V> {
    /**
     * Runs during construction, before subclass fields are set; createPresenter and getMvpView
     * overrides must not rely on subclass state.
     */
    private P presenter = createPresenter();
    protected ViewDelegate<V> viewDelegate = new ViewDelegateImpl<>(presenter, getMvpView());

    protected BaseFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDelegate.onHostCreate();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewDelegate.onHostActivityCreated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The delegate is told the host is destroyed when the view goes, not when the fragment
        // does.
        viewDelegate.onHostDestroy();
    }
}

package com.huawei.mvp.view.support;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.huawei.mvp.presenter.BasePresenter;
import com.huawei.mvp.view.MvpView;
import com.huawei.mvp.view.ViewDelegate;
import com.huawei.mvp.view.ViewDelegateImpl;
import com.huawei.mvp.view.MvpViewHost;

/**
 * Dialog fragment template for frameworks.
 * The class forwards the host life cycle to the view delegate.
 * <P> Type of the presenter.
 * <V> Type of the view.
 */
public abstract class BaseDialogFragment<P extends BasePresenter, V extends MvpView> extends
        DialogFragment implements MvpViewHost<P, V> {

    /**
     * Initialized during construction, before subclass fields exist; overrides of createPresenter
     * and getMvpView must not depend on them.
     */
    private P presenter = createPresenter();
    protected ViewDelegate<V> viewDelegate = new ViewDelegateImpl<>(
            presenter, getMvpView());

    protected BaseDialogFragment() {}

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
        // Host destroy follows onDestroyView, so the delegate may see it before the fragment
        // itself is destroyed.
        viewDelegate.onHostDestroy();
    }
}

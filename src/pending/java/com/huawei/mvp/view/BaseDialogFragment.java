package com.huawei.mvp.view;

import android.app.DialogFragment;
import android.os.Bundle;

import com.huawei.mvp.presenter.BasePresenter;

/**
 * Dialog fragment template for frameworks.
 * The class forwards the host life cycle to the view delegate.
 * <P> Type of the presenter.
 * <V> Type of the view.
 */
public abstract class BaseDialogFragment<P extends BasePresenter, V extends MvpView> extends
        DialogFragment implements MvpViewHost<P, V> {
    /**
     * Field initializers run during construction, before subclass fields are set, so
     * createPresenter and getMvpView overrides must not read subclass state.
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
        // Host destroy is tied to the view teardown, not to the fragment's own onDestroy.
        viewDelegate.onHostDestroy();
    }
}

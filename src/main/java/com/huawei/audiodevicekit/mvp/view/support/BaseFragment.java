/*
 * Builds the presenter and its binder while the fragment object is constructed, then hands the
 * fragment's create, activity-created and destroy-view callbacks to the binder in that order. The
 * presenter therefore lives as long as the fragment instance, not as long as its view.
 */
package com.huawei.audiodevicekit.mvp.view.support;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.PresenterViewHost;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;

/**
 * Fragment for MVP Pattern.
 * <p>
 * This class creates the Presenter and binds it to the UI.
 * </p>
 *
 * @see Fragment
 */
public abstract class BaseFragment<P extends PresenterContract, U extends UiView>
        extends Fragment implements PresenterViewHost<P, U> {
    /**
     * Runs as part of this superclass's construction, before any subclass field initializer, so
     * createPresenter and createUi must not depend on the subclass's own fields.
     */
    private P presenter = createPresenter();

    protected ViewLifecycle<U> viewDelegate = new PresenterBinder<>(presenter, createUi());

    protected BaseFragment() {
    }

    /**
     * Get the injected Presenter.
     *
     * @return {@link #presenter}
     */
    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewDelegate.activityCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDelegate.attach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDelegate.detach();
    }
}

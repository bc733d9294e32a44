/*
 * Activity variant that creates the presenter and binder in onCreate and attaches them, then
 * detaches them after the platform teardown in onDestroy.
 */
package com.huawei.audiodevicekit.mvp.view.support;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.PresenterViewHost;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;

/**
 * Base Activity with FragmentManager for MVP Pattern.
 *
 * @see FragmentActivity
 */
public abstract class BaseFragmentActivity<P extends PresenterContract, U extends UiView>
        extends FragmentActivity
        implements PresenterViewHost<P, U> {
    private P presenter;

    protected ViewLifecycle<U> viewDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before the binder, which receives it together with the UI
        // returned by createUi.
        presenter = createPresenter();
        viewDelegate = new PresenterBinder<>(presenter, createUi());
        viewDelegate.attach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The delegate stays null if onCreate failed before assigning it, and this guard keeps
        // onDestroy from failing in that case.
        if (viewDelegate != null) {
            viewDelegate.detach();
        }
    }
}

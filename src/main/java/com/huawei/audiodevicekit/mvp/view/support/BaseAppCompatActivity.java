package com.huawei.audiodevicekit.mvp.view.support;

import android.os.Bundle;

import com.huawei.audiodevicekit.mvp.base.activity.AudioBaseActivity;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.PresenterViewHost;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;

/**
 * AppCompatActivity for MVP Pattern.
 * <p>
 * This class creates the Presenter and binds it to the UI.
 * </p>
 *
 * @see AudioBaseActivity
 */
public abstract class BaseAppCompatActivity<P extends PresenterContract, U extends UiView>
        extends AudioBaseActivity implements PresenterViewHost<P, U> {
    private P presenter;

    protected ViewLifecycle<U> viewDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created first because the binder takes it; both factories run only
        // after super.onCreate has returned.
        presenter = createPresenter();
        viewDelegate = new PresenterBinder<>(presenter, createUi());
        viewDelegate.attach();
    }

    @Override
    protected void onDestroy() {
        // Detach runs before super.onDestroy, releasing the binding while the activity is still
        // inside its destroy callback, the reverse of creation.
        viewDelegate.detach();
        super.onDestroy();
    }

    /**
     * Get the injected Presenter.
     *
     * @return {@link #presenter}
     */
    public P getPresenter() {
        return presenter;
    }
}

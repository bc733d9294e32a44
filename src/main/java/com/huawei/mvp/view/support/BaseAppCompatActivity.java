/*
 * Generic activity that creates its presenter and UI through PresenterViewHost, binds them with a
 * PresenterBinder, and attaches after base setup and detaches on destroy.
 */
package com.huawei.mvp.view.support;

import android.os.Bundle;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.PresenterViewHost;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.mvp.base.activity.BaseActivity;

/**
 * BaseAppCompatActivity
 */
public abstract class BaseAppCompatActivity<P extends PresenterContract,
        U extends UiView> extends BaseActivity implements PresenterViewHost<P, U> {

    private P presenter;

    private ViewLifecycle<U> view;

    public P getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, so BaseActivity's window and stack setup is already done.
        presenter = createPresenter();
        view = new PresenterBinder<>(presenter, createUi());
        view.attach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running when onCreate did not reach the binder creation.
        if (view != null) {
            view.detach();
        }
    }
}

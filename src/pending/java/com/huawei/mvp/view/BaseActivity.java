package com.huawei.mvp.view;

import android.app.Activity;
import android.os.Bundle;

import com.huawei.mvp.presenter.BasePresenter;

/*
 * Activity template for frameworks.
 * This class forwards the host life cycle to the view delegate.
 * <P> Type of the presenter.
 * <V> Type of the view.
 */
public abstract class BaseActivity<P extends BasePresenter, V extends MvpView>
    extends Activity
    implements MvpViewHost<P, V>{
    protected ViewDelegate<V> viewDelegate;

    private P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created first because the delegate is built with it.
        presenter = createPresenter();
        viewDelegate = new ViewDelegateImpl<>(presenter, getMvpView());
        if (viewDelegate != null) {
            viewDelegate.onHostCreate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // viewDelegate stays null if onCreate did not reach the assignment, so destroy is guarded.
        if (viewDelegate != null) {
            viewDelegate.onHostDestroy();
        }
    }
}

package com.huawei.mvp.view.support;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mvp.presenter.BasePresenter;
import com.huawei.mvp.view.MvpView;
import com.huawei.mvp.view.ViewDelegate;
import com.huawei.mvp.view.ViewDelegateImpl;
import com.huawei.mvp.view.MvpViewHost;

/*
 * FragmentActivity template for frameworks.
 * This class forwards the host life cycle to the view delegate.
 * <P> Type of the presenter.
 * <V> Type of the view.
 */
public abstract class BaseFragmentActivity<P extends BasePresenter, V extends MvpView>
    extends FragmentActivity
    implements MvpViewHost<P, V>{
    protected ViewDelegate<V> viewDelegate;

    private P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because the delegate is built with this presenter.
        presenter = createPresenter();
        viewDelegate = new ViewDelegateImpl<>(presenter, getMvpView());
        if (viewDelegate != null) {
            viewDelegate.onHostCreate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onCreate not having assigned the delegate.
        if (viewDelegate != null) {
            viewDelegate.onHostDestroy();
        }
    }
}

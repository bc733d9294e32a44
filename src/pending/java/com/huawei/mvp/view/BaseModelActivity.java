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
public abstract class BaseModelActivity<P extends BasePresenter, V extends MvpView>
    extends Activity
    implements MvpViewHost<P, V>{
    private P presenter;

    protected ViewDelegate<V> viewDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before the delegate, which takes it as an argument.
        presenter = createPresenter();
        viewDelegate = new ViewDelegateImpl<>(presenter, getMvpView());
        viewDelegate.onHostCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // viewDelegate is null if onCreate never reached the assignment.
        if (viewDelegate != null) {
            viewDelegate.onHostDestroy();
        }
    }
}

/*
 * Dialog fragment base that builds its presenter and UI in the constructor, using the subclass
 * factory methods, and wraps them in a PresenterBinder. Those factory methods run before the
 * subclass's field initializers. The fragment callbacks then drive the binder: onCreate attaches,
 * onActivityCreated rebinds the UI if needed, and onDestroyView detaches.
 */
package com.huawei.audiodevicekit.mvp.view;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * Fragment的视图模型-基类
 */
public abstract class BaseDialogFragment<P extends PresenterContract, U extends UiView> extends DialogFragment implements PresenterViewHost<P, U> {
    protected ViewLifecycle<U> lifecycle;
    private P presenter;

    protected BaseDialogFragment() {
        presenter = createPresenter();
        lifecycle = new PresenterBinder<>(presenter, createUi());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Rebinds the UI only if the presenter currently holds none, for example after an earlier
        // onDestroyView.
        lifecycle.activityCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.attach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing on view destruction lets a later onActivityCreated bind the same UI again.
        lifecycle.detach();
    }
}

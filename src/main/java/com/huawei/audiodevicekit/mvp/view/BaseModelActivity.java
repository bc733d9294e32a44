package com.huawei.audiodevicekit.mvp.view;

import android.app.Activity;
import android.os.Bundle;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * 一个标准的MVP模式下的视图Activity类
 */
public abstract class BaseModelActivity<P extends PresenterContract, U extends UiView> extends Activity implements
        PresenterViewHost<P, U> {
    /**
     * Null until onCreate runs, which is why onDestroy checks it.
     */
    protected ViewLifecycle<U> lifecycle;
    private P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter and UI are created in onCreate, after the platform has set the activity
        // up, rather than in the constructor.
        presenter = createPresenter();
        lifecycle = new PresenterBinder<>(presenter, createUi());
        lifecycle.attach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running when onCreate never built the binder.
        if (lifecycle != null) {
            lifecycle.detach();
        }
    }
}

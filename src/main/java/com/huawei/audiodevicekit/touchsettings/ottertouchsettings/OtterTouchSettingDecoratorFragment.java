/*
 * Abstract fragment that wires a presenter to the view during view setup, and gives empty default
 * handlers for every result callback in OtterTouchSettingView so that subclasses override only the
 * ones they need. initViews first lets the parent set up the animation views, then builds the
 * presenter, binds and attaches it, and only then runs initData, so initData can rely on a live
 * presenter.
 */
package com.huawei.audiodevicekit.touchsettings.ottertouchsettings;

import android.view.View;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;

/**
 * OtterTouchSettingDecoratorFragment
 */
public abstract class OtterTouchSettingDecoratorFragment<P extends PresenterContract>
    extends OtterTouchSettingsBaseFragment implements OtterTouchSettingView {
    protected P presenter;
    protected PresenterBinder viewHelper;

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Called on every initViews pass, so a recreated view gets a new presenter that replaces
        // the previous one.
        presenter = createPresenter();
        viewHelper = new PresenterBinder<>(presenter, this);
        viewHelper.attach();
        // Runs last so subclass data loading sees both the presenter and the parent's views
        // already set.
        initData();
    }

    @Override
    public void onAncSet(int content) {
    }

    @Override
    public void onDoubleClickSet(int way, int argument) {
    }

    @Override
    public void onLongPressSet(int way, int argument) {
    }

    @Override
    public void onLongPressFailed(int errorCode) {
    }

    @Override
    public void onDoubleClickFailed(int errorCode) {
    }

    @Override
    public void onAncFailed(int errorCode) {
    }

    /**
     * Subclasses return the presenter that this fragment binds itself to; it is stored in the
     * presenter field and returned by getPresenter.
     */
    protected abstract P createPresenter();

    @Override
    protected abstract void initData();

    public P getPresenter() {
        return presenter;
    }
}

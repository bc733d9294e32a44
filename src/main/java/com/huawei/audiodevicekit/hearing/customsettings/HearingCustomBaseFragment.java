/*
 * Gives the hearing custom-setting fragments one shared base presenter, created in initData.
 * Null-guarded wrappers forward device attach/release and polling start/stop to that presenter, so
 * they do nothing until initData has run. The layout id 0, the empty initViews and the empty
 * onUserVisibleChanged are defaults for subclasses to override.
 */
package com.huawei.audiodevicekit.hearing.customsettings;

import android.view.View;

import com.huawei.audiodevicekit.mvp.base.fragment.BaseFragment;

/**
 * HearingCustomBaseFragment
 */
public abstract class HearingCustomBaseFragment extends BaseFragment {
    /**
     * Null until initData runs; subclasses that override initData must call super first to get it.
     */
    private HearingCustomBasePresenter presenter;

    protected void attachPresenterData(String macAdress, String tag) {
        if (presenter != null) {
            presenter.connectDevice(macAdress, tag);
        }
    }

    /**
     * Starts polling; the appraise fragment calls this from onResume.
     */
    protected void pausePresenter() {
        if (presenter != null) {
            presenter.startPolling();
        }
    }

    /**
     * Stops polling; the appraise fragment calls this from onPause.
     */
    protected void resumePresenter() {
        if (presenter != null) {
            presenter.stopPolling();
        }
    }

    protected void releasePresenterData(String macAdress, String tag) {
        if (presenter != null) {
            presenter.disconnectDevice(macAdress, tag);
        }
    }

    @Override
    protected void initData() {
        presenter = new HearingCustomBasePresenter(this, CustomSettingsManager.getInstance());
    }

    @Override
    protected void initViews(View view) {
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    protected void onUserVisibleChanged(boolean isVisibleToUser) {
    }
}

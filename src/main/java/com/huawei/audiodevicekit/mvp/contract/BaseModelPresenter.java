/*
 * Presenter that keeps the model delivered through onModelReady on top of its UI binding.
 */
package com.huawei.audiodevicekit.mvp.contract;

import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.mvp.model.ModelProvider;
import com.huawei.audiodevicekit.mvp.view.UiView;

/**
 * 带有Model及View视图的Presenter基类
 */
public abstract class BaseModelPresenter<U extends UiView, M extends Model> extends BaseUiPresenter<U>
        implements ModelProvider<M> {
    /**
     * Null until onModelReady is called; a later call replaces it.
     */
    private M mModel;

    public M getModel() {
        return mModel;
    }

    @Override
    public void onModelReady(M model) {
        this.mModel = model;
    }
}

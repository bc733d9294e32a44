/*
 * Connects a presenter to its UI and model according to which interfaces the presenter implements.
 * attach binds the UI and then creates or reuses the model and hands it over. activityCreated
 * rebinds the UI only when the presenter holds none, and detach releases the UI only if it is the
 * one stored here. A presenter that implements neither UiBinding nor ModelProvider receives no
 * calls.
 */
package com.huawei.audiodevicekit.mvp.view;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.contract.UiBinding;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.mvp.model.ModelProvider;

/**
 * Presenter组件绑定集合
 */
public class PresenterBinder<P extends PresenterContract, U extends UiView, M extends Model> implements
        ViewLifecycle<U> {
    private P presenter;
    /**
     * Created on the first loadModel call and reused afterwards.
     */
    private M model;
    private U ui;

    public PresenterBinder(P p, U u) {
        presenter = p;
        ui = u;
    }

    @Override
    public void attach() {
        attachUi();
        loadModel();
    }

    @Override
    public void detach() {
        releaseUi(ui);
    }

    @Override
    public void activityCreated() {
        restoreUi(ui);
    }

    /**
     * 如果Presenter提供Model,则创建Model并通知其就绪
     */
    public void loadModel() {
        ModelProvider<M> modelProvider = asModelProvider();
        if (modelProvider != null) {
            // The model is created once; each later attach hands the same instance to onModelReady
            // again.
            if (model == null) {
                model = modelProvider.createModel();
            }
            modelProvider.onModelReady(model);
        }
    }

    /**
     * 绑定Ui
     */
    public void attachUi() {
        bindUi(ui);
    }

    /**
     * 绑定Ui
     *
     * @param u 要绑定的Ui
     */
    public void bindUi(U u) {
        // A null UI is ignored, so the stored UI and the presenter's binding stay as they were.
        if (u != null) {
            ui = u;
            if (asUiBinding() != null) {
                asUiBinding().onUiReady(u);
            }
        }
    }

    /**
     * convert to ModelProvider
     *
     * @return ModelProvider, or null if the presenter is none
     */
    public ModelProvider<M> asModelProvider() {
        // A null presenter fails instanceof, so the result is null.
        return presenter instanceof ModelProvider ? (ModelProvider) presenter : null;
    }

    /**
     * convert to UiBinding
     *
     * @return UiBinding, or null if the presenter is none
     */
    public UiBinding<U> asUiBinding() {
        return presenter instanceof UiBinding ? (UiBinding<U>) presenter : null;
    }

    /**
     * is Ui detached ?
     *
     * @return false/true
     */
    public boolean isUiDetached() {
        // Also true when the presenter is not a UiBinding; restoreUi then only stores the UI.
        return asUiBinding() == null || asUiBinding().getUi() == null;
    }

    /**
     * 恢复视图绑定
     *
     * @param u View
     */
    public void restoreUi(U u) {
        if (isUiDetached()) {
            bindUi(u);
        }
    }

    /**
     * 释放Ui
     */
    public void releaseUi(U ui) {
        // Compared by identity, so only the UI stored in this binder gets released.
        if (ui != null && ui == this.ui && asUiBinding() != null) {
            asUiBinding().onUiDestroy(ui);
        }
    }
}

/*
 * Model-backed presenter whose isUiDestroy asks ContextChecker whether the current UI from getUi
 * has an invalid context, so subclasses can test it before updating the view.
 */
package com.huawei.audiodevicekit.mvp.presenter;

import com.huawei.audiodevicekit.mvp.contract.BaseModelPresenter;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.mvp.util.ContextChecker;

/**
 * 数据模型-界面(model-ui)呈现器实现类
 *
 */
public abstract class ModelUiPresenter<U extends ContextView, M extends Model> extends
        BaseModelPresenter<U, M> {
    protected boolean isUiDestroy() {
        return ContextChecker.isContextInvalid(getUi());
    }
}

/*
 * UI-only presenter; isUiDestroy is true when ContextChecker judges the context of the UI from
 * getUi invalid.
 */
package com.huawei.audiodevicekit.mvp.presenter;

import com.huawei.audiodevicekit.mvp.contract.BaseUiPresenter;
import com.huawei.audiodevicekit.mvp.util.ContextChecker;

/**
 * 单一模型-界面(ui)呈现器实现类
 *
 */
public abstract class SingleUiPresenter<U extends ContextView> extends BaseUiPresenter<U> {
    protected boolean isUiDestroy() {
        return ContextChecker.isContextInvalid(getUi());
    }
}

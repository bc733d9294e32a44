/*
 * Declares no methods of its own; everything comes from ContextView.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface ExercisePresenter extends ContextView {
}

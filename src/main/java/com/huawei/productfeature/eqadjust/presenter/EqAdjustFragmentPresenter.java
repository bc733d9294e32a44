/*
 * Presenter that pairs the page view with the base model and passes itself as the model's
 * callback; that callback interface declares no methods, so no model events reach it.
 */
package com.huawei.productfeature.eqadjust.presenter;

import com.huawei.audiodevicekit.mvp.contract.BaseModelPresenter;
import com.huawei.productfeature.eqadjust.model.EqAdjustBaseModel;
import com.huawei.productfeature.eqadjust.model.EqAdjustBaseModelImpl;
import com.huawei.productfeature.eqadjust.view.EqAdjustFragmentView;
import com.huawei.productfeature.eqadjust.view.EqAdjustPageView;

public class EqAdjustFragmentPresenter extends
        BaseModelPresenter<EqAdjustPageView, EqAdjustBaseModel> implements EqAdjustFragmentView, EqAdjustBaseModel.Callback {
    @Override
    public EqAdjustBaseModel createModel() {
        return new EqAdjustBaseModelImpl(this);
    }
}

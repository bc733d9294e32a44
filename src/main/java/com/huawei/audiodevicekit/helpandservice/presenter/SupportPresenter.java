/*
 * Presenter for a ContextView whose own code only creates its model, a ServiceRepository that gets
 * this presenter as its ServiceModel callback; all other behaviour comes from ModelUiPresenter.
 */
package com.huawei.audiodevicekit.helpandservice.presenter;

import com.huawei.audiodevicekit.helpandservice.bean.CallbackBean;
import com.huawei.audiodevicekit.helpandservice.model.ServiceModel;
import com.huawei.audiodevicekit.helpandservice.model.ServiceRepository;
import com.huawei.audiodevicekit.helpandservice.request.HelpCallback;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;

public class SupportPresenter extends ModelUiPresenter<ContextView, ServiceModel>
        implements PresenterContract, ServiceModel.Callback {

    public SupportPresenter(HelpCallback<CallbackBean> callback) {

    }

    @Override
    public ServiceModel createModel() {
        return new ServiceRepository(this);
    }
}

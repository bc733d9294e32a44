/*
 * Presenter for a HelpDetailView whose own code only creates its model, a HelpDetailRepository
 * that receives this presenter as its callback; everything else comes from ModelUiPresenter.
 */
package com.huawei.audiodevicekit.helpandservice.presenter;

import com.huawei.audiodevicekit.helpandservice.contract.HelpDetailPresenter;
import com.huawei.audiodevicekit.helpandservice.contract.HelpDetailView;
import com.huawei.audiodevicekit.helpandservice.model.HelpDetailModel;
import com.huawei.audiodevicekit.helpandservice.model.HelpDetailRepository;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;

/**
 * 帮助表现层->v:界面
 *
 */
public class HelpPresenter extends ModelUiPresenter<HelpDetailView, HelpDetailModel>
        implements HelpDetailPresenter, HelpDetailModel.Callback {

    @Override
    public HelpDetailModel createModel() {
        return new HelpDetailRepository(this);
    }

}

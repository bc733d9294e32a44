/*
 * Presenter for a SelfDetectView that passes both of its calls straight to the TipsDetailModel
 * built in createModel: the detect-enabled check for a serial string and the launch of the detect
 * screen. It keeps no state of its own.
 */
package com.huawei.audiodevicekit.helpandservice.presenter;

import android.content.Context;

import com.huawei.audiodevicekit.helpandservice.contract.SelfDetectPresenter;
import com.huawei.audiodevicekit.helpandservice.contract.SelfDetectView;
import com.huawei.audiodevicekit.helpandservice.model.TipsDetailModel;
import com.huawei.audiodevicekit.helpandservice.model.TipsDetailRepository;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;

public class ContextPresenter extends ModelUiPresenter<SelfDetectView, TipsDetailModel>
        implements SelfDetectPresenter, TipsDetailModel.Callback {

    @Override
    public boolean isDetectEnabled(String sn) {
        return getModel().isDetectEnabled(sn);
    }

    @Override
    public void startDetectActivity(Context context) {
        getModel().startDetectActivity(context);
    }

    @Override
    public TipsDetailModel createModel() {
        // The repository gets this presenter as its Callback, so the model's replies come back
        // here.
        return new TipsDetailRepository(this);
    }

}

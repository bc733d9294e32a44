/*
 * Presenter for a HelpBaseView that sends help requests. doPost gives a JSON body and its Tags to
 * a new HelpRequestManager, and the HelpCallback given at construction receives the CallbackBean
 * result. The HelpTipsRepository model is built with this presenter as its callback, but doPost
 * does not use it.
 */
package com.huawei.audiodevicekit.helpandservice.presenter;

import com.huawei.audiodevicekit.helpandservice.bean.CallbackBean;
import com.huawei.audiodevicekit.help.bean.Tags;
import com.huawei.audiodevicekit.helpandservice.contract.HelpBasePresenter;
import com.huawei.audiodevicekit.helpandservice.contract.HelpBaseView;
import com.huawei.audiodevicekit.helpandservice.model.HelpTipsModel;
import com.huawei.audiodevicekit.helpandservice.model.HelpTipsRepository;
import com.huawei.audiodevicekit.helpandservice.request.HelpCallback;
import com.huawei.audiodevicekit.helpandservice.request.HelpRequestManager;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;

public class DeviceDetailPresenter extends ModelUiPresenter<HelpBaseView, HelpTipsModel>
        implements HelpBasePresenter, HelpTipsModel.Callback {

    private static final String TAG = "DeviceDetailPresenter";

    /**
     * Set once by the constructor and passed unchanged to every doPost request.
     */
    private HelpCallback<CallbackBean> callback;

    public DeviceDetailPresenter(HelpCallback<CallbackBean> callback) {
        this.callback = callback;
    }

    @Override
    public HelpTipsModel createModel() {
        return new HelpTipsRepository(this);
    }

    public void doPost(String json, Tags tags) {
        LogUtils.log(TAG, "doPost");
        // A new manager is built for each post, and the stored callback is handed over as is.
        new HelpRequestManager().sendRequest(json, tags, callback);
    }
}

/*
 * Thin presenter that passes equalizer-adjustment queries, with the reply Messenger and message,
 * straight to its EqAdjustModel, and exposes that model to callers.
 */
package com.huawei.emuisettingmenu.presenter;

import android.os.Message;
import android.os.Messenger;

import com.huawei.emuisettingmenu.model.EqAdjustModel;

public class ProxyPresenter extends BasePresenter<EqAdjustModel> {
    public ProxyPresenter(EqAdjustModel model) {
        super(model);
    }

    public void sendToModel(String mac, byte[] queueId, Messenger replyTo, Message message) {
        model.handleEqAdjustQuery(mac, queueId, replyTo, message);
    }

    public EqAdjustModel getModel() {
        return model;
    }
}

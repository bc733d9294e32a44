/*
 * Provides smart greeting state to a notification view through the router's NotifyView service.
 * setNotifyListener must be called first: it stores the listener and builds a model for the
 * current device, replacing any earlier one. dismissNotify then queries the greeting state, which
 * comes back as a toggle, while a language reply comes back as text. Results of set calls are
 * ignored.
 */
package com.huawei.audiodevicekit.smartgreeting.service;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.drouter.notify.view.NotifyView;
import com.huawei.audiodevicekit.smartgreeting.model.SmartGreetingModel;
import com.huawei.audiodevicekit.smartgreeting.model.SmartGreetingModelImpl;

/**
 * Mbb smart greeting service
 *
 */
@Service(
        function = NotifyView.class,
        cache = 2,
        alias = "/smartgreeting/service/SmartGreetingApi"
)
public class SmartGreetingService implements SmartGreetingModel.ModelCallback, NotifyView, CurrentDeviceQuery {
    /**
     * model
     */
    private SmartGreetingModelImpl model;

    /**
     * callback
     */
    private NotifyView.NotifyListener callback;

    @Override
    public void onDeviceLanguageResult(String language) {
        callback.onNotifyText(language);
    }

    @Override
    public void onSetDeviceLanguageResult(boolean isSuccess) {
        // Nothing to do here.
    }

    @Override
    public void onGreetingStateResult(boolean isVisible) {
        callback.onNotifyToggle(isVisible);
    }

    @Override
    public void onSetSmartGreetingStateResult(boolean isSuccess) {
        // Nothing to do here.
    }

    @Override
    public void setNotifyListener(NotifyView.NotifyListener notifyListener) {
        this.callback = notifyListener;
        this.model = new SmartGreetingModelImpl(this, getCurrentDeviceMac());
    }

    @Override
    public void dismissNotify() {
        // The listener hears the answer later, through onGreetingStateResult and onNotifyToggle.
        model.queryGreetingState();
    }
}
